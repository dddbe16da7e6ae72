/*
 * Shows a non-interactive AMap view of a plan's locations and routes and turns it into a share
 * image. A sticky ShareMapEntity from EventBus clears any cached screenshot and fills the header
 * texts. On a later main-thread message it redraws the markers, fits the camera and, when the
 * entity asks for lines, draws the routes. A String share operation is acted on only while the
 * fragment is visible and resumed. It either reuses the cached map bitmap or first requests one
 * asynchronously from the map, then wraps it with the header data in a ShareMapView for
 * PlanShareActivity.captureAndShare.
 */
package com.telvono.travel.ui.fragment.share;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.telvono.travel.R;
import com.telvono.travel.databinding.FragmentShareMapOneBinding;
import com.telvono.travel.entity.map.LocationMarker;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.map.MapMarker;
import com.telvono.travel.entity.share.ShareMapEntity;
import com.telvono.travel.ui.activity.share.PlanShareActivity;
import com.telvono.travel.ui.view.map.ShareMapView;
import com.telvono.travel.ui.view.share.ShareMapMarkerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonHelper;
import org.greenrobot.eventbus.Subscribe;

/**
 * 地图
 * 生成分享图的方式
 */
public final class ShareMapOneFragment extends BaseShareFragment<FragmentShareMapOneBinding> {


    /**
     * Map taken from the MapView once in initView. Every later use checks it for null, so a
     * missing map turns drawing, clearing and screenshots into no-ops.
     */
    public AMap map;

    @Override
    public void initView(Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        // The MapView receives onCreate with the saved state before getMap is called, because the
        // AMap MapView depends on its host forwarding lifecycle calls; onResume, onPause and
        // onDestroyView continue that forwarding.
        getBinding().mapView.onCreate(savedInstanceState);
        map = getBinding().mapView.getMap();
        UiSettings mapUiSettings = null;
        if (map != null) {
            mapUiSettings = map.getUiSettings();
        }
        if (mapUiSettings != null) {
            mapUiSettings.setZoomControlsEnabled(false);
        }
        UiSettings uiSettings = null;
        if (map != null) {
            uiSettings = map.getUiSettings();
        }
        if (uiSettings != null) {
            uiSettings.setMyLocationButtonEnabled(false);
        }
        // With all gestures off, the user cannot move or zoom away from the framing that
        // addMarkers sets before a screenshot is taken.
        if (map != null && map.getUiSettings() != null) {
            map.getUiSettings().setAllGesturesEnabled(false);
        }
        if (map != null && map.getUiSettings() != null) {
            map.getUiSettings().setLogoMarginRate(0, 50);
        }
        if (map != null) {
            map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    // Returning true marks the click as handled, so the map's default marker-click
                    // response does not run.
                    return true;
                }
            });
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventShareData(ShareMapEntity shareMap) {
        // A new entity invalidates the cached bitmap, so the next share takes a fresh screenshot
        // of the redrawn map instead of an image of the old data.
        setScreenshot(null);
        getBinding().getRoot().post(() -> {
            initHeaderView(shareMap);
        });
        // Markers and routes are drawn on a later main-thread message rather than inline.
        // addMarkers must run before drawRoutes, because its map.clear would also erase any routes
        // drawn earlier.
        getBinding().mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时显示规划路线
                addMarkers(shareMap.getLocationList(), shareMap.getShowLocationTitle());
                if (shareMap.isLine()) {
                    drawRoutes(shareMap.getTransport());
                }
            }
        }, 0);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventShareOperation(String operation) {
        if (isVisible() && isResumed()) {
            // 已有地图截图时直接分享，否则先截图
            if (screenshot != null) {
                // With a cached bitmap but no bound entity, nothing is shared.
                if (mapEntity != null) {
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof PlanShareActivity) {
                        ShareMapView shareMapView = new ShareMapView(Objects.requireNonNull(requireContext()));
                        shareMapView.setData(
                                requireContext(),
                                mapEntity,
                                screenshot);
                        ((PlanShareActivity) activity).captureAndShare(shareMapView.getView(), operation, 1, "");
                    }
                }
            } else {
                // Without a cached bitmap, sharing waits for the asynchronous map screenshot,
                // which is then cached for later shares.
                shareMapScreenshot(operation);
            }
        }
    }


    //上面View绑定的数据
    public ShareMapEntity mapEntity;
    //图片
    public Bitmap screenshot;

    public void setScreenshot(Bitmap screenshot) {
        this.screenshot = screenshot;
    }

    private void initHeaderView(ShareMapEntity shareMap) {
        mapEntity = shareMap;
        getBinding().textView.setText("@Example游记");
        getBinding().secondNoPaddingTextView.setText(shareMap.getTitle());
        // The first line depends on the day value. 9999 selects the unplanned-location string with
        // the location count. 0 selects the whole-trip string with total days, total days minus
        // one and the count, e.g. 4, 3, 12. Any other value formats that day number with the
        // count.
        getBinding().firstNoPaddingTextView.setText(
                shareMap.getDay() == 9999 ?
                        getString(R.string.string_share_unplanned_location_count, shareMap.getLocationList().size()) :
                        (shareMap.getDay() == 0 ?
                                getString(R.string.string_share_trip_location_day_count, shareMap.getTotalDays(), (shareMap.getTotalDays() - 1), shareMap.getLocationList().size()) :
                                getString(R.string.string_share_trip_location_count, shareMap.getDay(), shareMap.getLocationList().size())));
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed together with the fragment's view, pairing with the onCreate
        // call in initView. EventBus is unregistered only if still registered.
        if (getBinding() != null) {
            if (getBinding().mapView != null) {
                getBinding().mapView.onDestroy();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        getBinding().mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }


    /**
     * Bounds of the last drawn markers: null after an empty location list, otherwise built from
     * every entry that has both coordinates.
     */
    public LatLngBounds bounds;


    /**
     * 绘制路线
     */
    public void drawRoutes(List<LocationRouteEntity> polylines) {
        // Each route's LatLonPoint list, the search-service coordinate type, is converted point by
        // point into map LatLng values. These become one polyline 5 dp wide on the map.
        for (LocationRouteEntity polyline : polylines) {
            List<LatLonPoint> polyLinePoints = polyline.getPolyLine();
            Collection<LatLng> points = null;
            if (polyLinePoints != null) {
                points = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(polyLinePoints, 10));
                for (LatLonPoint latLonPoint : polyLinePoints) {
                    points.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                }
            }
            PolylineOptions polylineOptions = new PolylineOptions()
                    .addAll(points)
                    .width(DensityUtils.dpToPx(ShareMapOneFragment.this, 5))
                    .color(ContextCompat.getColor(ShareMapOneFragment.this.requireContext(), 2131099918));

            if (map != null) {
                map.addPolyline(polylineOptions);
            }
        }


    }


    /**
     * Renders a ShareMapMarkerView into a bitmap descriptor, so each marker icon is a snapshot of
     * that view. addMarkers passes its showLocationTitle flag through as source.
     */
    private BitmapDescriptor createMarkerIcon(MapMarker marker, boolean source) {
        ShareMapMarkerView markerView = new ShareMapMarkerView(Objects.requireNonNull(requireContext()));
        markerView.updateMarker(marker, source);
        return BitmapDescriptorFactory.fromView(markerView);
    }


    /**
     * 分享图片
     */
    public void shareMapScreenshot(String operation) {
        if (map != null) {
            // The bitmap arrives later through the callback and is cached first, so a repeated
            // share reuses it until new data arrives. Only the one-argument callback acts; the
            // variant with a status does nothing, and with no map nothing happens at all.
            map.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    setScreenshot(bitmap);
                    if (mapEntity != null) {
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof PlanShareActivity) {
                            ShareMapView shareMapView = new ShareMapView(Objects.requireNonNull(requireContext()));
                            shareMapView.setData(
                                    requireContext(),
                                    mapEntity,
                                    bitmap);
                            ((PlanShareActivity) activity).captureAndShare(shareMapView.getView(), operation, 1, "");
                        }
                    }
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int status) {

                }
            });
        }
    }

    public void addMarkers(
            List<LocationMarker> locationList,
            boolean showLocationTitle) {
        //这个LatLngBounds类用来计算最合适的放大倍率
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (map != null) {
            // Clearing removes every overlay left from earlier data, markers and polylines alike,
            // before the new set is drawn.
            map.clear();
        }
        // An empty list leaves the map cleared, drops the bounds and skips the camera move.
        if (locationList.isEmpty()) {
            bounds = null;
            return;
        }

        // The counter advances for every entry, including entries without coordinates, so a
        // marker's number is its list position. For example, if the first entry lacks a location,
        // the second still gets 2.
        int i = 0;
        for (LocationMarker locationMarker : locationList) {
            i++;
            if (locationMarker.getLat() != null && locationMarker.getLon() != null) {
                double latitude = locationMarker.getLat();
                double longitude = locationMarker.getLon();
                LatLng latLng = new LatLng(latitude, longitude);
                // Each marker keeps the full LocationMarker as JSON in its snippet, next to its
                // generated icon and position.
                MarkerOptions markerOptions = new MarkerOptions()
                        .draggable(false)
                        .icon(createMarkerIcon(new MapMarker(null, null, locationMarker.getTitle(), null, i, null, null, 107, null), showLocationTitle))
                        .position(latLng)
                        .snippet(JsonHelper.INSTANCE.toJson(locationMarker));
                // With titles shown, the icon is anchored at 70% of its height instead of its
                // centre, so the coordinate sits lower within the icon.
                if (showLocationTitle) {
                    markerOptions.anchor(0.5f, 0.7f);
                } else {
                    markerOptions.anchor(0.5f, 0.5f);
                }
                if (map != null) {
                    map.addMarker(markerOptions);
                }
                //每一个经纬度都进行计算，取到4个点的经纬度，指定4个marker左上角、左下角、右上角、右下角，得出最适合的放大倍率
                builder.include(latLng);
            }
        }
        //执行animateCamera方法时，选取包含所有的maker的放大倍率最高的那个，执行移动和缩放
        bounds = builder.build();
        if (bounds != null) {
            if (map != null) {
                // The camera fits all included points with 43 dp of padding left and right and 25
                // dp at the bottom. The top gets 65 dp when titles are shown and 25 dp otherwise,
                // leaving extra room above the highest marker.
                map.animateCamera(
                        CameraUpdateFactory.newLatLngBoundsRect(
                                bounds,
                                DensityUtils.dpToPx(ShareMapOneFragment.this, 43),
                                DensityUtils.dpToPx(ShareMapOneFragment.this, 43),
                                showLocationTitle ? DensityUtils.dpToPx(ShareMapOneFragment.this, 65) : DensityUtils.dpToPx(ShareMapOneFragment.this, 25),
                                DensityUtils.dpToPx(ShareMapOneFragment.this, 25)
                        ));
            }
        }
    }
}
