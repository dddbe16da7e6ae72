/*
 * Binds the recording panel inflated from layout_plan_chat_recording to typed fields, so callers
 * can reach its buttons, texts and the 30 waveform bars without searching the view tree. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every required
 * child id in a fixed order and builds the binding only if all 41 are found. On the first missing
 * id, it resolves the id's resource name and passes a message naming it to BindingFailure.fail.
 * The binding holds no state beyond the final view references set once in the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Each field is a direct reference into one inflated hierarchy. When the binding is built through
 * bind, every field is non-null, because the constructor is reached only after all null checks
 * pass.
 */
public final class LayoutPlanChatRecordingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that class.
   */
  public final RelativeLayout rootView;

  public final ImageView bottomImage;

  public final ImageView cancelImage;

  public final LinearLayout controlsLayout;

  public final TextView durationText;

  public final LinearLayout footerLayout;

  public final TextView hintText;

  /**
   * The digit in an indicator name is not the wave number in the id. bind assigns them in sorted
   * id-name order, so for example indicator1 holds wave_0 and indicator3 holds wave_10.
   */
  public final View indicator1;

  public final View indicator10;

  public final View indicator11;

  public final View indicator12;

  public final View indicator13;

  public final View indicator14;

  public final View indicator15;

  public final View indicator16;

  public final View indicator17;

  public final View indicator18;

  public final View indicator19;

  public final View indicator2;

  public final View indicator20;

  public final View indicator21;

  public final View indicator22;

  public final View indicator23;

  public final View indicator24;

  public final View indicator25;

  public final View indicator26;

  public final View indicator27;

  public final View indicator28;

  public final View indicator29;

  public final View indicator3;

  public final View indicator30;

  public final View indicator4;

  public final View indicator5;

  public final View indicator6;

  public final View indicator7;

  public final View indicator8;

  public final View indicator9;

  /**
   * Field names do not follow the ids. micImage holds bubble_cancel, sendImage holds bubble_send,
   * durationText holds cancel_target and statusText holds timer. Check bind before assuming which
   * on-screen element a field refers to.
   */
  public final ImageView micImage;

  public final ImageView sendImage;

  public final TextView statusText;

  public final LinearLayout timerLayout;

  /**
   * waveFrame holds the bubble view, and footerLayout holds the waveform layout.
   */
  public final FrameLayout waveFrame;

  /**
   * The parameter order differs from both the field order and the lookup order in bind. All 30
   * indicators share the type View, so a swapped argument still compiles and silently binds the
   * wrong bar. Keep this signature and the call at the end of bind in step.
   */
  public LayoutPlanChatRecordingBinding(RelativeLayout rootView, ImageView bottomImage,
      ImageView cancelImage, FrameLayout waveFrame, ImageView micImage, ImageView sendImage,
      TextView durationText, LinearLayout controlsLayout, TextView hintText,
      LinearLayout timerLayout, TextView statusText, View indicator1, View indicator2,
      View indicator3, View indicator4, View indicator5, View indicator6, View indicator7,
      View indicator8, View indicator9, View indicator10, View indicator11, View indicator12,
      View indicator13, View indicator14, View indicator15, View indicator16, View indicator17,
      View indicator18, View indicator19, View indicator20, View indicator21, View indicator22,
      View indicator23, View indicator24, View indicator25, View indicator26, View indicator27,
      View indicator28, View indicator29, View indicator30, LinearLayout footerLayout) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.cancelImage = cancelImage;
    this.controlsLayout = controlsLayout;
    this.durationText = durationText;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.indicator1 = indicator1;
    this.indicator10 = indicator10;
    this.indicator11 = indicator11;
    this.indicator12 = indicator12;
    this.indicator13 = indicator13;
    this.indicator14 = indicator14;
    this.indicator15 = indicator15;
    this.indicator16 = indicator16;
    this.indicator17 = indicator17;
    this.indicator18 = indicator18;
    this.indicator19 = indicator19;
    this.indicator2 = indicator2;
    this.indicator20 = indicator20;
    this.indicator21 = indicator21;
    this.indicator22 = indicator22;
    this.indicator23 = indicator23;
    this.indicator24 = indicator24;
    this.indicator25 = indicator25;
    this.indicator26 = indicator26;
    this.indicator27 = indicator27;
    this.indicator28 = indicator28;
    this.indicator29 = indicator29;
    this.indicator3 = indicator3;
    this.indicator30 = indicator30;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.indicator7 = indicator7;
    this.indicator8 = indicator8;
    this.indicator9 = indicator9;
    this.micImage = micImage;
    this.sendImage = sendImage;
    this.statusText = statusText;
    this.timerLayout = timerLayout;
    this.waveFrame = waveFrame;
  }

  /**
   * Returns the root exactly as it was passed to the constructor, which lets ViewBinding-generic
   * code attach or display it.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_* attributes against, so
   * the caller must supply layout params when adding the view.
   */
  public static LayoutPlanChatRecordingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatRecordingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and the attach happens below through addView. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_plan_chat_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required id is missing, the view is already
    // in the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, such as an included layout. It searches the root's
   * descendants for each required id, one after another, and stops at the first one that is
   * missing.
   */
  public static LayoutPlanChatRecordingBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the failure message.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing id. A
    // fully successful run returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.bottom;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bottom_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.bubble;
      FrameLayout waveFrame = ViewBindings.findChildViewById(rootView, id);
      if (waveFrame == null) {
        break missingId;
      }

      id = R.id.bubble_cancel;
      ImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.bubble_send;
      ImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.cancel_target;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.cancel_waveform;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.record_group;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Lookups run in sorted order of id names, and the indicators are numbered in that same
      // order. So wave_0 becomes indicator1, wave_1 becomes indicator2, wave_10 becomes
      // indicator3, wave_19 becomes indicator12, wave_2 becomes indicator13, and wave_9 becomes
      // indicator30. To walk the bars by wave number, map back through this list.
      id = R.id.wave_0;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.wave_1;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.wave_10;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.wave_11;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.wave_12;
      View indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.wave_13;
      View indicator6 = ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
        break missingId;
      }

      id = R.id.wave_14;
      View indicator7 = ViewBindings.findChildViewById(rootView, id);
      if (indicator7 == null) {
        break missingId;
      }

      id = R.id.wave_15;
      View indicator8 = ViewBindings.findChildViewById(rootView, id);
      if (indicator8 == null) {
        break missingId;
      }

      id = R.id.wave_16;
      View indicator9 = ViewBindings.findChildViewById(rootView, id);
      if (indicator9 == null) {
        break missingId;
      }

      id = R.id.wave_17;
      View indicator10 = ViewBindings.findChildViewById(rootView, id);
      if (indicator10 == null) {
        break missingId;
      }

      id = R.id.wave_18;
      View indicator11 = ViewBindings.findChildViewById(rootView, id);
      if (indicator11 == null) {
        break missingId;
      }

      id = R.id.wave_19;
      View indicator12 = ViewBindings.findChildViewById(rootView, id);
      if (indicator12 == null) {
        break missingId;
      }

      // wave_2 sorts after wave_19, which is why it lands on indicator13 rather than indicator3.
      id = R.id.wave_2;
      View indicator13 = ViewBindings.findChildViewById(rootView, id);
      if (indicator13 == null) {
        break missingId;
      }

      id = R.id.wave_20;
      View indicator14 = ViewBindings.findChildViewById(rootView, id);
      if (indicator14 == null) {
        break missingId;
      }

      id = R.id.wave_21;
      View indicator15 = ViewBindings.findChildViewById(rootView, id);
      if (indicator15 == null) {
        break missingId;
      }

      id = R.id.wave_22;
      View indicator16 = ViewBindings.findChildViewById(rootView, id);
      if (indicator16 == null) {
        break missingId;
      }

      id = R.id.wave_23;
      View indicator17 = ViewBindings.findChildViewById(rootView, id);
      if (indicator17 == null) {
        break missingId;
      }

      id = R.id.wave_24;
      View indicator18 = ViewBindings.findChildViewById(rootView, id);
      if (indicator18 == null) {
        break missingId;
      }

      id = R.id.wave_25;
      View indicator19 = ViewBindings.findChildViewById(rootView, id);
      if (indicator19 == null) {
        break missingId;
      }

      id = R.id.wave_26;
      View indicator20 = ViewBindings.findChildViewById(rootView, id);
      if (indicator20 == null) {
        break missingId;
      }

      id = R.id.wave_27;
      View indicator21 = ViewBindings.findChildViewById(rootView, id);
      if (indicator21 == null) {
        break missingId;
      }

      id = R.id.wave_28;
      View indicator22 = ViewBindings.findChildViewById(rootView, id);
      if (indicator22 == null) {
        break missingId;
      }

      id = R.id.wave_29;
      View indicator23 = ViewBindings.findChildViewById(rootView, id);
      if (indicator23 == null) {
        break missingId;
      }

      id = R.id.wave_3;
      View indicator24 = ViewBindings.findChildViewById(rootView, id);
      if (indicator24 == null) {
        break missingId;
      }

      id = R.id.wave_4;
      View indicator25 = ViewBindings.findChildViewById(rootView, id);
      if (indicator25 == null) {
        break missingId;
      }

      id = R.id.wave_5;
      View indicator26 = ViewBindings.findChildViewById(rootView, id);
      if (indicator26 == null) {
        break missingId;
      }

      id = R.id.wave_6;
      View indicator27 = ViewBindings.findChildViewById(rootView, id);
      if (indicator27 == null) {
        break missingId;
      }

      id = R.id.wave_7;
      View indicator28 = ViewBindings.findChildViewById(rootView, id);
      if (indicator28 == null) {
        break missingId;
      }

      id = R.id.wave_8;
      View indicator29 = ViewBindings.findChildViewById(rootView, id);
      if (indicator29 == null) {
        break missingId;
      }

      id = R.id.wave_9;
      View indicator30 = ViewBindings.findChildViewById(rootView, id);
      if (indicator30 == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all 41 child ids resolved.
      id = R.id.waveform;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws a
      // ClassCastException. The arguments follow the constructor's parameter order, not the lookup
      // order above.
      return new LayoutPlanChatRecordingBinding((RelativeLayout) rootView, bottomImage, cancelImage,
          waveFrame, micImage, sendImage, durationText, controlsLayout, hintText, timerLayout,
          statusText, indicator1, indicator2, indicator3, indicator4, indicator5, indicator6,
          indicator7, indicator8, indicator9, indicator10, indicator11, indicator12, indicator13,
          indicator14, indicator15, indicator16, indicator17, indicator18, indicator19,
          indicator20, indicator21, indicator22, indicator23, indicator24, indicator25,
          indicator26, indicator27, indicator28, indicator29, indicator30, footerLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the failure
    // message names the view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // This is reached only if BindingFailure.fail returns normally, and in that case the caller
    // receives null.
    return null;
  }
}
