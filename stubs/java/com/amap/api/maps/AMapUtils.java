/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    /** Great-circle distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }
}
