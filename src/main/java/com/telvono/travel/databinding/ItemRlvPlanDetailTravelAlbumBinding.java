/*
 * Creates the item_rlv_plan_detail_travel_album row and gives typed access to an ImageFilterView,
 * an ImageView and the root RelativeLayout, which appears both as rootView and as contentLayout.
 * The inflate overloads create the view tree and pass it to bind. bind looks up R.id.iv_album,
 * then R.id.iv_check; if either is absent, the name of the first missing id goes to
 * BindingFailure.raise and no holder is built.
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

public final class ItemRlvPlanDetailTravelAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemRlvPlanDetailTravelAlbumBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRlvPlanDetailTravelAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPlanDetailTravelAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes the root's layout
    // parameters, and the branch below adds the view when asked.
    View root = inflater.inflate(R.layout.item_rlv_plan_detail_travel_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPlanDetailTravelAlbumBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each search so the failure path after the block knows which view was
      // absent; if iv_album is missing, iv_check is not searched at all.
      id = R.id.iv_album;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root serves as contentLayout without a lookup, so this step cannot fail on a missing
      // id, only on a root that is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemRlvPlanDetailTravelAlbumBinding((RelativeLayout) rootView, imageFilterView,
          imageView, contentLayout);
    }
    // Reached only by a break, with id equal to R.id.iv_album or R.id.iv_check, whichever was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
