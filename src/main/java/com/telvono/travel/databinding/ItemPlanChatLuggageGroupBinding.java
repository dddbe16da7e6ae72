/*
 * Binds the luggage group chat item, a DropShadowLayout root with a header, labels and a
 * RecyclerView, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * finds nine children by ID in a fixed order and stops at the first one not found; otherwise it
 * builds the binding with the root used as both rootLayout and shadowLayout. A missing child's
 * resource name is passed to BindingFailure.fail. Only the views are bound here; the RecyclerView
 * gets no adapter or layout manager.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ItemPlanChatLuggageGroupBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The same object as rootLayout, since bind supplies the root for both.
   */
  @NonNull
  public final DropShadowLayout shadowLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  public ItemPlanChatLuggageGroupBinding(@NonNull DropShadowLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull DropShadowLayout shadowLayout,
      @NonNull RelativeLayout detailLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull RecyclerView itemsList, @NonNull TextView countText,
      @NonNull TextView totalText) {
    this.rootLayout = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.shadowLayout = shadowLayout;
    this.detailLayout = detailLayout;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.itemsList = itemsList;
    this.countText = countText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanChatLuggageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatLuggageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below is called on it.
    View root = inflater.inflate(R.layout.item_plan_chat_luggage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatLuggageGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so a break leaves id naming the first missing child.
    missingId: {
      id = R.id.card;
      // headerLayout receives the view with ID card, titleText receives category, and iconImage
      // receives expand; match by ID, not by field name, when editing the layout.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.category;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not match the root;
      // a root of another type raises ClassCastException.
      DropShadowLayout shadowLayout = (DropShadowLayout) rootView;

      id = R.id.header;
      // detailLayout is the view with ID header, and contentLayout below is the ConstraintLayout
      // with ID label.
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.label;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.owners;
      // itemsList is the RecyclerView with ID owners; a view with that ID but a different type
      // would fail the generic assignment with ClassCastException.
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.shared;
      // countText receives the view with ID shared, and totalText below receives status.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new ItemPlanChatLuggageGroupBinding((DropShadowLayout) rootView, headerLayout,
          titleText, iconImage, shadowLayout, detailLayout, contentLayout, subtitleText, itemsList,
          countText, totalText);
    }
    // Reached only through a break. For example, if header is absent, card, category and expand
    // were already found but are dropped, and the message names header.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
