/*
 * Wraps the item_rlv_recommend_history row, whose root is a NoPaddingTextView. No child lookup is
 * made: bind rejects a null view through BindingFailure.raise, then casts the root and stores that
 * one object in both fields. inflate creates the view from the layout and routes it through bind.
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

public final class ItemRlvRecommendHistoryBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootView;

  @NonNull
  public final NoPaddingTextView textView;

  public ItemRlvRecommendHistoryBinding(@NonNull NoPaddingTextView rootView,
      @NonNull NoPaddingTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_recommend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvRecommendHistoryBinding bind(@Nullable View rootView) {
    // A null root is reported with the text "rootView" before the cast, which would otherwise pass
    // null through unnoticed.
    if (rootView == null) {
      BindingFailure.raise("rootView");
      return null;
    }

    // A root of any class other than NoPaddingTextView fails here with ClassCastException.
    NoPaddingTextView textView = (NoPaddingTextView) rootView;

    // The same view fills both constructor slots, so rootView and textView are always identical
    // for holders built by bind.
    return new ItemRlvRecommendHistoryBinding(textView, textView);
  }
}
