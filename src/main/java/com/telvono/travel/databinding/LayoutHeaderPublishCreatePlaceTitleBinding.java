/*
 * Binds the create-place title header layout, a single NoPaddingTextView that is both the root and
 * the only bound view. Each inflate overload passes the inflated view to bind, which checks for
 * null and casts instead of searching by id.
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

public final class LayoutHeaderPublishCreatePlaceTitleBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootView;

  @NonNull
  public final NoPaddingTextView textView;

  public LayoutHeaderPublishCreatePlaceTitleBinding(@NonNull NoPaddingTextView rootView,
      @NonNull NoPaddingTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPublishCreatePlaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPublishCreatePlaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_publish_create_place_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPublishCreatePlaceTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The root view is itself the only bound view.
    NoPaddingTextView textView = (NoPaddingTextView) rootView;
    // Both constructor arguments are the same cast object, so rootView and textView always refer
    // to one view. A root of any other class fails the cast with ClassCastException.
    return new LayoutHeaderPublishCreatePlaceTitleBinding(textView, textView);
  }
}
