/*
 * Wraps the header_plan_chat_report_prompt layout, whose root is itself a TextView. bind therefore
 * performs no child lookups, and the binding holds only that root.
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

public final class HeaderPlanChatReportPromptBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public HeaderPlanChatReportPromptBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlanChatReportPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlanChatReportPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.header_plan_chat_report_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPlanChatReportPromptBinding bind(@NonNull View rootView) {
    // The only check here is for a null root, and the message given to BindingFailure.raise is the
    // parameter name. The null return is reached only if raise returns normally.
    if (rootView == null) {
      BindingFailure.raise("rootView");
      return null;
    }

    // A root of any class other than TextView fails this cast with ClassCastException.
    return new HeaderPlanChatReportPromptBinding((TextView) rootView);
  }
}
