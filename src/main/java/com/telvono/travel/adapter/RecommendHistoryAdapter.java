/*
 * Shows each search-history string in its own item_recommend_history row.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * description ：搜索记录
 */
public final class RecommendHistoryAdapter extends BaseQuickAdapter<String> {

    public RecommendHistoryAdapter() {
        super(R.layout.item_recommend_history);
    }

    @Override
    public void onBindItem(ViewHolder holder, String item, int position) {
        holder.getClass();
        // A null string returns before any text is set, so tv_history_content keeps whatever text
        // the view already holds.
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_history_content, item);
    }
}
