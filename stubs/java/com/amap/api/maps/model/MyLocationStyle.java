/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0, LOCATION_TYPE_LOCATE = 1, LOCATION_TYPE_FOLLOW = 2, LOCATION_TYPE_MAP_ROTATE = 3,
            LOCATION_TYPE_LOCATION_ROTATE = 4, LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5, LOCATION_TYPE_FOLLOW_NO_CENTER = 6,
            LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7;
    private int type = LOCATION_TYPE_LOCATION_ROTATE, strokeColor, radiusFillColor;
    private long interval = 2000;
    private boolean show = true;
    private float strokeWidth;
    private BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }
    public int getMyLocationType() { return type; }
    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }
    public long getInterval() { return interval; }
    public MyLocationStyle showMyLocation(boolean show) { this.show = show; return this; }
    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    /**
     * The anchor is ignored, where the SDK places the location icon by it; the other settings are
     * stored but nothing draws them.
     */
    public MyLocationStyle anchor(float u, float v) { return this; }
}
