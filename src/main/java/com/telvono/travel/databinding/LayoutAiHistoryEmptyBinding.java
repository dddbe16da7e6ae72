/*
 * Binds the empty-history layout, a LinearLayout root with an ImageView and two NoPaddingTextView
 * children held in final fields. inflate turns layout_ai_history_empty into a view, adds it to the
 * parent only on request, and passes it to bind. bind looks up iv_empty, tv_content and tv_tip in
 * that order, so the first absent one is the id named in the failure message. It returns null
 * after calling BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutAiHistoryEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final NoPaddingTextView descriptionText;

  public LayoutAiHistoryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull NoPaddingTextView titleText,
      @NonNull NoPaddingTextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutAiHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAiHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled after inflation rather than by the inflater, so the root is added with
    // addView only when it is true; parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.layout_ai_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAiHistoryEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast requires the layout root to
      // be a LinearLayout, or it throws ClassCastException.
      return new LayoutAiHistoryEmptyBinding((LinearLayout) rootView, iconImage, titleText,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
