/*
 * Wraps one share-target card whose root is a DropShadowLayout, exposing three avatar images,
 * their frame, three text views and a ConstraintLayout row as typed fields. inflate builds
 * item_plan_chat_share_target and passes the root to bind. bind resolves eight children in a fixed
 * order. It either builds the binding or hands the first missing id to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ItemPlanChatShareTargetBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  /**
   * Bound to the child with id avatar_0.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Bound to the child with id avatar_1.
   */
  @NonNull
  public final ShapeableImageView avatarImageEnd;

  /**
   * Bound to the child with id avatar_2.
   */
  @NonNull
  public final ShapeableImageView avatarImageStart;

  /**
   * Bound to the child with id avatars.
   */
  @NonNull
  public final FrameLayout imageLayout;

  /**
   * Bound to the child with id count.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Bound to the child with id date.
   */
  @NonNull
  public final TextView nameTextEnd;

  /**
   * Bound to the child with id name.
   */
  @NonNull
  public final TextView nameTextStart;

  /**
   * Bound to the child with id title_row.
   */
  @NonNull
  public final ConstraintLayout targetLayout;

  public ItemPlanChatShareTargetBinding(@NonNull DropShadowLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull ShapeableImageView avatarImageEnd,
      @NonNull ShapeableImageView avatarImageStart, @NonNull FrameLayout imageLayout,
      @NonNull TextView nameText, @NonNull TextView nameTextEnd, @NonNull TextView nameTextStart,
      @NonNull ConstraintLayout targetLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarImageEnd = avatarImageEnd;
    this.avatarImageStart = avatarImageStart;
    this.imageLayout = imageLayout;
    this.nameText = nameText;
    this.nameTextEnd = nameTextEnd;
    this.nameTextStart = nameTextStart;
    this.targetLayout = targetLayout;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatShareTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatShareTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false applies the parent's layout params yet
    // returns the card itself, which bind requires as its root.
    View root = inflater.inflate(R.layout.item_plan_chat_share_target, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatShareTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Children are checked from avatar_0 through title_row; when several are missing, only the
      // earliest in this order is reported, for example avatar_1 before date.
      id = R.id.avatar_0;
      // Each cast throws ClassCastException if the view with that id has a different type than the
      // field expects.
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_1;
      ShapeableImageView avatarImageEnd = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageEnd == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      ShapeableImageView avatarImageStart = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageStart == null) {
        break missingId;
      }

      id = R.id.avatars;
      FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView nameTextEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextEnd == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameTextStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextStart == null) {
        break missingId;
      }

      id = R.id.title_row;
      ConstraintLayout targetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a DropShadowLayout.
      return new ItemPlanChatShareTargetBinding((DropShadowLayout) rootView, avatarImage, avatarImageEnd,
          avatarImageStart, imageLayout, nameText, nameTextEnd, nameTextStart, targetLayout);
    }
    // Produces a name of the form package:type/entry, so a missing title_row gives a message
    // ending in id/title_row.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns normally; callers then receive null.
    return null;
  }
}
