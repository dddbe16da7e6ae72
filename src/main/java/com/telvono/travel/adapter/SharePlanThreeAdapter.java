/*
 * Binds one folded day card for each entry of a shared trip plan. Each card gets a localized title
 * built from the day and its trip count, a stop list fed the entry's sub items, and a background
 * and title colour that alternate from card to card.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.DetailListTitleEntity;
import com.telvono.travel.ui.view.ShareTripTextView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;


public final class SharePlanThreeAdapter extends BaseQuickAdapter<DetailListTitleEntity> {

    public SharePlanThreeAdapter() {
        super(R.layout.item_share_detail_fold_three);
    }

    @Override
    public void onBindItem(ViewHolder holder, DetailListTitleEntity item, int position) {
        // Parity is taken after subtracting the header rows. The first data card (position equal
        // to getHeaderCount()) gets the white card and black title, and the next gets the grey
        // one. The list is hidden when sub items are null or empty.
        holder.setText(R.id.tv_title, getContext2().getString(R.string.travel_planner_day_trip_count, item.getDay(), item.getTripCount()))
                .setVisible(R.id.rv_detail_list_three, !(item.getSubItems() == null || item.getSubItems().isEmpty()))
                .setBackgroundRes(R.id.root_view_three, (position - getHeaderCount()) % 2 == 0 ? R.mipmap.shape_round_15_solid_white_stroke_ddd : R.mipmap.shape_round_15_solid_f6f7f9_stroke_d8d8d8)
                .setTextColorRes(R.id.tv_title, (position - getHeaderCount()) % 2 == 0 ? R.color.black : R.color.gray_text);
        ((ShareTripTextView) holder.getView(R.id.rv_detail_list_three)).setEntities(item.getSubItems());
    }
}
