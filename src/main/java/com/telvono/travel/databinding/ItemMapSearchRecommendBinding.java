/*
 * Binds the item_map_search_recommend layout to a LinearLayout root with three ImageViews, an
 * ImageFilterView, a TextView, an UnderlineTextView and a NoPaddingTextView. Inflation funnels
 * into bind, which checks seven child ids in a fixed order and, on the first absent one, hands its
 * resource name to BindingFailure.fail instead of building the binding. containerLayout and
 * rootView are the same root object, and all references are final and set once. The R.id.labelText
 * and R.id.primaryText lookups fill fields with different names, so the id constants decide what
 * is bound.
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
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.UnderlineTextView;

import unnamed.BindingFailure;

public final class ItemMapSearchRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Filled from R.id.labelText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final UnderlineTextView underlineTextView;

  /**
   * Filled from R.id.primaryText, which must be a NoPaddingTextView in this layout for the
   * assignment to hold.
   */
  @NonNull
  public final NoPaddingTextView noPaddingText;

  public ItemMapSearchRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageFilterView imageFilterView, @NonNull ImageView thumbImage,
      @NonNull LinearLayout containerLayout, @NonNull TextView titleText,
      @NonNull UnderlineTextView underlineTextView, @NonNull NoPaddingTextView noPaddingText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.imageFilterView = imageFilterView;
    this.thumbImage = thumbImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.underlineTextView = underlineTextView;
    this.noPaddingText = noPaddingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the one attach happens below and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it names the first missing view; with
    // secondImage and primaryText both missing, secondImage is reported.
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
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // The root doubles as containerLayout because child lookups never return the root; a root of
      // another type throws ClassCastException here, after four successful lookups.
      LinearLayout containerLayout = (LinearLayout) rootView;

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
      NoPaddingTextView noPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingText == null) {
        break missingId;
      }

      return new ItemMapSearchRecommendBinding((LinearLayout) rootView, firstImage, secondImage,
          imageFilterView, thumbImage, containerLayout, titleText, underlineTextView,
          noPaddingText);
    }
    // getResourceName converts the failing id into its "package:type/entry" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // The caller sees null only if BindingFailure.fail returns.
    return null;
  }
}
