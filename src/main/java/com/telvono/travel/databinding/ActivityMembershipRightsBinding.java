/*
 * Binds R.layout.activity_membership_rights to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up twenty child views by id in a fixed order and hands them
 * all to the constructor. Once bind succeeds, callers reach each view through the public final
 * fields without further lookups. A failed lookup stops the chain at the first absent id, and no
 * binding object is built in that case.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.CountDownTextView;
import com.telvono.travel.ui.view.IndicatorView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityMembershipRightsBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.iv_back, the first id bind checks, so its absence is reported before any
   * other.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * firstLinearLayout through fifthLinearLayout come from ll_bottom, ll_coupon_check,
   * ll_membership_buy, ll_membership_type and ll_top_bar, in that order, matching the constructor
   * parameter order.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Bound from R.id.tv_coupon_time; the view at that id must be a CountDownTextView or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final NoPaddingTextView firstNoPaddingText;

  @NonNull
  public final NoPaddingTextView secondNoPaddingText;

  @NonNull
  public final NoPaddingTextView thirdNoPaddingText;

  /**
   * indicator and pager come from vp2_indicator and vp_membership_image, the last two ids bind
   * checks.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores each view as given with no checks; bind passes only views it has already found
   * non-null.
   */
  public ActivityMembershipRightsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout fourthLinearLayout,
      @NonNull LinearLayout fifthLinearLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull Space space,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull CountDownTextView countDownText, @NonNull NoPaddingTextView firstNoPaddingText,
      @NonNull NoPaddingTextView secondNoPaddingText, @NonNull NoPaddingTextView thirdNoPaddingText,
      @NonNull IndicatorView indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.space = space;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.countDownText = countDownText;
    this.firstNoPaddingText = firstNoPaddingText;
    this.secondNoPaddingText = secondNoPaddingText;
    this.thirdNoPaddingText = thirdNoPaddingText;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  public static ActivityMembershipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMembershipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it still generates the root's layout
    // params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.activity_membership_rights, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the same root the parent now holds.
    return bind(root);
  }

  /**
   * Looks up each required child in sequence and returns a new binding if all are found. Otherwise
   * it reports the first missing id and returns null, provided report returns.
   */
  public static ActivityMembershipRightsBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block and skips the constructor call. id still
    // holds the value just looked up, which is how the code after the block names the missing
    // view.
    missingId: {
      id = R.id.iv_back;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // Worked case: if iv_back is found but iv_coupon_check is not, the break here leaves id
      // equal to R.id.iv_coupon_check, and ll_bottom and every later id are never looked up.
      id = R.id.iv_coupon_check;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon_check;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_membership_buy;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_membership_type;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      id = R.id.rv_membership_combo;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_membership_pay_way;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_combo_agreement;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_combo_hint;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_combo_statement;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_combo_statement_title;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      CountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      NoPaddingTextView firstNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (firstNoPaddingText == null) {
        break missingId;
      }

      id = R.id.tv_membership_buy_money;
      NoPaddingTextView secondNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (secondNoPaddingText == null) {
        break missingId;
      }

      id = R.id.tv_membership_buy_text;
      NoPaddingTextView thirdNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNoPaddingText == null) {
        break missingId;
      }

      id = R.id.vp2_indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_membership_image;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityMembershipRightsBinding((RelativeLayout) rootView, firstImage, secondImage,
          firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout,
          fifthLinearLayout, firstRecyclerView, secondRecyclerView, space, firstTextView,
          secondTextView, thirdTextView, fourthTextView, countDownText, firstNoPaddingText,
          secondNoPaddingText, thirdNoPaddingText, indicator, pager);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Callers get null here whenever BindingFailure.report returns normally, so they must handle a
    // null binding.
    return null;
  }
}
