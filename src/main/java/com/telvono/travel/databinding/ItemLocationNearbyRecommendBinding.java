/*
 * Turns the item_location_nearby_recommend layout into typed references to its root LinearLayout,
 * three ShadowLayouts, an UnderlineTextView and six NoPaddingTextViews. Both inflate overloads
 * funnel into bind, which looks up each child by resource id in a fixed order and builds the
 * binding only when every one is present. If a child is missing, bind reports the first missing id
 * by its resource name to BindingFailure.fail. The binding keeps no state beyond the final view
 * references set once in the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.UnderlineTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemLocationNearbyRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both;
   * ViewBindings.findChildViewById searches only the root's descendants, so the root cannot be
   * found by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ShadowLayout firstShadowLayout;

  @NonNull
  public final ShadowLayout secondShadowLayout;

  @NonNull
  public final ShadowLayout thirdShadowLayout;

  /**
   * Looked up with R.id.underlineText, so renaming this field does not change which view is bound.
   */
  @NonNull
  public final UnderlineTextView underlineTextView;

  @NonNull
  public final NoPaddingTextView firstTextView;

  @NonNull
  public final NoPaddingTextView secondTextView;

  @NonNull
  public final NoPaddingTextView thirdTextView;

  @NonNull
  public final NoPaddingTextView fourthTextView;

  @NonNull
  public final NoPaddingTextView fifthTextView;

  @NonNull
  public final NoPaddingTextView sixthTextView;

  /**
   * Stores the references as given with no checks; bind is the path that confirms each one was
   * found before calling this.
   */
  public ItemLocationNearbyRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ShadowLayout firstShadowLayout,
      @NonNull ShadowLayout secondShadowLayout, @NonNull ShadowLayout thirdShadowLayout,
      @NonNull UnderlineTextView underlineTextView, @NonNull NoPaddingTextView firstTextView,
      @NonNull NoPaddingTextView secondTextView, @NonNull NoPaddingTextView thirdTextView,
      @NonNull NoPaddingTextView fourthTextView, @NonNull NoPaddingTextView fifthTextView,
      @NonNull NoPaddingTextView sixthTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstShadowLayout = firstShadowLayout;
    this.secondShadowLayout = secondShadowLayout;
    this.thirdShadowLayout = thirdShadowLayout;
    this.underlineTextView = underlineTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the single attach happens below. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_location_nearby_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationNearbyRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found;
    // the check order decides which is reported, e.g. with both thirdShadowLayout and
    // fifthTextView absent, the message names thirdShadowLayout.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;
      id = R.id.firstShadowLayout;
      ShadowLayout firstShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstShadowLayout == null) {
        break missingId;
      }

      id = R.id.secondShadowLayout;
      ShadowLayout secondShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondShadowLayout == null) {
        break missingId;
      }

      id = R.id.thirdShadowLayout;
      ShadowLayout thirdShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdShadowLayout == null) {
        break missingId;
      }

      id = R.id.underlineText;
      UnderlineTextView underlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (underlineTextView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      NoPaddingTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      NoPaddingTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      NoPaddingTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      NoPaddingTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      NoPaddingTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      NoPaddingTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      return new ItemLocationNearbyRecommendBinding((LinearLayout) rootView, containerLayout,
          firstShadowLayout, secondShadowLayout, thirdShadowLayout, underlineTextView,
          firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
          sixthTextView);
    }
    // getResourceName turns the int id into its "package:type/entry" name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns; the caller then gets null despite the @NonNull
    // annotation.
    return null;
  }
}
