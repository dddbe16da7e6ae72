/*
 * Binds the incoming place chat item: a RelativeLayout root carrying an included place message and
 * an included reactions view, both wrapped in nested bindings. inflate creates the layout and
 * passes the root to bind, or bind can be given a root inflated elsewhere. The message is looked
 * up before the reactions; if either is absent, binding stops at the first gap and reports that id
 * by name.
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

public final class ItemPlanChatPlaceIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding made from the view under R.id.message; it checks its own inner views when
   * bound.
   */
  @NonNull
  public final LayoutPlanChatPlaceMessageBinding message;

  /**
   * The same object as rootView, named a second way.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Nested binding for the included reactions view.
   */
  @NonNull
  public final LayoutPlanChatReactionsBinding reactions;

  public ItemPlanChatPlaceIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatPlaceMessageBinding message, @NonNull RelativeLayout container,
      @NonNull LayoutPlanChatReactionsBinding reactions) {
    this.rootView = rootView;
    this.message = message;
    this.container = container;
    this.reactions = reactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatPlaceIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPlaceIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the new root, which bind needs, while a non-null parent
    // still supplies layout params; attaching happens just below.
    View root = inflater.inflate(R.layout.item_plan_chat_place_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPlaceIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // Wrapped before the reactions lookup, so this nested binding is already built when a
      // missing reactions view ends binding.
      LayoutPlanChatPlaceMessageBinding binding_message = LayoutPlanChatPlaceMessageBinding.bind(message);

      // Always succeeds as a lookup, but throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // Setting id first means a break here reports reactions, not message.
      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      LayoutPlanChatReactionsBinding binding_reactions = LayoutPlanChatReactionsBinding.bind(reactions);

      return new ItemPlanChatPlaceIncomingBinding((RelativeLayout) rootView, binding_message,
          container, binding_reactions);
    }
    // Converts the last id tried, the first missing one, into its resource name for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
