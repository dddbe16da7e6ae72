/*
 * Binds the item_dialog_currency_select layout: a RelativeLayout root holding an image, an icon
 * and a title text. inflate builds the view tree and hands it to bind. bind looks up the three
 * children by id in a fixed order and stops at the first one it cannot find. The finished binding
 * holds only references to views it was given.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_dialog_currency_select layout XML file.
 */
public final class ItemDialogCurrencySelectBinding implements ViewBinding {

  @NonNull
   public final RelativeLayout root;

  /**
   * Bound to the view whose id is currency_image.
   */
  @NonNull
   public final ImageFilterView imageFilter;

  @NonNull
   public final ImageView icon;

  /**
   * Bound to the view whose id is currency_text.
   */
  @NonNull
   public final NoPaddingTextView titleText;

   

  public ItemDialogCurrencySelectBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilter,
      @NonNull ImageView icon,
      @NonNull NoPaddingTextView titleText
      ) {
    this.root = rootView;
    this.imageFilter = imageFilter;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
   public RelativeLayout getRoot() {
    return root;
  }

   public static ItemDialogCurrencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemDialogCurrencySelectBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    @NonNull View root = inflater.inflate(R.layout.item_dialog_currency_select, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemDialogCurrencySelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming exactly the view that was
    // not found. For example, with currency_image present but icon absent, the message carries the
    // resource name of R.id.icon, and currency_text is never searched.
    missingId: {
      id = R.id.currency_image;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.currency_text;
      NoPaddingTextView titleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The RelativeLayout cast still throws
      // ClassCastException if the root is some other type.
      return new ItemDialogCurrencySelectBinding((RelativeLayout) rootView, imageFilter, icon,
          titleText);
    }
    // Reached only through a break. If fail returns, bind returns null rather than a partly filled
    // binding.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
