/*
 * Binds item_rlv_share_luggage_one, a RelativeLayout row with two text views and a divider. Both
 * inflate methods delegate to bind, which looks the three children up in order. It builds the
 * binding only when all are found and reports the first missing id by resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvShareLuggageOneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView firstText;

  @NonNull
  public final NoPaddingTextView secondText;

  /**
   * Typed as plain View, so any view carrying R.id.luggage_divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public ItemRlvShareLuggageOneBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView firstText, @NonNull NoPaddingTextView secondText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvShareLuggageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvShareLuggageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true. Passing it to the inflater still
    // gives the root the parent's layout params without attaching it.
    View root = inflater.inflate(R.layout.item_rlv_share_luggage_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvShareLuggageOneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // All three ids here carry the luggage_ prefix, and they map in order onto firstText,
      // secondText and divider.
      id = R.id.luggage_first_text;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.luggage_second_text;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.luggage_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a RelativeLayout for this
      // cast.
      return new ItemRlvShareLuggageOneBinding((RelativeLayout) rootView, firstText, secondText,
          divider);
    }
    // Example: if luggage_second_text is missing, id holds that id at the break, so it is reported
    // and luggage_divider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
