/*
 * Lists hot-search strings, one per item_recommend_hot row.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * description ：热门搜索
 */
public final class RecommendHotAdapter extends BaseQuickAdapter<String> {

    public RecommendHotAdapter() {
        super(R.layout.item_recommend_hot);
    }

    @Override
    public void onBindItem(ViewHolder holder, String item, int position) {
        holder.getClass();
        // A null item returns early, so tv_hot_content keeps whatever text the view already holds.
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_hot_content, item);
    }
}
