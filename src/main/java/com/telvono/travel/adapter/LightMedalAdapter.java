/*
 * Shows province medals in item_light_medal rows. With two or more items the list becomes an
 * endless loop: getItemCount reports Integer.MAX_VALUE, and onBindItem maps each position back
 * onto the real data with a modulo. With exactly one item the name text is hidden and only the
 * medal icon shows. With zero items the list is empty.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.light.NewProvinceInfoResp;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class LightMedalAdapter extends BaseQuickAdapter<NewProvinceInfoResp> {
    public LightMedalAdapter() {
        super(R.layout.item_light_medal);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, NewProvinceInfoResp provinceInfo, int position) {
        NewProvinceInfoResp loopedInfo;
        // When getDataSize() exceeds 1, the position is reduced modulo the data size. For example, position
        // 7 with 3 items reads item 1.
        if (getDataSize() > 1) {
            List<NewProvinceInfoResp> data = getData();
            // The modulo keeps every position inside the data. For example, with 3 items,
            // positions 3, 4 and 5 read items 0, 1 and 2 again.
            loopedInfo = data.get(position % (data == null ? 0 : data.size()));
        } else {
            // With one item or none, the looped lookup is skipped and the item passed to this call
            // is used instead.
            loopedInfo = null;
        }

        // 设置名称(如果是循环数据就取模，否则还是用实际的position)
        NewProvinceInfoResp provinceInfoResp = getDataSize() > 1 ? loopedInfo : provinceInfo;
        // The name is written in both modes but is visible only in looping mode.
        holder.setText(R.id.name_text, provinceInfoResp != null ? provinceInfoResp.getName() : null)
                .setVisible(R.id.name_text, getDataSize() > 1);

        ImageView imageView = (ImageView) holder.getView(R.id.medal_image);
        // When the resolved item is null, a null icon URL reaches ImageLoader, and the blue medal
        // placeholder covers both loading and error.
        ImageLoader.loadImage(
                imageView,
                provinceInfoResp != null ? provinceInfoResp.getIcon() : null,
                R.mipmap.ic_medal_place_hodler_blue,
                R.mipmap.ic_medal_place_hodler_blue,
                false,
                new CircleCropTransform(imageView),
                null,
                null,
                104,
                null);

    }

    // 多于一项时无限循环
    @Override
    public int getItemCount() {
        // Positions past the real data stay valid because onBindItem maps them back with the modulo.
        return getDataSize() > 1 ? Integer.MAX_VALUE : getDataSize();
    }
}
