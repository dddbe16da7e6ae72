/*
 * Binds one published-plan row: name, topic text, time, cover image and a status label whose text,
 * color and leading icon all come from the entity. showStatus controls only the label's
 * visibility, so the label is still filled in while hidden.
 */
package com.telvono.travel.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.publish.PublishEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

public final class PublishAdapter extends BaseQuickAdapter<PublishEntity> {
  public boolean showStatus;

  public PublishAdapter() {
    super(R.layout.item_rlv_publish);
  }

  @Override
  public void onBindItem(ViewHolder holder, PublishEntity item, int position) {
    if (item != null) {
      holder.setText(R.id.tv_name, item.getPlanName())
              .setText(R.id.tv_topic_name, item.getTopicNameText())
              .setText(R.id.tv_status, item.getStatusString())
              .setVisible(R.id.tv_status, this.showStatus)
              .setTextColorRes(R.id.tv_status, item.getStatusColor())
              .setText(R.id.tv_time, item.getTime());
      ImageView ivImage = (ImageView) holder.getView(R.id.iv_cover);
      ImageLoader.loadImage(ivImage, item.getImg(), null, null, false, null, null, null, 126, null);
      TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
      // setCompoundDrawables draws a drawable at its existing bounds, which are empty until set,
      // so the icon is sized here to 12 dp square.
      Drawable icon = ContextCompat.getDrawable(getContext2(), item.getStatusIcon());
      if (icon != null) {
        icon.setBounds(0, 0, DensityUtils.dpToPx(getContext2(), 12.0F), DensityUtils.dpToPx(getContext2(), 12.0F));
      }

      // When getDrawable returns null, passing null clears any icon left over from a recycled row.
      tvStatus.setCompoundDrawables(icon, null, null, null);
    }

  }

  public final void setShowStatus(boolean showStatus) {
    this.showStatus = showStatus;
  }
}
