/*
 * Connects the header_details_weather layout to typed fields. inflate builds the view tree from
 * that resource and passes its root to bind. bind looks up six required children by id and gives
 * them, with the root cast to RelativeLayout, to the constructor. Code that already holds an
 * inflated root can call bind directly, so both paths report a missing child the same way.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class HeaderDetailsWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to id iv_arrow. In this class the field names and the layout ids differ, so bind is the
   * reference for which view each field holds.
   */
  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView forecastList;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final NoPaddingTextView temperatureText;

  @NonNull
  public final NoPaddingTextView descriptionText;

  public HeaderDetailsWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView weatherIcon, @NonNull LinearLayout container,
      @NonNull RecyclerView forecastList, @NonNull ShadowLayout shadowLayout,
      @NonNull NoPaddingTextView temperatureText, @NonNull NoPaddingTextView descriptionText) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.container = container;
    this.forecastList = forecastList;
    this.shadowLayout = shadowLayout;
    this.temperatureText = temperatureText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailsWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailsWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the call returns the layout's own root, which bind
    // needs, while parent still supplies layout parameters. The root is then added by hand. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.header_details_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailsWeatherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookups run in the order written and stop at the first null. For example, if iv_arrow
    // and ll_city resolve but rlv_weather does not, id holds R.id.rlv_weather at the break and the
    // last three ids are never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rlv_weather;
      RecyclerView forecastList = ViewBindings.findChildViewById(rootView, id);
      if (forecastList == null) {
        break missingId;
      }

      id = R.id.sl_weather;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      NoPaddingTextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_weather_title;
      NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new HeaderDetailsWeatherBinding((RelativeLayout) rootView, weatherIcon, container,
          forecastList, shadowLayout, temperatureText, descriptionText);
    }
    // The numeric id is turned into its resource name so the message is readable. The return of
    // null below is reached only if BindingFailure.raise returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
