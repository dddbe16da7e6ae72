/*
 * Binds the item_hot_activity layout: a ShadowLayout root holding an image, a title, a subtitle
 * and a tag text. inflate builds the tree and calls bind. bind searches the four children by id in
 * order, and the first one not found ends the search with a failure naming that id. The binding
 * keeps only the views it was given.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_hot_activity layout XML file.
 */
public final class ItemHotActivityBinding implements ViewBinding {

  @NonNull
   public final ShadowLayout root;

  /**
   * Found by the id photo_image.
   */
  @NonNull
   public final ImageFilterView imageFilter;

  @NonNull
   public final NoPaddingTextView titleText;

  @NonNull
   public final NoPaddingTextView subtitleText;

  /**
   * Typed as a plain TextView, unlike the two NoPaddingTextView fields.
   */
  @NonNull
   public final TextView tagText;

   

  public ItemHotActivityBinding(
      @NonNull ShadowLayout rootView,
      @NonNull ImageFilterView imageFilter,
      @NonNull NoPaddingTextView titleText,
      @NonNull NoPaddingTextView subtitleText,
      @NonNull TextView tagText
      ) {
    this.root = rootView;
    this.imageFilter = imageFilter;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
  }

  @Override
   public ShadowLayout getRoot() {
    return root;
  }

   public static ItemHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemHotActivityBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // Inflation with attachToRoot false returns the layout's own root for bind. The manual addView
    // needs parent to be non-null when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_hot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemHotActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Order is photo_image, title_text, subtitle_text, tag_text. For example, if only tag_text is
    // absent, the three views already found are dropped, and id holds R.id.tag_text for the
    // message.
    missingId: {
      id = R.id.photo_image;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.title_text;
      NoPaddingTextView titleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      NoPaddingTextView subtitleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The ShadowLayout cast throws ClassCastException if
      // the root has another type.
      return new ItemHotActivityBinding((ShadowLayout) rootView, imageFilter, titleText,
          subtitleText, tagText);
    }
    // Reached only through a break. If fail returns, bind returns null.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
