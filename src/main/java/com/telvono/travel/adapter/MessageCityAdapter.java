/*
 * Renders recommended cities for an AI travel chat: name, description, cover image and up to two
 * tags, each tag hidden when absent.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.travel.entity.ai.newchat.MessageCityEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.ImageLoader;
import unnamed.ListUtils2;

public final class MessageCityAdapter extends BaseQuickAdapter<MessageCityEntity> {

    public MessageCityAdapter() {
        super(R.layout.item_rlv_ai_travel_city_recommend_location);
    }

    /**
     * Null is treated as an empty string, and an empty string hides the view, so the text and
     * visibility are always set together.
     */
    public void setTextOrHide(TextView tv, String data) {
        if (null == data) data = "";
        tv.setText(data);
        tv.setVisibility(data.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindItem(ViewHolder holder, MessageCityEntity item, int position) {
        if (item == null) return;

        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_desc, item.getDescription());

        Integer placeholder = R.mipmap.ic_ai_placehoder;
        ImageLoader.loadWithOptions((ImageView) holder.getView(R.id.iv_cover),
                item.getImage(), placeholder, placeholder,
                false, null, null, null, 120, null);
        // getOrNull gives null for a missing index. With tags ["beach"], the first tag shows and
        // the second view is hidden.
        setTextOrHide((TextView) holder.getView(R.id.tv_tag_one), ListUtils2.getOrNull(item.getTags(), 0));
        setTextOrHide((TextView) holder.getView(R.id.tv_tag_two), ListUtils2.getOrNull(item.getTags(), 1));
    }
}
