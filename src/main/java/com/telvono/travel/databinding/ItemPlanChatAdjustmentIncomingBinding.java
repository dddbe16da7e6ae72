/*
 * Binds the item_plan_chat_adjustment_incoming layout, whose only required child is an included
 * card with id cardBinding. bind finds that child and hands it to
 * LayoutPlanChatAdjustmentCardBinding.bind, then keeps the resulting nested binding. The root
 * RelativeLayout is stored as both rootView and rootAlias.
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

public final class ItemPlanChatAdjustmentIncomingBinding implements ViewBinding {
  /**
   * A nested binding built over the included card view, so the card's own fields are reached
   * through it.
   */
  @NonNull
  public final LayoutPlanChatAdjustmentCardBinding cardBinding;

  /**
   * Holds the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RelativeLayout rootView;

  public ItemPlanChatAdjustmentIncomingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPlanChatAdjustmentIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatAdjustmentIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but never attaches through the inflater; addView does
    // that when asked.
    View root = inflater.inflate(R.layout.item_plan_chat_adjustment_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatAdjustmentIncomingBinding bind(@NonNull View rootView) {
    // Only one id is checked, so the failure message needs no running id variable.
    View cardBinding = ViewBindings.findChildViewById(rootView, R.id.cardBinding);
    if (cardBinding != null) {
      // The card's own bind does the lookups for the views inside the card.
      LayoutPlanChatAdjustmentCardBinding binding_cardBinding = LayoutPlanChatAdjustmentCardBinding.bind(cardBinding);

      RelativeLayout root = (RelativeLayout) rootView;

      // root is passed twice, making rootView and rootAlias the same object.
      return new ItemPlanChatAdjustmentIncomingBinding(root, binding_cardBinding, root);
    }
    // Reached when no view with id cardBinding is found; the message uses its full resource name.
    BindingFailure.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.cardBinding)));
    return null;
  }
}
