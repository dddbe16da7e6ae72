/*
 * Coroutine dispatcher that reports itself as Dispatchers.IO and hands every block to
 * DefaultScheduler.INSTANCE.b0. Plain dispatch and yield dispatch differ only in the last flag
 * they pass. The shared INSTANCE is the only instance this class creates.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        DefaultScheduler.INSTANCE.b0(block, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultScheduler.INSTANCE.b0(block, true, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        gt1.a(parallelism);
        // When the requested parallelism is at least ad4.d, this returns gt1.b(this, name) instead
        // of the superclass result.
        if (parallelism >= ad4.d) {
            return gt1.b(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
