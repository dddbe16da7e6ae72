/*
 * Binds the activity_smart_create_neaten_new layout to typed fields so callers reach its fourteen
 * required child views without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by resource ID in a fixed order and constructs the
 * binding only when every one is present. If a child is absent, bind stops at the first missing
 * one and reports its resource name through BindingFailure.fail. All references are final, so an
 * instance is fixed once constructed.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivitySmartCreateNeatenNewBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts rootView to it and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Fields follow the order in which bind looks them up. firstImageView through fourthImageView
   * hold the views with IDs iv_back, iv_optimize_arrow, iv_optimize_background and
   * iv_optimize_pro.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  /**
   * frameLayout holds the view with ID ll_optimize_hint, and linearLayout holds ll_optimize_vip.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * firstRelativeLayout holds rl_optimize_pro and secondRelativeLayout holds rl_title. Both are
   * children found by ID, separate from root.
   */
  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * firstRecyclerView holds rlv_day and secondRecyclerView holds rlv_detail.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * noPaddingTextView holds tv_optimize_hint. The three TextViews after it hold tv_pass,
   * tv_save_plan and tv_title, in that order.
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Stores the views as given, without checking them. The bind path guarantees each argument was
   * found, so a direct caller must pass non-null views in this exact parameter order.
   */
  public ActivitySmartCreateNeatenNewBinding(@NonNull RelativeLayout root,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView,
      @NonNull NoPaddingTextView noPaddingTextView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.root = root;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.noPaddingTextView = noPaddingTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  public static ActivitySmartCreateNeatenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmartCreateNeatenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it. Passing false
    // keeps the inflater from attaching, so the call returns the layout's own root rather than
    // parent. Attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.activity_smart_create_neaten_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the success path casts it to one, and it must
   * contain every ID looked up below.
   */
  public static ActivitySmartCreateNeatenNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name the view that was not found.
      // Setting it after the null check would report the previous ID instead.
      id = R.id.iv_back;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (firstImageView == null) {
        break missingId;
      }

      // Example: if iv_back is found but iv_optimize_arrow is not, id already equals
      // R.id.iv_optimize_arrow when the break runs, so the message names iv_optimize_arrow.
      id = R.id.iv_optimize_arrow;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, R.id.iv_optimize_arrow);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.iv_optimize_background;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, R.id.iv_optimize_background);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.iv_optimize_pro;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, R.id.iv_optimize_pro);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.ll_optimize_hint;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.ll_optimize_hint);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_optimize_vip;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_optimize_vip);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_optimize_pro;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl_optimize_pro);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rlv_day;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rlv_day);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlv_detail;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rlv_detail);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_optimize_hint;
      NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, R.id.tv_optimize_hint);
      if (noPaddingTextView == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.tv_pass);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_save_plan;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.tv_save_plan);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivitySmartCreateNeatenNewBinding((RelativeLayout) rootView, firstImageView,
          secondImageView, thirdImageView, fourthImageView, frameLayout, linearLayout,
          firstRelativeLayout, secondRelativeLayout, firstRecyclerView, secondRecyclerView,
          noPaddingTextView, firstTextView, secondTextView, thirdTextView);
    }
    // getResourceName returns the full package:type/entry name for the ID, so the message names
    // the child instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns normally.
    return null;
  }
}
