/*
 * Binds the layout_header_share_trip_one layout: three images, a plain TextView title and two
 * NoPaddingTextView fields, all under a RelativeLayout root. Both inflate overloads end in bind,
 * which searches the root's children for six ids in order. It stops at the first absent one,
 * reports that id's resource name and returns null.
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

public final class LayoutHeaderShareTripOneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoPaddingTextView firstText;

  @NonNull
  public final NoPaddingTextView secondText;

  public LayoutHeaderShareTripOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull TextView titleText,
      @NonNull NoPaddingTextView firstText, @NonNull NoPaddingTextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHeaderShareTripOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters, for callers that add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderShareTripOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, which lets bind work on the
    // same root either way.
    View root = inflater.inflate(R.layout.layout_header_share_trip_one, parent, false);
    // Passing true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderShareTripOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id always holds the lookup in progress, so a break leaves the failing id behind. If iv_gooh,
    // iv_nice_trip and iv_star resolve but tv_plan_name does not, the message names tv_plan_name.
    missingId: {
      id = R.id.iv_gooh;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_nice_trip;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      // findChildViewById is generic, so the assignment carries an implicit cast, and a view with
      // this id of an unrelated class throws a ClassCastException here rather than yielding null.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_trip_count;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_trip_day;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Runs only when all six views were found, and the cast requires the root to be a
      // RelativeLayout.
      return new LayoutHeaderShareTripOneBinding((RelativeLayout) rootView, firstImage, secondImage,
          thirdImage, titleText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller after the report, so inflate can return null too.
    return null;
  }
}
