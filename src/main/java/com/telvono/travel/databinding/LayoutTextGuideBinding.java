/*
 * Binds the text-guide layout. inflate builds the view tree and hands its root to bind, which
 * looks up eight required descendants by ID in a fixed order and wraps them with the root in a
 * holder of final fields. The first missing view stops the lookups, and its resource name is
 * reported through BindingFailure.fail. Callers then read the public fields instead of searching
 * the tree again.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutTextGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageFilterView firstFilterImage;

  @NonNull
  public final ImageFilterView secondFilterImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final NoPaddingTextView descriptionText;

  public LayoutTextGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageFilterView firstFilterImage,
      @NonNull ImageFilterView secondFilterImage, @NonNull ImageView thirdImage,
      @NonNull RelativeLayout contentLayout, @NonNull NoPaddingTextView titleText,
      @NonNull NoPaddingTextView descriptionText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstFilterImage = firstFilterImage;
    this.secondFilterImage = secondFilterImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can derive layout params for the root. Attaching
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the success path. Each break jumps to the error code after it with id
    // still holding the ID just looked up, so the order of assignments decides which view gets
    // reported.
    missingId: {
      id = R.id.first_image;
      // ViewBindings.findChildViewById searches below rootView and yields null when nothing
      // matches. That null is the only signal of a missing view here.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.first_filter_image;
      ImageFilterView firstFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterImage == null) {
        break missingId;
      }

      id = R.id.second_filter_image;
      ImageFilterView secondFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The titleText field is filled from the guide_title_text ID, not from an ID named after the
      // field.
      id = R.id.guide_title_text;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new LayoutTextGuideBinding((RelativeLayout) rootView, firstImage, secondImage,
          firstFilterImage, secondFilterImage, thirdImage, contentLayout, titleText,
          descriptionText);
    }
    // getResourceName gives the full package, type and entry name. So if description_text were
    // missing, the message would end with id/description_text after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
