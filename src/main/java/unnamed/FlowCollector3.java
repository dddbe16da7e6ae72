/*
 * Collects a Sequence by handing its iterator to the subclass's collectIterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class FlowCollector3 {
    public abstract Object emit(Object value, Continuation continuation);

    public abstract Object collectIterator(Iterator it, Continuation continuation);

    public final Object collect(Sequence sequence, Continuation continuation) {
        Object objCollectIterator = collectIterator(sequence.iterator(), continuation);
        // Passes the coroutine-suspended marker up so the caller suspends; any other result
        // completes as Unit.
        return objCollectIterator == CoroutineIntrinsics.getCoroutineSuspended() ? objCollectIterator : UnitValue.INSTANCE;
    }
}
