/*
 * Binds the recognition-explanation dialog layout, exposing two separate image views, a content
 * container, a title, a description and a divider as final fields. Both inflate overloads end in
 * bind. bind checks six ids in order and reports the first absent one by name through
 * BindingFailure.raise instead of building the binding.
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

public final class DialogRecognizeExplainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from id imageView; iconImage below is a distinct view with its own id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Filled from the view with id explainTitleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id confirmText.
   */
  @NonNull
  public final NoPaddingTextView descriptionText;

  /**
   * Filled from the view with id dividerTop.
   */
  @NonNull
  public final View divider;

  public DialogRecognizeExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView iconImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull NoPaddingTextView descriptionText, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecognizeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecognizeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_recognize_explain, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecognizeExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with its id left in id. If iconImage is missing, the message
    // names iconImage even when every later view exists.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.explainTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires a RelativeLayout
      // root.
      return new DialogRecognizeExplainBinding((RelativeLayout) rootView, imageView, iconImage,
          contentLayout, titleText, descriptionText, divider);
    }
    // The message carries the package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
