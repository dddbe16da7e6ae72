/*
 * Binds activity_medal_detail: an image view, a bottom LinearLayout, a Space, six TextViews, a
 * plain View and a ViewPager2 under a RelativeLayout root. Both inflate overloads end in bind, so
 * every instance comes from the same checks. bind looks up the children by id in alphabetical id
 * order and casts the root partway through. It reports the first missing id by resource name. The
 * root fills both rootView and relativeLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityMedalDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.iv_back.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound from R.id.ll_bottom.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * An android.widget.Space bound from R.id.space.
   */
  @NonNull
  public final Space space;

  /**
   * The six text views map, in order, to tv_content, tv_create, tv_date, tv_map, tv_name and
   * tv_share.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * Bound from R.id.view_space and typed as plain View.
   */
  @NonNull
  public final View view;

  /**
   * Bound from R.id.vp_medal.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMedalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull Space space,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView, @NonNull View view,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.space = space;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens below, and with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalDetailBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // If iv_back is missing, the error names it before the root cast or any other lookup runs.
      id = R.id.iv_back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast happens after iv_back and ll_bottom were found. A root of another type throws
      // ClassCastException here, so later ids are never checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.space;
      // The result is cast to Space, so a different view class under this id throws instead of
      // reaching the null check.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.view_space;
      // Only a missing view fails here, since any view class fits the View type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_medal;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // relativeLayout goes in as both the first and fourth argument, so rootView and
      // relativeLayout hold the same view.
      return new ActivityMedalDetailBinding(relativeLayout, imageView, linearLayout,
          relativeLayout, space, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView, sixthTextView, view, viewPager);
    }
    // id still holds the lookup that broke out of the block, and its resource name forms the
    // message given to BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
