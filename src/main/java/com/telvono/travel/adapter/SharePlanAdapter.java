/*
 * Shows one shared day plan per row: a date or numbered-day header, then the day's location names
 * joined into one spanned line with an arrow image between neighbours.
 */
package com.telvono.travel.adapter;

import android.widget.TextView;

import com.telvono.travel.R;
import com.telvono.travel.entity.plan.ShareItemEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;
import unnamed.SpanTextBuilder;
import kotlin.collections.CollectionsKt;

/**
 * description ：分享每日计划
 */
public final class SharePlanAdapter extends BaseQuickAdapter<ShareItemEntity> {

    public SharePlanAdapter() {
        super(R.layout.item_share_plan);
    }

    @Override
    public void onBindItem(ViewHolder holder, ShareItemEntity item, int position) {
        holder.getClass();
        item.getClass();
        TextView tvScenicSpot = (TextView) holder.setText(R.id.tv_tab_day,
                        item.getTime() > 0
                                ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, item.getTime(), "M月d日", null, 4, null)
                                : getContext2().getString(R.string.str_tab_day, item.getDay()))
                .getView(R.id.tv_scenic_spot);
        SpanTextBuilder.Builder builder = SpanTextBuilder.with(getContext2(), "");

        int index = 0;
        // Example: locations A, B and C build "A [arrow] B [arrow] C", with no arrow after the
        // last name. An empty list leaves the line empty.
        for (Object location : item.getLocationList()) {
            int next = index + 1;
            // The index can only be negative if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Each location is cast to String, so a non-String element throws ClassCastException.
            builder.append((String) location);
            if (index != item.getLocationList().size() - 1) {
                builder.append(" ").appendImage(R.mipmap.ic_arrow).append(" ");
            }

            index = next;
        }

        builder.into(tvScenicSpot);
    }
}
