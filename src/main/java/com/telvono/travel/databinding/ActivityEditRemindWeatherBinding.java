/*
 * Holds typed references to the six looked-up views of the activity_edit_remind_weather layout,
 * plus its LinearLayout root. bind finds them in order, wraps the head_title view in a nested
 * LayoutTitleBinding, and constructs the binding. The inflate overloads inflate the layout
 * detached and delegate to bind. A missing view ends the search at the first absent id, which is
 * reported by resource name through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityEditRemindWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LinearLayout llDatepickerInside;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvDatepickerTime;

  /**
   * Here id tv_edit_remind_cancel fills tvEditRemindCancel and id tv_edit_remind_end_time fills
   * tvEditRemindEndTime. In ActivityEditRemindBinding the same field names come from different
   * ids.
   */
  @NonNull
  public final NoPaddingTextView tvEditRemindCancel;

  @NonNull
  public final NoPaddingTextView tvEditRemindEndTime;

  public ActivityEditRemindWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleLayout, @NonNull LinearLayout llDatepickerInside,
      @NonNull AppCompatTextView tv1, @NonNull TextView tvDatepickerTime,
      @NonNull NoPaddingTextView tvEditRemindCancel,
      @NonNull NoPaddingTextView tvEditRemindEndTime) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.llDatepickerInside = llDatepickerInside;
    this.tv1 = tv1;
    this.tvDatepickerTime = tvDatepickerTime;
    this.tvEditRemindCancel = tvEditRemindCancel;
    this.tvEditRemindEndTime = tvEditRemindEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRemindWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRemindWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_remind_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRemindWeatherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Breaking out leaves id on the missing view for the report below the block.
    missingId: {
      id = R.id.head_title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.ll_datepicker_inside;
      LinearLayout llDatepickerInside = ViewBindings.findChildViewById(rootView, id);
      if (llDatepickerInside == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_time;
      TextView tvDatepickerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_remind_cancel;
      NoPaddingTextView tvEditRemindCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemindCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_remind_end_time;
      NoPaddingTextView tvEditRemindEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemindEndTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new ActivityEditRemindWeatherBinding((LinearLayout) rootView, binding_titleLayout,
          llDatepickerInside, tv1, tvDatepickerTime, tvEditRemindCancel, tvEditRemindEndTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tv1 produces a name ending
    // in ":id/tv1".
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
