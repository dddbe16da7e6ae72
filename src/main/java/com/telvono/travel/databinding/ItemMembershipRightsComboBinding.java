/*
 * Binds the item_membership_rights_combo layout to a RelativeLayout root, an inner RelativeLayout,
 * two ImageViews and six text views, two of them NoPaddingTextViews. Both inflate overloads end in
 * bind, which looks up eight children by id in a fixed order and builds the binding only when all
 * are found. Otherwise it passes the first missing view's resource name to BindingFailure.fail.
 * containerLayout is the root itself, so it and rootView share one object, and every reference is
 * final and set once by the constructor.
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

public final class ItemMembershipRightsComboBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same object as rootView, assigned from the cast root in bind, because child lookups by id
   * never return the root.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout innerLayout;

  /**
   * Must be a NoPaddingTextView in the layout, since the lookup result is assigned to that type.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final NoPaddingTextView thirdText;

  @NonNull
  public final TextView fourthText;

  public ItemMembershipRightsComboBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout containerLayout,
      @NonNull RelativeLayout innerLayout, @NonNull NoPaddingTextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView secondIconImage,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull NoPaddingTextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondIconImage = secondIconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipRightsComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipRightsComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached once below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_membership_rights_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipRightsComboBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing view; with
    // innerLayout and fourthText both absent, innerLayout is reported.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Placed after the first lookup, so a root that is some other ViewGroup throws
      // ClassCastException only once iconImage has been found.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.innerLayout;
      RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondIconImage;
      ImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImage == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      NoPaddingTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new ItemMembershipRightsComboBinding((RelativeLayout) rootView, iconImage,
          containerLayout, innerLayout, titleText, subtitleText, secondIconImage, firstText,
          secondText, thirdText, fourthText);
    }
    // getResourceName renders the failing id as "package:type/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // The caller receives null only if BindingFailure.fail returns.
    return null;
  }
}
