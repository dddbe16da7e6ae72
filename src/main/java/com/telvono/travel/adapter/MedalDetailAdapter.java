/*
 * Binds medals as round icons whose placeholder and stamp background depend on whether the medal
 * has been obtained.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.light.MedalResp;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class MedalDetailAdapter extends BaseQuickAdapter<MedalResp> {

    public MedalDetailAdapter() {
        super(R.layout.item_medal_detail);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, MedalResp medalResp, int i) {
        ImageView view = (ImageView) viewHolder.getView(R.id.iv_medalIcon);
        // Obtained medals use the blue placeholder and the rest use the gray one. The same
        // resource fills both image slots, and the icon is circle-cropped.
        ImageLoader.load(view, medalResp.getIcon(), medalResp.isGet() ? R.mipmap.ic_medal_place_hodler_blue : R.mipmap.ic_medal_place_hodler_gray, medalResp.isGet() ? R.mipmap.ic_medal_place_hodler_blue : R.mipmap.ic_medal_place_hodler_gray, false, new CircleCropTransform(view), null, null, 104, null);
        // The stamp background is set on the same view as the loaded icon and follows the same
        // `isGet` test.
        view.setBackgroundResource(medalResp.isGet() ? R.mipmap.bg_stamp_get : R.mipmap.bg_stamp_un_get);
    }
}
