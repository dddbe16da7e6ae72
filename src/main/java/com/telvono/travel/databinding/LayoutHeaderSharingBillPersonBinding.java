/*
 * Binds the layout_header_sharing_bill_person layout, a RelativeLayout root with an image, a
 * generic View, an inner RelativeLayout and three NoPaddingTextView fields. inflate creates the
 * tree and hands the root to bind. bind fills the fields from six lookups in order and stops at
 * the first missing id, reporting it and returning null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutHeaderSharingBillPersonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final NoPaddingTextView firstText;

  @NonNull
  public final NoPaddingTextView secondText;

  @NonNull
  public final NoPaddingTextView thirdText;

  public LayoutHeaderSharingBillPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull View dividerView,
      @NonNull RelativeLayout infoLayout, @NonNull NoPaddingTextView firstText,
      @NonNull NoPaddingTextView secondText, @NonNull NoPaddingTextView thirdText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.infoLayout = infoLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHeaderSharingBillPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderSharingBillPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that bind always sees the inflated root itself,
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.layout_header_sharing_bill_person, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderSharingBillPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id holds the most recent lookup, so a break reports that one. If iv_logo is found but
    // iv_title is not, the message names iv_title and rl_title, tv_count, tv_title and tvUser are
    // never checked.
    missingId: {
      id = R.id.iv_logo;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      // iv_title is bound only as a View, so any view class satisfies this lookup. Image-specific
      // calls would need a cast.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvUser;
      NoPaddingTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // All six views were found, and the root must be a RelativeLayout or the cast throws.
      return new LayoutHeaderSharingBillPersonBinding((RelativeLayout) rootView, avatarImage,
          dividerView, infoLayout, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // A missing view ends in null for the caller.
    return null;
  }
}
