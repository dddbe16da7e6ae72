/*
 * Binds an item rooted in a SwipeItemLayout with three required children: an ImageView
 * (iv_delete), a LinearLayout (ll_delete) and a TextView (tv_card). bind looks them up in that
 * order inside a labeled block and builds the binding only when all three are found. Otherwise it
 * leaves the block and reports the failed id by its resource name. The root cast is the last step
 * before construction.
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

import com.evretec.library.recyclerview.layout.SwipeItemLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemSmartCreateNeatenNewLocationBinding implements ViewBinding {
  @NonNull
  public final SwipeItemLayout rootLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleTextView;

  public ItemSmartCreateNeatenNewLocationBinding(@NonNull final SwipeItemLayout rootLayout,
      @NonNull final ImageView iconImageView, @NonNull final LinearLayout contentLayout,
      @NonNull final TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.iconImageView = iconImageView;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSmartCreateNeatenNewLocationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // parent supplies layout params to the new root without attaching it; the addView branch
    // attaches it when asked.
    final View root = inflater.inflate(R.layout.item_smart_create_neaten_new_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSmartCreateNeatenNewLocationBinding.bind(root);
  }

  @NonNull
  public static ItemSmartCreateNeatenNewLocationBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return ItemSmartCreateNeatenNewLocationBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCreateNeatenNewLocationBinding bind(@NonNull final View rootView) {
    // Holds the id of the current lookup, so the failure path after the block knows which one came
    // back null.
    int id;
    missingId: {
      id = R.id.iv_delete;
      final ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // ll_delete is checked only after iv_delete has been found, so with both missing the message
      // names iv_delete.
      id = R.id.ll_delete;
      final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Example: with iv_delete and ll_delete present and tv_card absent, id ends as tv_card and
      // the failure message names it.
      id = R.id.tv_card;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a SwipeItemLayout throws ClassCastException here, after all three
      // children were found.
      return new ItemSmartCreateNeatenNewLocationBinding((SwipeItemLayout) rootView, iconImageView, contentLayout, titleTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
