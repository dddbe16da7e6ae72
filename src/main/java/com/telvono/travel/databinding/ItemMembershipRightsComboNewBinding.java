/*
 * Binds the views of the item_membership_rights_combo_new layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each
 * required child by id in a fixed order, then either builds the binding or reports the first id it
 * could not find. The root RelativeLayout is stored twice, as rootView and rootAlias, so both
 * fields refer to the same view object.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemMembershipRightsComboNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Filled from the view with id tv_combo_description; the fields below are likewise filled from
   * tv_combo_discount, tv_combo_line, tv_combo_old_price, tv_combo_price and tv_combo_title, in
   * that order.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NoPaddingTextView valueText;

  @NonNull
  public final NoPaddingTextView unitText;

  @NonNull
  public final NoPaddingTextView descriptionText;

  public ItemMembershipRightsComboNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootAlias, @NonNull RelativeLayout contentLayout,
      @NonNull NoPaddingTextView titleText, @NonNull TextView tagText,
      @NonNull ImageView iconImage, @NonNull NoPaddingTextView valueText,
      @NonNull NoPaddingTextView unitText, @NonNull NoPaddingTextView descriptionText) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.tagText = tagText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.unitText = unitText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipRightsComboNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's own layout_ attributes get no parent to build
    // LayoutParams from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipRightsComboNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams generated from it, but attaching is left
    // to the addView below. The returned view is then always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.item_membership_rights_combo_new, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipRightsComboNewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked.
    RelativeLayout root = (RelativeLayout) rootView;
    // id of the first required child that is missing, used in the failure message
    int id = R.id.rl_combo_box;
    // Each step writes its id into id before looking the view up, so a null result falls out of
    // the nesting with id naming that child. For example, if rl_combo_box and tv_combo_description
    // are found but tv_combo_discount is not, id ends as R.id.tv_combo_discount.
    RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_combo_box);
    if (contentLayout != null) {
      id = R.id.tv_combo_description;
      NoPaddingTextView titleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_combo_description);
      if (titleText != null) {
        id = R.id.tv_combo_discount;
        TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_combo_discount);
        if (tagText != null) {
          id = R.id.tv_combo_line;
          // The view under tv_combo_line must be an ImageView for this cast to succeed.
          ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_combo_line);
          if (iconImage != null) {
            id = R.id.tv_combo_old_price;
            NoPaddingTextView valueText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_combo_old_price);
            if (valueText != null) {
              id = R.id.tv_combo_price;
              NoPaddingTextView unitText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_combo_price);
              if (unitText != null) {
                id = R.id.tv_combo_title;
                NoPaddingTextView descriptionText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_combo_title);
                if (descriptionText != null) {
                  // Reached only when all seven lookups return non-null views.
                  return new ItemMembershipRightsComboNewBinding(root, root, contentLayout, titleText,
                      tagText, iconImage, valueText, unitText, descriptionText);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the first missing child rather than a bare number.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if fail returns normally, in which case the caller receives null.
    return null;
  }
}
