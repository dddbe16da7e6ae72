/*
 * Lists nearby places, showing each place's title, its straight-line distance from currentLocation
 * with its description, and a check mark on the place equal to selectedLocation. Callers set both
 * locations as plain fields, and setting them does not notify, so rows show new values only once
 * rebound. isSameLocation decides which row carries the check mark.
 */
package com.telvono.travel.adapter;

import android.view.View;

import com.telvono.travel.R;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.telvono.travel.entity.map.LocationAddress;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MathUtils;

public final class PlanChatNearbyAdapter extends BaseQuickAdapter<LocationAddress> {

    public LocationAddress currentLocation;
    public LocationAddress selectedLocation;

    public PlanChatNearbyAdapter() {
        super(R.layout.item_plan_chat_nearby);
    }

    public final void setCurrentLocation(LocationAddress currentLocation) {
        this.currentLocation = currentLocation;
    }

    public final void setSelectedLocation(LocationAddress selectedLocation) {
        this.selectedLocation = selectedLocation;
    }

    @Override
    public void onBindItem(ViewHolder holder, LocationAddress item, int position) {
        // Stays 0 when the current location or the item lacks a latitude or longitude, so the
        // address line then shows a distance of 0.
        int distance = 0;
        LocationAddress current = currentLocation;
        if ((current != null ? current.getLatitude() : null) != null
                && current.getLongitude() != null
                && item.getLatitude() != null
                && item.getLongitude() != null) {
            LatLng currentLatLng = new LatLng(current.getLatitude() != null ? current.getLatitude() : 0.0, current.getLongitude() != null ? current.getLongitude() : 0.0);
            LatLng itemLatLng = new LatLng(item.getLatitude() != null ? item.getLatitude() : 0.0, item.getLongitude() != null ? item.getLongitude() : 0.0);
            // The AMap straight-line distance is truncated to int and raised to at least 1. A
            // place 0.4 away therefore shows 1, which keeps 0 for the unknown case.
            distance = MathUtils.atLeast((int) AMapUtils.calculateLineDistance(currentLatLng, itemLatLng), 1);
        }

        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.address, getContext2().getString(R.string.string_plan_chat_nearby_address, distance, (item.getDesc() == null ? "" : item.getDesc())));
        // INVISIBLE keeps the check mark's space, so rows line up whether or not they are checked.
        holder.getView(R.id.check).setVisibility(isSameLocation(selectedLocation, item)
                ? View.VISIBLE
                : View.INVISIBLE);
    }

    /**
     * Places match only if latitude, longitude and POI id are all equal, with null equal to null.
     * A null left side matches only an item whose three fields are all null. The right side is
     * dereferenced, so it must not be null.
     */
    public final boolean isSameLocation(LocationAddress left, LocationAddress right) {
        return Intrinsics.areEqual(left != null ? left.getLatitude() : null, right.getLatitude())
                && Intrinsics.areEqual(left != null ? left.getLongitude() : null, right.getLongitude())
                && Intrinsics.areEqual(left != null ? left.getPoiId() : null, right.getPoiId());
    }


}
