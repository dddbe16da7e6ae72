/*
 * Binds the settlement card layout R.layout.layout_plan_chat_pair_settlement_card, whose two
 * included preview views are each wrapped in an ItemPlanChatPairSettlementPreviewBinding. inflate
 * builds the tree and passes it to bind. bind finds each required child by id in a fixed order and
 * stops at the first one that is missing. The icon and title ids come from an R class in another
 * package rather than the app's own, so the layout's views must carry exactly those ids. The root
 * is cast to DropShadowLayout, and all nine fields are final once the constructor sets them.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class LayoutPlanChatPairSettlementCardBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView amountText;

  /**
   * Nested binding for the included view with id first, built by the preview binding's own bind
   * rather than kept as a raw View.
   */
  @NonNull
  public final ItemPlanChatPairSettlementPreviewBinding firstPreview;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ItemPlanChatPairSettlementPreviewBinding secondPreview;

  @NonNull
  public final TextView titleText;

  public LayoutPlanChatPairSettlementCardBinding(@NonNull DropShadowLayout rootView,
      @NonNull TextView actionText, @NonNull LinearLayout cardLayout,
      @NonNull TextView amountText, @NonNull ItemPlanChatPairSettlementPreviewBinding firstPreview,
      @NonNull ImageView iconImage, @NonNull LinearLayout footerLayout,
      @NonNull ItemPlanChatPairSettlementPreviewBinding secondPreview,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.cardLayout = cardLayout;
    this.amountText = amountText;
    this.firstPreview = firstPreview;
    this.iconImage = iconImage;
    this.footerLayout = footerLayout;
    this.secondPreview = secondPreview;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatPairSettlementCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatPairSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below attaches the root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_chat_pair_settlement_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatPairSettlementCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the id that failed. The lines after
    // the block turn that id into the reported name.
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

      id = R.id.empty;
      // amountText is bound to the view with id empty.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.first;
      // The include is looked up as a plain View and checked for null first, so the nested bind on
      // the next line is only called with a view that was found.
      View firstPreview = ViewBindings.findChildViewById(rootView, id);
      if (firstPreview == null) {
        break missingId;
      }
      ItemPlanChatPairSettlementPreviewBinding binding_firstPreview = ItemPlanChatPairSettlementPreviewBinding.bind(firstPreview);

      // This id and the title id further down come from another package's R class. The lookups
      // succeed only if the layout uses those ids.
      id = com.alipay.sdk.R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rows;
      // footerLayout is bound to the view with id rows.
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.second;
      View secondPreview = ViewBindings.findChildViewById(rootView, id);
      if (secondPreview == null) {
        break missingId;
      }
      ItemPlanChatPairSettlementPreviewBinding binding_secondPreview = ItemPlanChatPairSettlementPreviewBinding.bind(secondPreview);

      id = com.alipay.sdk.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Any root type other than DropShadowLayout makes this cast throw ClassCastException.
      return new LayoutPlanChatPairSettlementCardBinding((DropShadowLayout) rootView, actionText,
          cardLayout, amountText, binding_firstPreview, iconImage, footerLayout,
          binding_secondPreview, titleText);
    }
    // Reports the resource name of the first id not found. If the report call returns, bind
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
