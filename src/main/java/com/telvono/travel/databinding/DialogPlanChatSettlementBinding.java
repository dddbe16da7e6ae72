/*
 * Inflates or wraps the dialog_plan_chat_settlement layout and keeps typed references to four
 * child views under a LinearLayout root. inflate produces the tree and passes it to bind. bind
 * looks up check, empty, relationships and title in that order, stops at the first absent view and
 * reports it by resource name, and otherwise builds the immutable holder.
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
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

/**
 * 对话框 Settlement视图绑定（ViewBinding）
 */
public final class DialogPlanChatSettlementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.check, although the field is named left; the layout must use that ID for the
   * lookup to succeed.
   */
  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * The MaxHeightRecyclerView under R.id.relationships; the view in the layout must be of that
   * class for the typed lookup to hold.
   */
  @NonNull
  public final MaxHeightRecyclerView settlementRecycler;

  @NonNull
  public final TextView title;

  public DialogPlanChatSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView left, @NonNull TextView right,
      @NonNull MaxHeightRecyclerView settlementRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.settlementRecycler = settlementRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done by the addView call below so the same path
    // serves both cases.
    View root = inflater.inflate(R.layout.dialog_plan_chat_settlement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatSettlementBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null lookup; id then still holds that view's ID for the message below.
    missingId: {
      id = R.id.check;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.relationships;
      MaxHeightRecyclerView settlementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settlementRecycler == null) {
        break missingId;
      }

      // title uses an ID declared in a library's R class, and matching is by integer value within
      // this layout.
      id = com.alipay.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all four children are found.
      return new DialogPlanChatSettlementBinding((LinearLayout) rootView, left, right,
          settlementRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Returned only if fail comes back without throwing.
    return null;
  }
}
