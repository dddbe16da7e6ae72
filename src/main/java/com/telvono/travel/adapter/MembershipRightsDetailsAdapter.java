/*
 * Shows each membership right as a row with its title, a hint line and a circle-cropped image
 * loaded from the entity's image value.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.user.MembershipRightsEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class MembershipRightsDetailsAdapter
        extends BaseQuickAdapter<MembershipRightsEntity> {

    public MembershipRightsDetailsAdapter() {
        super(R.layout.item_membership_rights_details);
    }

    @Override
    public void onBindItem(ViewHolder holder, MembershipRightsEntity item,
            int position) {
        if (item == null) return;

        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_title_hint, item.getHint());

        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_image);
        Integer placeholder = R.mipmap.ic_default_avatar;
        // The default avatar resource is passed for both image-slot arguments, together with a
        // circle-crop transform bound to the same ImageView; the other trailing arguments are
        // passed through unchanged.
        ImageLoader.load(ivIcon, item.getImage(),
                placeholder, placeholder,
                new CircleCropTransform(ivIcon),
                null, 16, null);
    }
}
