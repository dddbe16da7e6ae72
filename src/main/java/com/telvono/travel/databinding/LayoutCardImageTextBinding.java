/*
 * Binds an image-and-text card, a LinearLayout root that requires an ImageView, a RecyclerView and
 * a TextView as children. inflate inflates layout_card_image_text, attaches it only when asked,
 * and passes it to bind. bind looks up iv_line, then casts the root, then looks up rlv_image and
 * tv_desc. It stores the cast root as both rootView and contentLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutCardImageTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds iv_line.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * The same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds rlv_image.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * Holds tv_desc.
   */
  @NonNull
  public final TextView titleText;

  public LayoutCardImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView itemList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCardImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCardImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCardImageTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a missing iv_line is reported first; a root that is
      // not a LinearLayout throws ClassCastException only after iv_line is found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rlv_image;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutCardImageTextBinding(contentLayout, coverImage, contentLayout,
          itemList, titleText);
    }
    // id is always assigned before each break, so it names iv_line, rlv_image or tv_desc,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
