/*
 * Binds footer_map_search: a LinearLayout root with an UnderlineTextView and two
 * NoPaddingTextViews, found by id in bind and kept as final fields. Each inflate overload ends in
 * bind. Bind returns the binding only when all three children exist and otherwise reports the
 * first missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.UnderlineTextView;

import unnamed.BindingFailure;

public final class FooterMapSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id tv_feedback.
   */
  @NonNull
  public final UnderlineTextView text;

  /**
   * Filled from the view with id tv_name_only_hint; title2 below uses the id title2.
   */
  @NonNull
  public final NoPaddingTextView title;

  @NonNull
  public final NoPaddingTextView title2;

  public FooterMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineTextView text, @NonNull NoPaddingTextView title,
      @NonNull NoPaddingTextView title2) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater only supplies layout params. Attachment is done by the
   * addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FooterMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMapSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order is text, title, title2. If tv_name_only_hint and title2 are both missing, the
    // break at the second check leaves id at R.id.tv_name_only_hint.
    missingId: {
      id = R.id.tv_feedback;
      UnderlineTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_name_only_hint;
      NoPaddingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      NoPaddingTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new FooterMapSearchBinding((LinearLayout) rootView, text, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
