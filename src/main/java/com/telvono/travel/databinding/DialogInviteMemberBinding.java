/*
 * Binds the dialog_invite_member layout, whose five required children are all NoPaddingTextView:
 * title, subtitle, invite, cancel and confirm texts. inflate builds the tree and delegates to
 * bind. bind looks up each text in a fixed order, then either builds a holder with the
 * RelativeLayout root or reports the first missing ID.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogInviteMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final NoPaddingTextView subtitleText;

  @NonNull
  public final NoPaddingTextView inviteText;

  @NonNull
  public final NoPaddingTextView cancelText;

  @NonNull
  public final NoPaddingTextView confirmText;

  public DialogInviteMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView titleText, @NonNull NoPaddingTextView subtitleText,
      @NonNull NoPaddingTextView inviteText, @NonNull NoPaddingTextView cancelText,
      @NonNull NoPaddingTextView confirmText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inviteText = inviteText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attaching.
   */
  public static DialogInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned value as the inflated root. attachToParent
    // true adds it afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInviteMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText holds the view with ID invite_title, so that ID, not the field name, is what the
      // layout must declare.
      id = R.id.invite_title;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      NoPaddingTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.inviteText;
      NoPaddingTextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      NoPaddingTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // All five texts were found non-null, matching the @NonNull fields. The cast needs a
      // RelativeLayout root or throws ClassCastException.
      return new DialogInviteMemberBinding((RelativeLayout) rootView, titleText, subtitleText,
          inviteText, cancelText, confirmText);
    }
    // If BindingFailure.fail returns, bind returns null, so a caller that continues must handle a
    // null binding.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
