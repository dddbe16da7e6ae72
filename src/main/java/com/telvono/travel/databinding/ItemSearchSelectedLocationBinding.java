/*
 * Binds a LinearLayout-rooted item that needs an ImageView (iv_remove) and a TextView (tv_name).
 * bind checks the ids in that order inside a labeled block. A missing id exits to a shared failure
 * path that reports the first one not found by its resource name. The root view is stored twice,
 * as rootLayout and locationLayout.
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

public final class ItemSearchSelectedLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView labelTextView;

  public ItemSearchSelectedLocationBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final ImageView iconImageView, @NonNull final LinearLayout locationLayout,
      @NonNull final TextView labelTextView) {
    this.rootLayout = rootLayout;
    this.iconImageView = iconImageView;
    this.locationLayout = locationLayout;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSearchSelectedLocationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_search_selected_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchSelectedLocationBinding.bind(root);
  }

  @NonNull
  public static ItemSearchSelectedLocationBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSearchSelectedLocationBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSelectedLocationBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // iv_remove is checked first, so when both children are missing only iv_remove is reported.
      id = R.id.iv_remove;
      final ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing iv_remove is reported before the root
      // type is checked, while a wrong root type throws before tv_name is looked up.
      final LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      final TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // rootLayout appears twice, which makes locationLayout the same object as the root.
      return new ItemSearchSelectedLocationBinding(rootLayout, iconImageView, rootLayout,
          labelTextView);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
