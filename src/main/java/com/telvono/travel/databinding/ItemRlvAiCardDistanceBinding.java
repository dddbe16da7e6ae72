/*
 * Binds the item_rlv_ai_card_distance layout: a RelativeLayout root holding a MapLoadingView and a
 * TextView. inflate builds the tree and passes the root to bind. bind looks up the map view, casts
 * the root for distanceLayout, then looks up the text. The binding stores the root twice, as
 * rootView and as distanceLayout.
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

import com.telvono.travel.R;
import com.telvono.travel.ui.view.map.MapLoadingView;

import unnamed.BindingFailure;

public final class ItemRlvAiCardDistanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout distanceLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final MapLoadingView mapView;

  /**
   * The constructor takes mapView before distanceLayout, unlike the field order. bind passes the
   * root for both rootView and distanceLayout.
   */
  public ItemRlvAiCardDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull MapLoadingView mapView, @NonNull RelativeLayout distanceLayout,
      @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.distanceLayout = distanceLayout;
    this.distanceText = distanceText;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvAiCardDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiCardDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that the attachToParent check alone decides attachment.
    View root = inflater.inflate(R.layout.item_rlv_ai_card_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiCardDistanceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; the root doubles as the distance layout.
    int id;
    missingId: {
      id = R.id.mlv_way;
      // A missing mlv_way view ends the search before the root is cast or tv_route_nav is tried.
      MapLoadingView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // This cast comes between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the map view is found and before the distance text is
      // sought.
      RelativeLayout distanceLayout = (RelativeLayout) rootView;

      id = R.id.tv_route_nav;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // Passing distanceLayout first makes rootView and distanceLayout the same object.
      return new ItemRlvAiCardDistanceBinding(distanceLayout, mapView, distanceLayout,
          distanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
