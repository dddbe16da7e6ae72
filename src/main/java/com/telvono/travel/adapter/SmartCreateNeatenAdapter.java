/*
 * Binds the review list of smart trip creation, where day title rows are followed by checkable
 * location rows. getItemType splits the two kinds by isTitle, and onBindItem fills them.
 * onBindPayload updates only the checkbox when a change is posted with the "checked" or
 * "unChecked" payload.
 */
package com.telvono.travel.adapter;

import android.widget.TextView;

import com.telvono.travel.R;
import com.telvono.travel.entity.collect.CollectLocationReq;
import com.telvono.travel.entity.smartCreate.SmartNeatenEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.DensityUtils;

/**
 * @description: 智能行程建立的整理页面的适配器
 */
public final class SmartCreateNeatenAdapter extends BaseQuickAdapter<SmartNeatenEntity> {

    @Override
    public void onBindItem(ViewHolder holder, SmartNeatenEntity item, int position) {
        if (item.isTitle()) {
            // Titled as the trip tab titles its days, so a title reads apart from its day tab.
            holder.setText(R.id.tv_content,
                    item.getTime() > 0 ?
                            getContext2().getString(R.string.trip_day_date, item.getDay(), DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, item.getTime(), "M.d EE", null, 4, null)) :
                            getContext2().getString(R.string.string_plan_chat_places, item.getDay()));

            TextView tvContent = (TextView) holder.getView(R.id.tv_content);
            // The view's own layout padding is stored in a tag on its first bind. A later bind as
            // the last row can then restore it after the view was recycled with changed padding.
            int[] layoutPadding = (int[]) tvContent.getTag(R.id.tv_content);
            if (layoutPadding == null) {
                layoutPadding = new int[]{tvContent.getPaddingLeft(), tvContent.getPaddingTop(), tvContent.getPaddingRight(), tvContent.getPaddingBottom()};
                tvContent.setTag(R.id.tv_content, layoutPadding);
            }
            // Titles other than the last get zero side padding and a top padding of 13dp at
            // position 0 or 19dp elsewhere. The bottom padding is 11dp when the next row is also a
            // title and 18dp when a location follows. For example, position 0 followed by a
            // location gives 13dp top and 18dp bottom.
            if (position < getData().size() - 1) {

                if (getData().get(position + 1).isTitle()) {
                    if (position == 0) {
                        tvContent.setPadding(0, DensityUtils.dp(getContext2(), 13), 0, DensityUtils.dp(getContext2(), 11));

                    } else {
                        tvContent.setPadding(0, DensityUtils.dp(getContext2(), 19), 0, DensityUtils.dp(getContext2(), 11));
                    }

                } else {
                    if (position == 0) {
                        tvContent.setPadding(0, DensityUtils.dp(getContext2(), 13), 0, DensityUtils.dp(getContext2(), 18));

                    } else {
                        tvContent.setPadding(0, DensityUtils.dp(getContext2(), 19), 0, DensityUtils.dp(getContext2(), 18));
                    }
                }
            } else {
                tvContent.setPadding(layoutPadding[0], layoutPadding[1], layoutPadding[2], layoutPadding[3]);
            }

        } else {
            CollectLocationReq location = item.getLocation();
            // A missing location leaves the name text null; the checkbox mirrors isCheck.
            holder.setText(R.id.tv_location, location != null ? location.getName() : null)
                    .setChecked(R.id.cb, item.isCheck());
        }
    }

    @Override
    public void onBindPayload(ViewHolder holder, SmartNeatenEntity item, int position, List payloads) {
        super.onBindPayload(holder, item, position, payloads);

        // "checked" is tested first, so if both payloads are present the box ends up checked.
        if (payloads.contains("checked")) {
            holder.setChecked(R.id.cb, true);

        } else if (payloads.contains("unChecked")) {
            holder.setChecked(R.id.cb, false);
        }
    }

    @Override
    public int getItemType(SmartNeatenEntity item, int position) {
        return item.isTitle() ? R.layout.item_smart_create_neaten_title : R.layout.item_smart_create_neaten;
    }
}
