/*
 * Inflates or wraps the dialog_plan_chat_place_summary layout and keeps typed references to eight
 * of its child views under a FrameLayout root. inflate builds the view tree, optionally attaches
 * it to a parent, then hands it to bind. bind looks up each child by ID in a fixed order and
 * builds the holder only when every lookup succeeds. All fields are final and set once by the
 * constructor, so a holder always points at the same views.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

/**
 * 对话框 PlaceSummary视图绑定（ViewBinding）
 */
public final class DialogPlanChatPlaceSummaryBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it is given to FrameLayout, so the
   * layout's root element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ScrollView contentWrapper;

  @NonNull
  public final LinearLayout creditHistoryPreferenceFilterText;

  @NonNull
  public final RelativeLayout headHeader;

  /**
   * Found under R.id.places and typed as the app's MaxHeightRecyclerView, so the layout must
   * declare that class for this typed lookup to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView placesRecycler;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final TextView time;

  public DialogPlanChatPlaceSummaryBinding(@NonNull FrameLayout rootView, @NonNull TextView add,
      @NonNull ScrollView contentWrapper, @NonNull LinearLayout creditHistoryPreferenceFilterText,
      @NonNull RelativeLayout headHeader, @NonNull MaxHeightRecyclerView placesRecycler,
      @NonNull TextView previewBtn, @NonNull TextView provinceText, @NonNull TextView time) {
    this.rootView = rootView;
    this.add = add;
    this.contentWrapper = contentWrapper;
    this.creditHistoryPreferenceFilterText = creditHistoryPreferenceFilterText;
    this.headHeader = headHeader;
    this.placesRecycler = placesRecycler;
    this.previewBtn = previewBtn;
    this.provinceText = provinceText;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatPlaceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent; the caller must place it itself.
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatPlaceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the root is added with addView below instead; the
    // parent is still passed so the inflater can derive layout params from it.
    View root = inflater.inflate(R.layout.dialog_plan_chat_place_summary, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatPlaceSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; after a break it still names the missing view, which
    // the error message below reports.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so later IDs are never
    // searched. For example, if R.id.header is absent, id stays R.id.header and the lookups for
    // places, select_all, share_place and status do not run.
    missingId: {
      // The ID comes from the appcompat library's R class; findChildViewById matches by integer
      // value, so any view in this layout carrying that ID is found.
      id = androidx.appcompat.R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.empty;
      ScrollView contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.empty_content;
      LinearLayout creditHistoryPreferenceFilterText = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryPreferenceFilterText == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout headHeader = ViewBindings.findChildViewById(rootView, id);
      if (headHeader == null) {
        break missingId;
      }

      id = R.id.places;
      MaxHeightRecyclerView placesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placesRecycler == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.share_place;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new DialogPlanChatPlaceSummaryBinding((FrameLayout) rootView, add, contentWrapper,
          creditHistoryPreferenceFilterText, headHeader, placesRecycler, previewBtn, provinceText,
          time);
    }
    // getResourceName turns the integer ID into its package:type/name form so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally; in that case the caller receives null instead of a
    // binding.
    return null;
  }
}
