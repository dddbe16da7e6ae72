/*
 * Binds the layout_route_endpoint layout, whose root is a DropShadowLayout holding an ImageView, a
 * LinearLayout and two text views. Callers inflate it with either inflate method or pass an
 * existing root to bind. bind looks up iv_location, ll_endpoint, tv_label and tv_location in that
 * order.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class LayoutRouteEndpointBinding implements ViewBinding {
  public final DropShadowLayout rootView;

  public final ImageView image;

  /**
   * Bound to tv_label, while title is bound to tv_location.
   */
  public final TextView subTitle;

  public final LinearLayout textLayout;

  public final TextView title;

  /**
   * subTitle and title are both TextView, so swapping them here or in bind compiles but binds each
   * to the other's ID.
   */
  public LayoutRouteEndpointBinding(DropShadowLayout rootView, ImageView image,
      LinearLayout textLayout, TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subTitle = subTitle;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutRouteEndpointBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not generated from a parent and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  public static LayoutRouteEndpointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_route_endpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRouteEndpointBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_endpoint;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a DropShadowLayout; any other type throws ClassCastException at this
      // cast.
      return new LayoutRouteEndpointBinding((DropShadowLayout) rootView, image, textLayout,
          subTitle, title);
    }
    // id holds the first ID not found. For example, it is R.id.tv_label if the image and
    // ll_endpoint exist, and later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
