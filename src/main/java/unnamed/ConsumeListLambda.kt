/*
 * Accepts a list of any element type and discards it.
 */
package unnamed

class ConsumeListLambda : (List<*>) -> Unit {
    override fun invoke(value: List<*>) {
        // No-op callback.
    }
}
