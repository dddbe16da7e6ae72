/*
 * Binds the position message card from R.layout.layout_plan_chat_position_message, whose root is a
 * DropShadowLayout. bind looks up five card children, then takes the bubble from the root, then
 * looks up the title, and stops at the first id that is missing. rootView and bubbleLayout are
 * filled from the same root, so they always refer to one object. All fields are final and are set
 * once by the constructor.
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

public final class LayoutPlanChatPositionMessageBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView addedText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView coverImage;

  /**
   * Same object as rootView, because it is taken from the root and not found among the children.
   */
  @NonNull
  public final DropShadowLayout bubbleLayout;

  @NonNull
  public final TextView titleText;

  public LayoutPlanChatPositionMessageBinding(@NonNull DropShadowLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView addedText,
      @NonNull TextView descText, @NonNull TextView labelText, @NonNull ImageView coverImage,
      @NonNull DropShadowLayout bubbleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.addedText = addedText;
    this.descText = descText;
    this.labelText = labelText;
    this.coverImage = coverImage;
    this.bubbleLayout = bubbleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatPositionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatPositionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView attaches the root afterwards. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_chat_position_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatPositionMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id set to the id that failed, which the lines
    // after the block report.
    missingId: {
      id = R.id.card;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_added;
      TextView addedText = ViewBindings.findChildViewById(rootView, id);
      if (addedText == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.card_map;
      // coverImage is bound to the view with id card_map.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never returns the root itself. This
      // cast throws ClassCastException if the root is not a DropShadowLayout.
      DropShadowLayout bubbleLayout = (DropShadowLayout) rootView;

      // Looked up after the root cast, so a root of the wrong type throws before a missing title
      // can be reported.
      id = R.id.card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutPlanChatPositionMessageBinding((DropShadowLayout) rootView, cardLayout,
          addedText, descText, labelText, coverImage, bubbleLayout, titleText);
    }
    // Names the missing id. If the report call returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
