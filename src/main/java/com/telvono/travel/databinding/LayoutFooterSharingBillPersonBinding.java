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
 * Binding class mapping layout_footer_sharing_bill_person.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutFooterSharingBillPersonBinding implements ViewBinding {
  /*
   * Root view.
   */
  @NonNull
  public final android.widget.RelativeLayout root;

  // The layout exposes no child ids, so the root is the only field.
  public LayoutFooterSharingBillPersonBinding(@NonNull android.widget.RelativeLayout root) {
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
  public static LayoutFooterSharingBillPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attaching is done separately.
    View root = inflater.inflate(R.layout.layout_footer_sharing_bill_person, parent, false);
    // attachToParent true requires a non-null parent.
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
  public static LayoutFooterSharingBillPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutFooterSharingBillPersonBinding bind(@NonNull View rootView) {
    // Catches a null rootView passed despite @NonNull.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // bind only casts the root, so there is no missing-view failure. A root that is not a
    // RelativeLayout throws.
    return new LayoutFooterSharingBillPersonBinding((RelativeLayout) rootView);
  }
}
