/*
 * Binds item_rlv_share_trip_one_day to a RelativeLayout root and two NoPaddingTextView children.
 * bind looks them up in a fixed order, day_text then start_text, stopping at the first one not
 * found. The id left in the local variable is the one reported through BindingFailure.fail, and a
 * binding is built only when both were found.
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

public final class ItemRlvShareTripOneDayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView endText;

  @NonNull
  public final NoPaddingTextView startText;

  public ItemRlvShareTripOneDayBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView endText, @NonNull NoPaddingTextView startText) {
    this.rootView = rootView;
    this.endText = endText;
    this.startText = startText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvShareTripOneDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvShareTripOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_share_trip_one_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvShareTripOneDayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.day_text;
      // The endText field is filled from the day_text id, not from an id matching its own name.
      NoPaddingTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.start_text;
      // Reached only after day_text was found; if start_text is missing, id still holds
      // R.id.start_text, so the message names start_text rather than day_text.
      NoPaddingTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      return new ItemRlvShareTripOneDayBinding((RelativeLayout) rootView, endText, startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
