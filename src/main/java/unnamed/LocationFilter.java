package unnamed;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

/**
 * Drops location fixes that jump implausibly far from the last accepted point.
 */
public final class LocationFilter {
    private LocationFilter() {
    }

    /**
     * The fix as a point, or null when it lies more than maxMeters from last.
     */
    public static LatLng filterLocation(LatLng last, AMapLocation location, int maxMeters) {
        float[] distance = new float[1];
        Location.distanceBetween(last.latitude, last.longitude, location.getLatitude(), location.getLongitude(), distance);
        return distance[0] > maxMeters ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }
}
