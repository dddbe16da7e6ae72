/*
 * Binds the item_plan_chat_adjustment_outgoing layout by finding its one required child, the
 * included card with id cardBinding. bind delegates that card to
 * LayoutPlanChatAdjustmentCardBinding.bind and stores the nested result. The root RelativeLayout
 * fills both rootView and rootAlias.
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

public final class ItemPlanChatAdjustmentOutgoingBinding implements ViewBinding {
  /**
   * Gives access to the card's inner views through the card binding class.
   */
  @NonNull
  public final LayoutPlanChatAdjustmentCardBinding cardBinding;

  /**
   * The same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RelativeLayout rootView;

  public ItemPlanChatAdjustmentOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatAdjustmentCardBinding cardBinding,
      @NonNull RelativeLayout rootAlias) {
    this.rootView = rootView;
    this.cardBinding = cardBinding;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatAdjustmentOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatAdjustmentOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plan_chat_adjustment_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatAdjustmentOutgoingBinding bind(@NonNull View rootView) {
    // The search is by id within rootView, so the layout must give the card this id.
    View cardBinding = ViewBindings.findChildViewById(rootView, R.id.cardBinding);
    if (cardBinding != null) {
      // Any checks inside the card are done by the card binding's own bind, before this binding is
      // built.
      LayoutPlanChatAdjustmentCardBinding binding_cardBinding = LayoutPlanChatAdjustmentCardBinding.bind(cardBinding);

      RelativeLayout root = (RelativeLayout) rootView;

      // The same root is used for both rootView and rootAlias.
      return new ItemPlanChatAdjustmentOutgoingBinding(root, binding_cardBinding, root);
    }
    // Only reached when cardBinding is absent. Null is returned only if fail returns.
    BindingFailure.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.cardBinding)));
    return null;
  }
}
