/*
 * Binds R.layout.dialog_select_map, whose root is a LinearLayout: inflate builds the tree and bind
 * finds three NoPaddingTextView children in order. Each ID is stored before its lookup, so when
 * one is missing its resource name is reported and bind returns null, as do both inflate
 * overloads.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogSelectMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoPaddingTextView firstMapText;

  @NonNull
  public final NoPaddingTextView secondMapText;

  @NonNull
  public final NoPaddingTextView thirdMapText;

  public DialogSelectMapBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView firstMapText, @NonNull NoPaddingTextView secondMapText,
      @NonNull NoPaddingTextView thirdMapText) {
    this.rootView = rootView;
    this.firstMapText = firstMapText;
    this.secondMapText = secondMapText;
    this.thirdMapText = thirdMapText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated LinearLayout; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_map_text;
      NoPaddingTextView firstMapText = ViewBindings.findChildViewById(rootView, id);
      if (firstMapText == null) {
        break missingId;
      }

      id = R.id.second_map_text;
      NoPaddingTextView secondMapText = ViewBindings.findChildViewById(rootView, id);
      if (secondMapText == null) {
        break missingId;
      }

      // thirdMapText comes from the confirm_text ID; if the first two map texts exist but this one
      // does not, id stays R.id.confirm_text for the report.
      id = R.id.confirm_text;
      NoPaddingTextView thirdMapText = ViewBindings.findChildViewById(rootView, id);
      if (thirdMapText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of going
      // through the reported failure path.
      return new DialogSelectMapBinding((LinearLayout) rootView, firstMapText, secondMapText,
          thirdMapText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
