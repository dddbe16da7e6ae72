/*
 * Wraps one outgoing settlement chat row: the root plus a nested settlement card binding for the
 * child with id message_content. inflate builds item_plan_chat_settlement_outgoing and passes the
 * root to bind. bind locates that child, lets LayoutPlanChatSettlementCardBinding.bind resolve the
 * card's inner views, and then constructs this wrapper. A missing child is reported by id through
 * BindingFailure.fail.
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

public final class ItemPlanChatSettlementOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatSettlementCardBinding bubbleView;

  /**
   * The same object as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  public ItemPlanChatSettlementOutgoingBinding(@NonNull RelativeLayout rootView,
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

  public static ItemPlanChatSettlementOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatSettlementOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, not the parent; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_plan_chat_settlement_outgoing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatSettlementOutgoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.message_content;
      View bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }
      // Card lookups run here, before the wrapper is constructed.
      LayoutPlanChatSettlementCardBinding binding_bubbleView = LayoutPlanChatSettlementCardBinding.bind(bubbleView);

      // The cast needs the inflated root to be a RelativeLayout, or it throws ClassCastException.
      RelativeLayout messageLayout = (RelativeLayout) rootView;

      return new ItemPlanChatSettlementOutgoingBinding((RelativeLayout) rootView, binding_bubbleView,
          messageLayout);
    }
    // Only message_content is ever looked up, so this always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Returned only if BindingFailure.fail returns normally.
    return null;
  }
}
