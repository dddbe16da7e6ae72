/*
 * Binds a LinearLayout-rooted item that needs an ImageView (iv_icon) and a TextView (tv_title).
 * bind looks them up in that order within a labeled block, and the first one absent breaks out to
 * code that names it by resource name. The binding is built, with the root cast, only when both
 * children exist.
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

import unnamed.BindingFailure;

public final class ItemTodayTripWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  public ItemTodayTripWidgetBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final ImageView iconImageView, @NonNull final TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTodayTripWidgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params; attaching, when requested, follows through addView.
    final View root = inflater.inflate(R.layout.item_today_trip_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTodayTripWidgetBinding.bind(root);
  }

  @NonNull
  public static ItemTodayTripWidgetBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemTodayTripWidgetBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTripWidgetBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up, so the failure path after the block can name the one that
    // came back null.
    int id;
    missingId: {
      id = R.id.iv_icon;
      final ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Checked only after iv_icon is found, so with both ids missing the message names iv_icon.
      id = R.id.tv_title;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children are
      // found.
      return new ItemTodayTripWidgetBinding((LinearLayout) rootView, iconImageView, titleTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
