/*
 * Binds the layout_share_trip_three_route layout to typed fields: a LinearLayout root holding an
 * image (iv_route) and a text view (tv_distance). inflate builds the tree and hands it to bind.
 * bind looks up both ids in order and either reports the first absent one through
 * BindingFailure.fail or returns the binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutShareTripThreeRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public LayoutShareTripThreeRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTripThreeRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTripThreeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.layout_share_trip_three_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTripThreeRouteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // A break skips the return and reaches the failure code, with id naming the view not found.
    missingId: {
      id = R.id.iv_route;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Looked up after iv_route, so if both are absent the failure names iv_route.
      id = R.id.tv_distance;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a RelativeLayout root would throw
      // ClassCastException.
      return new LayoutShareTripThreeRouteBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
