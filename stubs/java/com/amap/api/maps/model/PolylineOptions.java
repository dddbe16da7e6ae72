/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10f, zIndex;
    boolean visible = true, gradient;
    List<Integer> colors;

    public enum LineCapType { LineCapButt, LineCapSquare, LineCapArrow, LineCapRound }
    public enum LineJoinType { LineJoinBevel, LineJoinMiter, LineJoinRound }

    public PolylineOptions add(LatLng point) { points.add(point); return this; }
    public PolylineOptions add(LatLng... more) { for (LatLng p : more) points.add(p); return this; }
    public PolylineOptions addAll(Iterable<LatLng> more) { if (more != null) for (LatLng p : more) points.add(p); return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public PolylineOptions visible(boolean visible) { this.visible = visible; return this; }
    public PolylineOptions colorValues(List<Integer> colors) { this.colors = colors; return this; }
    public PolylineOptions useGradient(boolean gradient) { this.gradient = gradient; return this; }
    /**
     * The cap type is dropped in this stub, unlike AMap, whose options keep it to draw the ends of
     * the line.
     */
    public PolylineOptions lineCapType(LineCapType type) { return this; }
    /**
     * The join type is dropped as well; AMap keeps it to draw the corners where segments meet.
     */
    public PolylineOptions lineJoinType(LineJoinType type) { return this; }
    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public float getWidth() { return width; }
}
