/*
 * Lists plan members with name, avatar and role actions. Which of the liaison, remove and quit
 * labels show depends on the `editable` flag, the signed-in user id from `AppPrefs` and, when not
 * editable, `ownerId`.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.AppPrefs;
import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import java.util.Objects;

public final class MemberManageAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    /**
     * Chooses between two rules for the liaison, remove and quit labels.
     */
    public final boolean editable;
    /**
     * Read only when `editable` is false, to mark the owner's row as liaison.
     */
    public final String ownerId;

    public MemberManageAdapter(boolean editable, String ownerId) {
        super(R.layout.item_rlv_member);
        this.editable = editable;
        this.ownerId = ownerId;
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, PlanMemberEntity item, int i) {
        viewHolder.setText(R.id.tv_member_name, item.getNickName());
        // ivTools is shown only where Objects.equals holds for the current user id and the item's user id.
        viewHolder.setVisibility(R.id.ivTools, Objects.equals(AppPrefs.INSTANCE.getUserId(), item.getUserId()) ? View.VISIBLE : View.GONE);

        ImageView view = (ImageView) viewHolder.getView(R.id.iv_member_cover);
        ImageLoader.load(view, item.getAvatar(), R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar, false, new CircleCropTransform(view), null, null, 104, null);

        if (editable) {
            // Editable: the signed-in user's own row shows liaison and quit, and every other row
            // shows only remove.
            viewHolder.setVisibility(R.id.tvLiaison, Objects.equals(AppPrefs.INSTANCE.getUserId(), item.getUserId()) ? View.VISIBLE : View.GONE)
                    .setVisibility(R.id.tvRemove, !Objects.equals(AppPrefs.INSTANCE.getUserId(), item.getUserId()) ? View.VISIBLE : View.GONE)
                    .setVisibility(R.id.tvQuit, !Objects.equals(AppPrefs.INSTANCE.getUserId(), item.getUserId()) ? View.GONE : View.VISIBLE);
        } else {
            // Not editable: liaison marks the owner's row, remove is never shown, and quit appears
            // only on the signed-in user's own row.
            viewHolder.setVisibility(R.id.tvLiaison, Objects.equals(ownerId, item.getUserId()) ? View.VISIBLE : View.GONE)
                    .setVisibility(R.id.tvRemove, View.GONE)
                    .setVisibility(R.id.tvQuit, !Objects.equals(AppPrefs.INSTANCE.getUserId(), item.getUserId()) ? View.GONE : View.VISIBLE);
        }
    }
}
