/*
 * Binds a layout whose root is itself a single NoPaddingTextView, so there are no children to look
 * up and the binding exposes only that root. inflate inflates layout_ai_preference_selected_empty,
 * attaches it on request, and calls bind.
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

public final class LayoutAiPreferenceSelectedEmptyBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootView;

  public LayoutAiPreferenceSelectedEmptyBinding(@NonNull NoPaddingTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootView;
  }

  public static LayoutAiPreferenceSelectedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAiPreferenceSelectedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_preference_selected_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAiPreferenceSelectedEmptyBinding bind(@Nullable View rootView) {
    // Here a null root is checked explicitly: it is reported as rootView through
    // BindingFailure.fail, and null is returned.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The cast requires the passed view to be a NoPaddingTextView; any other view type throws
    // ClassCastException.
    return new LayoutAiPreferenceSelectedEmptyBinding((NoPaddingTextView) rootView);
  }
}
