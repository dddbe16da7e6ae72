/*
 * Binds the incoming guide chat item: a RelativeLayout root holding one nested card whose own
 * views are bound by LayoutPlanChatGuideCardBinding. inflate inflates the layout and passes the
 * root to bind. bind finds the message_content child, hands it to the card binding, and returns a
 * binding whose rootView and contentLayout are both the root. A missing message_content is
 * reported by resource name through BindingFailure.fail.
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

public final class ItemPlanChatGuideIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatGuideCardBinding cardBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemPlanChatGuideIncomingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPlanChatGuideIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatGuideIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_chat_guide_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatGuideIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_content;
      // The card is looked up as a plain View because its own bind decides which type and children
      // it needs.
      View cardBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardBinding == null) {
        break missingId;
      }
      // Checks on views inside the card are left to LayoutPlanChatGuideCardBinding.bind; this
      // method only checks that message_content exists.
      LayoutPlanChatGuideCardBinding binding_cardBinding = LayoutPlanChatGuideCardBinding.bind(cardBinding);

      // contentLayout is the root itself, cast rather than searched for; a root that is not a
      // RelativeLayout raises ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemPlanChatGuideIncomingBinding((RelativeLayout) rootView, binding_cardBinding,
          contentLayout);
    }
    // Reached only when message_content is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
