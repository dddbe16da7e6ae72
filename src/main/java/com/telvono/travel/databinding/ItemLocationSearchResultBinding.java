/*
 * Binds the item_location_search_result layout to a LinearLayout root with three ImageViews, an
 * ImageFilterView, layouts and text views. Inflation feeds bind, which looks up nine children by
 * id in a fixed order, stopping at the first that is absent and passing its resource name to
 * BindingFailure.fail. Several fields are filled from ids whose names differ from the field names,
 * so the id constants in bind, not the field names, decide which views are bound. Every view
 * reference is final and set once by the constructor.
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

public final class ItemLocationSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageFilterView imageFilterView;

  /**
   * Filled from R.id.thumbImage.
   */
  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up, as child
   * lookups never return the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Filled from R.id.labelText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final UnderlineTextView underlineTextView;

  /**
   * Filled from R.id.primaryText.
   */
  @NonNull
  public final TextView subtitleText;

  public ItemLocationSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageFilterView imageFilterView, @NonNull ImageView thirdImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView titleText,
      @NonNull UnderlineTextView underlineTextView, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.imageFilterView = imageFilterView;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.containerLayout = containerLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.underlineTextView = underlineTextView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens once below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so on break it names the first missing view; with
    // firstLayout and labelText both missing, the message names firstLayout.
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // The cast sits after five lookups, so a root of another ViewGroup type throws
      // ClassCastException only once those five children were found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.underlineTextView;
      UnderlineTextView underlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (underlineTextView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemLocationSearchResultBinding((LinearLayout) rootView, firstImage, secondImage,
          imageFilterView, thirdImage, firstLayout, containerLayout, secondLayout, titleText,
          underlineTextView, subtitleText);
    }
    // getResourceName converts the failing id into its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // The caller receives null only if BindingFailure.fail returns.
    return null;
  }
}
