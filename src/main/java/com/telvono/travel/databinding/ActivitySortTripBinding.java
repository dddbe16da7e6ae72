/*
 * Binds the activity_sort_trip layout, whose root is a LinearLayout. The binding holds a nested
 * LayoutTitleBinding for the included title, two RecyclerViews and three TextViews. Both inflate
 * overloads build the tree and pass its root to bind. bind resolves the include and then each
 * child by ID in a fixed order. It constructs the binding only when all six lookups succeed, and
 * otherwise reports the first missing ID through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivitySortTripBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts rootView to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding for the view with ID include.
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  /**
   * firstRecyclerView holds rlv_day and secondRecyclerView holds rlv_detail.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * firstTextView, secondTextView and thirdTextView hold tv_confirm, tv_from_day and tv_from_trip.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ActivitySortTripBinding(@NonNull LinearLayout root,
      @NonNull LayoutTitleBinding titleBinding, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.root = root;
    this.titleBinding = titleBinding;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivitySortTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySortTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout's own LinearLayout root. parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_sort_trip, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Example: if rlv_detail is absent, id is R.id.rlv_detail at
   * the break, and the message names it.
   */
  public static ActivitySortTripBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.include);
      if (layoutTitle == null) {
        break missingId;
      }
      // Created only after the include view is found, with that view as its root.
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(layoutTitle);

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

      id = R.id.tv_confirm;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_from_day;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.tv_from_day);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_from_trip;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.tv_from_trip);
      if (thirdTextView == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above returned a view.
      return new ActivitySortTripBinding((LinearLayout) rootView, titleBinding, firstRecyclerView,
          secondRecyclerView, firstTextView, secondTextView, thirdTextView);
    }
    // getResourceName converts the recorded ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
