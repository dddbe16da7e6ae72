/*
 * Wraps one province medal row, exposing a medal image and two text views as typed fields. inflate
 * builds item_province_medal and passes the root to bind. bind looks up the three children in a
 * fixed order and builds the binding when all are found. Otherwise it hands the first missing id
 * to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemProvinceMedalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the child with id iv_medal.
   */
  @NonNull
  public final ImageView medalImage;

  /**
   * Bound to the child with id tv_date, not tv_province.
   */
  @NonNull
  public final TextView provinceNameText;

  /**
   * Bound to the child with id tv_province.
   */
  @NonNull
  public final TextView provinceNumText;

  public ItemProvinceMedalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView medalImage,
      @NonNull TextView provinceNameText, @NonNull TextView provinceNumText) {
    this.rootView = rootView;
    this.medalImage = medalImage;
    this.provinceNameText = provinceNameText;
    this.provinceNumText = provinceNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemProvinceMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProvinceMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params and
    // still returns the row itself for bind.
    View root = inflater.inflate(R.layout.item_province_medal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProvinceMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run iv_medal, tv_date, tv_province; if tv_date and tv_province are both absent,
      // only tv_date is reported.
      id = R.id.iv_medal;
      ImageView medalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView provinceNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (provinceNameText == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView provinceNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (provinceNumText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemProvinceMedalBinding((RelativeLayout) rootView, medalImage, provinceNameText,
          provinceNumText);
    }
    // The name has the form package:type/entry, so a missing medal image yields a message ending
    // in id/iv_medal.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns normally; the caller then gets null.
    return null;
  }
}
