/*
 * Binds the layout_road_book_generating layout, a RelativeLayout root with an ImageView and a
 * LinearLayout. The inflate methods create the tree and call bind, which returns a binding only
 * when both children are found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutRoadBookGeneratingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Bound to ll_generating_notice; image is bound to iv_generating.
   */
  public final LinearLayout contentLayout;

  public final ImageView image;

  /**
   * Takes the image before the layout, unlike the field order. The two argument types differ, so a
   * swapped call does not compile.
   */
  public LayoutRoadBookGeneratingBinding(RelativeLayout rootView,
      ImageView image, LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutRoadBookGeneratingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRoadBookGeneratingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_road_book_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRoadBookGeneratingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_generating;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_generating_notice;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new LayoutRoadBookGeneratingBinding((RelativeLayout) rootView, image, contentLayout);
    }
    // If iv_generating is missing, ll_generating_notice is never searched and the message names
    // iv_generating.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
