/*
 * Creates the item_rlv_plan_detail_total row and gives typed access to its root RelativeLayout and
 * five children: a nested RelativeLayout, two TextViews, a TripOverViewLineView and a plain View.
 * The inflate overloads pass the new tree to bind, which searches the ids rl_total_top,
 * tv_total_day, tv_total_desc, tv_total_place and view_line in that order. The first id not found
 * ends binding, and its name goes to BindingFailure.raise, so the later views are never searched.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.TripOverViewLineView;

import unnamed.BindingFailure;

public final class ItemRlvPlanDetailTotalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TripOverViewLineView lineView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final View dividerView;

  public ItemRlvPlanDetailTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView titleView,
      @NonNull TripOverViewLineView lineView, @NonNull TextView valueView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleView = titleView;
    this.lineView = lineView;
    this.valueView = valueView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvPlanDetailTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPlanDetailTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root only; attachment happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rlv_plan_detail_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPlanDetailTotalBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets which view gets reported: with both tv_total_day and view_line absent,
      // id is R.id.tv_total_day when the block exits, since the search stops at the first gap.
      id = R.id.rl_total_top;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_total_day;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_total_desc;
      // The view under tv_total_desc is typed as TripOverViewLineView, so the layout must declare
      // that class at this id, or the assignment from the generic lookup throws
      // ClassCastException.
      TripOverViewLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_total_place;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class placed under view_line satisfies this lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemRlvPlanDetailTotalBinding((RelativeLayout) rootView, layout, titleView,
          lineView, valueView, dividerView);
    }
    // id holds whichever of the five ids was tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
