/*
 * Binds R.layout.dialog_share_member_come_in: inflate builds the tree and bind finds an ImageView,
 * the icon layout, a name text and three NoPaddingTextView actions in a fixed order. contentLayout
 * is not looked up; it is the RelativeLayout root itself. The first failed lookup ends bind, its
 * resource name goes to BindingFailure.report, and null is returned through bind and both inflate
 * overloads.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogShareMemberComeInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NoPaddingTextView firstActionText;

  @NonNull
  public final NoPaddingTextView secondActionText;

  @NonNull
  public final NoPaddingTextView thirdActionText;

  /**
   * Stores the arguments as given; only bind guarantees that contentLayout is the same object as
   * rootView.
   */
  public DialogShareMemberComeInBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarIcon, @NonNull LinearLayout iconLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameText,
      @NonNull NoPaddingTextView firstActionText, @NonNull NoPaddingTextView secondActionText,
      @NonNull NoPaddingTextView thirdActionText) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.iconLayout = iconLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.thirdActionText = thirdActionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static DialogShareMemberComeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogShareMemberComeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout and the parent only supplies layout
    // params; addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_member_come_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogShareMemberComeInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatarIcon field is filled from the first_icon ID; if it is absent, id stays
      // R.id.first_icon and nothing else is searched.
      id = R.id.first_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // The root is cast and reused with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, before name_text is searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The three action lookups run in order; for example, with the first two present but
      // third_action_text absent, id ends as R.id.third_action_text and that name is reported.
      id = R.id.first_action_text;
      NoPaddingTextView firstActionText = ViewBindings.findChildViewById(rootView, id);
      if (firstActionText == null) {
        break missingId;
      }

      id = R.id.second_action_text;
      NoPaddingTextView secondActionText = ViewBindings.findChildViewById(rootView, id);
      if (secondActionText == null) {
        break missingId;
      }

      id = R.id.third_action_text;
      NoPaddingTextView thirdActionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and contentLayout both receive the
      // same root here.
      return new DialogShareMemberComeInBinding((RelativeLayout) rootView, avatarIcon, iconLayout,
          contentLayout, nameText, firstActionText, secondActionText, thirdActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Null is returned after the report, so callers of bind and both inflate overloads must check
    // the result before touching any field.
    return null;
  }
}
