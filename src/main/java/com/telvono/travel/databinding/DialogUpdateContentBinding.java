/*
 * Gives typed access to the dialog_update_content layout: a RelativeLayout root with an EditText,
 * a LinearLayout, a nested RelativeLayout and three TextViews. inflate creates the tree and
 * forwards its root to bind. bind searches for the six children by ID in a fixed order and returns
 * a binding only when every one is found; the first missing ID is reported and ends the call. The
 * resulting fields are final and refer to the same views for the binding's lifetime.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogUpdateContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with ID et_content.
   */
  public final EditText etNickname;

  /**
   * Holds the child with ID ll_btn.
   */
  public final LinearLayout layoutDialogUpdateUsernameContent;

  /**
   * Holds the child with ID rl_content; it is a descendant of the root, not the root itself.
   */
  public final RelativeLayout layoutDialogUpdateUsernameContainer;

  /**
   * Holds the child with ID tv_count.
   */
  public final TextView tvDialogCancel;

  /**
   * Holds the child with ID tv_left.
   */
  public final TextView tvDialogConfirm;

  /**
   * Holds the child with ID tv_right.
   */
  public final TextView tvNicknameSave;

  public DialogUpdateContentBinding(@NonNull final RelativeLayout rootView,
      final EditText etNickname, final LinearLayout layoutDialogUpdateUsernameContent,
      final RelativeLayout layoutDialogUpdateUsernameContainer, final TextView tvDialogCancel,
      final TextView tvDialogConfirm, final TextView tvNicknameSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.layoutDialogUpdateUsernameContent = layoutDialogUpdateUsernameContent;
    this.layoutDialogUpdateUsernameContainer = layoutDialogUpdateUsernameContainer;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvNicknameSave = tvNicknameSave;
  }

  /**
   * Gets the root view of this widget.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Uses a null parent, so the root has no parent layout params until the caller adds it.
   */
  public static DialogUpdateContentBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogUpdateContentBinding.inflate(inflater, null, false);
  }

  public static DialogUpdateContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind. A non-null
    // parent still supplies layout params, and the addView below attaches when asked.
    final View root = inflater.inflate(R.layout.dialog_update_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogUpdateContentBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogUpdateContentBinding bind(@NonNull final View rootView) {
    // The order of lookups sets which ID is reported. For example, with both et_content and
    // tv_right absent, only et_content is reported and tv_right is never searched.
    final int etNicknameId = R.id.et_content;
    final EditText etNickname = ViewBindings.findChildViewById(rootView, etNicknameId);
    if (etNickname == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etNicknameId)));
      return null;
    }
    final int layoutDialogUpdateUsernameContentId = R.id.ll_btn;
    final LinearLayout layoutDialogUpdateUsernameContent = ViewBindings
        .findChildViewById(rootView, layoutDialogUpdateUsernameContentId);
    if (layoutDialogUpdateUsernameContent == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutDialogUpdateUsernameContentId)));
      return null;
    }
    final int layoutDialogUpdateUsernameContainerId = R.id.rl_content;
    // Lookups search all descendants of the root, so rl_content must differ from the root view,
    // whose own ID the search does not match.
    final RelativeLayout layoutDialogUpdateUsernameContainer = ViewBindings
        .findChildViewById(rootView, layoutDialogUpdateUsernameContainerId);
    if (layoutDialogUpdateUsernameContainer == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutDialogUpdateUsernameContainerId)));
      return null;
    }
    final int tvDialogCancelId = R.id.tv_count;
    // The generic lookup casts the found view to TextView, so a view with this ID of an
    // incompatible class throws ClassCastException rather than returning null.
    final TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, tvDialogCancelId);
    if (tvDialogCancel == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvDialogCancelId)));
      return null;
    }
    final int tvDialogConfirmId = R.id.tv_left;
    final TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, tvDialogConfirmId);
    if (tvDialogConfirm == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvDialogConfirmId)));
      return null;
    }
    final int tvNicknameSaveId = R.id.tv_right;
    final TextView tvNicknameSave = ViewBindings.findChildViewById(rootView, tvNicknameSaveId);
    if (tvNicknameSave == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvNicknameSaveId)));
      return null;
    }

    // The cast requires a RelativeLayout root; another root type throws ClassCastException here
    // once all six lookups pass.
    return new DialogUpdateContentBinding((RelativeLayout) rootView, etNickname,
        layoutDialogUpdateUsernameContent, layoutDialogUpdateUsernameContainer, tvDialogCancel,
        tvDialogConfirm, tvNicknameSave);
  }
}
