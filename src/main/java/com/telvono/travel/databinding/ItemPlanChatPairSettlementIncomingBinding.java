/*
 * Binds item_plan_chat_pair_settlement_incoming, whose RelativeLayout root holds an included
 * layout with id message_content. bind finds that child, wraps it through
 * LayoutPlanChatPairSettlementCardBinding.bind, and reuses the root itself as contentLayout. As a
 * result rootView and contentLayout always refer to the same view.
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

public final class ItemPlanChatPairSettlementIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding rather than the view with id message_content, so the card's inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutPlanChatPairSettlementCardBinding pairSettlementCard;

  @NonNull
  public final RelativeLayout contentLayout;

  public ItemPlanChatPairSettlementIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatPairSettlementCardBinding pairSettlementCard,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.pairSettlementCard = pairSettlementCard;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatPairSettlementIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it after
   * inflation.
   */
  public static ItemPlanChatPairSettlementIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_chat_pair_settlement_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatPairSettlementIncomingBinding bind(@NonNull View rootView) {
    // Lookups run in order; the id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.message_content;
      // The child is found as a plain View and null-checked first, so the nested bind never
      // receives null.
      View pairSettlementCard = ViewBindings.findChildViewById(rootView, id);
      if (pairSettlementCard == null) {
        break missingId;
      }
      LayoutPlanChatPairSettlementCardBinding binding_pairSettlementCard = LayoutPlanChatPairSettlementCardBinding.bind(pairSettlementCard);

      // The root serves as contentLayout without a lookup. A root that is not a RelativeLayout
      // throws ClassCastException here instead of taking the missing-id path.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemPlanChatPairSettlementIncomingBinding(contentLayout,
          binding_pairSettlementCard, contentLayout);
    }
    // Only the message_content lookup can lead here, so id always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
