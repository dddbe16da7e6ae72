/*
 * Binds the item_rlv_weather_detail layout, rooted at a LinearLayout, to an icon and three text
 * views. inflate builds the tree, and bind looks up four children by id in order before
 * constructing the binding. The first missing child is reported by resource name through
 * BindingFailure, and bind then returns null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * tvLeft, tvRight and tvUnit hold the views with ids tv_weather_date, tv_weather_temp_max and
   * tv_weather_temp_min respectively.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUnit;

  public ItemRlvWeatherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRlvWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView does the attaching, so a true
   * attachToParent needs a non-null parent.
   */
  public static ItemRlvWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvWeatherDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Example: if iv_weather_icon and tv_weather_date are found but tv_weather_temp_max is not, id
    // is R.id.tv_weather_temp_max at the break and the last lookup never runs.
    missingId: {
      id = R.id.iv_weather_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_weather_date;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp_max;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp_min;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemRlvWeatherDetailBinding((LinearLayout) rootView, imageIcon, tvLeft, tvRight,
          tvUnit);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
