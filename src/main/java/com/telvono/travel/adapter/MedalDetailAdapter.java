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
        super(2131493222);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, MedalResp medalResp, int i) {
        // The item is dereferenced without a null check, so entries must be non-null.
        ImageView view = (ImageView) viewHolder.getView(R.id.iv_medalIcon);
        // isGet picks placeholder, error image and background together, keeping earned and
        // unearned medals distinct.
        ImageLoader.load(view, medalResp.getIcon(), medalResp.isGet() ? 2131689964 : 2131689965, medalResp.isGet() ? 2131689964 : 2131689965, false, new CircleCropTransform(view), null, null, 104, null);
        view.setBackgroundResource(medalResp.isGet() ? 2131689578 : 2131689579);
    }
}
