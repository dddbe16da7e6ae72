/*
 * Wraps the item_detail_trip_day_location layout, whose whole tree is one NoPaddingTextView, in a
 * typed holder. Either inflate overload builds the view and passes it to bind, which checks it and
 * stores the same view as both root and locationText.
 */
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
 * A view binding class for the item_detail_trip_day_location layout XML file.
 */
public final class ItemDetailTripDayLocationBinding implements ViewBinding {

  @NonNull
   public final NoPaddingTextView root;

  /**
   * Holds the same instance as root, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
   public final NoPaddingTextView locationText;

   

  public ItemDetailTripDayLocationBinding(
      @NonNull NoPaddingTextView rootView,
      @NonNull NoPaddingTextView locationText
      ) {
    this.root = rootView;
    this.locationText = locationText;
  }

  @Override
   public NoPaddingTextView getRoot() {
    return root;
  }

   public static ItemDetailTripDayLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemDetailTripDayLocationBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // Giving the inflater parent while attachToRoot is false lets it build layout params from
    // parent without adding the view. The view is added below only on request, so parent must be
    // non-null whenever attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_detail_trip_day_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemDetailTripDayLocationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is reported by name
    // here. If fail returns, bind returns null instead of a binding.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // The root view itself is the location text.
    NoPaddingTextView locationText = (NoPaddingTextView) rootView;
    
    // The cast throws ClassCastException if the layout's root is not a NoPaddingTextView.
    return new ItemDetailTripDayLocationBinding((NoPaddingTextView) rootView, locationText
      );
  }

}
