/*
 * Node that, when visited, passes itself to the callbacks' visitItem method.
 */
package unnamed;

public class VisitableItem extends ParentNode {

    @Override
    public void accept(EventCallbacks callbacks) {
        callbacks.visitItem(this);
    }
}
