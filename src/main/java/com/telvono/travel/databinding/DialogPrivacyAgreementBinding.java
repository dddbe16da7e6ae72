/*
 * Binds the privacy-agreement dialog layout, exposing its image, content container, two text
 * blocks, agree and cancel texts, and divider as final fields. Both inflate overloads end in bind.
 * bind checks each required id in order; at the first absent one, it reports the id by name
 * through BindingFailure.raise instead of building the binding. Several fields are filled from ids
 * with different names, so the mapping in bind is the reference for which view each field holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the view with id contentLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from the view with id titleText, not from a contentText id.
   */
  @NonNull
  public final NoPaddingTextView contentText;

  /**
   * Filled from the view with id privacyTitleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id confirmText.
   */
  @NonNull
  public final NoPaddingTextView agreeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider;

  public DialogPrivacyAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull NoPaddingTextView contentText, @NonNull TextView titleText,
      @NonNull NoPaddingTextView agreeText, @NonNull TextView cancelText, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.contentText = contentText;
    this.titleText = titleText;
    this.agreeText = agreeText;
    this.cancelText = cancelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while the add to parent is done separately.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id holding the id just tried. If contentLayout is missing,
    // the message names contentLayout and the later text views are not searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      NoPaddingTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.privacyTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      NoPaddingTextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a RelativeLayout root.
      return new DialogPrivacyAgreementBinding((RelativeLayout) rootView, imageView, linearLayout,
          contentText, titleText, agreeText, cancelText, divider);
    }
    // The message uses the package:id/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
