/*
 * Wraps the views of the dialog_location_mood layout in one object: a RelativeLayout root and
 * thirteen child views, each held in a final field. Both inflate overloads load the layout and
 * pass its root to bind. bind looks up every child by resource id and builds the object only when
 * every lookup finds a view. Each field is tied to the id used for it in bind, not to its own
 * name, so bind is where to check which view a field holds.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogLocationMoodBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view with id fl_partner_list; llleftview below holds ll_main and llmain holds
   * ll_partner_header.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout llleftview;

  @NonNull
  public final LinearLayout llleftview2;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final FrameLayout menuFragment;

  @NonNull
  public final RecyclerView rvTopThree;

  @NonNull
  public final RecyclerView rvTopThreeCity;

  @NonNull
  public final TextView topthreetext;

  @NonNull
  public final TextView topthreetext2;

  @NonNull
  public final TextView tvBottemCancel;

  @NonNull
  public final TextView tvBottemDone;

  @NonNull
  public final TextView tvLocationTxt;

  @NonNull
  public final TextView tvSelectedLocationList;

  /**
   * Stores the views exactly as passed, with no lookups or checks. Only the bind path ensures that
   * each argument came from a successful lookup.
   */
  public DialogLocationMoodBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMain,
      @NonNull LinearLayout llleftview, @NonNull LinearLayout llleftview2,
      @NonNull LinearLayout llmain, @NonNull FrameLayout menuFragment,
      @NonNull RecyclerView rvTopThree, @NonNull RecyclerView rvTopThreeCity,
      @NonNull TextView topthreetext, @NonNull TextView topthreetext2,
      @NonNull TextView tvBottemCancel, @NonNull TextView tvBottemDone,
      @NonNull TextView tvLocationTxt, @NonNull TextView tvSelectedLocationList) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.llleftview = llleftview;
    this.llleftview2 = llleftview2;
    this.llmain = llmain;
    this.menuFragment = menuFragment;
    this.rvTopThree = rvTopThree;
    this.rvTopThreeCity = rvTopThreeCity;
    this.topthreetext = topthreetext;
    this.topthreetext2 = topthreetext2;
    this.tvBottemCancel = tvBottemCancel;
    this.tvBottemDone = tvBottemDone;
    this.tvLocationTxt = tvLocationTxt;
    this.tvSelectedLocationList = tvSelectedLocationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static DialogLocationMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a given parent only supplies layout params while
   * inflating. Attaching happens afterwards through addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static DialogLocationMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a break leaves id naming the view that
   * was not found. ViewBindings.findChildViewById searches the views below rootView, not rootView
   * itself.
   */
  @NonNull
  public static DialogLocationMoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_partner_list;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llleftview = ViewBindings.findChildViewById(rootView, id);
      if (llleftview == null) {
        break missingId;
      }

      id = R.id.ll_my_mood_header;
      LinearLayout llleftview2 = ViewBindings.findChildViewById(rootView, id);
      if (llleftview2 == null) {
        break missingId;
      }

      id = R.id.ll_partner_header;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout menuFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      // Example: if rv_moods is absent, the block exits here with id still equal to R.id.rv_moods,
      // and the five lookups after it never run.
      id = R.id.rv_moods;
      RecyclerView rvTopThree = ViewBindings.findChildViewById(rootView, id);
      if (rvTopThree == null) {
        break missingId;
      }

      id = R.id.rv_partners;
      RecyclerView rvTopThreeCity = ViewBindings.findChildViewById(rootView, id);
      if (rvTopThreeCity == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView topthreetext = ViewBindings.findChildViewById(rootView, id);
      if (topthreetext == null) {
        break missingId;
      }

      id = R.id.tv_clear_top;
      TextView topthreetext2 = ViewBindings.findChildViewById(rootView, id);
      if (topthreetext2 == null) {
        break missingId;
      }

      id = R.id.tv_partner_count;
      TextView tvBottemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottemCancel == null) {
        break missingId;
      }

      id = R.id.tv_partner_title;
      TextView tvBottemDone = ViewBindings.findChildViewById(rootView, id);
      if (tvBottemDone == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvSelectedLocationList = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocationList == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new DialogLocationMoodBinding((RelativeLayout) rootView, flMain, llleftview,
          llleftview2, llmain, menuFragment, rvTopThree, rvTopThreeCity, topthreetext,
          topthreetext2, tvBottemCancel, tvBottemDone, tvLocationTxt, tvSelectedLocationList);
    }
    // Runs only after a break. It turns the recorded id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Passes the message naming the first missing view to BindingFailure.fail; the null below is
    // what the caller receives if that call returns.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
