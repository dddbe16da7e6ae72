/*
 * Binds the item_pay_way layout, a LinearLayout root with two ImageViews and a TextView, to typed
 * fields. inflate always ends in bind. bind looks up three ids in order and reports the first one
 * it cannot find.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from iv_pay_check, while checkImage is filled from iv_pay_icon, so each field holds the
   * view whose id names the other role.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView nameText;

  public ItemPayWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView checkImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and was inflated without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching waits for the addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing, used in the failure message
    int id = R.id.iv_pay_check;
    // Starts with id at iv_pay_check, so a missing first child reports that id.
    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pay_check);
    if (iconImage != null) {
      id = R.id.iv_pay_icon;
      ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pay_icon);
      if (checkImage != null) {
        id = R.id.tv_pay_name;
        // A missing tv_pay_name is reported only after both image views were found.
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pay_name);
        if (nameText != null) {
          // The root is cast to LinearLayout only on this success path.
          return new ItemPayWayBinding((LinearLayout) rootView, iconImage, checkImage, nameText);
        }
      }
    }
    // The failure message carries the resource name of the last id recorded; null follows only if
    // fail returns.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
