/*
 * Binds the layout_search_city_recommend_empty layout: a RelativeLayout root with an ImageView and
 * two text views. The inflate methods inflate the tree and defer to bind, which checks iv_empty,
 * tv_create_travel and tv_empty in order and returns a binding only if all three exist.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutSearchCityRecommendEmptyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView image;

  /**
   * Bound to tv_create_travel, and title2 is bound to tv_empty.
   */
  public final TextView title;

  public final TextView title2;

  public LayoutSearchCityRecommendEmptyBinding(RelativeLayout rootView,
      ImageView image, TextView title, TextView title2) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSearchCityRecommendEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSearchCityRecommendEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by inflate itself. addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_city_recommend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSearchCityRecommendEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_create_travel;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // title and title2 share a type, so their order here must match the constructor or each is
      // bound to the other's ID.
      return new LayoutSearchCityRecommendEmptyBinding((RelativeLayout) rootView, image, title,
          title2);
    }
    // The name of the failing ID is reported, for example tv_create_travel when only the image is
    // found, and null is returned if report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
