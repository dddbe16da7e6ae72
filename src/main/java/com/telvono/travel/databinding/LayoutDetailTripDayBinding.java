package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Binding class mapping layout_detail_trip_day.xml.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LayoutDetailTripDayBinding implements ViewBinding {
  /*
   * Views included in layout with 'android:id' attribute.
   */
  @NonNull
  public final android.widget.LinearLayout dayHeader;

  @NonNull
  public final com.telvono.travel.ui.view.NoPaddingTextView dayTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tripList;

  /*
   * Root view.
   */
  @NonNull
  public final android.widget.RelativeLayout root;

  // Argument order follows the lookup order in bind (header, list, title), not the field
  // declaration order.
  public LayoutDetailTripDayBinding(@NonNull android.widget.RelativeLayout root,
      @NonNull android.widget.LinearLayout dayHeader,
      @NonNull androidx.recyclerview.widget.RecyclerView tripList,
      @NonNull com.telvono.travel.ui.view.NoPaddingTextView dayTitle) {
    this.root = root;
    this.dayHeader = dayHeader;
    this.tripList = tripList;
    this.dayTitle = dayTitle;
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
  public static LayoutDetailTripDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_detail_trip_day, parent, false);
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
  public static LayoutDetailTripDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds views included in the layout with the root.
   *
   * @param rootView The view from which included views are found. Root instance is cast from this
   */
  @NonNull
  public static LayoutDetailTripDayBinding bind(@NonNull View rootView) {
    // view is reused for each lookup, so each cast must follow its own null check before view is
    // reassigned.
    int resourceId;
    View view;
    resourceId = R.id.ll_trip_day;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    // The first missing view ends the method, and later ids are not checked.
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    // Explicit cast: a view with this id of another type throws ClassCastException.
    LinearLayout dayHeader = (LinearLayout) view;
    resourceId = R.id.rlv_location;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    // Must be a RecyclerView, or the cast throws.
    RecyclerView tripList = (RecyclerView) view;
    resourceId = R.id.tv_day;
    view = ViewBindings.findChildViewById(rootView, resourceId);
    if (view == null) {
      BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(resourceId));
      return null;
    }
    NoPaddingTextView dayTitle = (NoPaddingTextView) view;
    // The root must be a RelativeLayout for this cast to succeed.
    return new LayoutDetailTripDayBinding((RelativeLayout) rootView, dayHeader, tripList, dayTitle);
  }
}
