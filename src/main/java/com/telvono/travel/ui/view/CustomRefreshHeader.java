/*
 * Refresh header for SmartRefreshLayout, built from the LayoutCustomLoadBinding layout. Of the
 * RefreshHeader callbacks, only onFinish does anything: it switches the primary text to the
 * completed label or the load label depending on the result. The drag, state and animation
 * callbacks are empty, so the header shows no progress while it is pulled.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutCustomLoadBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class CustomRefreshHeader extends LinearLayout implements RefreshHeader {
   /**
    * Timestamp in milliseconds that callers set; nothing in this class reads it.
    */
   public long localUpdateTime;
   public final LayoutCustomLoadBinding binding;

   @Override
   public void setPrimaryColors(int... colors) {
   }

   @Override
   public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

   }

   @Override
   public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
   }

   @Override
   public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
   }

   @Override
   public int onFinish(RefreshLayout refreshLayout, boolean success) {
      if (success) {
         this.binding.primaryText.setText(R.string.loadCompletedLabel);
      } else {
         this.binding.primaryText.setText(R.string.loadLabel);
      }

      // Returns 0, asking for no extra delay before the layout closes the header.
      return 0;
   }

   @Override
   public SpinnerStyle getSpinnerStyle() {
      // FixedFront keeps the header fixed in front of the content instead of moving with the pull.
      return SpinnerStyle.FixedFront;
   }

   @Override
   public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
   }

   @Override
   public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
   }

   @Override
   public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
   }

   @Override
   public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
      return false;
   }

   @Override
   public View getView() {
      return this;
   }

   @Override
   public boolean isSupportHorizontalDrag() {
      // Returning false tells the layout not to route horizontal drags here, in line with the
      // empty onHorizontalDrag.
      return false;
   }

   public CustomRefreshHeader(Context context) {
      this(context, (AttributeSet) null);
   }

   public CustomRefreshHeader(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(context);
      // Passing this as the parent inflates the layout straight into this LinearLayout.
      this.binding = LayoutCustomLoadBinding.inflate(inflater,
          this);
   }

   public final long getLocalUpdateTime() {
      return this.localUpdateTime;
   }

   public final void setLocalUpdateTime(long localUpdateTimeMillis) {
      this.localUpdateTime = localUpdateTimeMillis;
   }
}
