/*
 * Binds the luggage member chat item, a DropShadowLayout root holding an avatar, a row of three
 * small avatars, several labels and a progress row, to typed fields. inflate inflates the layout
 * and hands the root to bind. bind checks fourteen child IDs in a fixed order and stops at the
 * first one not found; otherwise it builds the binding with the root used as both rootLayout and
 * shadowLayout. The resource name of the first missing child is passed to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ItemPlanChatLuggageMemberBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final ShapeableImageView thumbImage1;

  @NonNull
  public final ShapeableImageView thumbImage2;

  @NonNull
  public final ShapeableImageView thumbImage3;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Refers to the same object as rootLayout; bind passes the root for both.
   */
  @NonNull
  public final DropShadowLayout shadowLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView footerText;

  public ItemPlanChatLuggageMemberBinding(@NonNull DropShadowLayout rootView,
      @NonNull TextView nameText, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView roleText, @NonNull ShapeableImageView thumbImage1,
      @NonNull ShapeableImageView thumbImage2, @NonNull ShapeableImageView thumbImage3,
      @NonNull RelativeLayout actionLayout, @NonNull TextView statusText,
      @NonNull TextView timeText, @NonNull DropShadowLayout shadowLayout,
      @NonNull TextView badgeText, @NonNull LinearLayout progressLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout footerLayout,
      @NonNull TextView footerText) {
    this.rootLayout = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.roleText = roleText;
    this.thumbImage1 = thumbImage1;
    this.thumbImage2 = thumbImage2;
    this.thumbImage3 = thumbImage3;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.timeText = timeText;
    this.shadowLayout = shadowLayout;
    this.badgeText = badgeText;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanChatLuggageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatLuggageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_chat_luggage_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatLuggageMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labeled block leaves it on the first
    // child that was not found.
    missingId: {
      id = R.id.action;
      // nameText receives the view with ID action, and roleText further down receives count; field
      // names and IDs differ, so match by ID.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.count;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.like_avatar_0;
      // The three thumbnails map in order: thumbImage1 to like_avatar_0, thumbImage2 to
      // like_avatar_1, thumbImage3 to like_avatar_2.
      ShapeableImageView thumbImage1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage1 == null) {
        break missingId;
      }

      id = R.id.like_avatar_1;
      ShapeableImageView thumbImage2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage2 == null) {
        break missingId;
      }

      id = R.id.like_avatar_2;
      ShapeableImageView thumbImage3 = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage3 == null) {
        break missingId;
      }

      id = R.id.like_avatars;
      // actionLayout is the container with ID like_avatars; statusText and timeText below receive
      // like_names and like_summary.
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.like_names;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.like_summary;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast directly, because the child search does not match the root; a root of
      // another type raises ClassCastException.
      DropShadowLayout shadowLayout = (DropShadowLayout) rootView;

      id = R.id.name;
      // badgeText receives the view with ID name.
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.praise;
      // progressLayout receives praise, progressBar receives progress, footerLayout receives
      // progress_row and footerText receives self.
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_row;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.self;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ItemPlanChatLuggageMemberBinding((DropShadowLayout) rootView, nameText,
          avatarImage, roleText, thumbImage1, thumbImage2, thumbImage3, actionLayout, statusText,
          timeText, shadowLayout, badgeText, progressLayout, progressBar, footerLayout, footerText);
    }
    // Reached only through a break. For example, if like_avatar_1 is absent, thumbImage1 was
    // already found but is discarded, and the message names like_avatar_1.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
