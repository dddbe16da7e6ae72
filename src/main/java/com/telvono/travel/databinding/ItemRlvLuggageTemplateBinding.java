/*
 * Binds R.layout.item_rlv_luggage_template, a LinearLayout root with an image found as iv_edit and
 * a text view found as tv_title. inflate creates the tree and returns through bind, which builds
 * the holder when both children exist and otherwise reports the first missing one.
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

public final class ItemRlvLuggageTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoPaddingTextView textView;

  public ItemRlvLuggageTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull NoPaddingTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvLuggageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvLuggageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row its layout parameters while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_rlv_luggage_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvLuggageTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_edit exists but tv_title does not, id is R.id.tv_title when the block exits,
    // and that name appears in the message.
    missingId: {
      id = R.id.iv_edit;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRlvLuggageTemplateBinding((LinearLayout) rootView, imageView, textView);
    }
    // The numeric id is resolved to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
