/*
 * Gives typed access to the dialog_transport_preference layout: a RelativeLayout root holding an
 * image, two nested layouts, a RecyclerView and four TextViews. inflate builds the tree and passes
 * its root to bind. bind resolves the eight children by ID in declaration order and stops at the
 * first that is absent, so a binding exists only when all eight were found. The fields are public
 * and final and keep pointing at the same views afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogTransportPreferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with ID iv_tips.
   */
  public final ImageView imgTransportIcon;

  /**
   * Holds the child with ID ll_bottom.
   */
  public final LinearLayout layoutOperation;

  /**
   * Holds the child with ID rl_content.
   */
  public final RelativeLayout layoutTransportPreferenceContent;

  /**
   * Holds the child with ID rlv_preference, typed as a plain RecyclerView.
   */
  public final RecyclerView recyclerviewTips;

  /**
   * Holds the child with ID tv_add.
   */
  public final TextView tvCustomInput;

  /**
   * Holds the child with ID tv_save.
   */
  public final TextView tvOptionTips;

  /**
   * Holds the child with ID tv_sub_title.
   */
  public final TextView tvSubmit;

  /**
   * Holds the child with ID tv_title.
   */
  public final TextView tvTitleTips;

  public DialogTransportPreferenceBinding(@NonNull final RelativeLayout rootView,
      final ImageView imgTransportIcon, final LinearLayout layoutOperation,
      final RelativeLayout layoutTransportPreferenceContent,
      final RecyclerView recyclerviewTips, final TextView tvCustomInput,
      final TextView tvOptionTips, final TextView tvSubmit, final TextView tvTitleTips) {
    this.rootView = rootView;
    this.imgTransportIcon = imgTransportIcon;
    this.layoutOperation = layoutOperation;
    this.layoutTransportPreferenceContent = layoutTransportPreferenceContent;
    this.recyclerviewTips = recyclerviewTips;
    this.tvCustomInput = tvCustomInput;
    this.tvOptionTips = tvOptionTips;
    this.tvSubmit = tvSubmit;
    this.tvTitleTips = tvTitleTips;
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
   * Uses a null parent, so the inflated root carries no parent layout params until the caller adds
   * it to a container.
   */
  public static DialogTransportPreferenceBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogTransportPreferenceBinding.inflate(inflater, null, false);
  }

  public static DialogTransportPreferenceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; a non-null parent still
    // provides layout params, and attaching is done by hand below.
    final View root = inflater.inflate(R.layout.dialog_transport_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogTransportPreferenceBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogTransportPreferenceBinding bind(@NonNull final View rootView) {
    // Lookups run in a fixed order, and only the first missing ID is reported. For example, if
    // both ll_bottom and tv_title are absent, bind reports ll_bottom and returns null before
    // tv_title is searched.
    final int imgTransportIconId = R.id.iv_tips;
    final ImageView imgTransportIcon = ViewBindings.findChildViewById(rootView, imgTransportIconId);
    if (imgTransportIcon == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imgTransportIconId)));
      return null;
    }
    final int layoutOperationId = R.id.ll_bottom;
    final LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, layoutOperationId);
    if (layoutOperation == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutOperationId)));
      return null;
    }
    final int layoutTransportPreferenceContentId = R.id.rl_content;
    // Each lookup searches the root's descendants by ID, so rl_content is found wherever it sits
    // under the root, not only as a direct child.
    final RelativeLayout layoutTransportPreferenceContent = ViewBindings
        .findChildViewById(rootView, layoutTransportPreferenceContentId);
    if (layoutTransportPreferenceContent == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutTransportPreferenceContentId)));
      return null;
    }
    final int recyclerviewTipsId = R.id.rlv_preference;
    final RecyclerView recyclerviewTips = ViewBindings.findChildViewById(rootView, recyclerviewTipsId);
    if (recyclerviewTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(recyclerviewTipsId)));
      return null;
    }
    final int tvCustomInputId = R.id.tv_add;
    final TextView tvCustomInput = ViewBindings.findChildViewById(rootView, tvCustomInputId);
    if (tvCustomInput == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvCustomInputId)));
      return null;
    }
    final int tvOptionTipsId = R.id.tv_save;
    final TextView tvOptionTips = ViewBindings.findChildViewById(rootView, tvOptionTipsId);
    if (tvOptionTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvOptionTipsId)));
      return null;
    }
    // The generic lookup casts the found view to the variable's type, so a view with this ID that
    // is not a TextView throws ClassCastException rather than returning null.
    final int tvSubmitId = R.id.tv_sub_title;
    final TextView tvSubmit = ViewBindings.findChildViewById(rootView, tvSubmitId);
    if (tvSubmit == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvSubmitId)));
      return null;
    }
    final int tvTitleTipsId = R.id.tv_title;
    final TextView tvTitleTips = ViewBindings.findChildViewById(rootView, tvTitleTipsId);
    if (tvTitleTips == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvTitleTipsId)));
      return null;
    }

    // The cast requires a RelativeLayout root; another root type throws ClassCastException here
    // after all eight lookups have succeeded.
    return new DialogTransportPreferenceBinding((RelativeLayout) rootView, imgTransportIcon,
        layoutOperation, layoutTransportPreferenceContent, recyclerviewTips, tvCustomInput,
        tvOptionTips, tvSubmit, tvTitleTips);
  }
}
