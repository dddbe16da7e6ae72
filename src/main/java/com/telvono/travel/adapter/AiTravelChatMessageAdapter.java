/*
 * Shows each follow-up question string in tv_message; a null item leaves the recycled view's
 * earlier text unchanged.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class AiTravelChatMessageAdapter extends BaseQuickAdapter<String> {

    public AiTravelChatMessageAdapter() {
        super(R.layout.item_rlv_ai_chat_message);
    }

    @Override
    public void onBindItem(ViewHolder holder, String item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_message, item);
        }
    }
}
