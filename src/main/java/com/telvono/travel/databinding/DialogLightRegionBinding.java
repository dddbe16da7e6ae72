/*
 * Binds the dialog_light_region layout: a RelativeLayout root holding an ImageFilterView, a tab
 * row with an IndicatorView, a ShadowLayout, three text views and a ViewPager2. inflate turns the
 * layout into views and hands the root to bind, which resolves the nine children by ID in order.
 * The holder is built only when all are found; otherwise the first absent ID is reported.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.IndicatorView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class DialogLightRegionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view with ID regionImage.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with ID descriptionText, the same ID other bindings in this package store as
   * descriptionText.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogLightRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull LinearLayout tabLayout,
      @NonNull IndicatorView indicatorView, @NonNull RelativeLayout contentLayout,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.indicatorView = indicatorView;
    this.contentLayout = contentLayout;
    this.shadowLayout = shadowLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogLightRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, and parent only supplies layout params. When attachToParent is true
   * the root is added by addView, so parent must then be non-null.
   */
  public static DialogLightRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_light_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLightRegionBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks here with id set to that lookup's ID. For example, a
    // layout without indicatorView stops at the third check and never looks up containerLayout or
    // any later ID.
    missingId: {
      id = R.id.regionImage;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A view at this ID that is not a ShadowLayout fails this assignment with
      // ClassCastException.
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every child was found. The root must be a RelativeLayout for this cast to succeed.
      return new DialogLightRegionBinding((RelativeLayout) rootView, imageView, tabLayout,
          indicatorView, contentLayout, shadowLayout, titleText, subtitleText, countText, viewPager);
    }
    // Formats the missing ID by resource name. If BindingFailure.fail returns, bind returns null
    // rather than a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
