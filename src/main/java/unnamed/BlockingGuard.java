/*
 * Flags blocking calls on threads marked as non-blocking. This happens only when gq3.j() is true:
 * if the current thread is an mm2, or gq3.n() returns true for it, its name is passed to h71.a
 * with a deadlock message.
 */
package unnamed;

public abstract class BlockingGuard {
    public static void assertNonBlocking() {
        boolean isInNonBlockingThread;

        if (!gq3.j()) {
            return;
        }
        if (Thread.currentThread() instanceof mm2) {
            isInNonBlockingThread = true;
        } else {
            isInNonBlockingThread = gq3.n();
        }
        if (isInNonBlockingThread) {
            Thread thread = Thread.currentThread();
            h71.a("Attempt to block on a Scheduler ", thread.getName(),
                    " that doesn't support blocking operators as they may lead to deadlock");
        }
    }
}
