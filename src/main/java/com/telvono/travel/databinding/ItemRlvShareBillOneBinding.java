/*
 * Binds item_rlv_share_bill_one, which holds an image and two text views inside a RelativeLayout
 * root. Both inflate methods route into bind, which looks the three children up in order and
 * builds the binding only if all are present. Otherwise it reports the first missing id by
 * resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvShareBillOneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoPaddingTextView firstText;

  /**
   * Filled from R.id.title_text, not from an id named after this field.
   */
  @NonNull
  public final NoPaddingTextView secondText;

  public ItemRlvShareBillOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull NoPaddingTextView firstText,
      @NonNull NoPaddingTextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvShareBillOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvShareBillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, because the root is added to it
    // here.
    View root = inflater.inflate(R.layout.item_rlv_share_bill_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvShareBillOneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The first text comes from R.id.bill_first_text, while the second one reuses the generic
      // R.id.title_text below.
      id = R.id.bill_first_text;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.title_text;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemRlvShareBillOneBinding((RelativeLayout) rootView, imageView, firstText,
          secondText);
    }
    // Example: if image_view is absent, id holds R.id.image_view at the break, so only that name
    // is reported and neither text lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
