/*
 * Wraps the inflated activity_travel_cover layout in an object whose final fields hold each
 * required child view. Three included layouts are held as their own binding objects rather than as
 * raw views. Callers either use inflate, which inflates the layout and hands its root to bind, or
 * call bind directly on a root they already have. bind looks up every id in a fixed order and
 * builds the object only when all of them resolve; the first id that does not resolve is reported
 * by resource name through BindingFailure.fail.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.RoundImageView;

import unnamed.BindingFailure;

public final class ActivityTravelCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ItemTravelCoverThemeBinding coverTheme;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ItemRlvTravelPlanBinding travelPlan;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final LayoutTitleBinding titleBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View divider;

  /**
   * Stores the views without checking them; bind is the path that ensures each argument was found
   * under the root.
   */
  public ActivityTravelCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTravelCoverThemeBinding coverTheme, @NonNull ImageView coverImage,
      @NonNull RoundImageView roundImage, @NonNull LinearLayout contentLayout,
      @NonNull ItemRlvTravelPlanBinding travelPlan, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout overlayLayout, @NonNull RecyclerView planRecycler,
      @NonNull LayoutTitleBinding titleBinding, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dayText, @NonNull View divider) {
    this.rootView = rootView;
    this.coverTheme = coverTheme;
    this.coverImage = coverImage;
    this.roundImage = roundImage;
    this.contentLayout = contentLayout;
    this.travelPlan = travelPlan;
    this.mainLayout = mainLayout;
    this.overlayLayout = overlayLayout;
    this.planRecycler = planRecycler;
    this.titleBinding = titleBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dayText = dayText;
    this.divider = divider;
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
  public static ActivityTravelCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTravelCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false because inflating with true would return the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_travel_cover, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTravelCoverBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this block to the failure path below; reaching
    // the return means all thirteen ids were found.
    missingId: {
      id = R.id.cover_theme;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View coverTheme = ViewBindings.findChildViewById(rootView, id);
      if (coverTheme == null) {
        break missingId;
      }
      // The included view is bound straight away, before any later id is checked.
      ItemTravelCoverThemeBinding binding_coverTheme = ItemTravelCoverThemeBinding.bind(coverTheme);

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.round_image;
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.travel_plan;
      View travelPlan = ViewBindings.findChildViewById(rootView, id);
      if (travelPlan == null) {
        break missingId;
      }
      ItemRlvTravelPlanBinding binding_travelPlan = ItemRlvTravelPlanBinding.bind(travelPlan);

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.plan_recycler;
      RecyclerView planRecycler = ViewBindings.findChildViewById(rootView, id);
      if (planRecycler == null) {
        break missingId;
      }

      id = R.id.title_binding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityTravelCoverBinding((RelativeLayout) rootView, binding_coverTheme,
          coverImage, roundImage, contentLayout, binding_travelPlan, mainLayout, overlayLayout,
          planRecycler, binding_titleBinding, titleText, subtitleText, dayText, divider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.telvono.travel:id/day_text when dayText is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns; the caller then gets null instead of a binding.
    return null;
  }
}
