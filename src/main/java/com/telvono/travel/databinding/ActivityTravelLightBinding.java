/*
 * Binds the activity_travel_light layout, which puts four images, a map view, three labels, a
 * divider and a ViewPager2 under a RelativeLayout root. inflate produces the view tree and
 * forwards its root to bind. bind resolves twelve ids in a fixed order and builds the object only
 * when all are present. The first id that cannot be found is reported by resource name through
 * BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityTravelLightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView lightImage1;

  @NonNull
  public final ImageView lightImage2;

  @NonNull
  public final ImageView lightImage3;

  @NonNull
  public final ImageView lightImage4;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views without checking them; bind is the path that ensures each one was found under
   * the root.
   */
  public ActivityTravelLightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lightImage1, @NonNull ImageView lightImage2, @NonNull ImageView lightImage3,
      @NonNull ImageView lightImage4, @NonNull MapView mapView,
      @NonNull RelativeLayout bottomLayout, @NonNull Space spacer, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull View divider,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.lightImage1 = lightImage1;
    this.lightImage2 = lightImage2;
    this.lightImage3 = lightImage3;
    this.lightImage4 = lightImage4;
    this.mapView = mapView;
    this.bottomLayout = bottomLayout;
    this.spacer = spacer;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.divider = divider;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  public static ActivityTravelLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTravelLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_travel_light, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTravelLightBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the missing view.
    int id;
    // The first lookup that returns null leaves this block for the failure path; the return inside
    // runs only when all twelve views were found.
    missingId: {
      id = R.id.guide_image_1;
      ImageView lightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (lightImage1 == null) {
        break missingId;
      }

      id = R.id.light_image_2;
      ImageView lightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (lightImage2 == null) {
        break missingId;
      }

      id = R.id.light_image_3;
      ImageView lightImage3 = ViewBindings.findChildViewById(rootView, id);
      if (lightImage3 == null) {
        break missingId;
      }

      id = R.id.light_image_4;
      ImageView lightImage4 = ViewBindings.findChildViewById(rootView, id);
      if (lightImage4 == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The generic lookup takes its type from the assignment, so a view under this id of another
      // type throws ClassCastException here instead of breaking to the failure path.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.light_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityTravelLightBinding((RelativeLayout) rootView, lightImage1, lightImage2,
          lightImage3, lightImage4, mapView, bottomLayout, spacer, label1, label2, label3, divider,
          pager);
    }
    // Reports the resource name of the missing id, so a missing pager shows as an id/pager entry.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns; the caller then gets null.
    return null;
  }
}
