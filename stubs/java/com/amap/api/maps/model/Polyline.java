/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(options.points); }
    public void setPoints(List<LatLng> points) { options.points.clear(); options.points.addAll(points); }
    public int getColor() { return options.color; }
    public void setColor(int color) { options.color = color; }
    public float getWidth() { return options.width; }
    public void setWidth(float width) { options.width = width; }
    public void setZIndex(float zIndex) { options.zIndex = zIndex; }
    public boolean isVisible() { return options.visible; }
    public void setVisible(boolean visible) { options.visible = visible; }
    public PolylineOptions getOptions() { return options; }
    public void setOptions(PolylineOptions options) { setPoints(options.points); setColor(options.color); setWidth(options.width); }
    public void remove() { owner.remove(this); }
}
