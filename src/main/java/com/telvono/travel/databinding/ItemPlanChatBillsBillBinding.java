/*
 * Binds the item_plan_chat_bills_bill layout, a RelativeLayout root with eight required children,
 * to typed fields. inflate always hands its result to bind. bind tries eight ids in a fixed order,
 * writing each into id before its lookup, so a failure reports exactly the first absent view. On
 * success the root is stored as both rootView and rootAlias.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPlanChatBillsBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from avatar, and must be an ImageFilterView for the cast in bind.
   */
  @NonNull
  public final ImageFilterView avatarImage;

  /**
   * Filled from check. The following fields come from description, icon, member, money, name and
   * title, so a field's name does not always match its id.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from member, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  /**
   * The same object as rootView, because bind passes root for both arguments.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView titleText;

  public ItemPlanChatBillsBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarImage, @NonNull ImageView arrowImage,
      @NonNull TextView amountText, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView noteText,
      @NonNull TextView statusText, @NonNull RelativeLayout rootAlias,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.noteText = noteText;
    this.statusText = statusText;
    this.rootAlias = rootAlias;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatBillsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatBillsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without letting the inflater attach. Attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(com.telvono.travel.R.layout.item_plan_chat_bills_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatBillsBillBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing, used in the failure message
    int id = R.id.avatar;
    // With id starting at avatar, a missing avatar is reported without any further lookups.
    ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.avatar);
    if (avatarImage != null) {
      id = R.id.check;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.check);
      if (arrowImage != null) {
        id = R.id.description;
        // amountText is filled from description, not from money.
        TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
        if (amountText != null) {
          id = R.id.icon;
          ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
          if (iconImage != null) {
            id = R.id.member;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.member);
            if (contentLayout != null) {
              id = R.id.money;
              // noteText is filled from money.
              TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.money);
              if (noteText != null) {
                id = R.id.name;
                // statusText is filled from name.
                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                if (statusText != null) {
                  // The cast runs only after seven children are found, so a root that is not a
                  // RelativeLayout fails here rather than at the start.
                  RelativeLayout root = (RelativeLayout) rootView;
                  id = R.id.title;
                  // The last lookup. For example, if every view except title is found, id ends as
                  // R.id.title and the message names it.
                  TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                  if (titleText != null) {
                    // root is passed first as rootView and again as rootAlias.
                    return new ItemPlanChatBillsBillBinding(root, avatarImage, arrowImage, amountText,
                        iconImage, contentLayout, noteText, statusText, root, titleText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message is built from the package:type/entry name of the recorded id; null follows only
    // if fail returns.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
