/*
 * Wraps one incoming settlement chat row, exposing its root and a nested card binding for the
 * child with id message_content. inflate builds item_plan_chat_settlement_incoming and calls bind.
 * bind finds that single child, hands its inner lookups to
 * LayoutPlanChatSettlementCardBinding.bind, and then builds this wrapper. If the child is absent,
 * bind reports the id through BindingFailure.fail instead.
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

public final class ItemPlanChatSettlementIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatSettlementCardBinding bubbleView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  public ItemPlanChatSettlementIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatSettlementCardBinding bubbleView,
      @NonNull RelativeLayout messageLayout) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
    this.messageLayout = messageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatSettlementIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatSettlementIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params but
    // still returns the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_plan_chat_settlement_incoming, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatSettlementIncomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.message_content;
      View bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }
      // The nested card binding is built before the wrapper, so the card's own child lookups run
      // before this object exists.
      LayoutPlanChatSettlementCardBinding binding_bubbleView = LayoutPlanChatSettlementCardBinding.bind(bubbleView);

      RelativeLayout messageLayout = (RelativeLayout) rootView;

      return new ItemPlanChatSettlementIncomingBinding((RelativeLayout) rootView, binding_bubbleView,
          messageLayout);
    }
    // id is assigned only once, so the message always names message_content.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if BindingFailure.fail returns; callers then receive null.
    return null;
  }
}
