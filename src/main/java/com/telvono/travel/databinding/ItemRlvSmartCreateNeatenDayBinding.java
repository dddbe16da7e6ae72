/*
 * Binds item_rlv_smart_create_neaten_day to a RelativeLayout root and the NoPaddingTextView at
 * day_text. Both inflate overloads hand the new tree to bind, which performs that single lookup
 * and either returns a binding or reports the missing id by resource name through
 * BindingFailure.fail.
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

public final class ItemRlvSmartCreateNeatenDayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView text;

  public ItemRlvSmartCreateNeatenDayBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRlvSmartCreateNeatenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSmartCreateNeatenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only serves the inflater for layout params; the root is added to
    // parent below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rlv_smart_create_neaten_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSmartCreateNeatenDayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.day_text;
      // A null result means the layout holds no view with day_text; control then skips the
      // constructor and falls to the report.
      NoPaddingTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRlvSmartCreateNeatenDayBinding((RelativeLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
