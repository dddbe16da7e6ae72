/*
 * Creates the item_rlv_plan_detail_trip_album row, exposing an ImageFilterView, an ImageView and
 * the root RelativeLayout under both rootView and contentLayout. Both inflate overloads hand the
 * new view tree to bind. bind searches R.id.iv_trip_album and then R.id.iv_trip_check, and builds
 * the holder only when both are present; otherwise the first missing id is named through
 * BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvPlanDetailTripAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemRlvPlanDetailTripAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull ImageView imageView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvPlanDetailTripAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPlanDetailTripAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout parameter type for
    // the root without adding it; addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rlv_plan_detail_trip_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPlanDetailTripAlbumBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // The two lookups run in order and stop at the first miss. If iv_trip_album is present but
      // iv_trip_check is absent, id ends as R.id.iv_trip_check.
      id = R.id.iv_trip_album;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.iv_trip_check;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // contentLayout is the root itself, so both fields point to the same view after binding.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemRlvPlanDetailTripAlbumBinding((RelativeLayout) rootView, imageFilterView,
          imageView, contentLayout);
    }
    // The resource name comes from the id kept by the last lookup, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
