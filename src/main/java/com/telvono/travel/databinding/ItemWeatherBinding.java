/*
 * Binds the item_weather layout, a LinearLayout root with an icon and three NoPaddingTextView
 * fields, to typed fields. inflate creates the tree from the layout resource and calls bind on its
 * root. bind locates the four children by id in a fixed order. It returns a holder only if every
 * lookup succeeds; otherwise it reports the first missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The three text fields share the NoPaddingTextView type, so the views with these ids in the
   * layout must be of that class for the assignments in bind to succeed.
   */
  @NonNull
  public final NoPaddingTextView temperatureText;

  @NonNull
  public final NoPaddingTextView conditionText;

  @NonNull
  public final NoPaddingTextView extraText;

  public ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull NoPaddingTextView temperatureText, @NonNull NoPaddingTextView conditionText,
      @NonNull NoPaddingTextView extraText) {
    this.rootView = rootView;
    this.icon = icon;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines layout params during inflation; attaching happens below when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is icon, temperature, condition, extra. For example, if only condition_text is
    // missing, the block exits with id set to R.id.condition_text and extra_text is never looked
    // up.
    missingId: {
      id = R.id.weather_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Each NoPaddingTextView lookup assigns the found view to that type, so a view of another
      // class under the same id throws ClassCastException here.
      id = R.id.temperature_text;
      NoPaddingTextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.condition_text;
      NoPaddingTextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      NoPaddingTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout for this cast.
      return new ItemWeatherBinding((LinearLayout) rootView, icon, temperatureText, conditionText,
          extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
