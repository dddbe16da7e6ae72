package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding class mapping layout_footer_publish_create.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutFooterPublishCreateBinding implements ViewBinding {
  /*
   * Views included in layout with 'android:id' attribute.
   */
  @NonNull
  public final android.widget.TextView label;

  /*
   * Root view.
   */
  @NonNull
  public final android.widget.TextView root;

  // When built by bind, root and label are the same TextView.
  public LayoutFooterPublishCreateBinding(@NonNull android.widget.TextView root,
      @NonNull android.widget.TextView label) {
    this.root = root;
    this.label = label;
  }

  @NonNull
  @Override
  public android.widget.TextView getRoot() {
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
  public static LayoutFooterPublishCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so inflate returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_footer_publish_create, parent, false);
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
  public static LayoutFooterPublishCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutFooterPublishCreateBinding bind(@NonNull View rootView) {
    // Null is caught here because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The root itself is the label, so no child lookup is made. A root that is not a TextView
    // throws ClassCastException.
    TextView label = (TextView) rootView;
    return new LayoutFooterPublishCreateBinding(label, label);
  }
}
