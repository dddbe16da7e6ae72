package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Binding class mapping layout_footer_share_trip_one.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutFooterShareTripOneBinding implements ViewBinding {
  /*
   * Root view.
   */
  @NonNull
  public final com.telvono.travel.ui.view.NoPaddingTextView root;

  // Only the root is held, because the layout exposes no child views by id.
  public LayoutFooterShareTripOneBinding(
      @NonNull com.telvono.travel.ui.view.NoPaddingTextView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public com.telvono.travel.ui.view.NoPaddingTextView getRoot() {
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
  public static LayoutFooterShareTripOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent, since attaching is done below.
    View root = inflater.inflate(R.layout.layout_footer_share_trip_one, parent, false);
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
  public static LayoutFooterShareTripOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutFooterShareTripOneBinding bind(@NonNull View rootView) {
    // Null is reported through fail because @NonNull is not checked at run time.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // Only the root is cast, so there is no missing-view path. A root of another type throws
    // ClassCastException.
    return new LayoutFooterShareTripOneBinding((NoPaddingTextView) rootView);
  }
}
