/*
 * Binds the item_rlv_card_image row layout, which holds an ImageFilterView and a TextView. inflate
 * builds the tree and passes the root to bind, which finds the child with ID image and then the
 * one with ID name. If both are found, bind stores them in the imageFilterView and textView
 * fields.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvCardImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final TextView textView;

  public ItemRlvCardImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rlv_card_image, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvCardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If image is missing, the block breaks with id set to R.id.image, and name is never looked
      // up.
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Unlike the sibling bindings, this one keeps no separate field for the root, so only
      // rootView refers to it.
      return new ItemRlvCardImageBinding((RelativeLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
