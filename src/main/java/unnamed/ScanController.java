package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a scan; each scan result starts the count again,
 * and shutdown stops it.
 */
public final class ScanController {
    private static final long INACTIVITY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public ScanController(Activity activity) {
        finish = activity::finish;
        onScanResult();
    }

    public void onScanResult() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, INACTIVITY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finish);
    }
}
