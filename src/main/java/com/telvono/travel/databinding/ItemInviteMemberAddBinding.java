/*
 * Binds the item_invite_member_add layout: a RelativeLayout root with one ImageView child,
 * addIcon. inflate creates the tree and passes it to bind. bind looks up that child by id and
 * builds the binding, or reports the missing id.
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

import unnamed.BindingFailure;

/**
 * A view binding class for the item_invite_member_add layout XML file.
 */
public final class ItemInviteMemberAddBinding implements ViewBinding {

  @NonNull
   public final RelativeLayout root;

  @NonNull
   public final ImageView addIcon;

   

  public ItemInviteMemberAddBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView addIcon
      ) {
    this.root = rootView;
    this.addIcon = addIcon;
  }

  @Override
   public RelativeLayout getRoot() {
    return root;
  }

   public static ItemInviteMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemInviteMemberAddBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // The view is inflated against parent but not attached, so bind gets the layout root.
    // Attaching only on request needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_invite_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemInviteMemberAddBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported when that view is missing.
    int id;
    // With one lookup, leaving the block always means add_icon was not found.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is some other view type.
      return new ItemInviteMemberAddBinding((RelativeLayout) rootView, addIcon);
    }
    // If fail returns, the caller receives null.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
