/*
 * Binds the dialog_lodging_exp_rule layout: a RelativeLayout root, an ImageView, a ScrollView,
 * nine TextViews, a NoPaddingTextView and a plain View. bind finds twelve of these by id under the
 * root and stops at the first one absent. Instead of looking it up, bind fills one RelativeLayout
 * field with the root itself, so that field and rootView point to the same object. Field names and
 * ids do not line up, so bind is the place to check which view a field holds.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogLodgingExpRuleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds iv_logo; lodgingExpCheckinScrollview below holds rl_content, which must be a ScrollView.
   */
  @NonNull
  public final ImageView ivLodgingExpCheckinClose;

  @NonNull
  public final ScrollView lodgingExpCheckinScrollview;

  /**
   * The same object as rootView. bind fills it by casting the root rather than through an id
   * lookup, so it can never be the cause of a missing-view report.
   */
  @NonNull
  public final RelativeLayout llLodgingExpCheckinRulemainback;

  /**
   * tvLodgingCheckinHomerule holds tv_confirm and tvLodgingExpCheickClose holds tv_daily_desc.
   */
  @NonNull
  public final TextView tvLodgingCheckinHomerule;

  @NonNull
  public final TextView tvLodgingExpCheickClose;

  /**
   * The five fields from here hold tv_daily_number, tv_daily_title, tv_first_desc, tv_first_number
   * and tv_first_title in that order, then tvLodgingExpRuleText holds tv_independent_hint.
   */
  @NonNull
  public final TextView tvLodgingExpCheickDescription;

  @NonNull
  public final TextView tvLodgingExpCheickDescription1;

  @NonNull
  public final TextView tvLodgingExpCheickDescription2;

  @NonNull
  public final TextView tvLodgingExpCheickDescription3;

  @NonNull
  public final TextView tvLodgingExpCheickDescription4;

  @NonNull
  public final TextView tvLodgingExpRuleText;

  /**
   * Holds tv_title and must be a NoPaddingTextView; view below holds view_title_divider.
   */
  @NonNull
  public final NoPaddingTextView tvLodgingExpCheinscounttxt;

  @NonNull
  public final View view;

  /**
   * Takes the root and the RelativeLayout field as separate arguments, though bind passes the same
   * object for both.
   */
  public DialogLodgingExpRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLodgingExpCheckinClose, @NonNull ScrollView lodgingExpCheckinScrollview,
      @NonNull RelativeLayout llLodgingExpCheckinRulemainback,
      @NonNull TextView tvLodgingCheckinHomerule, @NonNull TextView tvLodgingExpCheickClose,
      @NonNull TextView tvLodgingExpCheickDescription,
      @NonNull TextView tvLodgingExpCheickDescription1,
      @NonNull TextView tvLodgingExpCheickDescription2,
      @NonNull TextView tvLodgingExpCheickDescription3,
      @NonNull TextView tvLodgingExpCheickDescription4,
      @NonNull TextView tvLodgingExpRuleText,
      @NonNull NoPaddingTextView tvLodgingExpCheinscounttxt, @NonNull View view) {
    this.rootView = rootView;
    this.ivLodgingExpCheckinClose = ivLodgingExpCheckinClose;
    this.lodgingExpCheckinScrollview = lodgingExpCheckinScrollview;
    this.llLodgingExpCheckinRulemainback = llLodgingExpCheckinRulemainback;
    this.tvLodgingCheckinHomerule = tvLodgingCheckinHomerule;
    this.tvLodgingExpCheickClose = tvLodgingExpCheickClose;
    this.tvLodgingExpCheickDescription = tvLodgingExpCheickDescription;
    this.tvLodgingExpCheickDescription1 = tvLodgingExpCheickDescription1;
    this.tvLodgingExpCheickDescription2 = tvLodgingExpCheickDescription2;
    this.tvLodgingExpCheickDescription3 = tvLodgingExpCheickDescription3;
    this.tvLodgingExpCheickDescription4 = tvLodgingExpCheickDescription4;
    this.tvLodgingExpRuleText = tvLodgingExpRuleText;
    this.tvLodgingExpCheinscounttxt = tvLodgingExpCheinscounttxt;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLodgingExpRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the root afterwards
   * when requested, which needs a non-null parent.
   */
  @NonNull
  public static DialogLodgingExpRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lodging_exp_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block records its id before the lookup, so a null result leaves id naming the missing
   * view for the message after the block.
   */
  @NonNull
  public static DialogLodgingExpRuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLodgingExpCheckinClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLodgingExpCheckinClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ScrollView lodgingExpCheckinScrollview = ViewBindings.findChildViewById(rootView, id);
      if (lodgingExpCheckinScrollview == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even when a later id is also missing, and id is left untouched.
      RelativeLayout llLodgingExpCheckinRulemainback = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvLodgingCheckinHomerule = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingCheckinHomerule == null) {
        break missingId;
      }

      id = R.id.tv_daily_desc;
      TextView tvLodgingExpCheickClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpCheickClose == null) {
        break missingId;
      }

      // The TextView lookups follow the ids' sorted order, so a missing tv_daily_number is
      // reported before a missing tv_first_desc.
      id = R.id.tv_daily_number;
      TextView tvLodgingExpCheickDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpCheickDescription == null) {
        break missingId;
      }

      id = R.id.tv_daily_title;
      TextView tvLodgingExpCheickDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpCheickDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_first_desc;
      TextView tvLodgingExpCheickDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpCheickDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_first_number;
      TextView tvLodgingExpCheickDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpCheickDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvLodgingExpCheickDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpCheickDescription4 == null) {
        break missingId;
      }

      id = R.id.tv_independent_hint;
      TextView tvLodgingExpRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpRuleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result is cast to NoPaddingTextView, so a tv_title of a different type throws
      // ClassCastException instead of being reported as missing.
      NoPaddingTextView tvLodgingExpCheinscounttxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingExpCheinscounttxt == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      // Declared as View, so whatever view carries view_title_divider is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view; the root is cast again here for the
      // rootView field.
      return new DialogLodgingExpRuleBinding((RelativeLayout) rootView, ivLodgingExpCheckinClose,
          lodgingExpCheckinScrollview, llLodgingExpCheckinRulemainback, tvLodgingCheckinHomerule,
          tvLodgingExpCheickClose, tvLodgingExpCheickDescription, tvLodgingExpCheickDescription1,
          tvLodgingExpCheickDescription2, tvLodgingExpCheickDescription3,
          tvLodgingExpCheickDescription4, tvLodgingExpRuleText, tvLodgingExpCheinscounttxt, view);
    }
    // Runs only after a break; the name of the recorded id goes into the message passed to
    // BindingFailure.fail, and null is returned if that call comes back.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
