/*
 * Binds the item_membership_rights_details layout to an ImageView and two NoPaddingTextView fields
 * under a RelativeLayout root. Both inflate overloads hand the inflated root to bind. bind checks
 * the three child ids in sequence and builds the binding only when all of them resolve.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemMembershipRightsDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from tv_title; descriptionText comes from tv_title_hint.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final NoPaddingTextView descriptionText;

  public ItemMembershipRightsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull NoPaddingTextView titleText,
      @NonNull NoPaddingTextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipRightsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipRightsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: the parent only supplies LayoutParams, and any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_membership_rights_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipRightsDetailsBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing, used in the failure message
    int id = R.id.iv_image;
    // If iv_image is absent, id still holds its initial value, so the message names iv_image.
    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
    if (iconImage != null) {
      id = R.id.tv_title;
      NoPaddingTextView titleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText != null) {
        id = R.id.tv_title_hint;
        // The last lookup. A missing tv_title_hint leaves id as R.id.tv_title_hint.
        NoPaddingTextView descriptionText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView,
            R.id.tv_title_hint);
        if (descriptionText != null) {
          // The root cast to RelativeLayout happens only after all three children are found.
          return new ItemMembershipRightsDetailsBinding((RelativeLayout) rootView, iconImage, titleText,
              descriptionText);
        }
      }
    }
    // Builds the message from the full resource name of the first id that failed; a null return
    // follows only if fail returns.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
