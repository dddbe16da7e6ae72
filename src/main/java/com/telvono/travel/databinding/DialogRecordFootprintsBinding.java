/*
 * Binds the footprint-recording dialog layout, exposing a text input, a container and title,
 * confirm and cancel texts as final fields. Both inflate overloads end in bind. bind looks up five
 * children by id in order; at the first absent one, it passes a message naming that id to
 * BindingFailure.raise instead of constructing the binding. Reading the entered text is left to
 * the caller through inputEdit.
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

public final class DialogRecordFootprintsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText inputEdit;

  /**
   * Filled from the view with id footprintsLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This field and the two below come from the ids footprintsTitleText, footprintsConfirmText and
   * footprintsCancelText, respectively.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  public DialogRecordFootprintsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputEdit, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleText, @NonNull TextView confirmText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordFootprintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordFootprintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_record_footprints, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordFootprintsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first missing view. For example, if inputEdit exists but footprintsLayout does
    // not, the message names footprintsLayout and the three text views are not searched.
    missingId: {
      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.footprintsLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.footprintsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.footprintsConfirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.footprintsCancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new DialogRecordFootprintsBinding((RelativeLayout) rootView, inputEdit, linearLayout,
          titleText, confirmText, cancelText);
    }
    // getResourceName turns the failing id into package:id/entry, which makes the report name the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
