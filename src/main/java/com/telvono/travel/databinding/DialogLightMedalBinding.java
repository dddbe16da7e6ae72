/*
 * Binds the dialog_light_medal layout to a holder of thirteen required views: three custom share
 * views for country, medal and province, the LinearLayouts and RelativeLayouts around them, and
 * their text views. inflate builds the tree and passes it to bind. bind checks the children one
 * after another and builds the holder only when every lookup succeeds; the first missing ID stops
 * the checks and is reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.light.ShareLightCountryView;
import com.telvono.travel.ui.view.light.ShareLightMedalView;
import com.telvono.travel.ui.view.light.ShareLightProvinceView;

import unnamed.BindingFailure;

public final class DialogLightMedalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShareLightCountryView countryView;

  @NonNull
  public final ShareLightMedalView medalView;

  @NonNull
  public final ShareLightProvinceView provinceView;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Holds the view with ID containerLayout, not an ID named after this field.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final NoPaddingTextView countryText;

  @NonNull
  public final NoPaddingTextView medalText;

  @NonNull
  public final TextView provinceText;

  /**
   * Holds the view with ID confirmText; the field name does not match that ID.
   */
  @NonNull
  public final NoPaddingTextView dateText;

  public DialogLightMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareLightCountryView countryView, @NonNull ShareLightMedalView medalView,
      @NonNull ShareLightProvinceView provinceView, @NonNull LinearLayout countryLayout,
      @NonNull LinearLayout medalLayout, @NonNull LinearLayout provinceLayout,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout shareLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull NoPaddingTextView countryText,
      @NonNull NoPaddingTextView medalText, @NonNull TextView provinceText,
      @NonNull NoPaddingTextView dateText) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.medalView = medalView;
    this.provinceView = provinceView;
    this.countryLayout = countryLayout;
    this.medalLayout = medalLayout;
    this.provinceLayout = provinceLayout;
    this.footerLayout = footerLayout;
    this.shareLayout = shareLayout;
    this.bottomLayout = bottomLayout;
    this.countryText = countryText;
    this.medalText = medalText;
    this.provinceText = provinceText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() to a container itself.
   */
  public static DialogLightMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLightMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when parent is given, so the return is the inflated
    // root, which bind casts below. Attaching is left to the addView step.
    View root = inflater.inflate(R.layout.dialog_light_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLightMedalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first ID whose view is
    // absent. With thirteen ordered checks, a layout missing both medalLayout and confirmText
    // reports only medalLayout.
    missingId: {
      id = R.id.countryView;
      ShareLightCountryView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.medalView;
      ShareLightMedalView medalView = ViewBindings.findChildViewById(rootView, id);
      if (medalView == null) {
        break missingId;
      }

      id = R.id.provinceView;
      ShareLightProvinceView provinceView = ViewBindings.findChildViewById(rootView, id);
      if (provinceView == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.medalLayout;
      LinearLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.provinceLayout;
      LinearLayout provinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // containerLayout is also the ID of the container in DialogImageRecognizeBinding; R.id
      // values are app-wide, so the same constant serves both layouts.
      id = R.id.containerLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.countryText;
      NoPaddingTextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.medalText;
      NoPaddingTextView medalText = ViewBindings.findChildViewById(rootView, id);
      if (medalText == null) {
        break missingId;
      }

      // provinceText is a plain TextView while countryText and medalText are NoPaddingTextView. A
      // view of another type at any of these IDs throws ClassCastException at its assignment.
      id = R.id.provinceText;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      NoPaddingTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // All thirteen views are non-null at this point. The root cast requires a RelativeLayout.
      return new DialogLightMedalBinding((RelativeLayout) rootView, countryView, medalView,
          provinceView, countryLayout, medalLayout, provinceLayout, footerLayout, shareLayout,
          bottomLayout, countryText, medalText, provinceText, dateText);
    }
    // getResourceName supplies the full name of the missing ID for the message. If
    // BindingFailure.fail returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
