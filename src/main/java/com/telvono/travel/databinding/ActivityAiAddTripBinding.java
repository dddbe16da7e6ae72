/*
 * Binds the activity_ai_add_trip layout to one immutable object holding its RelativeLayout root
 * plus twenty-two typed child references. inflate builds the view tree from the layout and
 * optionally attaches it to a parent, then passes the root to bind. bind finds each child by ID in
 * a fixed order and calls the constructor only when every lookup succeeds. The first lookup that
 * comes back empty stops binding at once and reports that ID's resource name, so views later in
 * the order are never searched.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityAiAddTripBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. It is typed RelativeLayout because bind casts the
   * layout's root to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView dayList;

  /**
   * Held as a plain View, so the layout may use any view class for this ID without making the
   * lookup's cast fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RecyclerView placeList;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations, and eleven of them are
   * TextViews. The call in bind must therefore match this order argument by argument. Swapping two
   * TextView arguments still compiles but stores each view in the other's field.
   */
  public ActivityAiAddTripBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout actionLayout, @NonNull RelativeLayout footerLayout,
      @NonNull RecyclerView dayList, @NonNull RecyclerView placeList,
      @NonNull RecyclerView memberList, @NonNull TextView titleText, @NonNull TextView dateText,
      @NonNull TextView startText, @NonNull TextView endText, @NonNull TextView budgetText,
      @NonNull TextView noteText, @NonNull TextView countText, @NonNull TextView statusText,
      @NonNull TextView hintText, @NonNull TextView labelText, @NonNull TextView actionText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.budgetText = budgetText;
    this.countText = countText;
    this.dateText = dateText;
    this.dayList = dayList;
    this.divider = divider;
    this.endText = endText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.labelText = labelText;
    this.noteText = noteText;
    this.placeList = placeList;
    this.memberList = memberList;
    this.contentLayout = contentLayout;
    this.startText = startText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAddTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is not
    // attached anywhere; the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params, because attachToRoot is false.
    // Attaching is done by hand on the next lines, and asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ai_add_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAiAddTripBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, which the code after the block
    // reports. For example, if appBar through memberList are all found but titleText is missing,
    // the message names titleText and the remaining eleven lookups never run.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so its result is cast to the declared type when assigned. A
      // view that has this ID but another class throws ClassCastException instead of taking the
      // missing-ID path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.dayList;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.placeList;
      RecyclerView placeList = ViewBindings.findChildViewById(rootView, id);
      if (placeList == null) {
        break missingId;
      }

      id = R.id.memberList;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.budgetText;
      TextView budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other class throws
      // ClassCastException here.
      return new ActivityAiAddTripBinding((RelativeLayout) rootView, appBar, imageLeft, imageRight,
          headerLayout, contentLayout, actionLayout, footerLayout, dayList, placeList, memberList,
          titleText, dateText, startText, endText, budgetText, noteText, countText, statusText,
          hintText, labelText, actionText, divider);
    }
    // The ID left by the failing lookup is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // This line is reached only if the fail call returns normally, and in that case bind yields
    // null.
    return null;
  }
}
