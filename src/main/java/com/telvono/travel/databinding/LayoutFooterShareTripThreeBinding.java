package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding class mapping layout_footer_share_trip_three.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutFooterShareTripThreeBinding implements ViewBinding {
  /*
   * Root view.
   */
  @NonNull
  public final android.widget.RelativeLayout root;

  // No child views are bound, so only the root is kept.
  public LayoutFooterShareTripThreeBinding(@NonNull android.widget.RelativeLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public android.widget.RelativeLayout getRoot() {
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
  public static LayoutFooterShareTripThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so the result is the layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_footer_share_trip_three, parent, false);
    // A null parent with attachToParent true fails at addView.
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
  public static LayoutFooterShareTripThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutFooterShareTripThreeBinding bind(@NonNull View rootView) {
    // Catches a null root passed despite the @NonNull annotation.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // No lookups are made. The root must be a RelativeLayout, or the cast throws.
    return new LayoutFooterShareTripThreeBinding((RelativeLayout) rootView);
  }
}
