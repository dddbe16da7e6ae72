/*
 * Binds item_rlv_sort_trip: a LinearLayout root with two ImageViews, a ShadowLayout and a
 * TextView. bind resolves them in the order icon, icon_right, shadow_layout, text; id is set
 * before each lookup, so on the first null it still names the missing view, whose resource name is
 * then passed to BindingFailure.fail. Both inflate overloads reach this same bind, and a binding
 * exists only after all four lookups succeed.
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
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemRlvSortTripBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView text;

  public ItemRlvSortTripBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconRight, @NonNull ShadowLayout shadowLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconRight = iconRight;
    this.shadowLayout = shadowLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSortTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSortTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can create layout params from it; a true
    // attachToParent then adds root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rlv_sort_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSortTripBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_right;
      // Example: if icon is present but icon_right is absent, the block is left with id equal to
      // R.id.icon_right, and the message ends with id/icon_right.
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemRlvSortTripBinding((LinearLayout) rootView, icon, iconRight, shadowLayout,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
