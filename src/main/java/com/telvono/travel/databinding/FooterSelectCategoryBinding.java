/*
 * Binds footer_select_category: a LinearLayout root with a single EditText, found by the id
 * et_detail and exposed as etDetail. Inflate hands the inflated root to bind, which returns the
 * binding when that child exists and otherwise reports its id through BindingFailure.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FooterSelectCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  public FooterSelectCategoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail) {
    this.rootView = rootView;
    this.etDetail = etDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself here, and the parent only provides layout params. A true
   * attachToParent adds the root through addView and requires a non-null parent.
   */
  @NonNull
  public static FooterSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSelectCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      return new FooterSelectCategoryBinding((LinearLayout) rootView, etDetail);
    }
    // Only the et_detail lookup can break here, so the message always names that id, which
    // getResourceName expands to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
