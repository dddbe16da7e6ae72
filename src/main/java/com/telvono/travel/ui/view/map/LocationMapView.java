/*
 * Wraps the AMap MapView to show the user's location, place and remove markers, draw route
 * polylines, search points of interest by keyword and area, and capture screenshots of a chosen
 * region. initMap must run first: it creates the AMap, configures the shared MyLocationStyle and
 * installs the touch and camera-change listeners, and until then almost every method does nothing
 * because each one checks aMap for null. The view is its own LocationSource, so when the map calls
 * activate it starts CoordinateChecker's client with this view as listener, and fixes come back
 * through onLocationChanged. Flags such as markerPending, pendingCenter, pendingLocate and
 * screenShotPending are raised by public methods and consumed later by the listeners or by
 * location fixes. onDetachedFromWindow clears the map and returns most of this state to its
 * starting values.
 */
package com.telvono.travel.ui.view.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.databinding.LayoutCustomInfoWindowBinding;
import com.telvono.travel.entity.map.AreaInfo;
import com.telvono.travel.entity.map.LocationAddress;
import com.telvono.travel.entity.map.LocationMarker;
import com.telvono.travel.ui.view.MapAvatarMarkView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Callback2;
import unnamed.CoordinateChecker;
import unnamed.DensityUtils;
import unnamed.PoiSearchManager;

/**
 * 高德地图，可以实现地点搜索定位和地点标记
 */
public final class LocationMapView extends MapView implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Current search area. searchArea replaces it with a placeholder AreaInfo when the item's name
     * matches R.string.string_area, and onDetachedFromWindow resets it to that same placeholder.
     */
    private AreaInfo areaInfo;
    private String searchKeyword;
    private final LayoutInflater inflater;
    private GeocodeSearch geocodeSearch;
    /**
     * True while placeMarkerAtCenter's marker is on the map; clearLocationMarker and detach reset
     * it. While it is true, a drag makes the next finished camera move report its target.
     */
    private boolean markerPending;
    /**
     * Set by placeMarkerAtCenter when selectedMarkers is null, so that the next successful fix is
     * passed to reportLocation once and the flag is then cleared.
     */
    private boolean pendingLocate;
    /**
     * Starts true and is reset on detach; the first successful fix clears it, but it moves the
     * camera only when selectedMarkers is null.
     */
    private boolean firstLocation = true;
    /**
     * Inset in dp, converted with DensityUtils.dpToPx, kept between the map edge and the bounds in
     * captureScreenShot and zoomToBounds.
     */
    private float padding = 105.0F;
    private List<Object> routePoints = new ArrayList<>();

    /**
     * Set on touch down or move while markerPending holds; consumed by onCameraChangeFinish, which
     * then reports the camera target once.
     */
    private boolean pendingCenter;
    /**
     * Written by the map touch listener: true from a down or move event until the next ACTION_UP.
     */
    private boolean touching;
    /**
     * SystemClock.uptimeMillis value recorded at the most recent ACTION_UP.
     */
    private long lastTouchUpTime;
    /**
     * Line color for every polyline drawn by zoomToBounds and drawPolyline, read from a color
     * resource while the view is being constructed.
     */
    private int polylineColor = ContextCompat.getColor(getContext(), 2131099725);
    /**
     * Handed out as-is by getCityWalkMarkerData and cleared by resetCityWalk, so callers share
     * this very list.
     */
    private List<LocationMarker> cityWalkMarkers = new ArrayList<>();
    /**
     * 0 after construction or detach, 1 after resetCityWalk or enterLocateMode, 2 after
     * enterFollowMode. resetCityWalk moves to 1 from any other mode, enterFollowMode only moves 1
     * to 2, and enterLocateMode only moves 2 to 1.
     */
    private int locationMode;

    /**
     * Listener stored by captureScreenShot; the screenshot callback reads it when the capture
     * finishes, not when it was requested.
     */
    private AMap.OnMapScreenShotListener screenShotListener;
    /**
     * Raised by captureScreenShot; the next onCameraChangeFinish lowers it and takes the
     * screenshot.
     */
    private boolean screenShotPending;
    /**
     * Copied from initMap's isOwner and passed to the location client's setOwner on each
     * requestLocation.
     */
    private boolean ownerFlag;

    /**
     * Receives a LatLng (typed as Object) from placeMarkerAtCenter and from camera moves that
     * follow a drag while a center marker is pending.
     */
    private CameraTargetListener cameraTargetListener;

    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * One style object shared by every method; each change mutates it and then passes it again to
     * aMap.setMyLocationStyle.
     */
    private MyLocationStyle myLocationStyle;
    /**
     * Marker pinned at the screen center by placeMarkerAtCenter; while it is non-null,
     * onLocationChanged also reports each fix to locationListener.
     */
    private Marker locationMarker;
    /**
     * Blue pins added by the show methods; they are removed from the map before each new set is
     * drawn.
     */
    private List<Marker> selectedMarkers = new ArrayList<>();
    /**
     * Supplied by the map in activate and cleared on detach; non-null means location is active,
     * which setAutoLocate checks before requesting a fix.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Gate for requestLocation; while false (the default) activate only stores the listener and
     * starts nothing.
     */
    private boolean autoLocate;
    private LocationCallback locationListener;


    /**
     * Called by AMap after initMap registers this view with setLocationSource. Stores the listener
     * that onLocationChanged forwards fixes to, and starts location only when autoLocate is true.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        requestLocation();
    }

    /**
     * Starts the location client with this view as listener, so fixes arrive in onLocationChanged.
     * Called from activate, setAutoLocate and placeMarkerAtCenter; with autoLocate false it
     * returns without starting anything.
     */
    private void requestLocation() {
        if (!autoLocate) {
            return;
        }
        CoordinateChecker.INSTANCE.getClient()
                .setOwner(ownerFlag)
                .start(this);
    }

    /**
     * Called by the map when location is switched off; stops the shared location client.
     */
    @Override
    public void deactivate() {
        CoordinateChecker.INSTANCE.stop();
    }

    /**
     * Takes a screenshot in two stages: this method stores the listener, raises screenShotPending,
     * hides the location dot and moves the camera to fit the two corners; the camera listener from
     * initMap then sees the move finish, takes the shot and shows the dot again. For example,
     * corners (30.0, 120.0) and (30.2, 120.3) are fitted with 105 dp of padding on each side.
     * Without a map the flag stays raised until a later camera move finishes.
     */
    public final void captureScreenShot(final double southWestLat, final double southWestLng, final double northEastLat, final double northEastLng, AMap.OnMapScreenShotListener listener) {
        screenShotPending = true;
        screenShotListener = listener;

        // Hidden first so the location dot is left out of the captured image; the screenshot
        // callback calls refreshMyLocation to show it again.
        hideMyLocation();
        if (aMap != null) {
            LatLngBounds bounds = new LatLngBounds(new LatLng(southWestLat, southWestLng), new LatLng(northEastLat, northEastLng));
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtils.dpToPx(getContext(), padding)));
        }

    }

    /**
     * Turns off the location dot in the shared style and reapplies it; with no map only the style
     * object changes, and the change shows the next time the style is applied.
     */
    public final void hideMyLocation() {
        if (myLocationStyle != null) {
            myLocationStyle.showMyLocation(false);
        }
        if (aMap == null) return;
        aMap.setMyLocationStyle(myLocationStyle);


    }

    /**
     * Turns the location dot back on and reapplies the shared style; screenshot callbacks call it
     * after each capture.
     */
    public final void refreshMyLocation() {
        if (myLocationStyle != null) {
            myLocationStyle.showMyLocation(true);
        }
        if (aMap == null) return;
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * Fits the camera to the southWest/northEast box and then draws latlngs as a 6 dp polyline.
     * The box is taken as given and is not computed from latlngs, so the caller must pass one that
     * contains the route. A null or empty list skips both steps.
     */
    public final void zoomToBounds(List<LatLng> latlngs, LatLng southWest, LatLng northEast) {
        if (latlngs != null && !latlngs.isEmpty()) {
            LatLngBounds bounds = new LatLngBounds(southWest, northEast);
            if (aMap != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtils.dpToPx(getContext(), padding)));
            }
            if (aMap != null) {
                aMap.addPolyline(new PolylineOptions()
                        .addAll(latlngs)
                        .width(DensityUtils.dpToPx(getContext(), 6.0F))
                        .color(polylineColor));
            }
        }

    }

    /**
     * Adds one labeled marker per entry, skipping entries whose latitude or longitude is null; the
     * resulting markers are not stored in any field.
     */
    public final void addLocationMarkers(List<LocationMarker> markers) {
        if (markers == null) return;
        for (LocationMarker marker : markers) {
            if (marker.getLat() != null && marker.getLon() != null) {
                addInfoMarker(new LatLng(marker.getLat(), marker.getLon()), marker.getTitle());
            }
        }
    }

    /**
     * Inflates the info-window layout with the text, renders it into the marker icon and places it
     * as a draggable marker. The layout is inflated without a parent because it is only used to
     * build the icon.
     */
    public final void addInfoMarker(LatLng latLng, String text) {

        LayoutCustomInfoWindowBinding binding = LayoutCustomInfoWindowBinding.inflate(inflater, null, false);
        binding.title.setText(text);
        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(binding.getRoot()))
                .position(latLng)
                .draggable(true);
        if (aMap != null) {
            aMap.addMarker(options);
        }
    }

    /**
     * Returns the live list, not a copy; resetCityWalk clears the same object.
     */
    public final List<LocationMarker> getCityWalkMarkerData() {
        return cityWalkMarkers;
    }

    public final List<Marker> getMSelectMarker() {
        return selectedMarkers;
    }

    /**
     * Replaces the list used by the show methods and placeMarkerAtCenter. A null list sends
     * placeMarkerAtCenter down its locate branch and lets the first fix move the camera, while the
     * show methods and the non-null branch of placeMarkerAtCenter iterate it and need it non-null.
     */
    public final void setMSelectMarker(List<Marker> selectedMarkers) {
        this.selectedMarkers = selectedMarkers;
    }

    /**
     * The inflater is created once here and reused for every addInfoMarker icon.
     */
    public LocationMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(getContext());
    }

    public LocationMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationMapView(Context context) {
        this(context, null);
    }


    public final void setEditSearchRange(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    /**
     * Has no effect before initMap; initMap itself calls it with true.
     */
    public final void setLocationEnable(boolean enableLocation) {
        if (aMap == null) return;
        aMap.setMyLocationEnabled(enableLocation);
    }

    /**
     * Replaces the previous selection: every stored pin is removed from the map before the list is
     * cleared, then one blue pin anchored at its bottom center is added per address with both
     * coordinates. Addresses with a null coordinate are skipped, and without a map the list stays
     * empty.
     */
    public final void showAddressMarkers(List<LocationAddress> addresses) {
        for (Marker selectedMarker : selectedMarkers) {
            selectedMarker.remove();
        }
        selectedMarkers.clear();
        for (LocationAddress address : addresses) {
            Double lat = address.getLatitude();
            Double lon = address.getLongitude();
            if (lat != null && lon != null) {
                LatLng latLng = new LatLng(lat, lon);
                Marker marker = null;
                if (aMap != null) {
                    marker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5F, 1.0F)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_selected_blue))
                            .position(latLng)
                            .draggable(false));
                }
                if (marker != null) selectedMarkers.add(marker);
            }
        }
    }

    /**
     * Works like showAddressMarkers but also moves the camera to each added pin at zoom 15.
     * Because it moves once per address, the camera ends on the last address that has both
     * coordinates; an empty list leaves the camera where it is.
     */
    public final void showAndMoveToAddressMarkers(List<LocationAddress> addresses) {
        for (Marker selectedMarker : selectedMarkers) {
            selectedMarker.remove();
        }
        selectedMarkers.clear();
        for (LocationAddress address : addresses) {
            Double lat = address.getLatitude();
            Double lon = address.getLongitude();
            if (lat != null && lon != null) {
                LatLng latLng = new LatLng(lat, lon);
                Marker marker = null;
                if (aMap != null) {
                    marker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5F, 1.0F)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_selected_blue))
                            .position(latLng)
                            .draggable(false));
                }
                if (marker != null) selectedMarkers.add(marker);
                if (aMap != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                }
            }
        }
    }

    /**
     * Adds a 6 dp line in polylineColor without moving the camera; earlier polylines stay until
     * the map is cleared.
     */
    public final void drawPolyline(List<LatLng> data) {
        if (aMap != null) {
            aMap.addPolyline(new PolylineOptions()
                    .addAll(data)
                    .width(DensityUtils.dpToPx(getContext(), 6.0F))
                    .color(polylineColor));
        }
    }

    /**
     * Switches to mode 1 with a map-rotating location style and empties cityWalkMarkers. When
     * already in mode 1 it returns early, so the list is kept.
     */
    public final void resetCityWalk() {
        if (locationMode == 1) {
            return;
        }
        locationMode = 1;
        cityWalkMarkers.clear();
        if (myLocationStyle != null) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_MAP_ROTATE);
        }
        if (aMap != null) {
            aMap.setMyLocationStyle(myLocationStyle);
        }
    }

    /**
     * Setters return this so they can be chained after construction.
     */
    public final LocationMapView setSearchListener(SearchResultListener listener) {
        this.searchListener = listener;
        return this;
    }

    public final LocationMapView setLocationListener(LocationCallback listener) {
        this.locationListener = listener;
        return this;
    }

    public final LocationMapView setCameraTargetListener(CameraTargetListener listener) {
        this.cameraTargetListener = listener;
        return this;
    }

    public final void setSearchKeyWord(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    private SearchResultListener searchListener;

    /**
     * Receives the first POI's coordinates from searchPoi, or onSearchFailed when the result code
     * or result list yields no first item.
     */
    public interface SearchResultListener {
        void onSearchFound(double lat, double lon);

        void onSearchFailed();
    }

    /**
     * Called from onLocationChanged, and only while a center marker from placeMarkerAtCenter is on
     * the map.
     */
    public interface LocationCallback {
        void onLocated(AMapLocation location);

        void onLocationError();
    }

    /**
     * Receives the camera target as an Object; in the code shown it is always a LatLng.
     */
    public interface CameraTargetListener {
        void onTargetChanged(Object target);
    }


    /**
     * Required by OnGeocodeSearchListener, which initMap registers; the body is empty, so
     * reverse-geocode results have no effect.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

    }


    /**
     * When the item's name equals R.string.string_area, it stores a placeholder AreaInfo and
     * searches the fixed keyword and adcode pair shown below. Otherwise it stores the item and
     * searches its name and code. A null item takes the second path, so areaInfo becomes null and
     * both search arguments are null.
     */
    public final LocationMapView searchArea(AreaInfo item) {
        if (Objects.equals(item != null ? item.getName() : null, getContext().getString(R.string.string_area))) {
            this.areaInfo = new AreaInfo(null, null, null, null, null, 0, null, false, null, null, 1023, null);
            searchPoi("全国", "100000");
            return this;
        }
        this.areaInfo = item;
        searchPoi(item != null ? item.getName() : null, item != null ? item.getCode() : null);
        return this;
    }

    /**
     * Runs one asynchronous POI query for the keyword within the adcode, first page of 20, and
     * reports only the first hit's coordinates. searchListener is read when the result arrives
     * rather than when the search starts, so replacing it in between redirects the result.
     * Anything thrown while building the query is rethrown unchecked through sneakyThrow.
     */
    public final void searchPoi(String keyWord, String adCode) {

        try {
            PoiSearch.Query query = new PoiSearch.Query(keyWord, null, adCode);
            query.setPageSize(20);
            query.setPageNum(0);
            PoiSearch mPoiSearch = new PoiSearch(TravelApplication.Companion.getInstance(), query);
            mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiRes, int res) {
                    // Only result code 1000 goes on to read the list; any other code reports
                    // onSearchFailed.
                    if (res == 1000) {
                        // A null result, an empty list or a null first item all count as failure.
                        if (poiRes != null && !poiRes.getPois().isEmpty() && poiRes.getPois().get(0) != null) {
                            LatLonPoint latLonPoint = poiRes.getPois().get(0).getLatLonPoint();
                            double latitude = latLonPoint.getLatitude();
                            double longitude = latLonPoint.getLongitude();
                            SearchResultListener mSearcherListene = searchListener;
                            if (mSearcherListene != null) {
                                mSearcherListene.onSearchFound(latitude, longitude);
                            }
                        } else {
                            SearchResultListener mSearcherListene = searchListener;
                            if (mSearcherListene != null) {
                                mSearcherListene.onSearchFailed();
                            }

                        }
                    } else {
                        SearchResultListener mSearcherListene = searchListener;
                        if (mSearcherListene != null) {
                            mSearcherListene.onSearchFailed();
                        }

                    }

                }

                // Single-item lookups are not issued here, so this callback has an empty body.
                @Override
                public void onPoiItemSearched(PoiItem item, int res) {
                }
            });
            // Returns at once; the listener above runs when the result comes back.
            mPoiSearch.searchPOIAsyn();
        } catch (Throwable tr) {
            throw sneakyThrow(tr);
        }

    }


    /**
     * Tears the view down: the touch and camera listeners are removed and the map cleared before
     * aMap is nulled, then most fields return to their starting values. searchListener,
     * locationListener, autoLocate, ownerFlag, cityWalkMarkers and the touch fields are kept as
     * they are. Both managers are released last.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (aMap != null) {
            aMap.setOnMapTouchListener(null);
        }
        if (aMap != null) {
            aMap.setOnCameraChangeListener(null);
        }
        if (aMap != null) {
            aMap.clear();
        }

        // With aMap null, later calls return early and initMap's guard lets it build the map
        // again.
        aMap = null;
        uiSettings = null;
        myLocationStyle = null;
        locationMarker = null;
        // A new list rather than clear(), so a list passed in through setMSelectMarker is left as
        // it was.
        selectedMarkers = new ArrayList<>();
        locationChangedListener = null;
        firstLocation = true;
        markerPending = false;
        pendingLocate = false;
        pendingCenter = false;
        areaInfo = new AreaInfo(null, null, null, null, null, 0, null, false, null, null, 1023, null);
        locationMode = 0;
        screenShotPending = false;
        screenShotListener = null;
        cameraTargetListener = null;
        PoiSearchManager.INSTANCE.release();
        CoordinateChecker.INSTANCE.release();
    }

    /**
     * When location is already active (locationChangedListener non-null), setting it starts the
     * client at once; before activation it only takes effect when activate runs. Setting false
     * starts nothing and does not stop a running client.
     */
    public final void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
        if (locationChangedListener != null) {
            requestLocation();
        }
    }

    /**
     * Must run before the map is used, and a second call returns early while aMap is set. It
     * passes the saved state to MapView.onCreate, sets up the shared location style and icon,
     * registers this view as location source, hides the zoom and my-location buttons, and installs
     * the touch and camera listeners that drive the pending-marker and screenshot flows.
     */
    public final void initMap(Bundle savedInstanceState, boolean isOwner) {

        // checked SDK exceptions are rethrown unchanged
        try {
            if (aMap != null) {
                return;
            }

            onCreate(savedInstanceState);

            this.ownerFlag = isOwner;

            aMap = this.getMap();
            uiSettings = aMap != null ? aMap.getUiSettings() : null;

            // The style starts visible in LOCATION_TYPE_SHOW, the same type the touch listener
            // restores.
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.showMyLocation(true);
            if (myLocationStyle != null) {
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
            }
            // The avatar view is handed back through Callback2 and becomes the location icon,
            // centered on the fix by anchor 0.5, 0.5, before the style is reapplied. The callback
            // reads myLocationStyle and aMap when it runs, so if the view was detached first it
            // leaves the map untouched.
            new MapAvatarMarkView(Objects.requireNonNull(getContext()), new Callback2() {
                @Override
                public void onResult(Object t) {
                    updateLocationIcon((MapAvatarMarkView) t);
                }

                private void updateLocationIcon(MapAvatarMarkView mapAvatarMarkView) {
                    MyLocationStyle marker;
                    MyLocationStyle style = myLocationStyle;
                    marker = style != null ? style.myLocationIcon(BitmapDescriptorFactory.fromView(mapAvatarMarkView)) : null;
                    if (marker != null) {
                        marker.anchor(0.5F, 0.5F);
                    }
                    AMap map = aMap;
                    if (map == null) return;
                    map.setMyLocationStyle(myLocationStyle);
                }

            });
            // Stroke and fill colors have alpha 0, so no accuracy circle shows even though the
            // stroke width is set to 5.
            if (myLocationStyle != null) {
                myLocationStyle.strokeColor(Color.argb(0, 255, 255, 255));
            }
            if (myLocationStyle != null) {
                myLocationStyle.strokeWidth(5.0F);
            }
            if (myLocationStyle != null) {
                myLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255));
            }
            if (aMap != null) {
                aMap.setMyLocationStyle(myLocationStyle);
            }
            if (aMap != null) {
                // From here on the map calls activate and deactivate on this view.
                aMap.setLocationSource(this);
            }
            if (uiSettings != null) {
                uiSettings.setZoomControlsEnabled(false);
            }
            if (uiSettings != null) {
                uiSettings.setMyLocationButtonEnabled(false);
            }
            if (uiSettings != null) {
                uiSettings.setLogoBottomMargin(60);
            }
            if (aMap != null) {
                // Any down or move switches a rotate style set by moveToLocation, resetCityWalk or
                // enterLocateMode back to LOCATION_TYPE_SHOW, while locationMode stays unchanged.
                // While a center marker is pending, the same events also mark the coming camera
                // move for reporting.
                aMap.setOnMapTouchListener(event -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            // Reapplied only when the type differs, so a stream of move events
                            // does not reset the style each time.
                            if (myLocationStyle == null
                                    || myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
                                if (myLocationStyle != null) {
                                    myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
                                }
                                if (aMap != null) {
                                    aMap.setMyLocationStyle(myLocationStyle);
                                }
                            }
                            if (markerPending) {
                                pendingCenter = true;
                            }
                            touching = true;
                            break;
                        case MotionEvent.ACTION_UP:
                            touching = false;
                            lastTouchUpTime = SystemClock.uptimeMillis();
                            break;
                    }
                });
            }
            if (aMap != null) {
                // Only the finish callback acts, so targets and screenshots come once per move
                // rather than on each frame.
                aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition position) {
                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition pos) {
                        // A pending screenshot goes first: if a marker report is pending too, only
                        // the screenshot runs and pendingCenter stays set for a later move.
                        if (screenShotPending) {
                            screenShotPending = false;
                            if (aMap != null) {
                                // Both overloads show the location dot again before forwarding to
                                // the caller's listener, so the dot is hidden only while the
                                // capture runs.
                                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                                    @Override
                                    public void onMapScreenShot(Bitmap bitmap) {
                                        refreshMyLocation();
                                        AMap.OnMapScreenShotListener mapscreenShotListener = screenShotListener;
                                        if (mapscreenShotListener != null) {
                                            mapscreenShotListener.onMapScreenShot(bitmap);
                                        }

                                    }

                                    @Override
                                    public void onMapScreenShot(Bitmap bitmap, int state) {
                                        refreshMyLocation();
                                        AMap.OnMapScreenShotListener mapscreenShotListener = screenShotListener;
                                        if (mapscreenShotListener != null) {
                                            mapscreenShotListener.onMapScreenShot(bitmap, state);
                                        }

                                    }
                                });
                            }
                        } else if (markerPending && pendingCenter) {
                            // Cleared before reporting so that each drag yields one report, made
                            // with the target where the camera came to rest.
                            pendingCenter = false;
                            LatLng target = pos.target;
                            if (target != null) {
                                CameraTargetListener targetListener = cameraTargetListener;
                                if (targetListener != null) {
                                    targetListener.onTargetChanged(target);
                                }
                            }
                        }
                    }
                });
            }
            setLocationEnable(true);
            if (aMap != null) {
                aMap.showIndoorMap(true);
            }
            // Registers this view for geocode callbacks; both of those callbacks have empty
            // bodies.
            geocodeSearch = new GeocodeSearch(getContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Throwable tr) {
            throw sneakyThrow(tr);
        }

    }

    /**
     * True only in mode 2, which enterFollowMode sets.
     */
    public final boolean getIsFollowMode() {
        return locationMode == 2;
    }

    /**
     * Acts only in mode 1 and switches the style to LOCATION_TYPE_SHOW. From mode 0 it does
     * nothing, so resetCityWalk or enterLocateMode has to bring the mode to 1 first.
     */
    public final void enterFollowMode() {
        if (locationMode == 1) {
            locationMode = 2;
            if (myLocationStyle != null) {
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
            }
            if (aMap != null) {
                aMap.setMyLocationStyle(myLocationStyle);
            }
        }
    }

    /**
     * Removes the center marker and clears markerPending, which stops drags from producing target
     * reports and lets placeMarkerAtCenter place a new marker. pendingLocate is left as it is, so
     * a locate requested earlier still runs on the next fix.
     */
    public final void clearLocationMarker() {
        markerPending = false;
        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = null;
    }

    /**
     * Acts only in mode 2, moving back to mode 1 with the map-rotating style; in modes 0 and 1 it
     * does nothing.
     */
    public final void enterLocateMode() {
        if (locationMode == 2) {
            locationMode = 1;
            if (myLocationStyle != null) {
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_MAP_ROTATE);
            }
            if (aMap != null) {
                aMap.setMyLocationStyle(myLocationStyle);
            }
        }
    }

    /**
     * Forward-geocode results arrive here and the body is empty, so they have no effect.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * Each fix is handled in two independent parts. First, only while a center marker exists,
     * locationListener gets onLocated for a fix with error code 0 and onLocationError for any
     * other fix, null included. Second, a successful fix while location is active is forwarded to
     * the map to draw the dot, then consumes pendingLocate once and firstLocation once.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (locationMarker != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                LocationCallback locationCallback = this.locationListener;
                if (locationCallback != null) {
                    locationCallback.onLocated(amapLocation);
                }
            } else {
                LocationCallback locationCallback = this.locationListener;
                if (locationCallback != null) {
                    locationCallback.onLocationError();
                }
            }
        }
        if (locationChangedListener != null && amapLocation != null && amapLocation.getErrorCode() == 0) {
            LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (locationChangedListener != null) {
                locationChangedListener.onLocationChanged(amapLocation);

            }
            // Cleared before the search so a stream of fixes starts only one nearby search.
            if (pendingLocate) {
                pendingLocate = false;
                reportLocation(amapLocation.getLatitude(), amapLocation.getLongitude());
            }
            // firstLocation is cleared on the first successful fix even when the camera does not
            // move, so later fixes never recenter the map.
            if (firstLocation) {
                firstLocation = false;
                if (selectedMarkers == null && aMap != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                }
            }

        }
    }

    /**
     * Forwards the coordinates to PoiSearchManager.searchNearby; onLocationChanged calls it for
     * the first fix after placeMarkerAtCenter's locate branch.
     */
    public final void reportLocation(double latitude, double longitude) {
        PoiSearchManager.INSTANCE.searchNearby(latitude, longitude);

    }

    /**
     * Switches the style to LOCATION_TYPE_MAP_ROTATE and jumps to zoom 19. locationMode is not
     * changed, and the next touch sets the type back to LOCATION_TYPE_SHOW.
     */
    public final void moveToLocation(LatLng latLng) {

        if (myLocationStyle != null) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_MAP_ROTATE);
        }
        if (aMap != null) {
            aMap.setMyLocationStyle(myLocationStyle);
        }
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19.0F));
        }
    }

    /**
     * Pins a marker at the camera target's screen point and returns whether it started a location
     * request. It returns false when a marker already exists, when there is no map, target or
     * projection, or after reporting the target. With a non-null selectedMarkers it reports the
     * target to cameraTargetListener and removes the selected pins from the map, while the list
     * keeps them until the next show call clears it.
     */
    public final boolean placeMarkerAtCenter() {

        if (locationMarker != null) {
            return false;
        }

        CameraPosition cameraPosition = aMap != null ? aMap.getCameraPosition() : null;
        LatLng target = cameraPosition != null ? cameraPosition.target : null;
        if (target == null) {
            return false;
        }

        // The target becomes a screen point so the marker can be placed by pixels at that point
        // rather than at a map coordinate.
        Projection projection = aMap != null ? aMap.getProjection() : null;
        Point screenPoint = projection != null ? projection.toScreenLocation(target) : null;
        if (screenPoint == null) {
            return false;
        }

        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = aMap != null ? aMap.addMarker(new MarkerOptions().anchor(0.5F, 1.0F).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_screen_center_marker)).infoWindowEnable(false)) : null;
        if (locationMarker != null) {
            locationMarker.setPositionByPixels(screenPoint.x, screenPoint.y);
        }
        // markerPending is raised only once a marker really exists, so a failed addMarker leaves
        // drags unreported.
        if (locationMarker != null) {
            markerPending = true;
            if (selectedMarkers == null) {
                pendingLocate = true;
                requestLocation();
                return true;
            }
            CameraTargetListener targetListener = this.cameraTargetListener;
            if (targetListener != null) {
                targetListener.onTargetChanged(target);
            }
            for (Marker selectedMarker : selectedMarkers) {
                selectedMarker.remove();
            }
        }
        return false;
    }

    public final void moveToAddress(LocationAddress address) {
        moveToAddress(address, 15.0F);
    }

    /**
     * Recenters on the address at the camera's current zoom, or 15 when no camera position is
     * available; a null address or a null coordinate leaves the camera where it is.
     */
    public final void moveToAddress(LocationAddress address, float zoomLevel) {


        if (address != null) {
            Double lat = address.getLatitude();
            Double lon = address.getLongitude();
            if (lat != null && lon != null) {
                LatLng latLng = new LatLng(lat, lon);
                if (aMap != null) {
                    CameraPosition cameraPosition = aMap.getCameraPosition();
                    float targetZoom = cameraPosition != null ? cameraPosition.zoom : 15.0F;
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, targetZoom));
                }

            }
        }

    }

    /**
     * Rethrows any Throwable without a checked-exception declaration: the cast to T is erased at
     * runtime, so the original exception object propagates unchanged. The RuntimeException return
     * type only lets callers write throw sneakyThrow(tr); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
