/*
 * Binds a layout consisting of a single TextView, returned by getRoot and also exposed as
 * cityTextView. Inflation hands the view to bind, which guards against a null root, casts it, and
 * fills both fields with it. No child ids are looked up.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemSmartCreateSelectCityBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView cityTextView;

  public ItemSmartCreateSelectCityBinding(@NonNull final TextView rootTextView,
      @NonNull final TextView cityTextView) {
    this.rootTextView = rootTextView;
    this.cityTextView = cityTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ItemSmartCreateSelectCityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so the view is created without
    // parent layout params and stays detached.
    final View root = inflater.inflate(R.layout.item_smart_create_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSmartCreateSelectCityBinding.bind(root);
  }

  @NonNull
  public static ItemSmartCreateSelectCityBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSmartCreateSelectCityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCreateSelectCityBinding bind(@NonNull final View rootView) {
    // A null root is reported under the name rootView before the cast is tried.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    final TextView rootTextView = (TextView) rootView;

    // cityTextView and rootTextView refer to one object, so text set through either shows in the
    // same view.
    return new ItemSmartCreateSelectCityBinding(rootTextView, rootTextView);
  }
}
