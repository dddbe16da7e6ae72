/*
 * Binds the item_rlv_card_image_text_new row layout, which combines a CardImageTextView with a
 * title TextView. inflate creates the tree and calls bind, which looks up cardImageTextView and
 * then tv_title. bind stops at the first child that is absent and reports its resource name. When
 * both are found, it stores the tv_title view in the textView field and exposes the root as both
 * rootView and relativeLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.CardImageTextView;

import unnamed.BindingFailure;

public final class ItemRlvCardImageTextNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardImageTextView cardImageTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  public ItemRlvCardImageTextNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardImageTextView cardImageTextView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardImageTextView = cardImageTextView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCardImageTextNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCardImageTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params without
    // attaching it, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_rlv_card_image_text_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvCardImageTextNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so after a break it names the child that was missing.
      id = R.id.cardImageTextView;
      CardImageTextView cardImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException if the
      // layout's top element is a different type.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The view with ID tv_title is what the textView field will hold.
      id = R.id.tv_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRlvCardImageTextNewBinding((RelativeLayout) rootView, cardImageTextView,
          relativeLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
