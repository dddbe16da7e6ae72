/*
 * Wraps the view tree of the outgoing settlement chat item so callers reach its parts through
 * typed fields instead of id lookups. An instance comes either from inflate, which inflates the
 * layout and then binds it, or from bind on a root inflated elsewhere. bind finds the included
 * card view, wraps it in the card's own nested binding, and stores it beside the root. The root
 * also serves as the container, so the layout root must be a RelativeLayout.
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

public final class ItemPlanChatPairSettlementOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included card, found under the message id rather than an id named after
   * the card.
   */
  @NonNull
  public final LayoutPlanChatPairSettlementCardBinding card;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout container;

  public ItemPlanChatPairSettlementOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatPairSettlementCardBinding card,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatPairSettlementOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPairSettlementOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent, while a non-null
    // parent still supplies layout params; attaching is done separately just below, before bind
    // runs.
    View root = inflater.inflate(R.layout.item_plan_chat_pair_settlement_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPairSettlementOutgoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      // findChildViewById searches the root's descendants, so the root itself never matches this
      // id.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      LayoutPlanChatPairSettlementCardBinding binding_card = LayoutPlanChatPairSettlementCardBinding.bind(card);

      // No lookup is made here, so this step cannot break out, but the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemPlanChatPairSettlementOutgoingBinding((RelativeLayout) rootView, binding_card,
          container);
    }
    // id still holds the id of the failed lookup, which here can only be R.id.message, and
    // getResourceName turns it into a readable name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
