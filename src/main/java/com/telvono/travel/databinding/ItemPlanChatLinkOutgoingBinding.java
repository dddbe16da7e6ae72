/*
 * Binds the outgoing link chat item with the same structure as the incoming one, using its own
 * layout resource. inflate inflates item_plan_chat_link_outgoing and passes the root to bind. bind
 * requires a message_content child, wraps it with LayoutPlanChatLinkCardBinding, and uses the
 * RelativeLayout root as both rootView and contentLayout. A missing message_content is reported by
 * resource name through BindingFailure.fail.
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

public final class ItemPlanChatLinkOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatLinkCardBinding cardBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemPlanChatLinkOutgoingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPlanChatLinkOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatLinkOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches instead and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plan_chat_link_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatLinkOutgoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_content;
      // A plain View is enough here; the card binding's bind decides what the card must contain.
      View cardBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardBinding == null) {
        break missingId;
      }
      // Only the presence of message_content is checked here; checks on views inside the card are
      // left to LayoutPlanChatLinkCardBinding.bind.
      LayoutPlanChatLinkCardBinding binding_cardBinding = LayoutPlanChatLinkCardBinding.bind(cardBinding);

      // The root is cast rather than searched for, because the child search does not match the
      // root.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemPlanChatLinkOutgoingBinding((RelativeLayout) rootView, binding_cardBinding,
          contentLayout);
    }
    // id is always R.id.message_content here, the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
