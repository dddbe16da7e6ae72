/*
 * Binds the luggage owner chat item, a RelativeLayout root with an avatar and three labels, to
 * typed fields. inflate inflates the layout and passes the root to bind. bind looks up four
 * children by ID in order and stops at the first one not found; otherwise it builds the binding
 * with the root as both rootView and bodyLayout. The missing ID's resource name goes to
 * BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPlanChatLuggageOwnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView roleText;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView detailText;

  public ItemPlanChatLuggageOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameText, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView roleText, @NonNull RelativeLayout bodyLayout,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.roleText = roleText;
    this.bodyLayout = bodyLayout;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatLuggageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatLuggageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below is called on it.
    View root = inflater.inflate(R.layout.item_plan_chat_luggage_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatLuggageOwnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing child.
    missingId: {
      id = R.id.action;
      // nameText receives the view with ID action, roleText receives name, and detailText receives
      // status; go by ID when editing the layout.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search does not match the
      // root; a non-RelativeLayout root raises ClassCastException.
      RelativeLayout bodyLayout = (RelativeLayout) rootView;

      id = R.id.status;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ItemPlanChatLuggageOwnerBinding((RelativeLayout) rootView, nameText, avatarImage,
          roleText, bodyLayout, detailText);
    }
    // Reached only through a break. For example, if status is missing, the three views already
    // found are dropped and the message names status.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
