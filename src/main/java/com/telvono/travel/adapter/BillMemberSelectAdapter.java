package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.AppPrefs;
import unnamed.CircleCropTransform;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageLoader;

public final class BillMemberSelectAdapter extends BaseQuickAdapter<PlanMemberEntity> {
   public BillMemberSelectAdapter() {
      super(2131493315);
   }

   @Override
   public void onBindItem(ViewHolder holder, PlanMemberEntity entity, int position) {
      holder.getClass();
      entity.getClass();
      holder.setText(2131298446, entity.getNickName()).setChecked(2131296460, entity.isChecked());
      ImageView avatarView = (ImageView)holder.getView(2131296915);
      avatarView.getClass();
      ImageLoader.loadImage(avatarView, entity.getAvatar(), 2131689792, 2131689792, false, new CircleCropTransform(avatarView), null, null, 104, null);
      // The foreground is set on both branches because recycled rows would otherwise keep the
      // previous member's overlay. Status 2 also shows the extra marker view.
      if (entity.getStatus() == 2) {
         avatarView.setForeground(ContextCompat.getDrawable(this.getContext2(), 2131099730));
      } else {
         avatarView.setForeground(ContextCompat.getDrawable(this.getContext2(), 2131099699));
      }

      // 0 and 8 are View.VISIBLE and View.GONE, so this view shows only on the row whose user id
      // equals the one in AppPrefs.
      holder.setVisibility(2131296919, Intrinsics.areEqual(AppPrefs.INSTANCE.getUserId(), entity.getUserId()) ? 0 : 8)
         .setVisible(2131296917, entity.getStatus() == 2);
   }

   /**
    * super.A runs first. If both payloads are present, "checked" wins because it is tested first.
    */
   @Override
   public void onBindPayload(ViewHolder holder, PlanMemberEntity entity, int position, List payloads) {
      holder.getClass();
      entity.getClass();
      payloads.getClass();
      super.A(holder, entity, position, payloads);
      if (payloads.contains("checked")) {
         holder.setChecked(2131296460, true);
      } else if (payloads.contains("unChecked")) {
         holder.setChecked(2131296460, false);
      }
   }
}
