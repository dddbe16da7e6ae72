/*
 * Binds the outgoing photo chat item, a RelativeLayout root with an included photo message and an
 * included reactions view, each wrapped in a nested binding. inflate builds the layout and hands
 * its root to bind; bind also accepts a root inflated elsewhere. The message is resolved first and
 * the reactions second; the first one absent stops binding and its id is reported by name.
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

public final class ItemPlanChatPhotoOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding over the view found under R.id.message; that binding's own bind validates the
   * views inside it.
   */
  @NonNull
  public final LayoutPlanChatPhotoMessageBinding message;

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

  public ItemPlanChatPhotoOutgoingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPlanChatPhotoOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPhotoOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root itself rather than the parent; a given parent still
    // shapes the layout params, and adding to it is done explicitly below.
    View root = inflater.inflate(R.layout.item_plan_chat_photo_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPhotoOutgoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // Built before reactions are checked; a missing reactions view later discards this nested
      // binding along with the rest.
      LayoutPlanChatPhotoMessageBinding binding_message = LayoutPlanChatPhotoMessageBinding.bind(message);

      // No lookup, so no break is possible here; the cast fails with ClassCastException if the
      // layout root is another type.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is set before each lookup so that the break leaves the id of the view just searched
      // for.
      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      LayoutPlanChatReactionsBinding binding_reactions = LayoutPlanChatReactionsBinding.bind(reactions);

      return new ItemPlanChatPhotoOutgoingBinding((RelativeLayout) rootView, binding_message,
          container, binding_reactions);
    }
    // Resolves the failing id to a resource name to build the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
