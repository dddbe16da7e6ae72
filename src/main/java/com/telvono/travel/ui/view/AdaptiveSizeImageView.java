/*
 * Image view that sizes itself to its drawable and keeps its aspect ratio. The drawable is scaled
 * down to fit both the parent's measure specs and the optional maxWidth/maxHeight caps read from
 * XML. onMeasure asks measureDimension for the room on each axis and takes the smaller shrink
 * ratio, capped at 1. It then reports the scaled drawable plus padding. Setting a new bitmap or
 * drawable requests layout, so this measure runs again.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.telvono.travel.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class AdaptiveSizeImageView extends RoundImageView {
   /**
    * Pixel caps read from the styleable; 0 means no cap.
    */
   public int maxHeight;
   public int maxWidth;

   public AdaptiveSizeImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      // FIT_CENTER together with adjustViewBounds draws the image inside the measured bounds
      // without distortion.
      ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
      this.setScaleType(scaleType);
      this.setAdjustViewBounds(true);
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveSizeImageView);
         this.maxWidth = array.getDimensionPixelSize(1, 0);
         this.maxHeight = array.getDimensionPixelSize(0, 0);
         array.recycle();
      }

   }

   // Default-argument constructor: bits of mask select which arguments fall back to their defaults
   public AdaptiveSizeImageView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      Drawable drawable = this.getDrawable();
      int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
      int intrinsicHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
      if (intrinsicWidth > 0 && intrinsicHeight > 0) {
         int hPadding = this.getPaddingLeft() + this.getPaddingRight();
         int vPadding = this.getPaddingTop() + this.getPaddingBottom();
         int desiredWidth = this.measureDimension(widthMeasureSpec, this.maxWidth, intrinsicWidth + hPadding) - hPadding;
         int desiredHeight = this.measureDimension(heightMeasureSpec, this.maxHeight, intrinsicHeight + vPadding) - vPadding;
         // Floored at 1 so heavy padding cannot make the scale zero or negative.
         float availableWidth = RangesKt.coerceAtLeast(desiredWidth, 1);
         float availableHeight = RangesKt.coerceAtLeast(desiredHeight, 1);
         // Scale the drawable down to fit the available space, never up
         float scale = Math.min(1.0F, Math.min(availableWidth / (float)intrinsicWidth, availableHeight / (float)intrinsicHeight));
         // Example with no padding: a 400x200 drawable, width AT_MOST 300 and height UNSPECIFIED,
         // with no caps, gives 300x200 of room. The scale is min(1, 0.75, 1) = 0.75, so the result
         // is 300x150.
         int w = MathKt.roundToInt((float)intrinsicWidth * scale) + hPadding;
         int h = MathKt.roundToInt((float)intrinsicHeight * scale) + vPadding;
         // resolveSize keeps each value within an AT_MOST limit and replaces it under EXACTLY.
         this.setMeasuredDimension(View.resolveSize(w, widthMeasureSpec), View.resolveSize(h, heightMeasureSpec));
      } else {
         // Without a drawable, or with one that has no intrinsic size such as a color, the
         // ImageView default measure is used.
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   public final int measureDimension(int measureSpec, int maxSize, int intrinsicSize) {
      int mode = MeasureSpec.getMode(measureSpec);
      int size = MeasureSpec.getSize(measureSpec);
      int result;
      // AT_MOST and EXACTLY both take the spec size.
      // UNSPECIFIED takes maxSize if set, else the intrinsic size.
      if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
         result = size;
      } else {
         result = intrinsicSize;
         if (maxSize > 0) {
            result = maxSize;
         }
      }

      // The cap applies in every mode, so EXACTLY 500 with maxSize 300 returns 300.
      if (maxSize > 0) {
         result = Math.min(result, maxSize);
      }

      // Returns at least 1, even for a spec size of 0.
      return RangesKt.coerceAtLeast(result,1);
   }

   @Override
   public void setImageBitmap(Bitmap bitmap) {
      super.setImageBitmap(bitmap);
      // The measured size depends on the drawable's intrinsic size, so a new image must trigger a
      // measure pass.
      this.requestLayout();
   }

   @Override
   public void setImageDrawable(Drawable drawable) {
      super.setImageDrawable(drawable);
      this.requestLayout();
   }

   public AdaptiveSizeImageView(Context context, AttributeSet attrs) {
      // Mask 4 replaces defStyle with its default, 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public AdaptiveSizeImageView(Context context) {
      // Mask 6 (2 | 4) sets both attrs to null and defStyle to 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }
}
