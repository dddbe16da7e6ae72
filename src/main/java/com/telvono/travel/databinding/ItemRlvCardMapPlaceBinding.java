/*
 * Binds the item_rlv_card_map_place row layout, which has eleven required children found by ID
 * plus the root RelativeLayout. Both inflate overloads build the tree and pass it to bind. bind
 * searches for the children one at a time in a fixed order and gives up at the first one that is
 * missing. When all eleven are found, bind builds a single instance from them. The root is stored
 * both as rootView and as relativeLayout3, so relativeLayout1, relativeLayout2 and relativeLayout4
 * are the only layout fields that come from lookups.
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
import com.telvono.travel.ui.view.CardImageTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvCardMapPlaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardImageTextView cardImageTextView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final NoPaddingTextView firstNoPaddingText;

  @NonNull
  public final NoPaddingTextView secondNoPaddingText;

  @NonNull
  public final NoPaddingTextView thirdNoPaddingText;

  public ItemRlvCardMapPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardImageTextView cardImageTextView, @NonNull ImageFilterView imageFilterView,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull NoPaddingTextView firstNoPaddingText,
      @NonNull NoPaddingTextView secondNoPaddingText,
      @NonNull NoPaddingTextView thirdNoPaddingText) {
    this.rootView = rootView;
    this.cardImageTextView = cardImageTextView;
    this.imageFilterView = imageFilterView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstNoPaddingText = firstNoPaddingText;
    this.secondNoPaddingText = secondNoPaddingText;
    this.thirdNoPaddingText = thirdNoPaddingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCardMapPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCardMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, and attaching stays under the control of
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_rlv_card_map_place, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvCardMapPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the first child
    // in this order that could not be found. For example, if relativeLayout2 is present but
    // relativeLayout4 is not, id holds R.id.relativeLayout4, and none of the later text views are
    // searched.
    missingId: {
      id = R.id.cardImageTextView;
      CardImageTextView cardImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageTextView == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // relativeLayout3 is the root itself, so this step does no lookup and cannot break out of
      // the block. The cast throws ClassCastException if the top element is not a RelativeLayout.
      RelativeLayout relativeLayout3 = (RelativeLayout) rootView;

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      // The view with ID tv_card_type goes into firstText, tv_money into secondText and
      // tv_place_fold into thirdText, so the field names do not match these IDs.
      id = R.id.tv_card_type;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_place_fold;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      NoPaddingTextView firstNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (firstNoPaddingText == null) {
        break missingId;
      }

      id = R.id.secondNoPaddingText;
      NoPaddingTextView secondNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (secondNoPaddingText == null) {
        break missingId;
      }

      id = R.id.thirdNoPaddingText;
      NoPaddingTextView thirdNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNoPaddingText == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list exactly, because many
      // arguments share a type and a swap would still compile.
      return new ItemRlvCardMapPlaceBinding((RelativeLayout) rootView, cardImageTextView,
          imageFilterView, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4,
          firstText, secondText, thirdText, firstNoPaddingText, secondNoPaddingText,
          thirdNoPaddingText);
    }
    // The resource name of the missing ID is added to the failure message so the absent view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns, and then no binding is created.
    return null;
  }
}
