/*
 * Binds the item_location_mood layout: a LinearLayout root with a mood icon and a mood text.
 * inflate builds the tree and hands it to bind. bind looks up mood_icon, then mood_text, and stops
 * at the first one missing, reporting that id's resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_location_mood layout XML file.
 */
public final class ItemLocationMoodBinding implements ViewBinding {

  @NonNull
   public final LinearLayout root;

  @NonNull
   public final ImageView moodIcon;

  @NonNull
   public final TextView moodText;

   

  public ItemLocationMoodBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView moodIcon,
      @NonNull TextView moodText
      ) {
    this.root = rootView;
    this.moodIcon = moodIcon;
    this.moodText = moodText;
  }

  @Override
   public LinearLayout getRoot() {
    return root;
  }

   public static ItemLocationMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemLocationMoodBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // The view is inflated without attaching, so bind receives the layout root. A requested attach
    // calls addView, which needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_location_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemLocationMoodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // When mood_text is the missing view, id already equals R.id.mood_text at the break, so the
    // message names it.
    missingId: {
      id = R.id.mood_icon;
      ImageView moodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.mood_text;
      TextView moodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moodText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another type.
      return new ItemLocationMoodBinding((LinearLayout) rootView, moodIcon, moodText);
    }
    // Reached only through a break. If fail returns, bind returns null.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
