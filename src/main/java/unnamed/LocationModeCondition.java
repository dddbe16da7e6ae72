/*
 * Satisfied when LocationUtils.getLocationMode returns 1 for the held context, or whenever
 * forceEnabled is true, whatever the mode.
 */
package unnamed;

import android.content.Context;

public final class LocationModeCondition extends StateCondition {

    public Context context;
    public boolean forceEnabled;

    public LocationModeCondition(Context context, boolean forceEnabled) {
        this.context = context;
        this.forceEnabled = forceEnabled;
    }

    @Override
    public final boolean isSatisfied() {
        return LocationUtils.getLocationMode(this.context) == 1 || forceEnabled;
    }
}
