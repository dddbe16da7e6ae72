/*
 * Binds the outgoing guide chat item the same way as the incoming one, but against its own layout
 * resource. inflate inflates item_plan_chat_guide_outgoing and passes the root to bind. bind
 * requires a message_content child, wraps it with LayoutPlanChatGuideCardBinding, and uses the
 * RelativeLayout root as both rootView and contentLayout. A missing message_content ends in
 * BindingFailure.fail with its resource name.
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

public final class ItemPlanChatGuideOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatGuideCardBinding cardBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemPlanChatGuideOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatGuideCardBinding cardBinding,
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
  public static ItemPlanChatGuideOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatGuideOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_chat_guide_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatGuideOutgoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_content;
      // Fetched as a plain View so the card binding, not this class, decides what the card must
      // contain.
      View cardBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardBinding == null) {
        break missingId;
      }
      // This method checks only that message_content exists; checks on views inside the card are
      // left to LayoutPlanChatGuideCardBinding.bind.
      LayoutPlanChatGuideCardBinding binding_cardBinding = LayoutPlanChatGuideCardBinding.bind(cardBinding);

      // The root is cast directly, since the child search does not match the root; a
      // non-RelativeLayout root raises ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemPlanChatGuideOutgoingBinding((RelativeLayout) rootView, binding_cardBinding,
          contentLayout);
    }
    // id can only be R.id.message_content here, the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
