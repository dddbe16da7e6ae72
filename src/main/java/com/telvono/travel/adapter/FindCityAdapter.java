/*
 * Binds FindCityResp items into item_find_city rows: a city name, an introduction line and an
 * image loaded through ImageLoader with a circle-crop transform. The name is the Chinese name when
 * it is non-empty, and the plain name when it is empty.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.find.FindCityResp;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class FindCityAdapter extends BaseQuickAdapter<FindCityResp> {
    public FindCityAdapter() {
        super(R.layout.item_find_city);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, FindCityResp findCityResp, int position) {
        // A null item returns before any text or image is written to the row.
        if (findCityResp == null) {
            return;
        }

        // 设置文本
        holder.setText(
                        R.id.city_text,
                        findCityResp.getCName().length() == 0 ? findCityResp.getName() : findCityResp.getCName())
                .setText(R.id.tip_text, findCityResp.getIntroduction());

        // 设置图片
        ImageView cityIcon = (ImageView) holder.getView(R.id.city_icon);
        // The same drawable id serves as both placeholder and error image, and a new transform is
        // created for this view on every bind.
        ImageLoader.loadImage(
                cityIcon,
                findCityResp.getImg(),
                2131230910,
                2131230910,
                false,
                new CircleCropTransform(cityIcon),
                null,
                null,
                104,
                null);
    }
}
