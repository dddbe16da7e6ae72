package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Logs when locating starts failing and when it recovers, noting whether the screen was off: a
 * run of failures with the screen off points at the system limiting background location.
 */
public final class LocationNotifierImpl implements LocationNotifier {
    private static final String TAG = "CityWalkLocation";
    private int failures;

    @Override
    public void init(Context context) {
        failures = 0;
    }

    @Override
    public void onLocationUpdate(Context context, boolean screenOn, boolean onMobileData) {
        if (failures > 0) {
            Log.i(TAG, "locating recovered after " + failures + " failures, screenOn=" + screenOn + ", mobileData=" + onMobileData);
        }
        failures = 0;
    }

    @Override
    public void onLocationError(Context context, int errorCode, boolean screenOn, boolean onWifi) {
        if (failures++ == 0) {
            Log.w(TAG, "locating failed, code=" + errorCode + ", screenOn=" + screenOn + ", wifi=" + onWifi);
        }
    }
}
