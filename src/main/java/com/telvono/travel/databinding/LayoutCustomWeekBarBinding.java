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
 * Binding class mapping layout_custom_week_bar.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutCustomWeekBarBinding implements ViewBinding {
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

  // When built by bind, root and daysContainer are the same object.
  public LayoutCustomWeekBarBinding(@NonNull android.widget.LinearLayout root,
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
  public static LayoutCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root, not parent, because attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_custom_week_bar, parent, false);
    // attachToParent true needs a non-null parent.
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
  public static LayoutCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutCustomWeekBarBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite @NonNull.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The layout's root is itself the days container, so no child lookup is made. A root of
    // another type throws ClassCastException.
    LinearLayout daysContainer = (LinearLayout) rootView;
    // The same view is passed twice, so changes through either field affect one LinearLayout.
    return new LayoutCustomWeekBarBinding(daysContainer, daysContainer);
  }
}
