/*
 * Gives typed access to the dialog_transport_set layout: a RelativeLayout root, a LinearLayout and
 * a NumberKeyboard. inflate builds the tree and passes its root to bind, which finds the two
 * children by ID and builds the binding only if both are present. When a lookup fails, bind
 * reports the missing ID and returns null instead of a partly filled binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import unnamed.BindingFailure;

public final class DialogTransportSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with ID ll_content.
   */
  public final LinearLayout layoutTransportSetContent;

  /**
   * Holds the child with ID nk_keyboard.
   */
  public final NumberKeyboard numberKeyboard;

  public DialogTransportSetBinding(@NonNull final RelativeLayout rootView,
      final LinearLayout layoutTransportSetContent, final NumberKeyboard numberKeyboard) {
    this.rootView = rootView;
    this.layoutTransportSetContent = layoutTransportSetContent;
    this.numberKeyboard = numberKeyboard;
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
   * Inflates with a null parent, so the root has no parent layout params and remains detached.
   */
  public static DialogTransportSetBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogTransportSetBinding.inflate(inflater, null, false);
  }

  public static DialogTransportSetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, if non-null,
    // supplies its layout params, and the addView below performs any attachment.
    final View root = inflater.inflate(R.layout.dialog_transport_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogTransportSetBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogTransportSetBinding bind(@NonNull final View rootView) {
    // ll_content is searched first. If it is missing, bind ends before nk_keyboard is checked, so
    // only one missing ID is reported per call.
    final int layoutTransportSetContentId = R.id.ll_content;
    final LinearLayout layoutTransportSetContent = ViewBindings
        .findChildViewById(rootView, layoutTransportSetContentId);
    if (layoutTransportSetContent == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutTransportSetContentId)));
      return null;
    }
    final int numberKeyboardId = R.id.nk_keyboard;
    // The generic lookup casts to NumberKeyboard, so a view with this ID of another class throws
    // ClassCastException instead of returning null.
    final NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, numberKeyboardId);
    if (numberKeyboard == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(numberKeyboardId)));
      return null;
    }

    // The cast requires a RelativeLayout root; any other root type throws ClassCastException here.
    return new DialogTransportSetBinding((RelativeLayout) rootView, layoutTransportSetContent,
        numberKeyboard);
  }
}
