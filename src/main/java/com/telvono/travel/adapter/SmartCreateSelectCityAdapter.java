/*
 * Shows city names with one of three row layouts, chosen by the cityType fixed at construction.
 * Type 0 uses the unselected-city layout, 1 the selected-city layout and any other value the
 * edit-plan layout. Because the view type ignores position, all rows of one adapter share a
 * layout.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.AreaInfo;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartCreateSelectCityAdapter extends BaseQuickAdapter<AreaInfo> {
    public final int cityType;

    public SmartCreateSelectCityAdapter(int i) {
        this.cityType = i;
    }

    /**
     * Bit 1 of the mask marks the first argument as omitted, in which case cityType defaults to 0.
     */
    public SmartCreateSelectCityAdapter(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }

    @Override
    public void onBindItem(ViewHolder holder, AreaInfo bean, int i) {
        holder.setText(R.id.city_name, bean.getName());
    }

    // The view type is the layout resource for the configured city type
    @Override
    public int getItemViewType(int position) {
        int type = this.cityType;
        if (type == 0) {
            return R.layout.item_smart_create_unselect_city;
        }
        return type != 1 ? R.layout.item_edit_plan_select_city : R.layout.item_smart_create_select_city;
    }

    /**
     * Equivalent to passing city type 0, the unselected-city layout.
     */
    public SmartCreateSelectCityAdapter() {
        this(0, 1, null);
    }
}
