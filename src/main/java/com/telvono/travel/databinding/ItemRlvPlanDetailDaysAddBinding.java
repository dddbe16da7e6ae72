/*
 * Wraps the item_rlv_plan_detail_days_add row, whose root is a TextView and whose only field is
 * that root. inflate builds the view and passes it to bind. Binding needs no child lookup, so
 * bind's only checks are the null test and the cast.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvPlanDetailDaysAddBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRlvPlanDetailDaysAddBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvPlanDetailDaysAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPlanDetailDaysAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_plan_detail_days_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPlanDetailDaysAddBinding bind(@Nullable View rootView) {
    // Passing null here, for example from an unmatched findViewById result, leads to
    // BindingFailure.raise with "rootView" rather than a NullPointerException.
    if (rootView == null) {
      BindingFailure.raise("rootView");
      return null;
    }

    // The cast requires the layout's root to be a TextView; any other root type throws
    // ClassCastException.
    return new ItemRlvPlanDetailDaysAddBinding((TextView) rootView);
  }
}
