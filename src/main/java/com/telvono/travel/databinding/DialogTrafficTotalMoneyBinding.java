/*
 * Gives typed access to the views of the dialog_traffic_total_money layout: a RelativeLayout root,
 * a MaxHeightRecyclerView and three TextViews. Either inflate method builds the view tree and
 * hands its root to bind. bind looks up the four children by ID in a fixed order and builds the
 * binding only when all of them are found. Callers then read the public final fields, which point
 * at the same views for the binding's whole life.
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

import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class DialogTrafficTotalMoneyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with ID rlv_money_detail; it is never null in a binding that bind returns.
   */
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Holds the child with ID tv_add.
   */
  public final TextView headerTips;

  /**
   * Holds the child with ID tv_total_money.
   */
  public final TextView summaryText;

  /**
   * Holds the child with ID tv_totle.
   */
  public final TextView summaryTips;

  public DialogTrafficTotalMoneyBinding(@NonNull final RelativeLayout rootView,
      final MaxHeightRecyclerView recyclerView, final TextView headerTips,
      final TextView summaryText, final TextView summaryTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.headerTips = headerTips;
    this.summaryText = summaryText;
    this.summaryTips = summaryTips;
  }

  /**
   * Gets the root view of this widget.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Passes a null parent with no attachment, so the root gets no parent layout params and stays
   * detached until the caller adds it.
   */
  public static DialogTrafficTotalMoneyBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogTrafficTotalMoneyBinding.inflate(inflater, null, false);
  }

  public static DialogTrafficTotalMoneyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout params, and the addView below
    // does any attaching.
    final View root = inflater.inflate(R.layout.dialog_traffic_total_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogTrafficTotalMoneyBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogTrafficTotalMoneyBinding bind(@NonNull final View rootView) {
    // Each lookup searches the root's descendants, and the first ID not found ends bind, so later
    // IDs go unchecked. For example, if rlv_money_detail is missing, tv_add is never searched.
    final int recyclerViewId = R.id.rlv_money_detail;
    final MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
    if (recyclerView == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(recyclerViewId)));
      return null;
    }
    final int headerTipsId = R.id.tv_add;
    final TextView headerTips = ViewBindings.findChildViewById(rootView, headerTipsId);
    if (headerTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(headerTipsId)));
      return null;
    }
    final int summaryTextId = R.id.tv_total_money;
    final TextView summaryText = ViewBindings.findChildViewById(rootView, summaryTextId);
    if (summaryText == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(summaryTextId)));
      return null;
    }
    final int summaryTipsId = R.id.tv_totle;
    final TextView summaryTips = ViewBindings.findChildViewById(rootView, summaryTipsId);
    if (summaryTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(summaryTipsId)));
      return null;
    }

    // The cast requires the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException here instead of returning null.
    return new DialogTrafficTotalMoneyBinding((RelativeLayout) rootView, recyclerView,
        headerTips, summaryText, summaryTips);
  }
}
