/*
 * Binds the activity_travel_guide_cover layout: eleven numbered image views, a Space, a title text
 * and the root itself, which is exposed a second time as contentLayout. inflate creates the view
 * tree and passes its root to bind, and bind can also be called on an already inflated root. bind
 * checks the ids in order and builds the object only when every one resolves. A missing id is
 * turned into its resource name and reported through BindingFailure.fail, after which bind returns
 * null.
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

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityTravelGuideCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImage1;

  @NonNull
  public final ImageView guideImage2;

  @NonNull
  public final ImageView guideImage3;

  @NonNull
  public final ImageView guideImage4;

  @NonNull
  public final ImageView guideImage5;

  @NonNull
  public final ImageView guideImage6;

  @NonNull
  public final ImageView guideImage7;

  @NonNull
  public final ImageView guideImage8;

  @NonNull
  public final ImageView guideImage9;

  @NonNull
  public final ImageView guideImage10;

  @NonNull
  public final ImageView guideImage11;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  /**
   * Takes guideImage1 through guideImage11 in numeric order; swapping two arguments of the same
   * type would still compile but mix up the images.
   */
  public ActivityTravelGuideCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideImage1, @NonNull ImageView guideImage2, @NonNull ImageView guideImage3,
      @NonNull ImageView guideImage4, @NonNull ImageView guideImage5, @NonNull ImageView guideImage6,
      @NonNull ImageView guideImage7, @NonNull ImageView guideImage8, @NonNull ImageView guideImage9,
      @NonNull ImageView guideImage10, @NonNull ImageView guideImage11,
      @NonNull RelativeLayout contentLayout, @NonNull Space spacer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.guideImage1 = guideImage1;
    this.guideImage2 = guideImage2;
    this.guideImage3 = guideImage3;
    this.guideImage4 = guideImage4;
    this.guideImage5 = guideImage5;
    this.guideImage6 = guideImage6;
    this.guideImage7 = guideImage7;
    this.guideImage8 = guideImage8;
    this.guideImage9 = guideImage9;
    this.guideImage10 = guideImage10;
    this.guideImage11 = guideImage11;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.titleText = titleText;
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
  public static ActivityTravelGuideCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTravelGuideCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so the call returns the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_travel_guide_cover, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTravelGuideCoverBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Thirteen lookups run in order, and the first null breaks to the failure path; for example,
    // if guide_image_1 is missing, none of the later ids are checked.
    missingId: {
      id = R.id.guide_image_1;
      ImageView guideImage1 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage1 == null) {
        break missingId;
      }

      id = R.id.guide_image_2;
      ImageView guideImage2 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage2 == null) {
        break missingId;
      }

      id = R.id.guide_image_3;
      ImageView guideImage3 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage3 == null) {
        break missingId;
      }

      id = R.id.guide_image_4;
      ImageView guideImage4 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage4 == null) {
        break missingId;
      }

      id = R.id.guide_image_5;
      ImageView guideImage5 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage5 == null) {
        break missingId;
      }

      id = R.id.guide_image_6;
      ImageView guideImage6 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage6 == null) {
        break missingId;
      }

      id = R.id.guide_image_7;
      ImageView guideImage7 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage7 == null) {
        break missingId;
      }

      id = R.id.guide_image_8;
      ImageView guideImage8 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage8 == null) {
        break missingId;
      }

      id = R.id.guide_image_9;
      ImageView guideImage9 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage9 == null) {
        break missingId;
      }

      id = R.id.guide_image_10;
      ImageView guideImage10 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage10 == null) {
        break missingId;
      }

      id = R.id.guide_image_11;
      ImageView guideImage11 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage11 == null) {
        break missingId;
      }

      // No lookup is needed because the content layout is the root, so this step can never break
      // out of the block; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.guide_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same reference.
      return new ActivityTravelGuideCoverBinding((RelativeLayout) rootView, guideImage1, guideImage2,
          guideImage3, guideImage4, guideImage5, guideImage6, guideImage7, guideImage8, guideImage9,
          guideImage10, guideImage11, contentLayout, spacer, titleText);
    }
    // Builds the message from the resource name of the first missing id rather than from its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns, in which case the caller gets null.
    return null;
  }
}
