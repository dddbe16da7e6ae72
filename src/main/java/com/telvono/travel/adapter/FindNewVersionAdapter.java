/*
 * Lists update-note lines, writing each string into tv_update_text of an item_check_update_content
 * row.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * 版本更新adapter
 */
public final class FindNewVersionAdapter extends BaseQuickAdapter<String> {

    public FindNewVersionAdapter() {
        super(R.layout.item_check_update_content);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, String s, int position) {
        // The string is passed straight to setText without a null check.
        holder.setText(R.id.tv_update_text, s);
    }
}
