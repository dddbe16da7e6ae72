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
 * Binding class mapping layout_footer_share_trip_two.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutFooterShareTripTwoBinding implements ViewBinding {
  /*
   * Root view.
   */
  @NonNull
  public final android.widget.RelativeLayout root;

  // Holds just the root, because nothing else in the layout is bound.
  public LayoutFooterShareTripTwoBinding(@NonNull android.widget.RelativeLayout root) {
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
  public static LayoutFooterShareTripTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root rather than parent because the attach flag is false.
    View root = inflater.inflate(R.layout.layout_footer_share_trip_two, parent, false);
    // Needs a non-null parent when attachToParent is true.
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
  public static LayoutFooterShareTripTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutFooterShareTripTwoBinding bind(@NonNull View rootView) {
    // Null is reported through fail, since @NonNull is not enforced at run time.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // Only the root cast happens, which throws ClassCastException for a root that is not a
    // RelativeLayout.
    return new LayoutFooterShareTripTwoBinding((RelativeLayout) rootView);
  }
}
