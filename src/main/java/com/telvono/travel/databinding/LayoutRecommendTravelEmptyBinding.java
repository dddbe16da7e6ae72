/*
 * Binds the layout_recommend_travel_empty layout: a RelativeLayout root with one image and three
 * text views. Callers inflate through either inflate method or hand an existing root to bind. bind
 * checks the four children in the order iv_empty, tv_empty, tv_empty_tip, tv_refresh and stops at
 * the first one missing.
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

public final class LayoutRecommendTravelEmptyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView image;

  public final TextView title;

  /**
   * title1 and title2 are bound to tv_empty_tip and tv_refresh, and title is bound to tv_empty.
   */
  public final TextView title1;

  public final TextView title2;

  public LayoutRecommendTravelEmptyBinding(RelativeLayout rootView,
      ImageView image, TextView title, TextView title1,
      TextView title2) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutRecommendTravelEmptyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static LayoutRecommendTravelEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_travel_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecommendTravelEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new LayoutRecommendTravelEmptyBinding((RelativeLayout) rootView, image, title, title1,
          title2);
    }
    // id still holds the ID whose lookup failed, for example R.id.tv_refresh when only that view
    // is absent, and its resource name goes into the reported message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
