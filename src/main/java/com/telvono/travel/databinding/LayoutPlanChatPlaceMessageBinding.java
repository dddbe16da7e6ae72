/*
 * Binds the place message card, inflated from R.layout.layout_plan_chat_place_message with a
 * DropShadowLayout root. bind looks up six card children by id, then the title, and fails on the
 * first id it cannot find. The root fills two fields, rootView and bubbleLayout, so those two
 * always refer to the same object. All fields are final and are set once in the constructor.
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

public final class LayoutPlanChatPlaceMessageBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView placeAction;

  @NonNull
  public final TextView favoriteBadge;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView labelText;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final DropShadowLayout bubbleLayout;

  @NonNull
  public final TextView titleText;

  public LayoutPlanChatPlaceMessageBinding(@NonNull DropShadowLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView placeAction,
      @NonNull TextView favoriteBadge, @NonNull TextView descText, @NonNull ImageView coverImage,
      @NonNull TextView labelText, @NonNull DropShadowLayout bubbleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.placeAction = placeAction;
    this.favoriteBadge = favoriteBadge;
    this.descText = descText;
    this.coverImage = coverImage;
    this.labelText = labelText;
    this.bubbleLayout = bubbleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatPlaceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatPlaceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView attaches the root afterwards. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_chat_place_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatPlaceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves its id in id and jumps past the return. For example, a missing
    // card_label exits with id equal to R.id.card_label.
    missingId: {
      id = R.id.card;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_action;
      TextView placeAction = ViewBindings.findChildViewById(rootView, id);
      if (placeAction == null) {
        break missingId;
      }

      id = R.id.card_added;
      // favoriteBadge is bound to the view with id card_added.
      TextView favoriteBadge = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBadge == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the bubble comes from casting the root
      // itself. This cast throws ClassCastException for any other root type, and it does so before
      // the title lookup runs.
      DropShadowLayout bubbleLayout = (DropShadowLayout) rootView;

      // titleText is still required after the bubble, so a failure here reports this id and not an
      // earlier one.
      id = R.id.card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutPlanChatPlaceMessageBinding((DropShadowLayout) rootView, cardLayout,
          placeAction, favoriteBadge, descText, coverImage, labelText, bubbleLayout, titleText);
    }
    // Resolves the failed id to its resource name for the report. If the report returns, bind
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
