/*
 * Shows plan members as circular avatars. `layoutMode` picks between a member layout and a bill
 * layout, and both are bound the same way.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class MemberAvatarAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    /**
     * Modes 0 and 2 use the member avatar layout, and any other value uses the bill avatar layout.
     * Set it before rows are created, because the type is read in `getItemType`.
     */
    public int layoutMode;

    public final void setLayoutMode(int i) {
        layoutMode = i;
    }

    @Override
    public int getItemType(PlanMemberEntity planMemberEntity, int i) {
        if (layoutMode == 0 || layoutMode == 2) {
            return R.layout.item_rlv_member_avatar;
        }
        return R.layout.item_rlv_bill_avatar;
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, PlanMemberEntity item, int i) {
        ImageView view = (ImageView) viewHolder.getView(R.id.ivAvatar);
        // A null item loads a null URL, so the default avatar resource is passed for both image
        // slots.
        ImageLoader.load(view, item != null ? item.getAvatar() : null, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar, false, new CircleCropTransform(view), null, null, 104, null);
    }
}
