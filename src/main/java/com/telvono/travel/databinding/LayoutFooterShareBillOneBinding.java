package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding class mapping layout_footer_share_bill_one.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutFooterShareBillOneBinding implements ViewBinding {
  /*
   * Views included in layout with 'android:id' attribute.
   */
  @NonNull
  public final android.widget.RelativeLayout actionArea;

  @NonNull
  public final View divider;

  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.ImageView secondIcon;

  @NonNull
  public final android.widget.ImageView thirdIcon;

  /*
   * Root view.
   */
  @NonNull
  public final android.widget.RelativeLayout root;

  // Argument order is firstIcon, secondIcon, thirdIcon, actionArea, label, divider, matching bind
  // rather than field order. Swapping two ImageView arguments still compiles.
  public LayoutFooterShareBillOneBinding(@NonNull android.widget.RelativeLayout root,
      @NonNull android.widget.ImageView firstIcon, @NonNull android.widget.ImageView secondIcon,
      @NonNull android.widget.ImageView thirdIcon,
      @NonNull android.widget.RelativeLayout actionArea, @NonNull android.widget.TextView label,
      @NonNull View divider) {
    this.root = root;
    this.actionArea = actionArea;
    this.divider = divider;
    this.firstIcon = firstIcon;
    this.label = label;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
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
  public static LayoutFooterShareBillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_footer_share_bill_one, parent, false);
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
  public static LayoutFooterShareBillOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutFooterShareBillOneBinding bind(@NonNull View rootView) {
    // view is reused across all six lookups, so each cast must come right after its own null
    // check.
    int resourceId;
    View view;
    resourceId = R.id.iv_logo;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    // The first missing view ends the method with a message naming its id, and later ids go
    // unchecked.
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    // Cast to ImageView, which throws ClassCastException for a view of another type with this id.
    ImageView firstIcon = (ImageView) view;
    resourceId = R.id.iv_tip_four;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    ImageView secondIcon = (ImageView) view;
    resourceId = R.id.iv_tip_seal;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    ImageView thirdIcon = (ImageView) view;
    resourceId = R.id.rl_bottom;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    RelativeLayout actionArea = (RelativeLayout) view;
    resourceId = R.id.tv_user;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    TextView label = (TextView) view;
    // The last lookup. The divider is kept as a plain View, so any view type with this id is
    // accepted.
    resourceId = R.id.view_line_three;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    // view still holds the divider from the last lookup. The root must be a RelativeLayout for the
    // cast.
    return new LayoutFooterShareBillOneBinding((RelativeLayout) rootView, firstIcon, secondIcon,
        thirdIcon, actionArea, label, view);
  }
}
