/*
 * Binds the copy popup inflated from layout_popup_plan_chat_copy: a FrameLayout with a background
 * image and a copy text view. bind looks up bubble_background and then copy, and builds the
 * binding only if both exist. Otherwise it passes the missing id's resource name to
 * BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPopupPlanChatCopyBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView copyText;

  /**
   * Holds the view with id bubble_background.
   */
  public final ImageView iconImage;

  /**
   * iconImage comes before copyText here, the reverse of the field order.
   */
  public LayoutPopupPlanChatCopyBinding(FrameLayout rootView, ImageView iconImage,
      TextView copyText) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.iconImage = iconImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutPopupPlanChatCopyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPopupPlanChatCopyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_plan_chat_copy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPopupPlanChatCopyBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.bubble_background;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws a ClassCastException.
      return new LayoutPopupPlanChatCopyBinding((FrameLayout) rootView, iconImage, copyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
