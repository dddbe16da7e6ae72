/*
 * Binds the item_map_search layout to a LinearLayout root with an ImageView, an ImageFilterView, a
 * second ImageView, an UnderlineTextView and a TextView. Inflation goes through bind, which looks
 * up five children by id in order and stops at the first absent one, passing its resource name to
 * BindingFailure.fail. The root is also stored as containerLayout, so those two fields share one
 * object.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.UnderlineTextView;

import unnamed.BindingFailure;

public final class ItemMapSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.searchIconImage.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final UnderlineTextView underlineTextView;

  /**
   * Filled from R.id.primaryText.
   */
  @NonNull
  public final TextView titleText;

  public ItemMapSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageFilterView imageFilterView, @NonNull ImageView thumbImage,
      @NonNull LinearLayout containerLayout, @NonNull UnderlineTextView underlineTextView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.imageFilterView = imageFilterView;
    this.thumbImage = thumbImage;
    this.containerLayout = containerLayout;
    this.underlineTextView = underlineTextView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps a single attach; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id at the first missing view, e.g.
    // thumbImage when it and primaryText are both absent.
    missingId: {
      id = R.id.searchIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, since child lookups cannot return the root; the
      // cast throws ClassCastException for a non-LinearLayout root after three lookups succeed.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.underlineTextView;
      UnderlineTextView underlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (underlineTextView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMapSearchBinding((LinearLayout) rootView, iconImage, imageFilterView,
          thumbImage, containerLayout, underlineTextView, titleText);
    }
    // getResourceName renders the failing id as "package:type/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller only if BindingFailure.fail returns.
    return null;
  }
}
