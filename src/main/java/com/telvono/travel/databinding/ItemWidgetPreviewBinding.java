/*
 * Binds the item_widget_preview layout, a RelativeLayout root with an ImageFilterView preview and
 * a caption TextView, to typed fields. inflate creates the tree from the layout resource and hands
 * the root to bind. bind finds both children by id and returns a holder only when both exist;
 * otherwise it reports the missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemWidgetPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView previewImage;

  @NonNull
  public final TextView captionText;

  public ItemWidgetPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView previewImage, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The explicit addView attaches the
    // root when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The preview is looked up first, then the caption. id holds the id of whichever lookup failed
    // first, and the message reports that id.
    missingId: {
      id = R.id.preview_image;
      ImageFilterView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // captionText is bound to the view whose id is detail_text.
      id = R.id.detail_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Reached only when both views are found; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ItemWidgetPreviewBinding((RelativeLayout) rootView, previewImage, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
