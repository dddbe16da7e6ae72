/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private final List<Polygon> owner;

    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(options.points); }
    public void setPoints(List<LatLng> points) { options.points.clear(); options.points.addAll(points); }
    public void setFillColor(int color) { options.fillColor = color; }
    public int getFillColor() { return options.fillColor; }
    public void setStrokeColor(int color) { options.strokeColor = color; }
    public boolean isVisible() { return options.visible; }
    public void setVisible(boolean visible) { options.visible = visible; }
    public boolean contains(LatLng p) {
        boolean inside = false;
        List<LatLng> pts = options.points;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            LatLng a = pts.get(i), b = pts.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) inside = !inside;
        }
        return inside;
    }
    public void remove() { owner.remove(this); }
}
