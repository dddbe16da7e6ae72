/*
 * Binds the incoming photo chat item: a RelativeLayout root holding an included photo message and
 * an included reactions view, each wrapped in its own nested binding. inflate creates the layout
 * and passes its root to bind, and bind can also be called on a root inflated elsewhere. The
 * message is resolved before the reactions, and whichever is missing first ends binding with a
 * report naming that id.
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

public final class ItemPlanChatPhotoIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding made from the view under R.id.message; its own bind checks the views inside
   * that subtree.
   */
  @NonNull
  public final LayoutPlanChatPhotoMessageBinding message;

  /**
   * The same object as rootView; no separate lookup backs it.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Nested binding for the included reactions view.
   */
  @NonNull
  public final LayoutPlanChatReactionsBinding reactions;

  public ItemPlanChatPhotoIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatPhotoMessageBinding message, @NonNull RelativeLayout container,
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
  public static ItemPlanChatPhotoIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPhotoIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent, which bind needs as
    // its root; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_plan_chat_photo_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPhotoIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // The message is wrapped before reactions are looked up, so if reactions then turn out to be
      // missing, this nested binding is built and then discarded.
      LayoutPlanChatPhotoMessageBinding binding_message = LayoutPlanChatPhotoMessageBinding.bind(message);

      // Cannot break out, but throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // Reassigning id before the lookup makes a break here report reactions rather than message.
      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      LayoutPlanChatReactionsBinding binding_reactions = LayoutPlanChatReactionsBinding.bind(reactions);

      return new ItemPlanChatPhotoIncomingBinding((RelativeLayout) rootView, binding_message,
          container, binding_reactions);
    }
    // Turns the id of the first missing view into its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
