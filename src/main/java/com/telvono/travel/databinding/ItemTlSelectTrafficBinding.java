/*
 * Binds a LinearLayout-rooted item with three required children: an ImageView (iv_tab_icon), a
 * LinearLayout (ll_tab_bg) and a TextView (tv_tab_name). Each inflate overload passes the new tree
 * to bind, which checks the ids in that order inside a labeled block. The first missing id sends
 * control to a failure path that names it, and only a complete set produces a binding.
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

public final class ItemTlSelectTrafficBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView labelTextView;

  public ItemTlSelectTrafficBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final ImageView iconImageView, @NonNull final LinearLayout containerLayout,
      @NonNull final TextView labelTextView) {
    this.rootLayout = rootLayout;
    this.iconImageView = iconImageView;
    this.containerLayout = containerLayout;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTlSelectTrafficBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_tl_select_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTlSelectTrafficBinding.bind(root);
  }

  @NonNull
  public static ItemTlSelectTrafficBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemTlSelectTrafficBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlSelectTrafficBinding bind(@NonNull final View rootView) {
    // Assigned before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      final ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Checked only after iv_tab_icon is found, so with both absent the message names
      // iv_tab_icon.
      id = R.id.ll_tab_bg;
      final LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Example: with the first two found but tv_tab_name absent, id stays tv_tab_name and the
      // failure path reports that name.
      id = R.id.tv_tab_name;
      final TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeds.
      return new ItemTlSelectTrafficBinding((LinearLayout) rootView, iconImageView, containerLayout, labelTextView);
    }
    // getResourceName gives the package, type and entry name for id, so the message is readable.
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
