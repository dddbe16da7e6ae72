/* Stand-in for the AMap 3D map SDK (its renderer is native and does not load on the JVM): keeps what it is given, draws nothing. */
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControls = true, rotateGestures = true, tiltGestures = true, myLocationButton, compass;
    private boolean zoomGestures = true, scrollGestures = true;

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean on) { zoomControls = on; }
    public boolean isRotateGesturesEnabled() { return rotateGestures; }
    public void setRotateGesturesEnabled(boolean on) { rotateGestures = on; }
    public boolean isTiltGesturesEnabled() { return tiltGestures; }
    public void setTiltGesturesEnabled(boolean on) { tiltGestures = on; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public void setZoomGesturesEnabled(boolean on) { zoomGestures = on; }
    public boolean isScrollGesturesEnabled() { return scrollGestures; }
    public void setScrollGesturesEnabled(boolean on) { scrollGestures = on; }
    public void setAllGesturesEnabled(boolean on) { rotateGestures = tiltGestures = zoomGestures = scrollGestures = on; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean on) { compass = on; }
    /**
     * Both logo setters do nothing, where the SDK moves the AMap logo by the margin given.
     */
    public void setLogoBottomMargin(int margin) { }
    public void setLogoMarginRate(int side, float rate) { }
}
