/*
 * Binds the views of the bill settlement chat item layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one not
 * found; otherwise it builds the binding from the root plus nine children. The root serves as both
 * rootLayout and shadowLayout, and getRoot returns it. A missing child is reported by its full
 * resource name through BindingFailure.fail.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ItemPlanChatBillsSettlementBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Refers to the same object as rootLayout, because bind passes the root view for both.
   */
  @NonNull
  public final DropShadowLayout shadowLayout;

  @NonNull
  public final ImageFilterView photoImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView totalText;

  public ItemPlanChatBillsSettlementBinding(@NonNull DropShadowLayout rootView,
      @NonNull TextView titleText, @NonNull TextView amountText,
      @NonNull ImageFilterView avatarImage, @NonNull LinearLayout detailLayout,
      @NonNull TextView dateText, @NonNull ImageView statusIcon,
      @NonNull DropShadowLayout shadowLayout, @NonNull ImageFilterView photoImage,
      @NonNull LinearLayout footerLayout, @NonNull TextView totalText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.avatarImage = avatarImage;
    this.detailLayout = detailLayout;
    this.dateText = dateText;
    this.statusIcon = statusIcon;
    this.shadowLayout = shadowLayout;
    this.photoImage = photoImage;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanChatBillsSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatBillsSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout parameters. Attaching
    // is done by the explicit addView below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_plan_chat_bills_settlement, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatBillsSettlementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first child that was not found.
    missingId: {
      id = R.id.amount;
      // titleText receives the view whose ID is amount, and amountText below receives bill_count;
      // field names and IDs differ throughout, so match by ID when editing the layout.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bill_count;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.from_avatar;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.from_member;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.from_name;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.payment_arrow;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because the child search does not match the
      // root; a root of another type raises ClassCastException here.
      DropShadowLayout shadowLayout = (DropShadowLayout) rootView;

      id = R.id.to_avatar;
      ImageFilterView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.to_member;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.to_name;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new ItemPlanChatBillsSettlementBinding((DropShadowLayout) rootView, titleText,
          amountText, avatarImage, detailLayout, dateText, statusIcon, shadowLayout, photoImage,
          footerLayout, totalText);
    }
    // Reached only through a break. For example, if from_avatar is absent, id still holds
    // R.id.from_avatar and its full resource name goes into the message; views found earlier are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
