/*
 * Collects typed references to the travel info box: a nested title binding and seven text views
 * under a RelativeLayout root. inflate loads R.layout.activity_box_travel_info, attaches on
 * request and calls bind. bind searches info-prefixed ids in order and hands the results
 * positionally to the constructor. The first missing id stops the search and is reported by its
 * resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityBoxTravelInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final NoPaddingTextView textSeven;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final NoPaddingTextView textTwo;

  @NonNull
  public final NoPaddingTextView textFive;

  @NonNull
  public final TextView textSix;

  /**
   * Wraps the view found at R.id.infoTitleLayout, not R.id.title_layout as in
   * ActivityBindPhoneBinding.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Parameters run title first, then textOne to textSeven in bind's lookup order. One, Three, Four
   * and Six are TextView and Two, Five and Seven are NoPaddingTextView, matching the field types.
   */
  public ActivityBoxTravelInfoBinding(@NonNull RelativeLayout root,
      @NonNull LayoutTitleBinding titleLayout, @NonNull TextView textOne,
      @NonNull NoPaddingTextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull NoPaddingTextView textFive,
      @NonNull TextView textSix, @NonNull NoPaddingTextView textSeven) {
    this.root = root;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBoxTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_box_travel_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxTravelInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first missing view.
    int id;
    missingId: {
      // The title is the first lookup, so its wrapper is built before any text view is checked and
      // a missing title is reported ahead of any missing text.
      id = R.id.infoTitleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.infoTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.infoTextTwo;
      NoPaddingTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.infoTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.infoTextFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.infoTextFive;
      NoPaddingTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.infoTextSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.infoTextSeven;
      NoPaddingTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout and runs only after all
      // eight lookups succeeded.
      return new ActivityBoxTravelInfoBinding((RelativeLayout) rootView, binding_titleLayout,
          textOne, textTwo, textThree, textFour, textFive, textSix, textSeven);
    }
    // For example, a missing infoTextFive leaves id as R.id.infoTextFive, with the title and first
    // four texts already found.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
