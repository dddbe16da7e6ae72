/*
 * Holds typed references to the avatar image and name text of one member row, so callers skip
 * repeated view lookups. Both inflate overloads build the tree from item_plan_chat_settings_member
 * and hand its root to bind, which also serves views inflated elsewhere. bind checks each required
 * child in a fixed order and builds the binding only when every one is found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPlanChatSettingsMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView nameText;

  public ItemPlanChatSettingsMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iconImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatSettingsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatSettingsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new row rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_plan_chat_settings_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatSettingsMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The cast throws ClassCastException if the view with this id is not a ShapeableImageView.
      ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemPlanChatSettingsMemberBinding((LinearLayout) rootView, iconImage, nameText);
    }
    // The name has the form package:type/entry, so a missing name view gives a message ending in
    // id/name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns normally; the caller then gets null.
    return null;
  }
}
