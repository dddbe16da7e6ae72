/*
 * Marker interface that joins CoroutineScope and MessageChannel into one type and adds no members.
 */
package unnamed;

public interface CombinedCallback
        extends CoroutineScope, MessageChannel
{
}
