/*
 * Binds R.layout.dialog_setting_budget under a LinearLayout root: inflate builds the tree and bind
 * finds the NumberKeyboard, two label TextViews and the confirm text, in that order. The first
 * missing view ends the search; its resource name is reported and null reaches the caller through
 * bind and both inflate overloads. Fields are final and set once in the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import unnamed.BindingFailure;

public final class DialogSettingBudgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final TextView budgetLabelText;

  @NonNull
  public final TextView budgetUnitText;

  @NonNull
  public final NoPaddingTextView confirmText;

  public DialogSettingBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull NumberKeyboard keyboard, @NonNull TextView budgetLabelText,
      @NonNull TextView budgetUnitText, @NonNull NoPaddingTextView confirmText) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.budgetLabelText = budgetLabelText;
    this.budgetUnitText = budgetUnitText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static DialogSettingBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogSettingBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout, with the parent used only for layout
    // params; a true attachToParent below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogSettingBudgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // keyboard is looked up first, so a layout lacking both keyboard and confirm_text reports
      // keyboard; id always holds the ID of the lookup that just failed.
      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.budget_label_text;
      TextView budgetLabelText = ViewBindings.findChildViewById(rootView, id);
      if (budgetLabelText == null) {
        break missingId;
      }

      id = R.id.budget_unit_text;
      TextView budgetUnitText = ViewBindings.findChildViewById(rootView, id);
      if (budgetUnitText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogSettingBudgetBinding((LinearLayout) rootView, keyboard, budgetLabelText,
          budgetUnitText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Null is returned after the report, so callers must check the result of bind or inflate
    // before using any field.
    return null;
  }
}
