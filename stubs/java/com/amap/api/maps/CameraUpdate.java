/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds != null) {
            LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double span = Math.max(Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude),
                    Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude));
            // The bounds are fitted to the view's width alone and padding is ignored, where the
            // SDK fits them inside the whole view minus padding.
            float z = span <= 0 ? 17f : (float) Math.min(20, Math.log(Math.max(width, 256) / (256 * span)) / Math.log(2));
            return new CameraPosition(centre, z, from.tilt, from.bearing);
        }
        return new CameraPosition(target != null ? target : from.target, zoom != null ? zoom : from.zoom, from.tilt, from.bearing);
    }
}
