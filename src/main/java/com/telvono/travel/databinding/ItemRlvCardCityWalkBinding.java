/*
 * Binds the item_rlv_card_city_walk row layout, whose only required child is the ImageFilterView
 * with ID iv_city_walk. inflate builds the tree and hands its root to bind, which finds that child
 * and wraps it together with the root. The root is exposed as both rootView and relativeLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvCardCityWalkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final RelativeLayout relativeLayout;

  public ItemRlvCardCityWalkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCardCityWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCardCityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params, and whether the view
    // is attached is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_rlv_card_city_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvCardCityWalkBinding bind(@NonNull View rootView) {
    int id;
    // This block does a single lookup, so any break means iv_city_walk is absent and the error
    // message names that ID.
    missingId: {
      id = R.id.iv_city_walk;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      // The root doubles as relativeLayout, and the cast fails if the layout's top element is not
      // a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ItemRlvCardCityWalkBinding((RelativeLayout) rootView, imageFilterView,
          relativeLayout);
    }
    // getResourceName turns the integer id into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
