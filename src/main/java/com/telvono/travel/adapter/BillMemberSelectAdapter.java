/*
 * Lists plan members, each with a selection checkbox. A full bind sets the name, the checkbox, a
 * circle-cropped avatar, a status-dependent foreground over the avatar and two markers; a payload
 * bind only updates the checkbox.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.List;
import java.util.Objects;

import unnamed.AppPrefs;
import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class BillMemberSelectAdapter extends BaseQuickAdapter<PlanMemberEntity> {
   public BillMemberSelectAdapter() {
      super(R.layout.item_rlv_bill_member);
   }

   @Override
   public void onBindItem(ViewHolder holder, PlanMemberEntity entity, int position) {
      holder.getClass();
      entity.getClass();
      // On a full bind, the checkbox mirrors the entity's isChecked value.
      holder.setText(R.id.tv_member_name, entity.getNickName()).setChecked(R.id.cb_member_select, entity.isChecked());
      ImageView avatarView = (ImageView)holder.getView(R.id.iv_member_cover);
      avatarView.getClass();
      ImageLoader.loadImage(avatarView, entity.getAvatar(), R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar, false, new CircleCropTransform(avatarView), null, null, 104, null);
      // Status 2 selects a different avatar foreground and also shows the exit marker below. Any
      // other status gets the other foreground and hides that marker.
      if (entity.getStatus() == 2) {
         avatarView.setForeground(ContextCompat.getDrawable(this.getContext2(), 2131099730));
      } else {
         avatarView.setForeground(ContextCompat.getDrawable(this.getContext2(), 2131099699));
      }

      // This view shows only on the row whose user id equals the one in AppPrefs.
      holder.setVisibility(R.id.iv_member_mine, Objects.equals(AppPrefs.INSTANCE.getUserId(), entity.getUserId()) ? View.VISIBLE : View.GONE)
         .setVisible(R.id.iv_member_exit, entity.getStatus() == 2);
   }

   @Override
   public void onBindPayload(ViewHolder holder, PlanMemberEntity entity, int position, List payloads) {
      holder.getClass();
      entity.getClass();
      payloads.getClass();
      // The superclass handles the payloads first; the checkbox is set afterwards.
      super.onBindPayload(holder, entity, position, payloads);
      // When both "checked" and "unChecked" are present, "checked" wins. With neither, the
      // checkbox is left as it was.
      if (payloads.contains("checked")) {
         holder.setChecked(R.id.cb_member_select, true);
      } else if (payloads.contains("unChecked")) {
         holder.setChecked(R.id.cb_member_select, false);
      }
   }
}
