/*
 * Holds typed references to the views of the fragment_select_traffic_fragment layout, so callers
 * can reach each one without their own id lookups. A caller either inflates the layout through one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated tree
 * straight to bind. bind looks up forty-one child views by id in a fixed order and builds the
 * object only when every one is found; otherwise it reports the first id that came back null.
 * Every field is final, so a built object is a fixed set of references into that one view tree.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.ImageTextRemarkView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot, and the override here
 * narrows its return type to RelativeLayout.
 */
public final class FragmentSelectTrafficFragmentBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so a layout whose root is another class fails at
   * that cast with a ClassCastException rather than with the missing-id message.
   */
  public final RelativeLayout rootView;

  /**
   * Bound from et_select_traffic_arr_terminal. The seven EditText fields follow the alphabetical
   * order of their ids, so the ordinal in a name says nothing about the field's role; check bind
   * for the id behind each one.
   */
  public final EditText firstEditText;

  public final EditText secondEditText;

  public final EditText thirdEditText;

  public final EditText fourthEditText;

  public final EditText fifthEditText;

  public final EditText sixthEditText;

  public final EditText seventhEditText;

  /**
   * Bound from itrv_traffic and required like every other view, so it is never null in an object
   * built by bind.
   */
  public final ImageTextRemarkView remarkView;

  /**
   * The three ImageView fields come from iv_add_stopover_arrow, iv_traffic_arr and iv_traffic_dep,
   * in that order.
   */
  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  /**
   * The six RelativeLayout fields follow the rl_ ids in bind's order, from rl_arr_time for the
   * first to rl_select_traffic_departure for the sixth.
   */
  public final RelativeLayout firstRelativeLayout;

  public final RelativeLayout secondRelativeLayout;

  public final RelativeLayout thirdRelativeLayout;

  public final RelativeLayout fourthRelativeLayout;

  public final RelativeLayout fifthRelativeLayout;

  public final RelativeLayout sixthRelativeLayout;

  public final NestedScrollView scrollView;

  /**
   * Bound from tv_add_stopover_airport; secondNoPaddingTextView is bound from
   * tv_add_stopover_time.
   */
  public final NoPaddingTextView firstNoPaddingTextView;

  public final NoPaddingTextView secondNoPaddingTextView;

  /**
   * textView1 to textView18 follow the alphabetical order of their tv_ ids in bind; for example,
   * textView1 is tv_select_traffic_arrival_adr, textView6 is tv_select_traffic_confirm and
   * textView18 is tv_trip_statement.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  /**
   * Stores each argument as given and checks none of them. Only bind guarantees that the views are
   * non-null, so code calling this constructor directly takes on that duty. The parameter order
   * must match the call in bind exactly, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  public FragmentSelectTrafficFragmentBinding(RelativeLayout rootView,
      EditText firstEditText, EditText secondEditText,
      EditText thirdEditText, EditText fourthEditText,
      EditText fifthEditText, EditText sixthEditText,
      EditText seventhEditText, ImageTextRemarkView remarkView,
      ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
      RelativeLayout fifthRelativeLayout, RelativeLayout sixthRelativeLayout,
      NestedScrollView scrollView, NoPaddingTextView firstNoPaddingTextView,
      NoPaddingTextView secondNoPaddingTextView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.sixthEditText = sixthEditText;
    this.seventhEditText = seventhEditText;
    this.remarkView = remarkView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.scrollView = scrollView;
    this.firstNoPaddingTextView = firstNoPaddingTextView;
    this.secondNoPaddingTextView = secondNoPaddingTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  /**
   * Returns the stored root unchanged, typed as RelativeLayout rather than the plain View declared
   * by ViewBinding.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must add getRoot() to one itself.
   */
  public static FragmentSelectTrafficFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSelectTrafficFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so that inflate returns
    // the layout's own root instead of parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_select_traffic_fragment, parent, false);
    // When the flag is true, the root is added by hand. parent must then be non-null, or addView
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view. Each step stores its id in id before searching, so when a
   * result is null the labelled break leaves the block with id still naming that view, and the
   * lookups after it are never attempted.
   */
  public static FragmentSelectTrafficFragmentBinding bind(View rootView) {
    int id;
    // Any break jumps past the constructor call to the failure path below, with id left unchanged.
    missingId: {
      id = R.id.et_select_traffic_arr_terminal;
      // findChildViewById is generic, and the result type is inferred from the variable. A view
      // that has this id but a different class therefore fails with a ClassCastException at the
      // assignment, not through the missing-id path. A null result ends binding.
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.et_select_traffic_arrival_station;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.et_select_traffic_check_num;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.et_select_traffic_dep_terminal;
      EditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.et_select_traffic_departure_station;
      EditText fifthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditText == null) {
        break missingId;
      }

      id = R.id.et_select_traffic_number;
      EditText sixthEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthEditText == null) {
        break missingId;
      }

      id = R.id.et_select_traffic_seat_num;
      EditText seventhEditText = ViewBindings.findChildViewById(rootView, id);
      if (seventhEditText == null) {
        break missingId;
      }

      id = R.id.itrv_traffic;
      // The same inferred cast applies to this custom view class: the view with id itrv_traffic
      // must be an ImageTextRemarkView or a subclass of it.
      ImageTextRemarkView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.iv_add_stopover_arrow;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_traffic_arr;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.iv_traffic_dep;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.ll_add_stopover;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_traffic_check_info;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_traffic_terminal_info;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.rl_arr_time;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_dep_time;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_traffic_arrival;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_traffic_arrival_departure;
      RelativeLayout fourthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_traffic_arrival_departure_time;
      RelativeLayout fifthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_traffic_departure;
      RelativeLayout sixthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.sv_traffic;
      // The scroll container is looked up like any other child; the views found after it may sit
      // inside it, because the lookup searches the whole tree under rootView, not only its direct
      // children.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_stopover_airport;
      NoPaddingTextView firstNoPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNoPaddingTextView == null) {
        break missingId;
      }

      id = R.id.tv_add_stopover_time;
      NoPaddingTextView secondNoPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondNoPaddingTextView == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_arrival_adr;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_arrival_time;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_arrival_time_title;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_arrival_title;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_check;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_confirm;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_departure_adr;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_departure_time;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_departure_time_title;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_departure_title;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_number_info;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_record_exp;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_record_exp_total_money;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_search;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_select_traffic_seat;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_arr;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_dep;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_trip_statement;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups succeeded, so every field of the new object is
      // non-null. The cast of rootView is the only check made on the root's type.
      return new FragmentSelectTrafficFragmentBinding((RelativeLayout) rootView, firstEditText,
          secondEditText, thirdEditText, fourthEditText, fifthEditText, sixthEditText,
          seventhEditText, remarkView, firstImageView, secondImageView, thirdImageView,
          firstLinearLayout, secondLinearLayout, thirdLinearLayout, firstRelativeLayout,
          secondRelativeLayout, thirdRelativeLayout, fourthRelativeLayout, fifthRelativeLayout,
          sixthRelativeLayout, scrollView, firstNoPaddingTextView, secondNoPaddingTextView,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, textView10, textView11, textView12, textView13, textView14, textView15,
          textView16, textView17, textView18);
    }
    // For example, if every lookup through itrv_traffic succeeds but iv_add_stopover_arrow is
    // absent, id still holds R.id.iv_add_stopover_arrow. getResourceName turns it into the full
    // package:id/iv_add_stopover_arrow form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // This line runs only if BindingFailure.fail returns rather than leaving the method some other
    // way, and in that case bind returns null.
    return null;
  }
}
