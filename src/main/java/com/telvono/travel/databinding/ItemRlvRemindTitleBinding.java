/*
 * Wraps item_rlv_remind_title, whose root view is itself the NoPaddingTextView, so the binding
 * needs no child lookups. bind only checks for a null root and casts it, so rootView and titleText
 * end up as the same object.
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

public final class ItemRlvRemindTitleBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootView;

  /**
   * Same reference as rootView; setting text through either field changes the same view.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  public ItemRlvRemindTitleBinding(@NonNull NoPaddingTextView rootView,
      @NonNull NoPaddingTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvRemindTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvRemindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rlv_remind_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvRemindTitleBinding bind(@NonNull View rootView) {
    // Here the only failure is a null root, which is reported under the literal name "rootView",
    // after which null is returned.
    if (rootView == null) {
      BindingFailure.report("rootView");
      return null;
    }

    // The cast needs the root to be a NoPaddingTextView or a subclass; any other view type throws
    // ClassCastException here.
    NoPaddingTextView titleText = (NoPaddingTextView) rootView;

    return new ItemRlvRemindTitleBinding((NoPaddingTextView) rootView, titleText);
  }
}
