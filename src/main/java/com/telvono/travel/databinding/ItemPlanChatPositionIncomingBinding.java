/*
 * Binds the incoming position chat item: a RelativeLayout root holding one included position
 * message, wrapped in its own nested binding. inflate creates the layout and passes the root to
 * bind, and bind also accepts a root inflated elsewhere. Only the message is looked up, so that id
 * is the only one that can be reported missing.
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

public final class ItemPlanChatPositionIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding made from the view under R.id.message; its own bind checks the views within it.
   */
  @NonNull
  public final LayoutPlanChatPositionMessageBinding message;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  public ItemPlanChatPositionIncomingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPlanChatPositionIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPositionIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root, which bind needs, instead of the parent; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.item_plan_chat_position_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPositionIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      // findChildViewById searches the root's descendants, so only a child view can satisfy this
      // id.
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      LayoutPlanChatPositionMessageBinding binding_message = LayoutPlanChatPositionMessageBinding.bind(message);

      // No lookup, so no break is possible; the cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemPlanChatPositionIncomingBinding((RelativeLayout) rootView, binding_message,
          container);
    }
    // Here id can only be R.id.message; its resource name goes into the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
