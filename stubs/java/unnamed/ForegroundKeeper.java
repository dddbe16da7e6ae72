// Stand-in for the keep-alive helper the walk recording starts so the system does not stop the
// app while it records in the background. A JVM run has no process the system could stop, so
// start only notes that keeping is on.
package unnamed;

import android.content.Context;

public final class ForegroundKeeper {
    private static final ForegroundKeeper INSTANCE = new ForegroundKeeper();
    private boolean started;

    public static ForegroundKeeper getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        started = true;
    }
}
