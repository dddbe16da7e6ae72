/*
 * Binds the dialog_function_description layout: a RelativeLayout root with two image views, a
 * LinearLayout content area, title, description and action texts, and a divider. inflate creates
 * the tree and forwards it to bind. bind resolves all seven children by ID in order and wraps them
 * in a holder whose final fields are set once in the constructor. The first absent ID ends
 * binding.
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

public final class DialogFunctionDescriptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final NoPaddingTextView descriptionText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  public DialogFunctionDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull ImageView closeView,
      @NonNull LinearLayout contentLayout, @NonNull NoPaddingTextView titleText,
      @NonNull NoPaddingTextView descriptionText, @NonNull TextView actionText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; the container it is later
   * added to supplies its own defaults.
   */
  public static DialogFunctionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFunctionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_function_description, parent, false);
    // Attaching is done here rather than by the inflater, so the root returned below is the
    // inflated view even when attached. parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFunctionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every null lookup jumps past the
    // constructor call to the error path, with id still holding the failing ID.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // title_text is the same ID that DialogFindNewVersionBinding binds as its titleText; R.id
      // constants are app-wide, so both layouts share this one value.
      id = R.id.title_text;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // any holder exists.
      return new DialogFunctionDescriptionBinding((RelativeLayout) rootView, iconView, closeView,
          contentLayout, titleText, descriptionText, actionText, divider);
    }
    // For an absent contentLayout, the message reads "Missing required view with ID: " followed by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
