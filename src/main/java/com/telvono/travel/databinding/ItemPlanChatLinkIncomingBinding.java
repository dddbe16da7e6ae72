/*
 * Binds the incoming link chat item: a RelativeLayout root that holds one link card, whose own
 * views are bound by LayoutPlanChatLinkCardBinding. inflate inflates the layout and passes the
 * root to bind. bind locates message_content, wraps it in the card binding, and returns a binding
 * whose rootView and contentLayout are both the root. If message_content is absent, its resource
 * name is passed to BindingFailure.fail.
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

public final class ItemPlanChatLinkIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatLinkCardBinding cardBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemPlanChatLinkIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatLinkCardBinding cardBinding,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.cardBinding = cardBinding;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatLinkIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatLinkIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_plan_chat_link_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatLinkIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_content;
      // Looked up as a plain View, because the card binding's bind decides what type and children
      // the card needs.
      View cardBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardBinding == null) {
        break missingId;
      }
      // Checks on views inside the card are left to LayoutPlanChatLinkCardBinding.bind; this
      // method checks only that message_content exists.
      LayoutPlanChatLinkCardBinding binding_cardBinding = LayoutPlanChatLinkCardBinding.bind(cardBinding);

      // contentLayout is the root itself; a root that is not a RelativeLayout raises
      // ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemPlanChatLinkIncomingBinding((RelativeLayout) rootView, binding_cardBinding,
          contentLayout);
    }
    // Only message_content can be missing at this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
