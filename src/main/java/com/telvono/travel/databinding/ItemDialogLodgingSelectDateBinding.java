/*
 * Wraps the item_dialog_lodging_select_date layout, a single NoPaddingTextView, so one view serves
 * as both the binding's root and its dateText. inflate creates the view from the layout, and bind
 * checks it and builds the holder.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_dialog_lodging_select_date layout XML file.
 */
public final class ItemDialogLodgingSelectDateBinding implements ViewBinding {

  @NonNull
   public final NoPaddingTextView root;

  /**
   * Holds the same object as root; no child lookup happens for this layout.
   */
  @NonNull
   public final NoPaddingTextView dateText;

   

  public ItemDialogLodgingSelectDateBinding(
      @NonNull NoPaddingTextView rootView,
      @NonNull NoPaddingTextView dateText
      ) {
    this.root = rootView;
    this.dateText = dateText;
  }

  @Override
   public NoPaddingTextView getRoot() {
    return root;
  }

   public static ItemDialogLodgingSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemDialogLodgingSelectDateBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // Attaching is done by hand after inflation, with attachToRoot false, so the inflated view
    // itself is what reaches bind. A null parent combined with attachToParent true fails at
    // addView.
    @NonNull View root = inflater.inflate(R.layout.item_dialog_lodging_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemDialogLodgingSelectDateBinding bind(@NonNull View rootView) {
    // A null view is reported through fail with the argument name. If fail returns, the caller
    // gets null.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // The root view itself is the date text.
    NoPaddingTextView dateText = (NoPaddingTextView) rootView;
    
    // Throws ClassCastException when the root view is not a NoPaddingTextView.
    return new ItemDialogLodgingSelectDateBinding((NoPaddingTextView) rootView, dateText
      );
  }

}
