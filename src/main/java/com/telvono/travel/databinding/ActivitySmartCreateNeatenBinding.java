/*
 * Binds the smart-create arrange layout to typed fields: two image views, a title bar, two
 * RecyclerViews, three text views and a spacer view over a RelativeLayout root. inflate builds the
 * tree and passes the root to bind. bind looks up every child by id and returns a holder only if
 * all nine are found. The RecyclerViews come back without an adapter or layout manager, so callers
 * must set those before any rows appear.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivitySmartCreateNeatenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds iv_back; imageView28 holds iv_delete.
   */
  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RelativeLayout rlLayoutSmartNeatenContent;

  /**
   * Holds rlv_day; rvRightContent holds rlv_detail.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRightContent;

  /**
   * Holds tv_pass, while tvMainTitle holds tv_save_plan and tvPlayCount holds tv_title; the field
   * names do not follow the ids.
   */
  @NonNull
  public final TextView tvDaySum;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final View view19;

  public ActivitySmartCreateNeatenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull RelativeLayout rlLayoutSmartNeatenContent, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvRightContent, @NonNull TextView tvDaySum,
      @NonNull TextView tvMainTitle, @NonNull TextView tvPlayCount, @NonNull View view19) {
    this.rootView = rootView;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.rlLayoutSmartNeatenContent = rlLayoutSmartNeatenContent;
    this.rvContent = rvContent;
    this.rvRightContent = rvRightContent;
    this.tvDaySum = tvDaySum;
    this.tvMainTitle = tvMainTitle;
    this.tvPlayCount = tvPlayCount;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySmartCreateNeatenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmartCreateNeatenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root that bind searches, not the
    // parent, and still builds LayoutParams from a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_create_neaten, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in alphabetical order of their id names. For example, a missing
   * rlv_detail leaves id set to R.id.rlv_detail at the break, even though iv_back, iv_delete,
   * rl_title and rlv_day were already found.
   */
  public static ActivitySmartCreateNeatenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlLayoutSmartNeatenContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutSmartNeatenContent == null) {
        break missingId;
      }

      id = R.id.rlv_day;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rlv_detail;
      RecyclerView rvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvDaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySum == null) {
        break missingId;
      }

      id = R.id.tv_save_plan;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.view_space;
      // Held as a plain View, so any view class with this id is accepted.
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout, only
      // after all nine lookups succeeded.
      return new ActivitySmartCreateNeatenBinding((RelativeLayout) rootView, imageView27,
          imageView28, rlLayoutSmartNeatenContent, rvContent, rvRightContent, tvDaySum, tvMainTitle,
          tvPlayCount, view19);
    }
    // Converts the id current at the break into its full resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
