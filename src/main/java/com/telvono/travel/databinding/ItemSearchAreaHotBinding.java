/*
 * Binds a layout whose root is a single TextView and exposes that view twice: as the root through
 * getRoot and as hotAreaTextView. Both inflate overloads end in bind. bind only checks for a null
 * root and casts it, so no child lookups are done.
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

public final class ItemSearchAreaHotBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView hotAreaTextView;

  public ItemSearchAreaHotBinding(@NonNull final TextView rootTextView,
      @NonNull final TextView hotAreaTextView) {
    this.rootTextView = rootTextView;
    this.hotAreaTextView = hotAreaTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ItemSearchAreaHotBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params; attaching, when
    // requested, is done separately by addView.
    final View root = inflater.inflate(R.layout.item_search_area_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchAreaHotBinding.bind(root);
  }

  @NonNull
  public static ItemSearchAreaHotBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSearchAreaHotBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAreaHotBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // A root of any type other than TextView throws ClassCastException here.
    final TextView rootTextView = (TextView) rootView;

    // The same view fills both fields, so rootTextView and hotAreaTextView are one object.
    return new ItemSearchAreaHotBinding(rootTextView, rootTextView);
  }
}
