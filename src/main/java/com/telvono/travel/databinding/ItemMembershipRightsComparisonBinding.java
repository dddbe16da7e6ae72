/*
 * Binds the item_membership_rights_comparison layout, whose root is a LinearLayout, to four typed
 * child fields. Inflation always goes through bind. bind looks up four ids in a fixed order and
 * records each one before its lookup, so a failure reports the first id that is absent.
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

public final class ItemMembershipRightsComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from tv_normal_limit; leftText and rightText come from tv_pro_limit and tv_right_title.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public ItemMembershipRightsComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView leftText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipRightsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipRightsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout_ attributes produce proper LayoutParams.
    // Attaching is done only through the explicit addView when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_membership_rights_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipRightsComparisonBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing, used in the failure message
    int id = R.id.iv_right_icon;
    // The order of these lookups decides which id is reported: with iv_right_icon present and
    // tv_normal_limit missing, id holds R.id.tv_normal_limit when the nesting exits.
    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right_icon);
    if (iconImage != null) {
      id = R.id.tv_normal_limit;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_normal_limit);
      if (nameText != null) {
        id = R.id.tv_pro_limit;
        TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pro_limit);
        if (leftText != null) {
          id = R.id.tv_right_title;
          TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_right_title);
          if (rightText != null) {
            // The root is cast only here, after every child is found, so a root that is not a
            // LinearLayout fails only once all lookups pass.
            return new ItemMembershipRightsComparisonBinding((LinearLayout) rootView, iconImage,
                nameText, leftText, rightText);
          }
        }
      }
    }
    // The resource name of the last recorded id goes into the failure message; null follows only
    // if fail returns.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
