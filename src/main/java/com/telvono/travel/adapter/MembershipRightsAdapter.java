/*
 * Lists membership rights, each with a title, a hint and a circular icon.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.user.MembershipRightsEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class MembershipRightsAdapter extends BaseQuickAdapter<MembershipRightsEntity> {

    public MembershipRightsAdapter() {
        super(R.layout.item_membership_rights);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, MembershipRightsEntity membershipRightsEntity, int i) {
        // A null item returns early, so the recycled row keeps its previous content.
        if (membershipRightsEntity == null) {
            return;
        }
        viewHolder.setText(R.id.tvTitle, membershipRightsEntity.getTitle()).setText(R.id.tvHint, membershipRightsEntity.getHint());
        ImageView view = (ImageView) viewHolder.getView(R.id.ivIcon);
        // The preview image is circle-cropped, and the default avatar resource fills both image
        // slots.
        ImageLoader.loadImage(view, membershipRightsEntity.getPerViewImage(), R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar, new CircleCropTransform(view), null, 16, null);
    }
}
