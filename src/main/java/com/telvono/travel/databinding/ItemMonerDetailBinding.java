/*
 * Binds the item_moner_detail layout to an ImageFilterView and three TextViews under a
 * RelativeLayout root. Inflation and binding form one path: inflate inflates and then calls bind.
 * bind checks the four ids one by one and records each before its lookup, so a failure names the
 * first absent child.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemMonerDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The ImageFilterView type comes from the ConstraintLayout utils widget package, so the layout
   * view under ifv_money_detail_icon must be of that class for the cast in bind.
   */
  @NonNull
  public final ImageFilterView avatarImage;

  /**
   * Filled from tv_money_detail_date. timeText is filled from tv_money_detail_money and amountText
   * from tv_money_detail_title, so the field names do not follow the ids.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  public ItemMonerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarImage, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_moner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonerDetailBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing, used in the failure message
    int id = R.id.ifv_money_detail_icon;
    // For example, if ifv_money_detail_icon and tv_money_detail_date are found but
    // tv_money_detail_money is not, id ends as R.id.tv_money_detail_money and the message names
    // it.
    ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.ifv_money_detail_icon);
    if (avatarImage != null) {
      id = R.id.tv_money_detail_date;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money_detail_date);
      if (nameText != null) {
        id = R.id.tv_money_detail_money;
        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money_detail_money);
        if (timeText != null) {
          id = R.id.tv_money_detail_title;
          TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money_detail_title);
          if (amountText != null) {
            // Reached only with all four children present. The root is cast here, after the
            // lookups.
            return new ItemMonerDetailBinding((RelativeLayout) rootView, avatarImage, nameText,
                timeText, amountText);
          }
        }
      }
    }
    // getResourceName gives the package:type/entry form of the recorded id; null is returned only
    // if fail returns.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
