/*
 * Gives typed access to the dialog_update_username layout: a RelativeLayout root with an EditText,
 * a LinearLayout, a nested RelativeLayout, three TextViews and a NoPaddingTextView. inflate builds
 * the view tree and passes its root to bind. bind looks up the seven children by ID in declaration
 * order and creates the binding only when all are present, reporting the first missing ID and
 * returning null otherwise. After that the public final fields give direct, unchanging access to
 * those views.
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

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogUpdateUsernameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with ID et_input_name.
   */
  public final EditText etUsername;

  /**
   * Holds the child with ID ll_btn.
   */
  public final LinearLayout layoutDialogUpdateUsernameContent;

  /**
   * Holds the child with ID rl_Main, a descendant of the root.
   */
  public final RelativeLayout layoutDialogUpdateUsernameContainer;

  /**
   * Holds the child with ID tv_cancel.
   */
  public final TextView tvDialogCancel;

  /**
   * Holds the child with ID tv_confirm.
   */
  public final TextView tvDialogConfirm;

  /**
   * Holds the child with ID tv_count.
   */
  public final TextView tvUsernameSave;

  /**
   * Holds the child with ID tv_title, typed as NoPaddingTextView.
   */
  public final NoPaddingTextView tvUsernameTips;

  public DialogUpdateUsernameBinding(@NonNull final RelativeLayout rootView,
      final EditText etUsername, final LinearLayout layoutDialogUpdateUsernameContent,
      final RelativeLayout layoutDialogUpdateUsernameContainer, final TextView tvDialogCancel,
      final TextView tvDialogConfirm, final TextView tvUsernameSave,
      final NoPaddingTextView tvUsernameTips) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.layoutDialogUpdateUsernameContent = layoutDialogUpdateUsernameContent;
    this.layoutDialogUpdateUsernameContainer = layoutDialogUpdateUsernameContainer;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvUsernameSave = tvUsernameSave;
    this.tvUsernameTips = tvUsernameTips;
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
   * Passes a null parent, so the inflated root carries no parent layout params and is not
   * attached.
   */
  public static DialogUpdateUsernameBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogUpdateUsernameBinding.inflate(inflater, null, false);
  }

  public static DialogUpdateUsernameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent, when non-null,
    // provides layout params, and addView below attaches only when attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_update_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogUpdateUsernameBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogUpdateUsernameBinding bind(@NonNull final View rootView) {
    // Lookups run in a fixed order and bind stops at the first failure. For example, if rl_Main
    // and tv_title are both missing, rl_Main is reported and tv_title is never searched.
    final int etUsernameId = R.id.et_input_name;
    final EditText etUsername = ViewBindings.findChildViewById(rootView, etUsernameId);
    if (etUsername == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etUsernameId)));
      return null;
    }
    final int layoutDialogUpdateUsernameContentId = R.id.ll_btn;
    final LinearLayout layoutDialogUpdateUsernameContent = ViewBindings
        .findChildViewById(rootView, layoutDialogUpdateUsernameContentId);
    if (layoutDialogUpdateUsernameContent == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutDialogUpdateUsernameContentId)));
      return null;
    }
    // The resource name is rl_Main with a capital M, and the lookup uses that exact generated ID.
    final int layoutDialogUpdateUsernameContainerId = R.id.rl_Main;
    final RelativeLayout layoutDialogUpdateUsernameContainer = ViewBindings
        .findChildViewById(rootView, layoutDialogUpdateUsernameContainerId);
    if (layoutDialogUpdateUsernameContainer == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutDialogUpdateUsernameContainerId)));
      return null;
    }
    final int tvDialogCancelId = R.id.tv_cancel;
    final TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, tvDialogCancelId);
    if (tvDialogCancel == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvDialogCancelId)));
      return null;
    }
    final int tvDialogConfirmId = R.id.tv_confirm;
    final TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, tvDialogConfirmId);
    if (tvDialogConfirm == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvDialogConfirmId)));
      return null;
    }
    final int tvUsernameSaveId = R.id.tv_count;
    final TextView tvUsernameSave = ViewBindings.findChildViewById(rootView, tvUsernameSaveId);
    if (tvUsernameSave == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvUsernameSaveId)));
      return null;
    }
    final int tvUsernameTipsId = R.id.tv_title;
    // The generic lookup casts to NoPaddingTextView, so a plain TextView with this ID throws
    // ClassCastException here instead of returning null.
    final NoPaddingTextView tvUsernameTips = ViewBindings.findChildViewById(rootView, tvUsernameTipsId);
    if (tvUsernameTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvUsernameTipsId)));
      return null;
    }

    // The cast requires a RelativeLayout root; any other root type throws ClassCastException at
    // this point.
    return new DialogUpdateUsernameBinding((RelativeLayout) rootView, etUsername,
        layoutDialogUpdateUsernameContent, layoutDialogUpdateUsernameContainer, tvDialogCancel,
        tvDialogConfirm, tvUsernameSave, tvUsernameTips);
  }
}
