/*
 * Binds view_travel_remind_widget, a FrameLayout root with eleven children held in single-letter
 * final fields b through l. Both inflate overloads end in bind, which fills the fields in
 * alphabetical order from the ids iv_icon, tv_label, ll_content, tv_desc, tv_days, tv_time,
 * tv_date, tv_title, tv_status, view_bg and fl_content. The first id not found halts the lookups,
 * and its resource name is passed to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * The travel-reminder widget: tinted background k, content l scaled as one, status image b, title i, day count f, departure h, date-missing text e.
 */
public final class ViewTravelRemindWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView b;

  /**
   * Bound from tv_label.
   */
  @NonNull
  public final TextView c;

  /**
   * Bound from ll_content, the only LinearLayout child.
   */
  @NonNull
  public final LinearLayout d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  /**
   * Bound from tv_time.
   */
  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  /**
   * Bound from tv_status.
   */
  @NonNull
  public final TextView j;

  @NonNull
  public final View k;

  @NonNull
  public final FrameLayout l;

  /**
   * The constructor takes the views in field order b to l. A caller building it directly must
   * match each argument to the id bind would have used for that field.
   */
  public ViewTravelRemindWidgetBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView b, @NonNull final TextView c, @NonNull final LinearLayout d, @NonNull final TextView e, @NonNull final TextView f, @NonNull final TextView g, @NonNull final TextView h, @NonNull final TextView i, @NonNull final TextView j, @NonNull final View k, @NonNull final FrameLayout l) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelRemindWidgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_travel_remind_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTravelRemindWidgetBinding.bind(root);
  }

  @NonNull
  public static ViewTravelRemindWidgetBinding inflate(@NonNull final LayoutInflater inflater) {
    return ViewTravelRemindWidgetBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelRemindWidgetBinding bind(@NonNull final View rootView) {
    int id;
    // The eleven lookups share one id variable so the failure path knows which one broke out. For
    // example, if iv_icon through tv_date exist but tv_title does not, the reported name is that
    // of tv_title, and view_bg and fl_content are never looked up.
    missingId: {
      id = R.id.iv_icon;
      final ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_label;
      final TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.ll_content;
      final LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      final TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_days;
      final TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tv_time;
      final TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_date;
      final TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_status;
      final TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.view_bg;
      final View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.fl_content;
      final FrameLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the arguments go in the same order as the
      // lookups above.
      return new ViewTravelRemindWidgetBinding((FrameLayout) rootView, b, c, d, e, f, g, h, i, j, k, l);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
