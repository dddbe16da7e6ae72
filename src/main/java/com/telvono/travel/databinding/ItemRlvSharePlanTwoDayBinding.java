/*
 * Binds the item_rlv_share_plan_two_day layout to typed fields: a LinearLayout root and the
 * NoPaddingTextView found under the id plan_day_text. Both inflate overloads end in bind, so the
 * one lookup there decides whether an instance is built. When the child is absent, bind turns its
 * id into a resource name and passes a message to BindingFailure.fail instead of constructing the
 * binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvSharePlanTwoDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoPaddingTextView text;

  public ItemRlvSharePlanTwoDayBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSharePlanTwoDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSharePlanTwoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent just to create layout params for root;
    // attachToParent is applied afterwards with addView, so root is returned as the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.item_rlv_share_plan_two_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSharePlanTwoDayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.plan_day_text;
      NoPaddingTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRlvSharePlanTwoDayBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
