/*
 * Binds the year-choosing popup, a root RelativeLayout holding a title TextView and a WheelView
 * from the wheelview library. bind looks up year_title_text first, then year_wheel, and wraps both
 * with the root. A missing ID ends the lookups, and its resource name is reported.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class PopupChooseYearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView yearWheel;

  public PopupChooseYearBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_choose_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The titleText field is filled from the year_title_text ID.
      id = R.id.year_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      // The generic lookup is cast to WheelView on assignment, so a view of another class under
      // year_wheel would throw ClassCastException.
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      return new PopupChooseYearBinding((RelativeLayout) rootView, titleText, yearWheel);
    }
    // At this point id names the lookup that returned null, for example R.id.year_wheel when only
    // the wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
