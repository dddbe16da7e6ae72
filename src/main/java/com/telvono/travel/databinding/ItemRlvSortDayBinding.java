/*
 * Binds item_rlv_sort_day: a LinearLayout root with a ShadowLayout, a TextView and a
 * NoPaddingTextView. bind finds them in the order day_shadow_layout, text, day_text and stops at
 * the first absent one, reporting that id's resource name through BindingFailure.fail. Only when
 * all three are present is the binding built.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemRlvSortDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final NoPaddingTextView text;

  public ItemRlvSortDayBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView label,
      @NonNull NoPaddingTextView text) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSortDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_sort_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSortDayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.day_shadow_layout;
      // The shadowLayout field comes from the day_shadow_layout id, not from shadow_layout.
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.text;
      // The field called label reads the text id, while the field called text reads day_text
      // below, so field names and layout ids do not line up one to one.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.day_text;
      // Example: with day_shadow_layout and text present but day_text absent, id is R.id.day_text
      // at the break, so the message names day_text.
      NoPaddingTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRlvSortDayBinding((LinearLayout) rootView, shadowLayout, label, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
