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
        super(2131493212);
    }

    @Override
    public void z(@NonNull ViewHolder holder, NewProvinceInfoResp provinceInfo, int position) {
        NewProvinceInfoResp loopedInfo;
        // When M() exceeds 1, the position is reduced modulo the data size. For example, position
        // 7 with 3 items reads item 1.
        if (M() > 1) {
            List<NewProvinceInfoResp> data = getData();
            loopedInfo = getData().get(position % (data == null ? 0 : data.size()));
        } else {
            loopedInfo = null;
        }

        // 设置名称(如果是循环数据就取模，否则还是用实际的position)
        NewProvinceInfoResp provinceInfoResp = M() > 1 ? loopedInfo : provinceInfo;
        // In the looped case the passed provinceInfo is ignored and the modulo item is shown.
        holder.o(R.id.name_text, provinceInfoResp != null ? provinceInfoResp.getName() : null)
                .t(R.id.name_text, M() > 1);

        ImageView imageView = (ImageView) holder.a(R.id.medal_image);
        ImageLoader.loadImage(
                imageView,
                provinceInfoResp != null ? provinceInfoResp.getIcon() : null,
                2131689964,
                2131689964,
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
        // Positions past the real data stay valid because z maps them back with the modulo.
        return M() > 1 ? Integer.MAX_VALUE : M();
    }
}
