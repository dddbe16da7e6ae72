package unnamed;

import android.content.Context;

/**
 * Told the outcome of every location request the walk service makes.
 */
public interface LocationNotifier {
    void init(Context context);

    void onLocationUpdate(Context context, boolean screenOn, boolean onMobileData);

    void onLocationError(Context context, int errorCode, boolean screenOn, boolean onWifi);
}
