/*
 * Wraps one inflated item_rlv_sort_trip_day layout, keeping its RelativeLayout root and two
 * NoPaddingTextView children so callers can reach them without looking them up. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID and
 * constructs the binding only when every one of them is found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvSortTripDayBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts whatever view it receives to RelativeLayout, so any
   * other root type makes that cast throw.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.tv_day.
   */
  @NonNull
  public final NoPaddingTextView subtitleText;

  /**
   * Bound from R.id.tv_sort.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  public ItemRlvSortTripDayBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView subtitleText, @NonNull NoPaddingTextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSortTripDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSortTripDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false makes
    // inflate return the layout's own root rather than parent; the optional addView then attaches
    // it.
    View root = inflater.inflate(R.layout.item_rlv_sort_trip_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSortTripDayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the child that was not found;
    // if tv_day is found but tv_sort is not, the message carries tv_sort's resource name.
    missingId: {
      id = R.id.tv_day;
      NoPaddingTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemRlvSortTripDayBinding((RelativeLayout) rootView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
