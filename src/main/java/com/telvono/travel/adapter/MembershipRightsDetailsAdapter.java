package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.user.MembershipRightsEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class MembershipRightsDetailsAdapter
        extends BaseQuickAdapter<MembershipRightsEntity> {

    public MembershipRightsDetailsAdapter() {
        super(2131493227);
    }

    @Override
    public void onBindItem(ViewHolder holder, MembershipRightsEntity item,
            int position) {
        // A null item leaves the recycled row as it was.
        if (item == null) return;

        holder.setText(2131298688, item.getTitle())
                .setText(2131298689, item.getHint());

        ImageView ivIcon = (ImageView) holder.getView(2131296881);
        // The same drawable is passed for both placeholder slots, and the icon is cropped to a
        // circle.
        Integer placeholder = 2131689792;
        ImageLoader.load(ivIcon, item.getImage(),
                placeholder, placeholder,
                new CircleCropTransform(ivIcon),
                null, 16, null);
    }
}
