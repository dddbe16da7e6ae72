/*
 * Binds the removed-plan dialog layout, exposing its image, panels, title, message, confirm text
 * and divider as final fields. Both inflate overloads end in bind, which checks each required id
 * in order and reports the first absent one by name through BindingFailure.raise. footerLayout is
 * the only field that is not searched for: it is the root view cast to RelativeLayout, so
 * footerLayout and rootView refer to the same object.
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

public final class DialogPlanRemovedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the view with id panelLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The same object as rootView, so changes made through either field affect the root.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final NoPaddingTextView confirmText;

  @NonNull
  public final View divider;

  public DialogPlanRemovedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout footerLayout,
      @NonNull NoPaddingTextView titleText, @NonNull TextView messageText,
      @NonNull NoPaddingTextView confirmText, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attaching later lets the root's layout params come from
    // parent.
    View root = inflater.inflate(R.layout.dialog_plan_removed, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanRemovedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with that view's id left in id. If imageView exists but
    // panelLayout does not, the message names panelLayout and titleText is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is also bound as this layout.
      RelativeLayout footerLayout = (RelativeLayout) rootView;

      // The footerLayout cast just above runs before this lookup, so a root that is not a
      // RelativeLayout fails with ClassCastException here, even if every remaining view exists.
      id = R.id.titleText;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all six looked-up views exist; footerLayout needs no check because it is
      // the root itself.
      return new DialogPlanRemovedBinding((RelativeLayout) rootView, imageView, contentLayout,
          footerLayout, titleText, messageText, confirmText, divider);
    }
    // The message names the first missing view in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
