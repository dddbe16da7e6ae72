/*
 * Binds the item_find_city layout: a RelativeLayout root with an image, a name text and an
 * UnderlineTextView. inflate produces the tree and calls bind. bind resolves the three children by
 * id in order and gives up at the first one missing, reporting that view's resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.UnderlineTextView;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_find_city layout XML file.
 */
public final class ItemFindCityBinding implements ViewBinding {

  @NonNull
   public final RelativeLayout root;

  /**
   * Found by the id image_filter.
   */
  @NonNull
   public final ImageFilterView imageFilter;

  @NonNull
   public final TextView nameText;

  /**
   * Found by the id underline_text.
   */
  @NonNull
   public final UnderlineTextView underlineText;

   

  public ItemFindCityBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilter,
      @NonNull TextView nameText,
      @NonNull UnderlineTextView underlineText
      ) {
    this.root = rootView;
    this.imageFilter = imageFilter;
    this.nameText = nameText;
    this.underlineText = underlineText;
  }

  @Override
   public RelativeLayout getRoot() {
    return root;
  }

   public static ItemFindCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemFindCityBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // The view is inflated unattached, so bind receives the layout's own root rather than parent.
    // Attaching follows only when attachToParent is true, which requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_find_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemFindCityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in the order image_filter, name_text, underline_text. If name_text is missing,
    // id already holds R.id.name_text when the break lands after the block, and underline_text is
    // not searched.
    missingId: {
      id = R.id.image_filter;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.underline_text;
      UnderlineTextView underlineText = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (underlineText == null) {
        break missingId;
      }

      // Needs all three children found. The RelativeLayout cast throws ClassCastException for any
      // other root type.
      return new ItemFindCityBinding((RelativeLayout) rootView, imageFilter, nameText,
          underlineText);
    }
    // Only a break reaches this line. If fail returns, the result is null, never a binding with
    // missing fields.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
