/*
 * Binds the city-change popup for weather, a root RelativeLayout holding one MaxHeightRecyclerView
 * found by the city_list ID. inflate builds the tree, and bind wraps it or reports the missing
 * ID's resource name through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class PopupWeatherChangeCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView cityList;

  public PopupWeatherChangeCityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView cityList) {
    this.rootView = rootView;
    this.cityList = cityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWeatherChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWeatherChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attachment is a separate addView step that needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_weather_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWeatherChangeCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_list;
      // The generic lookup is cast on assignment, so a view of another class under city_list would
      // throw ClassCastException here.
      MaxHeightRecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopupWeatherChangeCityBinding((RelativeLayout) rootView, cityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
