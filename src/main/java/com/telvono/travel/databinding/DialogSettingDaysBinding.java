/*
 * Binds R.layout.dialog_setting_days under a LinearLayout root: inflate builds the tree and bind
 * finds the NumberKeyboard, the days label and the confirm text, in that order. The first missing
 * view stops the lookups, its resource name is reported, and bind and both inflate overloads
 * return null.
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

public final class DialogSettingDaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final TextView daysLabelText;

  @NonNull
  public final NoPaddingTextView confirmText;

  public DialogSettingDaysBinding(@NonNull LinearLayout rootView, @NonNull NumberKeyboard keyboard,
      @NonNull TextView daysLabelText, @NonNull NoPaddingTextView confirmText) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.daysLabelText = daysLabelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static DialogSettingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogSettingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout and the parent only supplies layout
    // params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setting_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogSettingDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss; for example, a layout with keyboard but no days_label_text
      // leaves id at R.id.days_label_text and confirm_text is never searched.
      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.days_label_text;
      TextView daysLabelText = ViewBindings.findChildViewById(rootView, id);
      if (daysLabelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new DialogSettingDaysBinding((LinearLayout) rootView, keyboard, daysLabelText,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
