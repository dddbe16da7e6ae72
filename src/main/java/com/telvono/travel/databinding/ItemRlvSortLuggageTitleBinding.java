/*
 * Binds item_rlv_sort_luggage_title, whose root element is a NoPaddingTextView; rootView and text
 * hold that same view. No children are searched, so bind only checks for null and casts.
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

public final class ItemRlvSortLuggageTitleBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootView;

  @NonNull
  public final NoPaddingTextView text;

  public ItemRlvSortLuggageTitleBinding(@NonNull NoPaddingTextView rootView,
      @NonNull NoPaddingTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSortLuggageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSortLuggageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_sort_luggage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSortLuggageTitleBinding bind(@NonNull View rootView) {
    // For null input the message rootView goes to BindingFailure.fail before the cast is reached.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // Casting throws ClassCastException unless the inflated root is a NoPaddingTextView; the same
    // reference fills both constructor arguments.
    NoPaddingTextView text = (NoPaddingTextView) rootView;
    return new ItemRlvSortLuggageTitleBinding(text, text);
  }
}
