/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private Object object;
    private boolean clickable = true;
    private int pixelX, pixelY;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public String getId() { return "Marker" + System.identityHashCode(this); }
    public LatLng getPosition() { return options.position; }
    public void setPosition(LatLng position) { options.position = position; }
    public String getTitle() { return options.title; }
    public void setTitle(String title) { options.title = title; }
    public String getSnippet() { return options.snippet; }
    public void setSnippet(String snippet) { options.snippet = snippet; }
    public BitmapDescriptor getIcon() { return options.icon; }
    public void setIcon(BitmapDescriptor icon) { options.icon = icon; }
    public void setAnchor(float u, float v) { options.anchor(u, v); }
    public float getZIndex() { return options.zIndex; }
    public void setZIndex(float zIndex) { options.zIndex = zIndex; }
    public boolean isVisible() { return options.visible; }
    public void setVisible(boolean visible) { options.visible = visible; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public MarkerOptions getOptions() { return options; }
    /** Pins the marker to a point of the map's view instead of a place. */
    public void setPositionByPixels(int x, int y) { pixelX = x; pixelY = y; }
    public boolean isRemoved() { return !owner.contains(this); }
    public void remove() { owner.remove(this); }
    public void destroy() { remove(); }
}
