/*
 * Inflates or wraps the item_bill_sharing_member layout and exposes its root RelativeLayout and
 * eleven descendant views as final fields. Both inflate overloads pass the inflated root to bind.
 * bind looks up each view by ID in a fixed order and builds the instance only if every lookup
 * succeeds. The first missing ID ends the search, and its resource name is passed to
 * BindingFailure.report. Adding a view to the layout here means adding a field, a constructor
 * parameter and a lookup step that match in type.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ItemBillSharingMemberBinding implements ViewBinding {
  /**
   * Holds the View given to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DropShadowLayout dpShadowLayout;

  @NonNull
  public final FrameLayout fbSharing;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageFilterView ivMemberIcon;

  @NonNull
  public final ImageView ivMemberSign;

  @NonNull
  public final ImageView ivMemberSignChoose;

  @NonNull
  public final ImageView ivSplitIcon;

  @NonNull
  public final LinearLayout llBottomMember;

  /**
   * The assignment in bind casts the found view to ConstraintLayout, so a view of another class
   * under R.id.rlItemMember would throw ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rlItemMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPayNumber;

  /**
   * Stores each argument unchanged and checks nothing, so bind is where the views are confirmed to
   * come from one layout.
   */
  public ItemBillSharingMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull DropShadowLayout dpShadowLayout, @NonNull FrameLayout fbSharing,
      @NonNull ImageView ivAdd, @NonNull ImageFilterView ivMemberIcon,
      @NonNull ImageView ivMemberSign, @NonNull ImageView ivMemberSignChoose,
      @NonNull ImageView ivSplitIcon, @NonNull LinearLayout llBottomMember,
      @NonNull ConstraintLayout rlItemMember, @NonNull TextView tvMemberName,
      @NonNull TextView tvPayNumber) {
    this.rootView = rootView;
    this.dpShadowLayout = dpShadowLayout;
    this.fbSharing = fbSharing;
    this.ivAdd = ivAdd;
    this.ivMemberIcon = ivMemberIcon;
    this.ivMemberSign = ivMemberSign;
    this.ivMemberSignChoose = ivMemberSignChoose;
    this.ivSplitIcon = ivSplitIcon;
    this.llBottomMember = llBottomMember;
    this.rlItemMember = rlItemMember;
    this.tvMemberName = tvMemberName;
    this.tvPayNumber = tvPayNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and is attached nowhere.
   */
  @NonNull
  public static ItemBillSharingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillSharingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without adding it, so bind receives the same root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.item_bill_sharing_member, parent, false);
    // When attachToParent is true, parent is expected to be non-null, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate; the root must be a RelativeLayout
   * because it is cast to one when the binding is built.
   */
  @NonNull
  public static ItemBillSharingMemberBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step sets id before it searches. For example, if dpShadowLayout and fbSharing are found
    // but ivAdd is not, the break leaves id equal to R.id.ivAdd and skips the remaining lookups.
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and yields null when no view has the ID.
      id = R.id.dpShadowLayout;
      DropShadowLayout dpShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpShadowLayout == null) {
        break missingId;
      }

      id = R.id.fbSharing;
      FrameLayout fbSharing = ViewBindings.findChildViewById(rootView, id);
      if (fbSharing == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMemberIcon;
      ImageFilterView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.ivMemberSign;
      ImageView ivMemberSign = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberSign == null) {
        break missingId;
      }

      id = R.id.ivMemberSignChoose;
      ImageView ivMemberSignChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberSignChoose == null) {
        break missingId;
      }

      id = R.id.ivSplitIcon;
      ImageView ivSplitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitIcon == null) {
        break missingId;
      }

      id = R.id.llBottomMember;
      LinearLayout llBottomMember = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMember == null) {
        break missingId;
      }

      id = R.id.rlItemMember;
      ConstraintLayout rlItemMember = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMember == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvPayNumber;
      TextView tvPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemBillSharingMemberBinding((RelativeLayout) rootView, dpShadowLayout, fbSharing,
          ivAdd, ivMemberIcon, ivMemberSign, ivMemberSignChoose, ivSplitIcon, llBottomMember,
          rlItemMember, tvMemberName, tvPayNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.report returns normally, in which case the caller receives
    // null.
    return null;
  }
}
