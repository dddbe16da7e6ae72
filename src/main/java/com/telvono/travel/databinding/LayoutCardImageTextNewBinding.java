/*
 * Binds the newer image-and-text card, a LinearLayout root that requires a RecyclerView and two
 * NoPaddingTextViews as children. inflate inflates layout_card_image_text_new, adds it to the
 * parent only on request, and calls bind. bind casts the root first, then looks up rlv_image,
 * tv_all and tv_desc, and stores the root as both rootView and contentLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutCardImageTextNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds rlv_image.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * Holds tv_all; titleText holds tv_desc.
   */
  @NonNull
  public final NoPaddingTextView subtitleText;

  @NonNull
  public final NoPaddingTextView titleText;

  public LayoutCardImageTextNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull NoPaddingTextView subtitleText, @NonNull NoPaddingTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCardImageTextNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCardImageTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_image_text_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCardImageTextNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout throws
      // ClassCastException before any child is checked, and no id is reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rlv_image;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      NoPaddingTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutCardImageTextNewBinding(contentLayout, contentLayout, itemList,
          subtitleText, titleText);
    }
    // For example, with rlv_image and tv_all present but tv_desc absent, id holds R.id.tv_desc at
    // the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
