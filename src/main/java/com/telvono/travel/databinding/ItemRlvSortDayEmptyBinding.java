/*
 * Binds item_rlv_sort_day_empty, exposing only its LinearLayout root with no child views looked
 * up. bind guards against a null view, then casts; both inflate overloads end there.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvSortDayEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRlvSortDayEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSortDayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSortDayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_sort_day_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSortDayEmptyBinding bind(@NonNull View rootView) {
    // A null argument goes to BindingFailure.fail with the message rootView, and null is returned
    // after that call.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new ItemRlvSortDayEmptyBinding((LinearLayout) rootView);
  }
}
