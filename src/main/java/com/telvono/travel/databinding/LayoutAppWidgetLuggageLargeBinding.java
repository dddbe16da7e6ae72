/*
 * Binds the large luggage app-widget layout, a FrameLayout root with twenty required children:
 * thirteen ImageViews, four TextViews, a ListView, a FrameLayout list container and a
 * RelativeLayout. inflate inflates layout_app_widget_luggage_large, adds it to the parent only
 * when asked, and hands it to bind. bind resolves the twenty ids in alphabetical order and stops
 * at the first missing one. It then casts the root and stores it as both rootView and
 * contentLayout. Field names do not follow the ids, so the id that each field holds is noted at
 * its declaration.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutAppWidgetLuggageLargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the ImageView with id view_background.
   */
  @NonNull
  public final ImageView actionIcon;

  /**
   * Holds iv_bottom.
   */
  @NonNull
  public final ImageView badgeIcon;

  /**
   * Holds view_bg, looked up as an ImageView.
   */
  @NonNull
  public final ImageView bagIcon;

  /**
   * The same FrameLayout object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Holds tv_luggage_all.
   */
  @NonNull
  public final TextView countText;

  /**
   * Holds tv_luggage_empty.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Holds the RelativeLayout with id widget_content.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * itemIcon1 through itemIcon8 hold iv_luggage_all, iv_luggage_corner, iv_luggage_crosses,
   * iv_luggage_empty, iv_luggage_inner, iv_luggage_more, iv_luggage_prepared and iv_luggage_top,
   * in that order.
   */
  @NonNull
  public final ImageView itemIcon1;

  /**
   * Holds iv_widget_logo, the tenth icon lookup, which comes after iv_progress for itemIcon9.
   */
  @NonNull
  public final ImageView itemIcon10;

  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final ImageView itemIcon3;

  @NonNull
  public final ImageView itemIcon4;

  @NonNull
  public final ImageView itemIcon5;

  @NonNull
  public final ImageView itemIcon6;

  @NonNull
  public final ImageView itemIcon7;

  @NonNull
  public final ImageView itemIcon8;

  /**
   * Holds iv_progress.
   */
  @NonNull
  public final ImageView itemIcon9;

  /**
   * Holds luggage_list_container.
   */
  @NonNull
  public final FrameLayout listContainer;

  /**
   * Holds lv_luggage.
   */
  @NonNull
  public final ListView luggageList;

  /**
   * Holds tv_plan_name.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Holds tv_progress.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The arguments follow the lookup order in bind rather than the field order, with rootView first
   * and contentLayout last; bind passes the same root to both.
   */
  public LayoutAppWidgetLuggageLargeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull ImageView itemIcon1, @NonNull ImageView itemIcon2,
      @NonNull ImageView itemIcon3, @NonNull ImageView itemIcon4, @NonNull ImageView itemIcon5,
      @NonNull ImageView itemIcon6, @NonNull ImageView itemIcon7, @NonNull ImageView itemIcon8,
      @NonNull ImageView itemIcon9, @NonNull ImageView itemIcon10,
      @NonNull FrameLayout listContainer, @NonNull ListView luggageList,
      @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView titleText, @NonNull ImageView actionIcon, @NonNull ImageView bagIcon,
      @NonNull RelativeLayout footerLayout, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.badgeIcon = badgeIcon;
    this.bagIcon = bagIcon;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.itemIcon1 = itemIcon1;
    this.itemIcon10 = itemIcon10;
    this.itemIcon2 = itemIcon2;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.itemIcon6 = itemIcon6;
    this.itemIcon7 = itemIcon7;
    this.itemIcon8 = itemIcon8;
    this.itemIcon9 = itemIcon9;
    this.listContainer = listContainer;
    this.luggageList = luggageList;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutAppWidgetLuggageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAppWidgetLuggageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root takes its layout params from it; addView below attaches
    // the root when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_widget_luggage_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppWidgetLuggageLargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // findChildViewById returns the found view cast to the declared type, so a view of another
      // type under one of these ids fails with ClassCastException rather than with the missing-id
      // report.
      id = R.id.iv_bottom;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_luggage_all;
      ImageView itemIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_luggage_corner;
      ImageView itemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_luggage_crosses;
      ImageView itemIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_luggage_empty;
      ImageView itemIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_luggage_inner;
      ImageView itemIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_luggage_more;
      ImageView itemIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_luggage_prepared;
      ImageView itemIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_luggage_top;
      ImageView itemIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon8 == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView itemIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon9 == null) {
        break missingId;
      }

      id = R.id.iv_widget_logo;
      ImageView itemIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon10 == null) {
        break missingId;
      }

      id = R.id.luggage_list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.lv_luggage;
      ListView luggageList = ViewBindings.findChildViewById(rootView, id);
      if (luggageList == null) {
        break missingId;
      }

      id = R.id.tv_luggage_all;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_luggage_empty;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_background;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView bagIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagIcon == null) {
        break missingId;
      }

      id = R.id.widget_content;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed; the root must be a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      return new LayoutAppWidgetLuggageLargeBinding(contentLayout, badgeIcon, itemIcon1,
          itemIcon2, itemIcon3, itemIcon4, itemIcon5, itemIcon6, itemIcon7, itemIcon8, itemIcon9,
          itemIcon10, listContainer, luggageList, countText, dateText, statusText, titleText,
          actionIcon, bagIcon, footerLayout, contentLayout);
    }
    // For example, if every lookup through tv_plan_name succeeds but tv_progress is absent, id
    // still holds R.id.tv_progress at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
