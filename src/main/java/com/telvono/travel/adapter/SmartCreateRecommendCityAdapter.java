/*
 * Lists recommended cities and highlights one of them. The row whose position equals
 * selectedPosition gets a different text color and shows its sub-state view, while every other row
 * uses color_b5 and hides it. selectedPosition starts at 0, so the first row is highlighted until
 * it is changed.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.AreaInfo;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class SmartCreateRecommendCityAdapter extends BaseQuickAdapter<AreaInfo> {
    public int selectedPosition;

    public SmartCreateRecommendCityAdapter() {
        super(R.layout.item_smart_create_recommend_city);
    }

    @Override
    public void onBindItem(ViewHolder holder, AreaInfo bean, int i) {
        holder.setText(R.id.city_name, bean.getName()).setTextColorRes(R.id.city_name, this.selectedPosition == i ? 2131099710 : R.color.color_b5).setVisible(R.id.sub_state, this.selectedPosition == i);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Only stores the index; the owner must refresh the old and new rows for the highlight to
     * move.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
