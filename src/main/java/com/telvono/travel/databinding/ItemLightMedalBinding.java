/*
 * Binds the item_light_medal layout: a RelativeLayout root holding a medal icon and a medal text.
 * inflate produces the tree and calls bind. bind resolves medal_icon, then medal_text, and ends at
 * the first id it cannot find.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_light_medal layout XML file.
 */
public final class ItemLightMedalBinding implements ViewBinding {

  @NonNull
   public final RelativeLayout root;

  @NonNull
   public final ImageView medalIcon;

  @NonNull
   public final TextView medalText;

   

  public ItemLightMedalBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView medalIcon,
      @NonNull TextView medalText
      ) {
    this.root = rootView;
    this.medalIcon = medalIcon;
    this.medalText = medalText;
  }

  @Override
   public RelativeLayout getRoot() {
    return root;
  }

   public static ItemLightMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemLightMedalBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // attachToRoot is false, so the returned view is the layout root, not parent. The later
    // addView needs a non-null parent whenever attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_light_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemLightMedalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // id is set before each search. A missing medal_icon leaves id as R.id.medal_icon, and
    // medal_text is then not searched.
    missingId: {
      id = R.id.medal_icon;
      ImageView medalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.medal_text;
      TextView medalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medalText == null) {
        break missingId;
      }

      // Both children must be found first. The RelativeLayout cast throws ClassCastException for
      // any other root type.
      return new ItemLightMedalBinding((RelativeLayout) rootView, medalIcon, medalText);
    }
    // If fail returns, null is returned in place of a binding.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
