/*
 * Guards against a second release. create builds a DefaultReleaseGuard whose volatile flag is
 * checked by release, which calls CoroutineErrors.fail once the flag is set; the private
 * constructor limits subclasses to nested ones.
 */
package unnamed;

public abstract class ReleaseGuard {

    public abstract void setReleased(boolean released);

    public abstract void release();

    private ReleaseGuard() {
    }

    public static ReleaseGuard create() {
        return new DefaultReleaseGuard();
    }

    public static class DefaultReleaseGuard extends ReleaseGuard {

        public volatile boolean released;

        public DefaultReleaseGuard() {
        }

        @Override
        public void setReleased(boolean z) {
            released = z;
        }

        @Override
        public void release() {
            // release never sets the flag itself, so callers must call setReleased(true) for a
            // later release to be caught.
            if (!released) {
                return;
            }
            CoroutineErrors.fail("Already released");
        }
    }
}
