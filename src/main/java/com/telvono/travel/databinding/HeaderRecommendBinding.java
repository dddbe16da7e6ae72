/*
 * Connects the header_recommend layout to typed fields. The root is a LinearLayout with one
 * required TextView under id tv_tip. inflate builds the tree and hands its root to bind, which
 * checks for that child before building the binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class HeaderRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public HeaderRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root. A true attachToParent then relies on a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.header_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With a single lookup, id can only be R.id.tv_tip when the break is taken.
    missingId: {
      id = R.id.tv_tip;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new HeaderRecommendBinding((LinearLayout) rootView, titleText);
    }
    // The name of tv_tip goes into the message. The null return is reached only if raise returns
    // normally.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
