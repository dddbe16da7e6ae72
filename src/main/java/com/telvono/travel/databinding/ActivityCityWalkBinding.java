/*
 * Gives typed field access to the views of the activity_city_walk layout, including the app's own
 * CircleView and LocationMapView. Both inflate overloads build the tree and hand its root to bind.
 * bind runs twenty-four child lookups in a fixed order, and the constructor is called only after
 * all of them succeed. If an id is missing, the remaining lookups are skipped and that id's
 * resource name goes to BindingFailure.fail. The fields are final, so each instance keeps the
 * views of exactly one tree.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.CircleView;
import com.telvono.travel.ui.view.map.LocationMapView;

import unnamed.BindingFailure;

public final class ActivityCityWalkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from cv_progress; the view under that id must be a CircleView because the lookup result
   * is cast to this type when it is assigned.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Although its id is ll_end, this field is typed RelativeLayout, so the view under ll_end must
   * be a RelativeLayout. The same applies to relativeLayout2 and ll_title.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Bound from the map id; bind only locates this view and makes no call on it.
   */
  @NonNull
  public final LocationMapView locationMapView;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * textView1 to textView12 follow the order bind looks them up, which is the alphabetical order
   * of their ids. For example, textView1 is tv_altitude, textView4 is tv_distance_title and
   * textView12 is tv_title.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * plainView1 to plainView3 come from view_bar, view_line and view_line_one, in that order, and
   * are typed only as View.
   */
  @NonNull
  public final View plainView1;

  @NonNull
  public final View plainView2;

  @NonNull
  public final View plainView3;

  /**
   * Stores all twenty-five references as given; argument order must match the field list, because
   * views of the same type in the wrong position would compile but point at the wrong ids.
   */
  public ActivityCityWalkBinding(@NonNull RelativeLayout rootView, @NonNull CircleView circleView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout2, @NonNull LocationMapView locationMapView,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull View plainView1, @NonNull View plainView2, @NonNull View plainView3) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout1 = relativeLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout2 = relativeLayout2;
    this.locationMapView = locationMapView;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.plainView1 = plainView1;
    this.plainView2 = plainView2;
    this.plainView3 = plainView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root is returned detached, without layout parameters from a
   * container.
   */
  public static ActivityCityWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and the parent only supplies layout parameters;
    // the addView below does the attaching. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_city_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and the first null breaks out with id set to that lookup's id.
   * Example: if cv_progress through map are all found but rl_bottom is missing, id is
   * R.id.rl_bottom when the failure code runs, and no text view is ever searched for.
   */
  public static ActivityCityWalkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_progress;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_end;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.map;
      LocationMapView locationMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationMapView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_city_walk;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_altitude_title;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View plainView1 = ViewBindings.findChildViewById(rootView, id);
      if (plainView1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View plainView2 = ViewBindings.findChildViewById(rootView, id);
      if (plainView2 == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View plainView3 = ViewBindings.findChildViewById(rootView, id);
      if (plainView3 == null) {
        break missingId;
      }

      // Only reached once all twenty-four views were found; the cast requires the inflated root to
      // be a RelativeLayout.
      return new ActivityCityWalkBinding((RelativeLayout) rootView, circleView, imageView,
          linearLayout1, relativeLayout1, linearLayout2, relativeLayout2, locationMapView,
          relativeLayout3, relativeLayout4, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, textView10, textView11, textView12,
          plainView1, plainView2, plainView3);
    }
    // Only a break reaches this point. The id left by the failed lookup is turned into its
    // resource name for the message, and null follows the call to BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
