/*
 * Binds the dialog_travel_operation layout, whose root view is itself a RecyclerView, so no child
 * lookups are needed. inflate builds the tree and passes the root to bind. bind rejects only a
 * null root and stores the one RecyclerView in both fields.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogTravelOperationBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView, since bind passes the one RecyclerView to both constructor
   * arguments.
   */
  public final RecyclerView recyclerviewOptionList;

  public DialogTravelOperationBinding(@NonNull final RecyclerView rootView,
      final RecyclerView recyclerviewOptionList) {
    this.rootView = rootView;
    this.recyclerviewOptionList = recyclerviewOptionList;
  }

  /**
   * Gets the root view of this widget.
   */
  @NonNull
  @Override
  public RecyclerView getRoot() {
    return this.rootView;
  }

  /**
   * Passes a null parent, so the inflated RecyclerView has no parent layout params and stays
   * detached.
   */
  public static DialogTravelOperationBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogTravelOperationBinding.inflate(inflater, null, false);
  }

  public static DialogTravelOperationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the returned view is the RecyclerView root; a non-null parent
    // is used for layout params and is attached to by the addView below.
    final View root = inflater.inflate(R.layout.dialog_travel_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogTravelOperationBinding.bind(root);
  }

  // Reports a null root view and returns null in that case.
  public static DialogTravelOperationBinding bind(@Nullable final View rootView) {
    // The null check matters only for callers that invoke bind directly; bind does no child
    // lookups, so this is its only failure path.
    if (rootView == null) {
      BindingFailure.report("rootView");
      return null;
    }
    // The root view is itself the option list.
    final RecyclerView recyclerView = (RecyclerView) rootView;

    // The cast above requires the root to be a RecyclerView; another type throws
    // ClassCastException rather than being reported.
    return new DialogTravelOperationBinding(recyclerView, recyclerView);
  }
}
