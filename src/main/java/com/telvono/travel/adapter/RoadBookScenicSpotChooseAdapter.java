/*
 * Builds a day-grouped picker of trip stops from a mixed list of DayScenicSpotTitle headers and
 * DetailListEntity rows. getItemType and onBindItem both branch on instanceof. Title rows show the
 * day, a select-all or deselect-all toggle, and a count of selected stops out of the total. Stop
 * rows show a selection icon, a name chosen by schedule type, and a tinted type icon.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.roadbook.DayScenicSpotTitle;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

/**
 * description ：选择景点
 */
public final class RoadBookScenicSpotChooseAdapter extends BaseQuickAdapter<Object> {

    @Override
    public int getItemType(Object item, int position) {
        // Any item that is not a DetailListEntity gets the title layout, including objects of
        // other types, which onBindItem then leaves unbound.
        if (item instanceof DetailListEntity) {
            return R.layout.item_roadbook_scenic_spot_poi;
        } else {
            return R.layout.item_roadbook_scenic_spot_title;
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, Object item, int position) {
        holder.getClass();
        if (item instanceof DayScenicSpotTitle data) {
            List<Object> subItems = data.getSubItems();
            int size;
            // A null subItems list counts as 0 stops.
            if (subItems != null) {
                size = subItems.size();
            } else {
                size = 0;
            }
            holder.setText(R.id.tv_title, getContext2().getString(R.string.text_day, data.getDay()))
                    .setText(R.id.tv_select_all, data.getCount() == size ? R.string.text_de_select_all : R.string.text_select_all)
                    .setText(R.id.tv_select_count, getContext2().getString(R.string.text_select_spot, data.getCount(), size));
        } else if (item instanceof DetailListEntity data) {
            ImageView ivIcon = (ImageView) holder.setImageResource(R.id.iv_selected, data.isChecked() ? R.mipmap.icon_common_selected_h : R.mipmap.icon_common_selected).getView(R.id.iv_icon);
            String text = null;
            // Schedule type 0 reads the traffic entity, 1 reads the location and 2 reads the
            // hotel. Any other value sets a null name.
            switch (data.getScheduleType()) {
                case 0:
                    StringBuilder builder = new StringBuilder();
                    TravelTrafficEntity traffic = data.getTraffic();
                    // StringBuilder.append of a null String appends "null", so a row with no
                    // traffic entity reads "null -> null".
                    builder = builder.append(traffic != null ? traffic.getDepPlace() : null).append(" -> ");
                    traffic = data.getTraffic();
                    if (traffic != null) {
                        text = traffic.getArrPlace();
                    }
                    holder.setText(R.id.tv_poi_name, builder.append(text).toString());
                    break;
                case 1:
                    TravelLocationEntity location = data.getLocation();
                    holder.setText(R.id.tv_poi_name, location != null ? location.getName() : null);
                    break;
                case 2:
                    TravelHotelEntity hotel = data.getHotel();
                    holder.setText(R.id.tv_poi_name, hotel != null ? hotel.getName() : null);
                    break;
                default:
                    holder.setText(R.id.tv_poi_name, null);
                    break;
            }

            ivIcon.setImageResource(data.getIcon());
            // getIconBackgroundColor is resolved as a color resource through the context and
            // applied as a background tint, while getIcon sets the image itself.
            ivIcon.setBackgroundTintList(ColorStateList.valueOf(getContext2().getColor(data.getIconBackgroundColor())));
        }
    }
}
