/*
 * Binds the item_invite_member layout: a RelativeLayout root holding an avatar image and a name
 * text. inflate builds the tree and hands it to bind. bind finds the two children by id, avatar
 * first, and stops at the first one missing. The failure message names the resource of whichever
 * id was being searched.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_invite_member layout XML file.
 */
public final class ItemInviteMemberBinding implements ViewBinding {

  @NonNull
   public final RelativeLayout root;

  /**
   * Found by the id avatar_image.
   */
  @NonNull
   public final ImageFilterView avatarImage;

  /**
   * Found by the id member_name_text.
   */
  @NonNull
   public final NoPaddingTextView nameText;

   

  public ItemInviteMemberBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarImage,
      @NonNull NoPaddingTextView nameText
      ) {
    this.root = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
   public RelativeLayout getRoot() {
    return root;
  }

   public static ItemInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemInviteMemberBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // Inflated detached, so bind works on the layout's own root. Attaching follows only if asked,
    // and then parent must be non-null.
    @NonNull View root = inflater.inflate(R.layout.item_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemInviteMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // If avatar_image is found but member_name_text is not, id is R.id.member_name_text when
    // control leaves the block, so the message names that view.
    missingId: {
      id = R.id.avatar_image;
      ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.member_name_text;
      NoPaddingTextView nameText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is another type.
      return new ItemInviteMemberBinding((RelativeLayout) rootView, avatarImage, nameText);
    }
    // Only a break leads here. If fail returns, bind returns null.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
