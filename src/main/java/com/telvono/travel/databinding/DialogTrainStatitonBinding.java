/*
 * Gives typed access to the dialog_train_statiton layout: its RelativeLayout root, a
 * MaxHeightRecyclerView and two TextViews. inflate creates the view tree and forwards the root to
 * bind, which resolves the three children by ID and returns a binding only if each is present. The
 * root is stored in two fields, rootView and layoutContainer, which hold the same object.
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

public final class DialogTrainStatitonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments.
   * A change made through either field affects the one layout.
   */
  public final RelativeLayout layoutContainer;

  /**
   * Holds the child with ID rlv_station.
   */
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Holds the child with ID tv_confirm.
   */
  public final TextView tvHeaderTips;

  /**
   * Holds the child with ID tv_title.
   */
  public final TextView tvSubheadTips;

  public DialogTrainStatitonBinding(@NonNull final RelativeLayout rootView,
      final RelativeLayout layoutContainer, final MaxHeightRecyclerView recyclerView,
      final TextView tvHeaderTips, final TextView tvSubheadTips) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.tvHeaderTips = tvHeaderTips;
    this.tvSubheadTips = tvSubheadTips;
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
   * Passes a null parent, so the root is inflated without parent layout params and is left
   * detached.
   */
  public static DialogTrainStatitonBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogTrainStatitonBinding.inflate(inflater, null, false);
  }

  public static DialogTrainStatitonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind needs; the
    // parent, when given, is used for layout params and is attached to only by the addView below.
    final View root = inflater.inflate(R.layout.dialog_train_statiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogTrainStatitonBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogTrainStatitonBinding bind(@NonNull final View rootView) {
    // The root layout doubles as the container layout.
    final RelativeLayout layoutContainer = (RelativeLayout) rootView;
    // The root cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every child exists.
    final int recyclerViewId = R.id.rlv_station;
    final MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
    if (recyclerView == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(recyclerViewId)));
      return null;
    }
    // tv_confirm is searched only after rlv_station has been found; a missing recycler view ends
    // bind before this ID is checked.
    final int tvHeaderTipsId = R.id.tv_confirm;
    final TextView tvHeaderTips = ViewBindings.findChildViewById(rootView, tvHeaderTipsId);
    if (tvHeaderTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvHeaderTipsId)));
      return null;
    }
    final int tvSubheadTipsId = R.id.tv_title;
    final TextView tvSubheadTips = ViewBindings.findChildViewById(rootView, tvSubheadTipsId);
    if (tvSubheadTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvSubheadTipsId)));
      return null;
    }

    return new DialogTrainStatitonBinding(layoutContainer, layoutContainer, recyclerView, tvHeaderTips,
        tvSubheadTips);
  }
}
