/*
 * Binds the outgoing position chat item, a RelativeLayout root with one included position message
 * wrapped in a nested binding. inflate creates the layout and hands its root to bind, which can
 * also be called on a root inflated elsewhere. The message is the only view looked up, so it is
 * the only id that can be reported missing.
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

public final class ItemPlanChatPositionOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding over the view found under R.id.message; that binding validates its own inner
   * views.
   */
  @NonNull
  public final LayoutPlanChatPositionMessageBinding message;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  public ItemPlanChatPositionOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatPositionMessageBinding message,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.message = message;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatPositionOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPositionOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result the inflated root rather than the parent; a given parent still
    // shapes layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.item_plan_chat_position_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPositionOutgoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      // Searches below the root only; the root's own id is never matched.
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      LayoutPlanChatPositionMessageBinding binding_message = LayoutPlanChatPositionMessageBinding.bind(message);

      // Cannot break out; fails with ClassCastException if the layout root is another type.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemPlanChatPositionOutgoingBinding((RelativeLayout) rootView, binding_message,
          container);
    }
    // The only id that can reach this point is R.id.message, resolved to its name for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
