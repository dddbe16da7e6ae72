/*
 * Holds direct references to the three views of the dialog_screenshot_share layout. inflate builds
 * the layout and passes its root to bind, which can also be used on an existing view; bind looks
 * up each id in order and returns an instance only when all three exist, otherwise it reports the
 * first missing id by name. The root must be a RelativeLayout, as bind casts it.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogScreenshotShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from iv_screenshot; ImageFilterView comes from the ConstraintLayout library.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Holds the view bound from tv_share.
   */
  @NonNull
  public final NoPaddingTextView txtLink;

  public DialogScreenshotShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull RelativeLayout layout,
      @NonNull NoPaddingTextView txtLink) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogScreenshotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogScreenshotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_screenshot_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogScreenshotShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its id.
    int id;
    missingId: {
      id = R.id.iv_screenshot;
      // The generic lookup is cast on assignment, so a view with id iv_screenshot that is not an
      // ImageFilterView throws ClassCastException here rather than being reported.
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_screenshot_share;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_share;
      NoPaddingTextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      return new DialogScreenshotShareBinding((RelativeLayout) rootView, imageView, layout, txtLink);
    }
    BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
