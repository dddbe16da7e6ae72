/*
 * Gives typed access to the eleven child views of a place summary row under a LinearLayout root,
 * including an UnderlineTextView and an ImageFilterView. inflate creates the row and hands its
 * root to bind, and bind can also take a root inflated elsewhere. bind checks each id in a fixed
 * order from photo to title and builds the binding only after all are found; the first absent id
 * ends the search and is reported by name. Several fields are named differently from the ids they
 * are found under.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.UnderlineTextView;

import unnamed.BindingFailure;

public final class ItemPlanChatPlaceSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  /**
   * Typed as UnderlineTextView, so the view under R.id.name must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final UnderlineTextView name;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView subtitle;

  /**
   * Found under R.id.info, not an id named infoRow.
   */
  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView meta;

  /**
   * An ImageFilterView from ConstraintLayout; the view under R.id.thumbnail must be of that type.
   */
  @NonNull
  public final ImageFilterView thumbnail;

  /**
   * Found under R.id.reactions and held as a plain LinearLayout, not wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayout footerRow;

  /**
   * Found under R.id.title; it is the last id checked, so it is reported only when every earlier
   * view is present.
   */
  @NonNull
  public final TextView titleText;

  public ItemPlanChatPlaceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photo, @NonNull UnderlineTextView name,
      @NonNull LinearLayout detailsRow, @NonNull ImageView checked, @NonNull ImageView badge,
      @NonNull TextView subtitle, @NonNull LinearLayout infoRow, @NonNull TextView meta,
      @NonNull ImageFilterView thumbnail, @NonNull LinearLayout footerRow,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.photo = photo;
    this.name = name;
    this.detailsRow = detailsRow;
    this.checked = checked;
    this.badge = badge;
    this.subtitle = subtitle;
    this.infoRow = infoRow;
    this.meta = meta;
    this.thumbnail = thumbnail;
    this.footerRow = footerRow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatPlaceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPlaceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root rather than the parent; a non-null parent still
    // provides layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.item_plan_chat_place_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPlaceSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order matters for the report: if both meta and title are missing, the block leaves at
    // meta and title is never looked up.
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.name;
      // Assigning to UnderlineTextView casts the result, so a different view class under this id
      // throws here instead of breaking out.
      UnderlineTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.detailsRow;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The id and field name differ; a break here reports the info id.
      id = R.id.info;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.meta;
      TextView meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Example: if every view up to thumbnail is present but nothing carries the reactions id, id
      // stays R.id.reactions at the break and that name appears in the message.
      id = R.id.reactions;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemPlanChatPlaceSummaryBinding((LinearLayout) rootView, photo, name, detailsRow,
          checked, badge, subtitle, infoRow, meta, thumbnail, footerRow, titleText);
    }
    // id is the first missing view in lookup order; getResourceName turns it into a readable name
    // for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
