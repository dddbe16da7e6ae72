package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding class mapping layout_custom_week_bar_new.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutCustomWeekBarNewBinding implements ViewBinding {
  /*
   * Views included in layout with 'android:id' attribute.
   */
  @NonNull
  public final android.widget.LinearLayout daysContainer;

  /*
   * Root view.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  // bind passes the same LinearLayout for both parameters.
  public LayoutCustomWeekBarNewBinding(@NonNull android.widget.LinearLayout root,
      @NonNull android.widget.LinearLayout daysContainer) {
    this.root = root;
    this.daysContainer = daysContainer;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return this.root;
  }

  /**
   * Inflates views included in the layout with the root.
   *
   * @param inflater The LayoutInflater that is used to inflate the hierarchy of included views.
   * @param parent   The ViewGroup that will be the parent for the included views.
   * @param attachToParent
   * If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static LayoutCustomWeekBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is this layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_custom_week_bar_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates views included in the layout.
   *
   * @param inflater The LayoutInflater that is used to inflate the hierarchy of included views.
   */
  @NonNull
  public static LayoutCustomWeekBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutCustomWeekBarNewBinding bind(@NonNull View rootView) {
    // Null is reported through fail because @NonNull is not checked at run time.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // No child lookup is made. The root doubles as the days container and must be a LinearLayout,
    // or the cast throws.
    LinearLayout daysContainer = (LinearLayout) rootView;
    // root and daysContainer refer to one object.
    return new LayoutCustomWeekBarNewBinding(daysContainer, daysContainer);
  }
}
