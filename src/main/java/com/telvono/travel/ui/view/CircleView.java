/*
 * start and stop both set isStarting and post the shared progressRunnable. Each run moves progress
 * by one, invalidates so onDraw redraws the arc, and reposts until it reaches an end. Counting up
 * after stop ends by resetting progress to 0 and calling the OnAnimationEndListener. Counting down
 * after start just halts at 0 with no callback. The static accessors give the nested runnable
 * access to the fields.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;

/**
 * Ring drawn clockwise from the top, with its arc set by progress 0 to 100. The stroke is 3 dp and
 * white.
 */
public final class CircleView extends View {
   public final CircleView.ProgressRunnable progressRunnable = new CircleView.ProgressRunnable(this);
   public Paint paint;
   public int progress;
   public boolean isStarting;
   public CircleView.OnAnimationEndListener listener;
   /**
    * Set by the window callbacks. detached is not cleared in this class, so once the view has left
    * a window the runnable returns at once.
    */
   public boolean attached;
   public boolean detached;

   public final CircleView setListener(CircleView.OnAnimationEndListener listener) {
      this.listener = listener;
      return this;
   }

   public final void start() {
      this.isStarting = true;
      this.post(this.progressRunnable);
   }

   public final void stop() {
      this.isStarting = false;
      this.post(this.progressRunnable);
   }

   public final void initPaint() {
      this.paint.setColor(Color.WHITE);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(DensityUtils.dpToPx(this.getContext(),3.0F));
      this.paint.setAntiAlias(true);
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.attached=true;
   }

   @Override
   public void onDetachedFromWindow() {
     this.detached=true;
      // Drops any pending step so nothing keeps animating a detached view.
      this.removeCallbacks(this.progressRunnable);
      super.onDetachedFromWindow();
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The 3 dp stroke is subtracted so the ring, which is centred on its path, is not clipped at
      // the edges. The 1.5 dp (half-stroke) offsets below recentre the oval.
      int w = this.getWidth() - DensityUtils.dpToPx(this.getContext(),3.0F);
      int h = this.getHeight() - DensityUtils.dpToPx(this.getContext(),3.0F);
      int radius = (int)(Math.min((double)w, (double)h) / 2.0D);
      // Progress 0 draws nothing, which is how the ring vanishes after a full count.
      if (this.progress > 0) {
         int centerX = w / 2;
         float left = DensityUtils.dpToPx(this.getContext(),1.5F) + centerX - radius;
         int centerY = h / 2;
         float top = DensityUtils.dpToPx(this.getContext(),1.5F) + centerY - radius;
         float right = DensityUtils.dpToPx(this.getContext(),1.5F) + centerX + radius;
         float bottom = DensityUtils.dpToPx(this.getContext(),1.5F) + centerY + radius;
         RectF oval = new RectF(left, top, right, bottom);
         // The sweep uses integer maths: progress 25 gives 90 degrees, and 33 gives 11880 / 100 =
         // 118. The start angle of -90 is twelve o'clock.
         canvas.drawArc(oval, -90.0F, this.progress * 360 / 100, false, this.paint);
      }

   }

   public CircleView(Context context) {
      this(context, (AttributeSet)null);
   }

   public CircleView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.paint = new Paint();
      this.initPaint();
   }

   public static final boolean isStarting(CircleView view) {
      return view.isStarting;
   }

   public static final int getProgress(CircleView view) {
      return view.progress;
   }

   public static final void setProgress(CircleView view, int progress) {
      view.progress = progress;
   }

   public static final CircleView.OnAnimationEndListener getListener(CircleView view) {
      return view.listener;
   }

   public static final boolean isAttached(CircleView view) {
      return view.attached;
   }

   public static final boolean isDetached(CircleView view) {
      return view.detached;
   }

   public interface OnAnimationEndListener {
      void onEnd();
   }

   // Moves the progress one step every 30 ms: up to 100 when stopped, down to 0 when started
   public static final class ProgressRunnable implements Runnable {
      public final CircleView circleView;

      public ProgressRunnable(CircleView circleView) {
         this.circleView = circleView;
      }

      @Override
      public void run() {
         // Clears any other queued copy first, so repeated start or stop calls leave only one
         // pending step.
         this.circleView.removeCallbacks(this);
         // Skips the step once the view has been both attached and detached.
         if (CircleView.isAttached(this.circleView) && CircleView.isDetached(this.circleView)) {
            return;
         }

         // Counting up from 0 takes 100 steps of 30 ms, about 3 s.
         if (!CircleView.isStarting(this.circleView)) {
            if (CircleView.getProgress(this.circleView) < 100) {
               CircleView view = this.circleView;
               CircleView.setProgress(view, CircleView.getProgress(view) + 1);
               this.circleView.invalidate();
               this.circleView.postDelayed(this, 30L);
            } else {
               // At 100 the ring is cleared and the listener is told, and nothing is reposted.
               CircleView.setProgress(this.circleView, 0);
               this.circleView.invalidate();
               CircleView.OnAnimationEndListener endListener = CircleView.getListener(this.circleView);
               if (endListener != null) {
                  endListener.onEnd();
               }

               this.circleView.removeCallbacks(this);
            }

         } else {
            if (CircleView.getProgress(this.circleView) > 0) {
               CircleView view = this.circleView;
               CircleView.setProgress(view, CircleView.getProgress(view) - 1);
               this.circleView.invalidate();
               this.circleView.postDelayed(this, 30L);
            }

         }
      }
   }
}
