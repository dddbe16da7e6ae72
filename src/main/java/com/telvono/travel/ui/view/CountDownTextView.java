/*
 * startCountDown turns a target time on the ServerClock timeline into a duration, records the
 * local elapsedRealtime start and posts tickRunnable. Each run computes the time left from the
 * monotonic clock and writes prefix, HH:MM:SS and suffix. It then reposts every 500 ms. When time
 * runs out, only the prefix is left, and the view either calls the finish listener or hides
 * itself. Window attach and detach pause and resume the same runnable.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ServerClock;

public final class CountDownTextView extends AppCompatTextView {
   public long startTime;
   public long duration;
   /**
    * Matters only at the finish and only when no listener is set: true hides the view, false
    * leaves it visible.
    */
   public boolean tickEnabled = true;
   public CharSequence prefix;
   /**
    * There is no setter in this class, so it stays null unless the field is assigned directly.
    */
   public CharSequence suffix;
   public CountDownTextView.OnCountDownFinishListener listener;
   public boolean attached;
   public boolean detached;
   public final CountDownTextView.CountDownRunnable tickRunnable = new CountDownTextView.CountDownRunnable(this);

   public final CountDownTextView setTickEnabled(boolean tickEnabled) {
      this.tickEnabled = tickEnabled;
      return this;
   }

   public final CountDownTextView startCountDown(long countDownMillis) {
      this.startTime = SystemClock.elapsedRealtime();
      long serverTime = ServerClock.Companion.now();
      // Example: a target 90 000 ms after ServerClock.now() gives a duration of 90 000. A target
      // already in the past gives a negative duration, and the first tick goes straight to the
      // finish branch.
      this.duration = countDownMillis - serverTime;
      this.post(this.tickRunnable);
      return this;
   }

   public final CountDownTextView setOnFinishListener(CountDownTextView.OnCountDownFinishListener listener) {
      this.listener = listener;
      return this;
   }

   public final CountDownTextView setPrefix(CharSequence prefix) {
      this.prefix = prefix;
      return this;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.attached = true;
      // Cleared again so the runnable is not skipped after reattachment.
      this.detached = false;
      // startTime stays 0 until startCountDown runs, so reattaching resumes only a countdown that
      // was started.
      if (this.startTime > 0L) {
         this.post(this.tickRunnable);
      }
   }

   @Override
   public void onDetachedFromWindow() {
     this.detached=true;
      this.removeCallbacks(this.tickRunnable);
      super.onDetachedFromWindow();
   }

   public CountDownTextView(Context context) {
      this(context, (AttributeSet)null);
   }

   public CountDownTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public static final long getStartTime(CountDownTextView view) {
      return view.startTime;
   }

   public static final long getDuration(CountDownTextView view) {
      return view.duration;
   }

   public static final CharSequence getPrefix(CountDownTextView view) {
      return view.prefix;
   }

   public static final CharSequence getSuffix(CountDownTextView view) {
      return view.suffix;
   }

   public static final boolean isTickEnabled(CountDownTextView view) {
      return view.tickEnabled;
   }

   public static final CountDownTextView.OnCountDownFinishListener getListener(CountDownTextView view) {
      return view.listener;
   }

   public static final boolean isAttached(CountDownTextView view) {
      return view.attached;
   }

   public static final boolean isDetached(CountDownTextView view) {
      return view.detached;
   }

   // Shows the remaining time as HH:MM:SS, refreshing every 500 ms until it runs out
   public static final class CountDownRunnable implements Runnable {
      public final CountDownTextView countDownTextView;

      public CountDownRunnable(CountDownTextView countDownTextView) {
         this.countDownTextView = countDownTextView;
      }

      @Override
      public void run() {
         this.countDownTextView.removeCallbacks(this);
         // Stops ticking while detached; onAttachedToWindow posts the runnable again.
         if (CountDownTextView.isAttached(this.countDownTextView) && CountDownTextView.isDetached(this.countDownTextView)) {
            return;
         }

         // elapsedRealtime is monotonic, so changing the device clock does not skew the time left.
         long elapsed = SystemClock.elapsedRealtime() - CountDownTextView.getStartTime(this.countDownTextView);
         long duration = CountDownTextView.getDuration(this.countDownTextView);
         if (elapsed < duration) {
            long remaining = CountDownTextView.getDuration(this.countDownTextView) - elapsed;
            int hours = (int)(remaining / 3600000L);
            int minutes = (int)(remaining % 3600000L / 60000L);
            // Seconds round up, so any fraction of a second left still shows as a full second. For
            // example, 3 661 500 ms left gives 01:01:02.
            int seconds = (int)Math.ceil(remaining % 60000.0 / 1000.0D);
            // Rounding up can produce 60: 59 500 ms left yields 60 seconds, carried over to
            // 00:01:00.
            if (seconds == 60) {
               ++minutes;
               seconds = 0;
            }

            // The same carry reaches hours: 3 599 500 ms gives 00:59:60, then 00:60:00, and is
            // shown as 01:00:00.
            if (minutes == 60) {
               ++hours;
               minutes = 0;
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            CharSequence prefix = CountDownTextView.getPrefix(this.countDownTextView);
            if (prefix != null && prefix.length() != 0) {
               spannableStringBuilder.append(CountDownTextView.getPrefix(this.countDownTextView));
            }

               String text = String.format("%02d:%02d:%02d", hours, minutes, seconds);
               spannableStringBuilder.append(text);

            CharSequence suffix = CountDownTextView.getSuffix(this.countDownTextView);
            if (suffix != null && suffix.length() != 0) {
               spannableStringBuilder.append(CountDownTextView.getSuffix(this.countDownTextView));
            }

            this.countDownTextView.setText(spannableStringBuilder);
            // Ticking at 500 ms means each shown second changes at most half a second late.
            this.countDownTextView.postDelayed(this, 500L);
         } else {
            // On finish only the prefix stays (null clears the text). A listener takes precedence;
            // otherwise the view is hidden (GONE), but only while tickEnabled is true.
            this.countDownTextView.setText(CountDownTextView.getPrefix(this.countDownTextView));
            if (CountDownTextView.getListener(this.countDownTextView) != null) {
               CountDownTextView.OnCountDownFinishListener finishListener = CountDownTextView.getListener(this.countDownTextView);
               if (finishListener != null) {
                  finishListener.onFinish();
                  return;
               }
            } else if (CountDownTextView.isTickEnabled(this.countDownTextView)) {
               this.countDownTextView.setVisibility(View.GONE);
            }

         }
      }
   }

   public interface OnCountDownFinishListener {
      void onFinish();
   }
}
