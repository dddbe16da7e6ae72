/*
 * Binds the item_remark_image_add layout: a RelativeLayout root with one required ImageView.
 * inflate builds the tree, attaches it only on request and passes the root to bind. bind finds the
 * iv_remark_image_add child, and if it is absent it reports that id's resource name and returns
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRemarkImageAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAdd;

  public ItemRemarkImageAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAdd) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_remark_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkImageAddBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the failure path after the labelled block can name
    // it.
    int id;
    missingId: {
      id = R.id.iv_remark_image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      // ClassCastException results here if the layout root is not a RelativeLayout.
      return new ItemRemarkImageAddBinding((RelativeLayout) rootView, imageAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
