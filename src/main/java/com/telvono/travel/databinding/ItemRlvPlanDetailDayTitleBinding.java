/*
 * Wraps the item_rlv_plan_detail_day_title row, whose root is itself a TextView. No child lookup
 * takes place, so both fields hold that same view. inflate creates it and passes it to bind, which
 * reports a null argument through BindingFailure.raise with the text "rootView".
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

public final class ItemRlvPlanDetailDayTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemRlvPlanDetailDayTitleBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvPlanDetailDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPlanDetailDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_plan_detail_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPlanDetailDayTitleBinding bind(@Nullable View rootView) {
    // A null root has no child to fall back on, so it is reported up front rather than failing in
    // the cast below.
    if (rootView == null) {
      BindingFailure.raise("rootView");
      return null;
    }

    // textView is the root under another name; a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemRlvPlanDetailDayTitleBinding((TextView) rootView, textView);
  }
}
