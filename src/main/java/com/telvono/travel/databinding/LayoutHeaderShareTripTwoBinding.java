/*
 * Binds the layout_header_share_trip_two layout: three images, a LinearLayout, two
 * NoPaddingTextView fields and one plain TextView, all under a RelativeLayout root. inflate builds
 * the tree and passes its root to bind. bind fills the fields from seven child lookups in a fixed
 * order. A missing id is reported by its resource name and the result is null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutHeaderShareTripTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final NoPaddingTextView firstText;

  @NonNull
  public final TextView plainText;

  @NonNull
  public final NoPaddingTextView secondText;

  public LayoutHeaderShareTripTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull LinearLayout containerLayout,
      @NonNull NoPaddingTextView firstText, @NonNull TextView plainText,
      @NonNull NoPaddingTextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.plainText = plainText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHeaderShareTripTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderShareTripTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, so the tree is fully built before addView and bind
    // runs on the root itself.
    View root = inflater.inflate(R.layout.layout_header_share_trip_two, parent, false);
    // addView is called on parent directly, so a true attachToParent with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderShareTripTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // After a break, id names the lookup that failed. With iv_tip_one, iv_tip_two, iv_title,
    // ll_title and tv_time all present but tv_title absent, the report names tv_title and tv_trip
    // is never looked up.
    missingId: {
      id = R.id.iv_tip_one;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_tip_two;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is a plain TextView in this layout, unlike the NoPaddingTextView fields next to
      // it. Changing the view's class in the layout means changing this declared type, or the
      // implicit generic cast throws.
      TextView plainText = ViewBindings.findChildViewById(rootView, id);
      if (plainText == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all seven views resolved, and the root must be a RelativeLayout for the
      // cast.
      return new LayoutHeaderShareTripTwoBinding((RelativeLayout) rootView, firstImage, secondImage,
          thirdImage, containerLayout, firstText, plainText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // The caller receives null after the report.
    return null;
  }
}
