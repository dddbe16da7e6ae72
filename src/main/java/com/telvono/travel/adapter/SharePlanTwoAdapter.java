/*
 * Flattens a shared plan into day title rows and event rows of mixed types. getItemType picks a
 * layout for each item, and onBindItem repeats the same checks so each row fills only the views
 * its layout has. Day rows get a day label, events with a route record get a map, and other events
 * get a one-line text chosen by schedule type.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.DetailListTitleEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;
import com.telvono.travel.ui.view.map.MapLoadingView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.StringUtils;

public final class SharePlanTwoAdapter extends BaseQuickAdapter<Object> {

    /**
     * Title rows use the fold layout. An event with a route record takes the map layout, and all
     * other events take the trip layout. Items of any other class fall through to 0.
     */
    @Override
    public int getItemType(Object item, int position) {
        if (item instanceof DetailListTitleEntity) {
            return R.layout.item_share_detail_fold_two;

        } else if (item instanceof DetailListEntity) {
            return ((DetailListEntity) item).getTransportRecordEntity() != null ? R.layout.share_item_event_two_map : R.layout.share_item_event_two_trip;
        }

        return 0;
    }

    @Override
    public void onBindItem(ViewHolder holder, Object item, int position) {
        // Binding also marks the day entity expanded, which changes the item itself and not just
        // the row.
        if (item instanceof DetailListTitleEntity) {
            holder.setText(R.id.tv_title_two, getContext2().getString(R.string.travel_planner_list_day, ((DetailListTitleEntity) item).getDay()));
            ((DetailListTitleEntity) item).setExpanded(true);

        }

        if (item instanceof DetailListEntity) {
            final DetailListEntity entity = (DetailListEntity) item;

            // Schedule types 3 and 4 without a route record get no content here; the row keeps
            // what its layout shows.
            if (entity.getTransportRecordEntity() == null && entity.getScheduleType() >= 3 && entity.getScheduleType() < 5) {
                return;
            }

            LocationRouteEntity routeEntity = entity.getTransportRecordEntity();

            // A route record takes precedence over the schedule type: the map is bound, and the
            // method returns before any text is set.
            if (routeEntity != null) {
                MapLoadingView mapLoadingView = (MapLoadingView) holder.getView(R.id.map_loading_two);
                mapLoadingView.bindRouteEntity(routeEntity, 1, 1.5f, 11f, 5f, false, null);
                return;

            }

            // Type 0 shows traffic, 1 a location and 2 a hotel. Any other type, or a null entity,
            // leaves tv_content_two untouched.
            switch (entity.getScheduleType()) {
                case 0:
                    TravelTrafficEntity trafficEntity = entity.getTraffic();

                    if (trafficEntity != null) {
                        // Reads as departure place and terminal, a dash, then arrival place and
                        // terminal; only the place names are trimmed.
                        holder.setText(R.id.tv_content_two, StringUtils.trim(trafficEntity.getDepPlace()).toString()
                                + " " + trafficEntity.getDepTerminal()
                                + " \u2014 "
                                + StringUtils.trim(trafficEntity.getArrPlace()).toString()
                                + " " + trafficEntity.getArrTerminal());
                    }
                    break;

                case 1:
                    TravelLocationEntity locationEntity = entity.getLocation();

                    if (locationEntity != null) {
                        holder.setText(R.id.tv_content_two, StringUtils.trim(locationEntity.getName()).toString());
                    }
                    break;

                case 2:
                    TravelHotelEntity hotelEntity = entity.getHotel();

                    if (hotelEntity != null) {
                        holder.setText(R.id.tv_content_two, StringUtils.trim(hotelEntity.getName()).toString());
                    }
                    break;
            }
        }
    }
}
