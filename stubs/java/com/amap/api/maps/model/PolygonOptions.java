/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor, strokeColor = 0xff000000;
    float strokeWidth = 10f, zIndex;
    boolean visible = true;

    public PolygonOptions add(LatLng point) { points.add(point); return this; }
    public PolygonOptions add(LatLng... more) { for (LatLng p : more) points.add(p); return this; }
    public PolygonOptions addAll(Iterable<LatLng> more) { if (more != null) for (LatLng p : more) points.add(p); return this; }
    public PolygonOptions fillColor(int color) { fillColor = color; return this; }
    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }
    public PolygonOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public PolygonOptions visible(boolean visible) { this.visible = visible; return this; }
    public List<LatLng> getPoints() { return points; }
}
