/*
 * Binds the item_plan_chat_bill_outgoing layout by finding its included card under id cardBinding.
 * bind passes that card to LayoutPlanChatBillCardBinding.bind and keeps the nested binding. The
 * root RelativeLayout fills both rootView and rootAlias.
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

public final class ItemPlanChatBillOutgoingBinding implements ViewBinding {
  /**
   * The nested binding for the included card, built from the child view found under cardBinding.
   */
  @NonNull
  public final LayoutPlanChatBillCardBinding cardBinding;

  /**
   * The same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RelativeLayout rootView;

  public ItemPlanChatBillOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatBillCardBinding cardBinding, @NonNull RelativeLayout rootAlias) {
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
  public static ItemPlanChatBillOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatBillOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for LayoutParams; addView attaches when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plan_chat_bill_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatBillOutgoingBinding bind(@NonNull View rootView) {
    // If no view has id cardBinding, the code skips straight to the failure path.
    View cardBinding = ViewBindings.findChildViewById(rootView, R.id.cardBinding);
    if (cardBinding != null) {
      // The views inside the card are looked up by the card binding class, not here.
      LayoutPlanChatBillCardBinding binding_cardBinding = LayoutPlanChatBillCardBinding.bind(cardBinding);

      RelativeLayout root = (RelativeLayout) rootView;

      // The root cast happens only after the card is found and bound.
      return new ItemPlanChatBillOutgoingBinding(root, binding_cardBinding, root);
    }
    // The message names cardBinding by its full resource name; null is returned only if fail
    // returns.
    BindingFailure.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.cardBinding)));
    return null;
  }
}
