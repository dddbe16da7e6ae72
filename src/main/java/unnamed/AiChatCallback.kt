package unnamed

/**
 * What the AI chat reply views hand back to the chat screen: regenerate the reply, send a quick
 * question, or plan a trip through the places picked in the reply.
 */
interface AiChatCallback {
    fun onRegenerate()

    fun onQuickQuestion(text: String)

    fun onPlanTrip(names: List<String>)
}
