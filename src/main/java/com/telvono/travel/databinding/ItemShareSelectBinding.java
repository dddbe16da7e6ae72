/*
 * Binds a layout made of a single NoPaddingTextView, which serves both as the root and as
 * selectTextView. bind does no child lookups: it reports a null root and otherwise casts it. As a
 * result, inflating yields a binding whose two fields are one view.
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

public final class ItemShareSelectBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootTextView;

  @NonNull
  public final NoPaddingTextView selectTextView;

  public ItemShareSelectBinding(@NonNull final NoPaddingTextView rootTextView,
      @NonNull final NoPaddingTextView selectTextView) {
    this.rootTextView = rootTextView;
    this.selectTextView = selectTextView;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ItemShareSelectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_share_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemShareSelectBinding.bind(root);
  }

  @NonNull
  public static ItemShareSelectBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return ItemShareSelectBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSelectBinding bind(@NonNull final View rootView) {
    // A null root is reported under the name rootView rather than reaching the cast below.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // A root that is not a NoPaddingTextView throws ClassCastException here.
    final NoPaddingTextView rootTextView = (NoPaddingTextView) rootView;

    // The same object fills both fields.
    return new ItemShareSelectBinding(rootTextView, rootTextView);
  }
}
