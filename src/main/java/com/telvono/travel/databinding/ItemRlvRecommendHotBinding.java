/*
 * Wraps the item_rlv_recommend_hot row, whose root is itself a NoPaddingTextView. bind does no
 * child lookup: it reports a null view through BindingFailure.raise, casts the root, and uses that
 * single view for both fields. The inflate overloads build the view from the layout and pass it to
 * bind.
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

public final class ItemRlvRecommendHotBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootView;

  @NonNull
  public final NoPaddingTextView textView;

  public ItemRlvRecommendHotBinding(@NonNull NoPaddingTextView rootView,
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
  public static ItemRlvRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_recommend_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvRecommendHotBinding bind(@Nullable View rootView) {
    // Without this check a null view would pass the cast below and produce a holder with null
    // fields.
    if (rootView == null) {
      BindingFailure.raise("rootView");
      return null;
    }

    // The layout's root must be a NoPaddingTextView; any other class throws ClassCastException
    // here.
    NoPaddingTextView textView = (NoPaddingTextView) rootView;

    // Both fields receive the one root view, so text set through textView changes the root itself.
    return new ItemRlvRecommendHotBinding(textView, textView);
  }
}
