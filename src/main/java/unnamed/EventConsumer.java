/*
 * Callback that receives a value together with the EventKey it belongs to.
 */
package unnamed;

public interface EventConsumer {
    void accept(EventKey eventKey, Object value);
}
