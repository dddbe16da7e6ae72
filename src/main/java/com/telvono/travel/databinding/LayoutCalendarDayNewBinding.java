/*
 * Binds one calendar-day cell, a RelativeLayout root with an ImageView, a NoPaddingTextView, a
 * TextView and two plain Views, all of them required. inflate inflates layout_calendar_day_new,
 * attaches it on request, and calls bind. bind looks up iv_weather_icon, tv_day, tv_label, view_bg
 * and view_mark in that order. The first id not found is named in the message given to
 * BindingFailure.fail, and null is returned.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutCalendarDayNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds tv_day.
   */
  @NonNull
  public final NoPaddingTextView dayText;

  /**
   * Holds iv_weather_icon.
   */
  @NonNull
  public final ImageView flagIcon;

  /**
   * Holds tv_label.
   */
  @NonNull
  public final TextView infoText;

  /**
   * Holds view_bg, and trackingFlag holds view_mark; both are typed as View, so any view class
   * under those ids is accepted.
   */
  @NonNull
  public final View todayFlag;

  @NonNull
  public final View trackingFlag;

  /**
   * flagIcon comes before dayText, matching the lookup order in bind rather than the field order.
   */
  public LayoutCalendarDayNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagIcon, @NonNull NoPaddingTextView dayText, @NonNull TextView infoText,
      @NonNull View todayFlag, @NonNull View trackingFlag) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.flagIcon = flagIcon;
    this.infoText = infoText;
    this.todayFlag = todayFlag;
    this.trackingFlag = trackingFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutCalendarDayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCalendarDayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_day_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCalendarDayNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_weather_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.tv_day;
      NoPaddingTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View todayFlag = ViewBindings.findChildViewById(rootView, id);
      if (todayFlag == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View trackingFlag = ViewBindings.findChildViewById(rootView, id);
      if (trackingFlag == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; it must be a RelativeLayout.
      return new LayoutCalendarDayNewBinding((RelativeLayout) rootView, flagIcon, dayText,
          infoText, todayFlag, trackingFlag);
    }
    // id is assigned before every break, so a missing view_mark, for instance, is the name
    // reported even though the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
