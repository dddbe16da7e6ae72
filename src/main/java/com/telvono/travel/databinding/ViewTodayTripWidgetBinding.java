/*
 * Maps the view_today_trip_widget layout onto seven final view fields: the FrameLayout root plus
 * six children found by id. inflate and its one-argument shortcut both inflate the layout resource
 * and finish in bind, which can also be called directly on a tree inflated elsewhere. Lookups run
 * view_bg, fl_content, tv_title, tv_date, tv_status, ll_content. Any absent id ends the search
 * with a call to BindingFailure.fail naming it.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * The today-trip widget: tinted background, content scaled as one, title, date line, status and the day's item list.
 */
public final class ViewTodayTripWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout llContent;

  public ViewTodayTripWidgetBinding(@NonNull final FrameLayout rootView, @NonNull final View viewBg, @NonNull final FrameLayout flContent, @NonNull final TextView tvTitle, @NonNull final TextView tvDate, @NonNull final TextView tvStatus, @NonNull final LinearLayout llContent) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayTripWidgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_today_trip_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTodayTripWidgetBinding.bind(root);
  }

  @NonNull
  public static ViewTodayTripWidgetBinding inflate(@NonNull final LayoutInflater inflater) {
    return ViewTodayTripWidgetBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayTripWidgetBinding bind(@NonNull final View rootView) {
    int id;
    // id is declared outside the labelled block so the failure path after it can still read the
    // last id tried, and a break skips the constructor call. For example, a layout lacking
    // tv_status reports that id even though tv_title and tv_date were found.
    missingId: {
      id = R.id.view_bg;
      final View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      final FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      final TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      final TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Because the field is a LinearLayout, a layout whose ll_content is some other view type
      // throws ClassCastException at this assignment instead of reaching the failure report.
      final LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new ViewTodayTripWidgetBinding((FrameLayout) rootView, viewBg, flContent, tvTitle, tvDate, tvStatus, llContent);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; an id
    // with no resource entry would throw Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
