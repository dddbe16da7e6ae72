/*
 * Wraps one outgoing text chat row: the root plus a nested LayoutPlanChatTextMessageBinding for
 * the child with id message_content. inflate builds item_plan_chat_text_outgoing and passes the
 * root to bind. bind locates that child and delegates its inner lookups to the nested binding's
 * bind. It then builds this wrapper, or reports the missing id through BindingFailure.fail.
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

import unnamed.BindingFailure;

public final class ItemPlanChatTextOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatTextMessageBinding messageLayout;

  /**
   * Holds the same object as rootView regardless of its name, because bind passes the root for
   * both.
   */
  @NonNull
  public final RelativeLayout messageLayoutIncoming;

  public ItemPlanChatTextOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatTextMessageBinding messageLayout,
      @NonNull RelativeLayout messageLayoutIncoming) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageLayoutIncoming = messageLayoutIncoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatTextOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatTextOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row rather than the parent, and a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_plan_chat_text_outgoing, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatTextOutgoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.message_content;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Inner message lookups happen here, before this wrapper is constructed.
      LayoutPlanChatTextMessageBinding binding_messageLayout = LayoutPlanChatTextMessageBinding.bind(messageLayout);

      // Needs the inflated root to be a RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout messageLayoutIncoming = (RelativeLayout) rootView;

      return new ItemPlanChatTextOutgoingBinding((RelativeLayout) rootView, binding_messageLayout,
          messageLayoutIncoming);
    }
    // Only message_content is ever checked, so this always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if BindingFailure.fail returns normally.
    return null;
  }
}
