/*
 * Binds the outgoing place chat item, a RelativeLayout root with an included place message and an
 * included reactions view, each wrapped in a nested binding. inflate creates the layout and passes
 * its root to bind, which also works on a root inflated elsewhere. bind resolves the message first
 * and then the reactions, stopping at the first missing one and reporting its id by name.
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

public final class ItemPlanChatPlaceOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding over the view found under R.id.message; its own bind validates the inner views.
   */
  @NonNull
  public final LayoutPlanChatPlaceMessageBinding message;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Nested binding for the included reactions view.
   */
  @NonNull
  public final LayoutPlanChatReactionsBinding reactions;

  public ItemPlanChatPlaceOutgoingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPlanChatPlaceOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params, nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPlaceOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent; a supplied
    // parent still gives layout params, and attaching is done explicitly below before binding.
    View root = inflater.inflate(R.layout.item_plan_chat_place_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPlaceOutgoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // Made before reactions are checked, so it is discarded if the reactions lookup then fails.
      LayoutPlanChatPlaceMessageBinding binding_message = LayoutPlanChatPlaceMessageBinding.bind(message);

      // No lookup can fail here, but the cast throws ClassCastException on a non-RelativeLayout
      // root.
      RelativeLayout container = (RelativeLayout) rootView;

      // Updating id before the lookup lets a break here name reactions in the report.
      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      LayoutPlanChatReactionsBinding binding_reactions = LayoutPlanChatReactionsBinding.bind(reactions);

      return new ItemPlanChatPlaceOutgoingBinding((RelativeLayout) rootView, binding_message,
          container, binding_reactions);
    }
    // Resolves the id of the first missing view to its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
