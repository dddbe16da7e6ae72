/*
 * Wraps the activity_weather_detail layout so callers reach its views through typed final fields
 * instead of repeated id lookups. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind resolves each required child by id in a fixed order and stops at
 * the first one that is absent, reporting that view's resource name through BindingFailure.fail.
 * The root itself must be a RelativeLayout, and it fills both rootView and layoutMain. The fields
 * never change after construction, so one instance stays tied to one inflated tree.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ActivityWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This is the same object as rootView. bind takes it from the root instead of looking it up,
   * because findChildViewById searches only below the root and would never find the root's own id.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerHourly;

  @NonNull
  public final RecyclerView recyclerDaily;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textTemp;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHumidity;

  @NonNull
  public final TextView textWind;

  @NonNull
  public final TextView textPressure;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the given views as they are and checks nothing itself. bind is the path that first
   * confirms every view exists in one tree, so other callers must make sure of that themselves.
   */
  public ActivityWeatherDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutMain, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutBottom,
      @NonNull RecyclerView recyclerHourly, @NonNull RecyclerView recyclerDaily,
      @NonNull ShadowLayout shadowLayout, @NonNull Space spaceBottom, @NonNull TextView textCity,
      @NonNull TextView textTemp, @NonNull TextView textDesc, @NonNull TextView textHumidity,
      @NonNull TextView textWind, @NonNull TextView textPressure, @NonNull TextView textUpdate,
      @NonNull TextView textTip, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.scrollView = scrollView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.recyclerHourly = recyclerHourly;
    this.recyclerDaily = recyclerDaily;
    this.shadowLayout = shadowLayout;
    this.spaceBottom = spaceBottom;
    this.textCity = textCity;
    this.textTemp = textTemp;
    this.textDesc = textDesc;
    this.textHumidity = textHumidity;
    this.textWind = textWind;
    this.textPressure = textPressure;
    this.textUpdate = textUpdate;
    this.textTip = textTip;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the RelativeLayout given to the constructor, which is the outermost view of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root's layout
    // params come from the layout file alone and not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate the root's layout params from it.
    // Attachment is left to addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required child turns out to be missing, the
      // root has already been attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: any break skips the remaining lookups and the return, and falls through to
    // the failure report after the block.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById walks the root's descendants and returns null when none of them carries
      // the id, which triggers the break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast here with no lookup. If the layout's top element is not a RelativeLayout,
      // the cast throws ClassCastException instead of producing a missing-id report.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recycler_hourly;
      RecyclerView recyclerHourly = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHourly == null) {
        break missingId;
      }

      id = R.id.recycler_daily;
      RecyclerView recyclerDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaily == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_temp;
      TextView textTemp = ViewBindings.findChildViewById(rootView, id);
      if (textTemp == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_humidity;
      TextView textHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textHumidity == null) {
        break missingId;
      }

      id = R.id.text_wind;
      TextView textWind = ViewBindings.findChildViewById(rootView, id);
      if (textWind == null) {
        break missingId;
      }

      id = R.id.text_pressure;
      TextView textPressure = ViewBindings.findChildViewById(rootView, id);
      if (textPressure == null) {
        break missingId;
      }

      id = R.id.text_update;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned views. The root is cast again for
      // rootView, so rootView and layoutMain end up the same object.
      return new ActivityWeatherDetailBinding((RelativeLayout) rootView, ivBack, ivIcon,
          layoutContent, layoutMain, scrollView, layoutTop, layoutBottom, recyclerHourly,
          recyclerDaily, shadowLayout, spaceBottom, textCity, textTemp, textDesc, textHumidity,
          textWind, textPressure, textUpdate, textTip, viewDivider);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // "package:type/entry", e.g. "com.telvono.travel:id/text_city".
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to BindingFailure.fail, and the null return below runs only if that call
    // comes back.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
