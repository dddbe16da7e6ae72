package unnamed

import java.util.UUID

/**
 * Fresh ids for the AI chat socket: one per chat session, one per request sent in it.
 */
object IdGenerator {
    fun newSessionId(): String = UUID.randomUUID().toString()

    fun newRequestId(): String = UUID.randomUUID().toString()
}
