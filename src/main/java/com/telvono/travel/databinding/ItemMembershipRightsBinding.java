/*
 * Binds the item_membership_rights layout to a LinearLayout root, an ImageView and two
 * NoPaddingTextViews. Inflation goes through bind, which looks up the three children by id in
 * order and, at the first missing one, passes its resource name to BindingFailure.fail. The ids
 * differ from the field names, so the constants in bind decide which views are bound.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemMembershipRightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.photoImage.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from R.id.primaryText.
   */
  @NonNull
  public final NoPaddingTextView firstText;

  /**
   * Filled from R.id.secondaryText.
   */
  @NonNull
  public final NoPaddingTextView secondText;

  public ItemMembershipRightsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull NoPaddingTextView firstText,
      @NonNull NoPaddingTextView secondText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done once below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_membership_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipRightsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id at the first missing view,
    // e.g. primaryText when it and secondaryText are both absent.
    missingId: {
      id = R.id.photoImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.primaryText;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all three lookups
      // succeeded.
      return new ItemMembershipRightsBinding((LinearLayout) rootView, iconImage, firstText,
          secondText);
    }
    // getResourceName gives the failing id's "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller only if BindingFailure.fail returns.
    return null;
  }
}
