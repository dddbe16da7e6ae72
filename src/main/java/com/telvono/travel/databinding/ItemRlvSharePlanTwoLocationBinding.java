/*
 * Binds item_rlv_share_plan_two_location to a RelativeLayout root plus the NoPaddingTextView at
 * plan_location_text. Inflating runs through bind, which does one child lookup and either builds
 * the binding or, on a miss, reports the missing id through BindingFailure.fail before returning
 * null.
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

public final class ItemRlvSharePlanTwoLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView text;

  public ItemRlvSharePlanTwoLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSharePlanTwoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSharePlanTwoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_share_plan_two_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSharePlanTwoLocationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.plan_location_text;
      // findChildViewById returns null when no view with this id exists under rootView; that null
      // is what sends control past the constructor to the report after the labeled block.
      NoPaddingTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRlvSharePlanTwoLocationBinding((RelativeLayout) rootView, text);
    }
    // getResourceName expands the int id into its full name, the app package followed by
    // id/plan_location_text, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
