/*
 * Binds the check box, text view and divider of item_rlv_remind_weather, which sit inside a
 * RelativeLayout root. Both inflate methods feed bind, which looks the three views up in that
 * order. It builds the binding only when all are found; otherwise it reports the missing id by
 * name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvRemindWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled from R.id.third_text in bind, so the field name and the layout id differ.
   */
  @NonNull
  public final NoPaddingTextView textView;

  /**
   * Plain View type; only the id matters for the lookup.
   */
  @NonNull
  public final View divider;

  public ItemRlvRemindWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull NoPaddingTextView textView, @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvRemindWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvRemindWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since the view is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.item_rlv_remind_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvRemindWeatherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.third_text;
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new ItemRlvRemindWeatherBinding((RelativeLayout) rootView, checkBox, textView,
          divider);
    }
    // Example: if third_text is absent, id holds R.id.third_text at the break and the divider
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
