/*
 * Wraps the item_rlv_ai_travel_illegal layout in a binding that holds only its RelativeLayout
 * root, with no child views looked up. inflate builds the view tree and passes the root to bind,
 * which casts it into a new binding.
 */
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

public final class ItemRlvAiTravelIllegalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public ItemRlvAiTravelIllegalBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvAiTravelIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiTravelIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_rlv_ai_travel_illegal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiTravelIllegalBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is reported to BindingFailure under the label
    // rootView instead of a resource name.
    if (rootView == null) {
      BindingFailure.missingId("rootView");
      return null;
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemRlvAiTravelIllegalBinding((RelativeLayout) rootView);
  }
}
