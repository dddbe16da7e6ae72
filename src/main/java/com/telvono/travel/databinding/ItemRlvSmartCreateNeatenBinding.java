/*
 * Binds item_rlv_smart_create_neaten: a LinearLayout root holding a CheckBox, an inner
 * LinearLayout, a ShadowLayout and a TextView. bind looks these up one at a time in the order
 * check_box, container, shadow_layout, text, and leaves the labeled block at the first null.
 * Because id is reassigned just before each lookup, it names the view that failed, and that name
 * is what reaches BindingFailure.fail; only finding all four yields a binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemRlvSmartCreateNeatenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView text;

  public ItemRlvSmartCreateNeatenBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout container,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.shadowLayout = shadowLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSmartCreateNeatenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSmartCreateNeatenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_smart_create_neaten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSmartCreateNeatenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Example: if check_box and container exist but shadow_layout does not, id holds
      // R.id.shadow_layout when the block is left, so the message ends with id/shadow_layout.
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

      // The cast requires the layout's root element to be a LinearLayout; another type throws
      // ClassCastException.
      return new ItemRlvSmartCreateNeatenBinding((LinearLayout) rootView, checkBox, container,
          shadowLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
