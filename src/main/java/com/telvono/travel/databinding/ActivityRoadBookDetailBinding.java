/*
 * Turns the road-book detail layout into a holder of typed view references. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind. bind looks
 * up each required child by id and constructs the holder only when all ten are found. Callers then
 * reach the views through the final fields, and getRoot returns the RelativeLayout root. The four
 * ViewStub fields are stubs, so the layouts behind them are not built until a caller inflates each
 * stub.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityRoadBookDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view with id iv_right; the field name does not follow the id.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout rlLayoutRoadBookDetailContent;

  /**
   * Holds tv_hint, while titleTexView2 holds tv_title, so go by the ids in bind rather than the
   * field names.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTexView2;

  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final ViewStub viewStub2;

  @NonNull
  public final ViewStub viewStub3;

  @NonNull
  public final ViewStub viewStub4;

  public ActivityRoadBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrameLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull RelativeLayout rlLayoutRoadBookDetailContent,
      @NonNull TextView titleTextView, @NonNull TextView titleTexView2, @NonNull ViewStub viewStub,
      @NonNull ViewStub viewStub2, @NonNull ViewStub viewStub3, @NonNull ViewStub viewStub4) {
    this.rootView = rootView;
    this.contentFrameLayout = contentFrameLayout;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.rlLayoutRoadBookDetailContent = rlLayoutRoadBookDetailContent;
    this.titleTextView = titleTextView;
    this.titleTexView2 = titleTexView2;
    this.viewStub = viewStub;
    this.viewStub2 = viewStub2;
    this.viewStub3 = viewStub3;
    this.viewStub4 = viewStub4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params taken from a
   * parent.
   */
  public static ActivityRoadBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRoadBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent fixed to false, so the inflater can build the
    // root's LayoutParams from it while still returning the layout's own root. Passing true would
    // return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_road_book_detail, parent, false);
    // A true flag needs a non-null parent, or addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in alphabetical order of their names. For example, if tv_hint is absent,
   * id still holds R.id.tv_hint at the break, the views found before it are dropped, and the
   * failure message names tv_hint.
   */
  public static ActivityRoadBookDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlLayoutRoadBookDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutRoadBookDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTexView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTexView2 == null) {
        break missingId;
      }

      id = R.id.vs_failed;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.vs_generate_failed;
      ViewStub viewStub2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStub2 == null) {
        break missingId;
      }

      id = R.id.vs_generated;
      ViewStub viewStub3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStub3 == null) {
        break missingId;
      }

      id = R.id.vs_generating;
      ViewStub viewStub4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStub4 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException, and it does so
      // only after every child was found.
      return new ActivityRoadBookDetailBinding((RelativeLayout) rootView, contentFrameLayout,
          imageView, imageView3, rlLayoutRoadBookDetailContent, titleTextView, titleTexView2,
          viewStub, viewStub2, viewStub3, viewStub4);
    }
    // getResourceName gives the full resource name in package:type/entry form, for example ending
    // in id/tv_hint, which is more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
