// Stand-in for the device's OAID service (the MSA identifier SDK), which a JVM run has no access
// to: every request reports that no OAID is available.
package unnamed;

import android.content.Context;

public final class OaidProvider {
    private OaidProvider() {
    }

    public static void fetch(Context context, OaidCallback callback) {
        callback.onError(new UnsupportedOperationException("No OAID service on this device"));
    }
}
