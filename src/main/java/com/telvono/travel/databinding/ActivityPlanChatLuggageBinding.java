/*
 * Binds the fourteen required child views of activity_plan_chat_luggage into final fields. The
 * layout has a RelativeLayout root, two RecyclerViews and a LinearLayout under ID tabs. inflate
 * builds the layout and hands its root to bind, which looks up each ID in a fixed order. bind
 * calls the constructor only when every ID is found; otherwise it passes the first missing ID's
 * name to BindingFailure.fail. Field names do not follow the layout IDs, so bind is where to see
 * which view each field holds.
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
import com.telvono.travel.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.BindingFailure;

public final class ActivityPlanChatLuggageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView chineseImg;

  @NonNull
  public final LinearLayout chineseVip;

  @NonNull
  public final TextView chineseVip1;

  @NonNull
  public final RelativeLayout date;

  @NonNull
  public final TextView dateTv;

  /**
   * RecyclerView under ID items. luggageLine below holds the one under ID members, and since both
   * share a type only the constructor argument order keeps them apart.
   */
  @NonNull
  public final RecyclerView logo;

  @NonNull
  public final TextView logoLine;

  @NonNull
  public final RelativeLayout luggage;

  @NonNull
  public final RecyclerView luggageLine;

  @NonNull
  public final TextView stepperBadge;

  @NonNull
  public final TextView stepperName;

  @NonNull
  public final LinearLayout stepperStrip;

  /**
   * Holds the view under ID toolbar, a RelativeLayout like the root itself.
   */
  @NonNull
  public final RelativeLayout title;

  public ActivityPlanChatLuggageBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull ImageView chineseImg, @NonNull LinearLayout chineseVip, @NonNull TextView chineseVip1,
      @NonNull RelativeLayout date, @NonNull TextView dateTv, @NonNull RecyclerView logo,
      @NonNull TextView logoLine, @NonNull RelativeLayout luggage, @NonNull RecyclerView luggageLine,
      @NonNull TextView stepperBadge, @NonNull TextView stepperName,
      @NonNull LinearLayout stepperStrip, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.add = add;
    this.chineseImg = chineseImg;
    this.chineseVip = chineseVip;
    this.chineseVip1 = chineseVip1;
    this.date = date;
    this.dateTv = dateTv;
    this.logo = logo;
    this.logoLine = logoLine;
    this.luggage = luggage;
    this.luggageLine = luggageLine;
    this.stepperBadge = stepperBadge;
    this.stepperName = stepperName;
    this.stepperStrip = stepperStrip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanChatLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanChatLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout, not the parent. Attaching is done by
    // hand on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_chat_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChatLuggageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from add to toolbar. The first null breaks out of this block with id still set
    // to that lookup, so later IDs are not checked. Example: with empty_hint missing, add, back
    // and empty are found and the message names empty_hint.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      // The ID back must be an ImageView here; the local's declared type casts the generic lookup
      // result.
      ImageView chineseImg = ViewBindings.findChildViewById(rootView, id);
      if (chineseImg == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout chineseVip = ViewBindings.findChildViewById(rootView, id);
      if (chineseVip == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView chineseVip1 = ViewBindings.findChildViewById(rootView, id);
      if (chineseVip1 == null) {
        break missingId;
      }

      id = R.id.empty_hint_container;
      RelativeLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.items_tab;
      TextView logoLine = ViewBindings.findChildViewById(rootView, id);
      if (logoLine == null) {
        break missingId;
      }

      id = R.id.member_header;
      RelativeLayout luggage = ViewBindings.findChildViewById(rootView, id);
      if (luggage == null) {
        break missingId;
      }

      id = R.id.members;
      RecyclerView luggageLine = ViewBindings.findChildViewById(rootView, id);
      if (luggageLine == null) {
        break missingId;
      }

      id = R.id.members_tab;
      TextView stepperBadge = ViewBindings.findChildViewById(rootView, id);
      if (stepperBadge == null) {
        break missingId;
      }

      id = R.id.ready_count;
      TextView stepperName = ViewBindings.findChildViewById(rootView, id);
      if (stepperName == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout stepperStrip = ViewBindings.findChildViewById(rootView, id);
      if (stepperStrip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Positional arguments follow the constructor's parameter order. The cast requires a
      // RelativeLayout root, else ClassCastException.
      return new ActivityPlanChatLuggageBinding((RelativeLayout) rootView, add, chineseImg,
          chineseVip, chineseVip1, date, dateTv, logo, logoLine, luggage, luggageLine, stepperBadge,
          stepperName, stepperStrip, title);
    }
    // Runs only after a break. getResourceName gives the package:type/entry name of the missing
    // id, and fails with Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns.
    return null;
  }
}
