/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener { void onLocationChanged(Location location); }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
