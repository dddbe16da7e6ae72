/*
 * Wraps the day divider chat item, whose layout root is a single TextView, in a binding that needs
 * no child lookups. inflate builds the view and passes it to bind, which stores that one view as
 * both rootView and dayText.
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

public final class ItemPlanChatDayBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dayText;

  public ItemPlanChatDayBinding(@NonNull TextView rootView, @NonNull TextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_plan_chat_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatDayBinding bind(@NonNull View view) {
    // On null, the failure is reported with the text rootView and null is returned instead of a
    // binding.
    if (view == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // dayText is the root itself; a root that is not a TextView raises ClassCastException here.
    TextView dayText = (TextView) view;
    return new ItemPlanChatDayBinding((TextView) view, dayText);
  }
}
