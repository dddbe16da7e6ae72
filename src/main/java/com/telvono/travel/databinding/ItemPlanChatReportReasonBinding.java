/*
 * Binds a report-reason row: a RelativeLayout root with an icon and a text label. inflate creates
 * the row and passes its root to bind, which also works on a root inflated elsewhere. bind checks
 * the icon first and the label second, building the binding only when both exist and otherwise
 * reporting the first missing id by name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPlanChatReportReasonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.checkIcon, not an id named icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Found under R.id.reason, not an id named label.
   */
  @NonNull
  public final TextView label;

  public ItemPlanChatReportReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent, while a non-null parent still
    // supplies layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_plan_chat_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatReportReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, the block leaves here and the report names checkIcon, never
      // reason.
      id = R.id.checkIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemPlanChatReportReasonBinding((RelativeLayout) rootView, icon, label);
    }
    // Converts the first missing id, checkIcon or reason, into its resource name for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
