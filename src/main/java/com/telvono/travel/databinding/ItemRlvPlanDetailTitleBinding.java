/*
 * Creates the item_rlv_plan_detail_title row and gives typed access to two ImageViews, the root
 * RelativeLayout (also exposed as contentLayout) and a NoPaddingTextView. Both inflate overloads
 * route the new tree through bind, which looks up R.id.iv_arrow, R.id.iv_smart_add and R.id.tv_day
 * in that order. The first id that cannot be found stops binding, and its resource name goes to
 * BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvPlanDetailTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final NoPaddingTextView textView;

  public ItemRlvPlanDetailTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull RelativeLayout contentLayout, @NonNull NoPaddingTextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvPlanDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPlanDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_plan_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPlanDetailTitleBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id names the view that was missing.
      // For example, if iv_arrow is found but iv_smart_add is not, the block exits with id equal
      // to R.id.iv_smart_add and tv_day is never searched.
      id = R.id.iv_arrow;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_smart_add;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // No lookup is needed for contentLayout because it is the root itself, so this step cannot
      // break out of the block.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_day;
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRlvPlanDetailTitleBinding((RelativeLayout) rootView, firstImageView,
          secondImageView, contentLayout, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
