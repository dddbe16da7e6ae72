/*
 * Fills a mixed list of day title rows and schedule rows for a trip overview. getItemType picks
 * the layout: a title layout for DetailListTitleEntity, a route layout for a DetailListEntity that
 * carries a transport record, and the plain detail layout otherwise. onBindItem follows the same
 * split. Plain schedule rows get a one-line description chosen by the entity's schedule type.
 * Where the remark text or the city walk text is missing, a string resource is shown in its place.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.DetailListTitleEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;
import com.telvono.travel.entity.travel.record.TravelCityWalkRecordEntity;
import com.telvono.travel.ui.view.map.MapLoadingView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;
import unnamed.StringUtils;

public final class DetailOverviewAdapter extends BaseQuickAdapter<Object> {
   @Override
   public int getItemType(Object item, int position) {
      if (item instanceof DetailListTitleEntity) {
         return R.layout.item_detail_list_title;
      } else if (item instanceof DetailListEntity) {
         return ((DetailListEntity)item).getTransportRecordEntity() != null ? R.layout.item_detail_list_route : R.layout.item_detail_list;
      } else {
         // Items of any other class get type 0, and onBindItem fills nothing for them.
         return 0;
      }
   }

   @Override
   public void onBindItem(ViewHolder viewHolder, Object item, int position) {
      if (item instanceof DetailListTitleEntity) {
         DetailListTitleEntity titleEntity = (DetailListTitleEntity)item;
         String title;
         if (titleEntity.getDay() == 9999) {
            title = this.getContext2().getString(R.string.detail_others);
         } else if (titleEntity.getTime() > 0L) {
            // The day's number with its date, so the title reads apart from its day tab.
            title = this.getContext2().getString(R.string.trip_day_date, titleEntity.getDay(), DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, titleEntity.getTime(), "M.d EE", null, 4, null));
         } else {
            // With no time value, only the day number is shown.
            title = this.getContext2().getString(R.string.detail_day_display_format, titleEntity.getDay());
         }

         // The night line shows only for a numbered day with no sub items, e.g. day 3 with an
         // empty sub list; a day that has entries hides it.
         viewHolder.setText(R.id.name, title).setVisible(R.id.night_line, titleEntity.getDay() != 9999 && titleEntity.getSubItems().isEmpty());
         // The title is marked expanded on every bind, whatever state it held before.
         titleEntity.setExpanded(true);
      }

      if (item instanceof DetailListEntity) {
         DetailListEntity detailEntity = (DetailListEntity)item;
         LocationRouteEntity routeEntity = detailEntity.getTransportRecordEntity();
         // Route rows draw only their map. Returning here keeps the description code below from
         // running against the route layout.
         if (routeEntity != null) {
            MapLoadingView mapView = (MapLoadingView)viewHolder.getView(R.id.mapView);
            mapView.bindRouteEntity(routeEntity, 1, 2f, 10f, 5f, false, null);
            return;
         }

         // Types 0 to 4 cover traffic, location, hotel, remark and city walk. Any other type, or a
         // null traffic, location or hotel entity, sets no text, so the row keeps whatever its
         // recycled view already showed.
         int scheduleType = detailEntity.getScheduleType();
         if (scheduleType == 0) {
            TravelTrafficEntity trafficEntity = detailEntity.getTraffic();
            if (trafficEntity != null) {
               // Departure and arrival join as place, space, terminal, e.g. Beijing with T3 and
               // Shanghai with T2 reads "Beijing T3 — Shanghai T2".
               String trafficText = StringUtils.trim(trafficEntity.getDepPlace()).toString() + ' ' + trafficEntity.getDepTerminal() + " — " + StringUtils.trim(trafficEntity.getArrPlace()).toString() + ' ' + trafficEntity.getArrTerminal();
               viewHolder.setText(R.id.description, trafficText);
            }
         } else if (scheduleType == 1) {
            TravelLocationEntity locationEntity = detailEntity.getLocation();
            if (locationEntity != null) {
               viewHolder.setText(R.id.description, StringUtils.trim(locationEntity.getName()).toString());
            }
         } else if (scheduleType == 2) {
            TravelHotelEntity hotel = detailEntity.getHotel();
            if (hotel != null) {
               viewHolder.setText(R.id.description, StringUtils.trim(hotel.getName()).toString());
            }
         } else if (scheduleType == 3) {
            TravelImageTextRemarkEntity imageTextRemarkEntity = detailEntity.getImageText();
            String remarkText = imageTextRemarkEntity != null ? imageTextRemarkEntity.getBriefText() : null;
            // A null or blank brief text falls back to the remarks hint string.
            if (remarkText == null || StringUtils.isBlank(remarkText)) {
               remarkText = this.getContext2().getString(R.string.instant_shortcut_remarks_hint);
            }

            viewHolder.setText(R.id.description, remarkText);
         } else if (scheduleType == 4) {
            TravelCityWalkRecordEntity cityWalk = detailEntity.getCityWalk();
            String cityWalkBriefText;
            // Only a null cityWalk or a null brief text falls back; unlike the remark case, a
            // blank brief text is shown as it is.
            if (cityWalk == null || (cityWalkBriefText = cityWalk.getBriefText()) == null) {
               cityWalkBriefText = this.getContext2().getString(R.string.detail_map_city_walk);
            }

            viewHolder.setText(R.id.description, cityWalkBriefText);
         }
      }

   }
}
