/*
 * Binds the layout_header_share_trip_three layout, which has one image, one LinearLayout and three
 * NoPaddingTextView fields under a RelativeLayout root. inflate builds the tree and delegates to
 * bind. bind resolves five ids in a fixed order, and the first one missing is reported by name
 * before null is returned.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutHeaderShareTripThreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final NoPaddingTextView firstText;

  @NonNull
  public final NoPaddingTextView secondText;

  @NonNull
  public final NoPaddingTextView thirdText;

  public LayoutHeaderShareTripThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout containerLayout,
      @NonNull NoPaddingTextView firstText, @NonNull NoPaddingTextView secondText,
      @NonNull NoPaddingTextView thirdText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHeaderShareTripThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderShareTripThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and when a parent is given it still shapes the root's layout
    // parameters before the optional addView below.
    View root = inflater.inflate(R.layout.layout_header_share_trip_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderShareTripThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips every later lookup, so only the first missing id is reported. If iv_title
    // is found but ll_time is not, the message names ll_time even if the text views are also
    // absent.
    missingId: {
      id = R.id.iv_title;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This tv_title is typed as NoPaddingTextView, so the layout must hold that class under this
      // id or the implicit generic cast fails.
      NoPaddingTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout's root is a RelativeLayout.
      return new LayoutHeaderShareTripThreeBinding((RelativeLayout) rootView, imageView,
          containerLayout, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Null is returned after reporting, so callers must handle a failed bind.
    return null;
  }
}
