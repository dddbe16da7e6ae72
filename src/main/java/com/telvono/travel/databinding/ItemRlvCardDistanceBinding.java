/*
 * Binds the item_rlv_card_distance row layout, which has a MapLoadingView and a TextView as
 * required children. inflate builds the tree, and bind looks up map_loading_view and then
 * textView. bind reports the first one it cannot find, or else wraps both with the root. The root
 * RelativeLayout is stored as both rootView and relativeLayout.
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

public final class ItemRlvCardDistanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MapLoadingView mapLoadingView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  public ItemRlvCardDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull MapLoadingView mapLoadingView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.mapLoadingView = mapLoadingView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCardDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCardDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, which keeps the returned
    // view equal to the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_rlv_card_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvCardDistanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing, only map_loading_view is
      // reported, because the break happens before id is set to textView.
      id = R.id.map_loading_view;
      MapLoadingView mapLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingView == null) {
        break missingId;
      }

      // relativeLayout is the root itself, so it needs no lookup, and a non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRlvCardDistanceBinding((RelativeLayout) rootView, mapLoadingView,
          relativeLayout, textView);
    }
    // id still holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
