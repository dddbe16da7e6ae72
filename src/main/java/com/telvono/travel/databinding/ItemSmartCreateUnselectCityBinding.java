/*
 * Binds a layout whose root is a NoPaddingTextView, used both as the root and as cityTextView.
 * bind runs no child lookups: it reports a null root under the name rootView, otherwise casts it,
 * and stores that single view in both fields.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemSmartCreateUnselectCityBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootTextView;

  @NonNull
  public final NoPaddingTextView cityTextView;

  public ItemSmartCreateUnselectCityBinding(@NonNull final NoPaddingTextView rootTextView,
      @NonNull final NoPaddingTextView cityTextView) {
    this.rootTextView = rootTextView;
    this.cityTextView = cityTextView;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ItemSmartCreateUnselectCityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after inflation rather than by
    // inflate itself.
    final View root = inflater.inflate(R.layout.item_smart_create_unselect_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSmartCreateUnselectCityBinding.bind(root);
  }

  @NonNull
  public static ItemSmartCreateUnselectCityBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSmartCreateUnselectCityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCreateUnselectCityBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // A root that is not a NoPaddingTextView throws ClassCastException here.
    final NoPaddingTextView rootTextView = (NoPaddingTextView) rootView;

    // Both fields point at the one view.
    return new ItemSmartCreateUnselectCityBinding(rootTextView, rootTextView);
  }
}
