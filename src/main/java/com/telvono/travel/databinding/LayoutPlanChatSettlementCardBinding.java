/*
 * Binds the settlement card inflated from layout_plan_chat_settlement_card to typed fields,
 * including two nested preview bindings. inflate produces the root, and bind resolves each child
 * id in turn. The two preview views are wrapped through ItemPlanChatSettlementPreviewBinding.bind
 * as soon as they are found. On the first missing id, its resource name is passed to
 * BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class LayoutPlanChatSettlementCardBinding implements ViewBinding {
  /**
   * Typed as the app's DropShadowLayout because bind casts the root to it.
   */
  public final DropShadowLayout rootView;

  public final TextView actionText;

  public final LinearLayout cardLayout;

  public final TextView priceText;

  /**
   * previewLeft and previewRight are bindings of the same item layout, built from the views with
   * ids first and second.
   */
  public final ItemPlanChatSettlementPreviewBinding previewLeft;

  public final ImageView iconImage;

  public final LinearLayout footerLayout;

  public final ItemPlanChatSettlementPreviewBinding previewRight;

  public final TextView titleText;

  public LayoutPlanChatSettlementCardBinding(DropShadowLayout rootView,
      TextView actionText, LinearLayout cardLayout,
      TextView priceText, ItemPlanChatSettlementPreviewBinding previewLeft,
      ImageView iconImage, LinearLayout footerLayout,
      ItemPlanChatSettlementPreviewBinding previewRight, TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.cardLayout = cardLayout;
    this.priceText = priceText;
    this.previewLeft = previewLeft;
    this.iconImage = iconImage;
    this.footerLayout = footerLayout;
    this.previewRight = previewRight;
    this.titleText = titleText;
  }

  @Override
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatSettlementCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatSettlementCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_chat_settlement_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatSettlementCardBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // priceText holds the view with id empty, and footerLayout below holds rows. Field names do
      // not follow ids here.
      id = R.id.empty;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.first;
      View previewLeft = ViewBindings.findChildViewById(rootView, id);
      if (previewLeft == null) {
        break missingId;
      }
      // The child binding is built right after its root view is found, before the remaining ids
      // are checked.
      ItemPlanChatSettlementPreviewBinding binding_previewLeft = ItemPlanChatSettlementPreviewBinding.bind(previewLeft);

      // The icon and title ids are taken from com.alipay.sdk.R rather than the app's R, so the
      // layout must use those same id values for these lookups to succeed.
      id = com.alipay.sdk.R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rows;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.second;
      View previewRight = ViewBindings.findChildViewById(rootView, id);
      if (previewRight == null) {
        break missingId;
      }
      ItemPlanChatSettlementPreviewBinding binding_previewRight = ItemPlanChatSettlementPreviewBinding.bind(previewRight);

      id = com.alipay.sdk.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a DropShadowLayout, or the cast throws a ClassCastException. The
      // arguments follow the constructor's parameter order.
      return new LayoutPlanChatSettlementCardBinding((DropShadowLayout) rootView, actionText,
          cardLayout, priceText, binding_previewLeft, iconImage, footerLayout,
          binding_previewRight, titleText);
    }
    // The message names the first id that failed. Ids later in the sequence were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
