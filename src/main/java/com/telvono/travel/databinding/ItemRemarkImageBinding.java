/*
 * Binds the item_remark_image layout: a RelativeLayout root holding a plain ImageView and an
 * ImageFilterView from the ConstraintLayout library. inflate always ends by calling bind. bind
 * finds both children in order and builds the binding, or reports the first missing id and returns
 * null.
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

public final class ItemRemarkImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageFilterView imageClear;

  /**
   * bind supplies iv_remark_close as image and iv_remark_image as imageClear; the field names do
   * not follow the ids.
   */
  public ItemRemarkImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageFilterView imageClear) {
    this.rootView = rootView;
    this.image = image;
    this.imageClear = imageClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; whether it joins the parent depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_remark_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // The close view is looked up first, so if both views are absent, only iv_remark_close is
      // reported.
      id = R.id.iv_remark_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_remark_image;
      // The lookup casts to ImageFilterView, so an iv_remark_image of another class throws
      // ClassCastException instead of reaching the report.
      ImageFilterView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      return new ItemRemarkImageBinding((RelativeLayout) rootView, image, imageClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
