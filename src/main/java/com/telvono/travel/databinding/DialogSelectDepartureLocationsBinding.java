/*
 * Binds R.layout.dialog_select_departure_locations: inflate builds the tree and bind finds three
 * required views in order, then wraps them with the RelativeLayout root. The first missing one
 * stops the search, its resource name is reported, and null comes back through bind and both
 * inflate overloads.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogSelectDepartureLocationsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoPaddingTextView confirmText;

  @NonNull
  public final WheelView locationWheel;

  public DialogSelectDepartureLocationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull NoPaddingTextView confirmText,
      @NonNull WheelView locationWheel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.locationWheel = locationWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static DialogSelectDepartureLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogSelectDepartureLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated layout, with the parent only supplying
    // layout params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_departure_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogSelectDepartureLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The titleText field is filled from the subtitle_text ID; a root that has subtitle_text and
      // confirm_text but no location_wheel fails on the third lookup, with id left at
      // R.id.location_wheel.
      id = R.id.subtitle_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.location_wheel;
      WheelView locationWheel = ViewBindings.findChildViewById(rootView, id);
      if (locationWheel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException once all
      // three lookups have succeeded.
      return new DialogSelectDepartureLocationsBinding((RelativeLayout) rootView, titleText,
          confirmText, locationWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
