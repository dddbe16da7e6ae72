/*
 * Ties the views of the activity_travel_plan_detail layout to typed public final fields, so
 * callers reach each view without repeated id lookups. The inflate overloads build the view tree
 * and hand its root to bind. bind finds every required child by resource id in a fixed sequence
 * and only then calls the constructor with all of them; the constructor just stores the
 * references. When any lookup returns null, bind stops at that id and reports its resource name
 * through BindingFailure.fail instead of constructing a binding. Several fields are bound to ids
 * whose names differ from the field names, so the id used in bind is the one that counts.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.MemberAvatarView;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ActivityTravelPlanDetailBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts the view it is given to RelativeLayout, so the layout root
   * has to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.app_bar, the first lookup in bind, so it is the id reported when several views
   * are absent.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound to R.id.cb_travel_check.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  /**
   * Bound to R.id.cb_trip_check.
   */
  @NonNull
  public final CheckBox secondCheckBox;

  /**
   * Bound to R.id.chat_badge.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Bound to R.id.chat_entry, which must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Bound to R.id.chat_icon, which must be a DropShadowLayout.
   */
  @NonNull
  public final DropShadowLayout dropShadowLayout;

  /**
   * Bound to R.id.iv_album_download.
   */
  @NonNull
  public final ImageView otherIv;

  /**
   * Bound to R.id.iv_album_share.
   */
  @NonNull
  public final ImageView addDayIv;

  /**
   * Bound to R.id.iv_back.
   */
  @NonNull
  public final ImageView saveIv;

  /**
   * Bound to R.id.iv_edit.
   */
  @NonNull
  public final ImageView backIv;

  /**
   * Bound to R.id.iv_invite.
   */
  @NonNull
  public final ImageView finishIv;

  /**
   * Bound to R.id.iv_publish.
   */
  @NonNull
  public final ImageView shareIv;

  /**
   * Bound to R.id.iv_refresh_avatar and typed as the ConstraintLayout ImageFilterView, so the view
   * there must be of that class.
   */
  @NonNull
  public final ImageFilterView avatarIv;

  /**
   * Bound to R.id.iv_share.
   */
  @NonNull
  public final ImageView weatherImage1;

  /**
   * Bound to R.id.iv_smart_add.
   */
  @NonNull
  public final ImageView weatherImage2;

  /**
   * Bound to R.id.iv_trip_download.
   */
  @NonNull
  public final ImageView weatherImage3;

  /**
   * Bound to R.id.iv_trip_share.
   */
  @NonNull
  public final ImageView weatherImage4;

  /**
   * Bound to R.id.ll_luggage_float and typed as RelativeLayout, the type the lookup in bind
   * requires.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  /**
   * Bound to R.id.ll_travel_all.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound to R.id.ll_trip_all.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bound to R.id.ll_use_custom.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Bound to R.id.mav_detail_avatar.
   */
  @NonNull
  public final MemberAvatarView memberAvatarView;

  /**
   * Bound to R.id.pb_upload.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * Bound to R.id.rl_float.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Bound to R.id.rl_page_title and typed as LinearLayout, unlike the other relativeLayout fields.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  /**
   * Bound to R.id.rl_title.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Bound to R.id.rl_toast.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Bound to R.id.rl_travel_bottom.
   */
  @NonNull
  public final RelativeLayout relativeLayout5;

  /**
   * Bound to R.id.rl_trip_bottom.
   */
  @NonNull
  public final RelativeLayout relativeLayout6;

  /**
   * Bound to R.id.rl_upload_failed.
   */
  @NonNull
  public final RelativeLayout scheduleLayout;

  /**
   * Bound to R.id.sl_share_and_download.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Bound to R.id.sl_smart.
   */
  @NonNull
  public final ShadowLayout shadowLayout2;

  /**
   * Bound to R.id.tab_type.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound to R.id.tv_all.
   */
  @NonNull
  public final NoPaddingTextView textView1;

  /**
   * Bound to R.id.tv_button, which must be a LinearLayout rather than a text view.
   */
  @NonNull
  public final LinearLayout tvLayout1;

  /**
   * Bound to R.id.tv_checked_num.
   */
  @NonNull
  public final NoPaddingTextView tvAddress;

  /**
   * Bound to R.id.tv_copy_plan.
   */
  @NonNull
  public final NoPaddingTextView tvContent;

  /**
   * Bound to R.id.tv_date.
   */
  @NonNull
  public final NoPaddingTextView tvDuration;

  /**
   * Bound to R.id.tv_delete.
   */
  @NonNull
  public final NoPaddingTextView tvLocationName;

  /**
   * Bound to R.id.tv_duration.
   */
  @NonNull
  public final TextView tvMember;

  /**
   * Bound to R.id.tv_failed_num.
   */
  @NonNull
  public final TextView tvMobile;

  /**
   * Bound to R.id.tv_float.
   */
  @NonNull
  public final NoPaddingTextView tvRoute;

  /**
   * Bound to R.id.tv_luggage_float.
   */
  @NonNull
  public final NoPaddingTextView tvTime;

  /**
   * Bound to R.id.tv_mileage.
   */
  @NonNull
  public final TextView tvTimeCoefficient;

  /**
   * Bound to R.id.tv_plan_name.
   */
  @NonNull
  public final NoPaddingTextView tvTitle;

  /**
   * Bound to R.id.tv_refresh.
   */
  @NonNull
  public final TextView weatherText1;

  /**
   * Bound to R.id.tv_refresh_type.
   */
  @NonNull
  public final TextView weatherText2;

  /**
   * Bound to R.id.tv_revocation.
   */
  @NonNull
  public final TextView weatherText3;

  /**
   * Bound to R.id.tv_smart_hint.
   */
  @NonNull
  public final NoPaddingTextView weatherText4;

  /**
   * Bound to R.id.tv_title.
   */
  @NonNull
  public final TextView weatherText5;

  /**
   * Bound to R.id.tv_trip_all.
   */
  @NonNull
  public final NoPaddingTextView weatherText10;

  /**
   * Bound to R.id.tv_trip_checked_num.
   */
  @NonNull
  public final NoPaddingTextView weatherText11;

  /**
   * Bound to R.id.tv_try_again.
   */
  @NonNull
  public final TextView weatherText12;

  /**
   * Bound to R.id.tv_use_template.
   */
  @NonNull
  public final NoPaddingTextView weatherText13;

  /**
   * Bound to R.id.tv_user_name.
   */
  @NonNull
  public final TextView weatherText14;

  /**
   * Bound to R.id.vp_detail, the last lookup in bind.
   */
  @NonNull
  public final ViewPager2 detailViewPager;

  /**
   * Stores each reference as given and checks nothing. bind is the path that ensures every
   * argument was actually found, so a caller constructing directly must supply non-null views of
   * the declared types itself.
   */
  public ActivityTravelPlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CheckBox firstCheckBox,
      @NonNull CheckBox secondCheckBox, @NonNull TextView titleText,
      @NonNull RelativeLayout titleLayout, @NonNull DropShadowLayout dropShadowLayout,
      @NonNull ImageView otherIv, @NonNull ImageView addDayIv, @NonNull ImageView saveIv,
      @NonNull ImageView backIv, @NonNull ImageView finishIv, @NonNull ImageView shareIv,
      @NonNull ImageFilterView avatarIv, @NonNull ImageView weatherImage1,
      @NonNull ImageView weatherImage2, @NonNull ImageView weatherImage3,
      @NonNull ImageView weatherImage4, @NonNull RelativeLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull MemberAvatarView memberAvatarView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relativeLayout1,
      @NonNull LinearLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout scheduleLayout,
      @NonNull ShadowLayout shadowLayout, @NonNull ShadowLayout shadowLayout2,
      @NonNull TabLayout tabLayout, @NonNull NoPaddingTextView textView1,
      @NonNull LinearLayout tvLayout1, @NonNull NoPaddingTextView tvAddress,
      @NonNull NoPaddingTextView tvContent, @NonNull NoPaddingTextView tvDuration,
      @NonNull NoPaddingTextView tvLocationName, @NonNull TextView tvMember,
      @NonNull TextView tvMobile, @NonNull NoPaddingTextView tvRoute,
      @NonNull NoPaddingTextView tvTime, @NonNull TextView tvTimeCoefficient,
      @NonNull NoPaddingTextView tvTitle, @NonNull TextView weatherText1,
      @NonNull TextView weatherText2, @NonNull TextView weatherText3,
      @NonNull NoPaddingTextView weatherText4, @NonNull TextView weatherText5,
      @NonNull NoPaddingTextView weatherText10, @NonNull NoPaddingTextView weatherText11,
      @NonNull TextView weatherText12, @NonNull NoPaddingTextView weatherText13,
      @NonNull TextView weatherText14, @NonNull ViewPager2 detailViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.dropShadowLayout = dropShadowLayout;
    this.otherIv = otherIv;
    this.addDayIv = addDayIv;
    this.saveIv = saveIv;
    this.backIv = backIv;
    this.finishIv = finishIv;
    this.shareIv = shareIv;
    this.avatarIv = avatarIv;
    this.weatherImage1 = weatherImage1;
    this.weatherImage2 = weatherImage2;
    this.weatherImage3 = weatherImage3;
    this.weatherImage4 = weatherImage4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.memberAvatarView = memberAvatarView;
    this.progressbar = progressbar;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.scheduleLayout = scheduleLayout;
    this.shadowLayout = shadowLayout;
    this.shadowLayout2 = shadowLayout2;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.tvLayout1 = tvLayout1;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvLocationName = tvLocationName;
    this.tvMember = tvMember;
    this.tvMobile = tvMobile;
    this.tvRoute = tvRoute;
    this.tvTime = tvTime;
    this.tvTimeCoefficient = tvTimeCoefficient;
    this.tvTitle = tvTitle;
    this.weatherText1 = weatherText1;
    this.weatherText2 = weatherText2;
    this.weatherText3 = weatherText3;
    this.weatherText4 = weatherText4;
    this.weatherText5 = weatherText5;
    this.weatherText10 = weatherText10;
    this.weatherText11 = weatherText11;
    this.weatherText12 = weatherText12;
    this.weatherText13 = weatherText13;
    this.weatherText14 = weatherText14;
    this.detailViewPager = detailViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_plan_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the inflated layout root, not the parent it may have just been added to.
    return bind(root);
  }

  @NonNull
  public static ActivityTravelPlanDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed check breaks out of this labeled block with id still holding that lookup's id,
    // so the code after the block knows which one failed. Example: if app_bar and cb_travel_check
    // are found but cb_trip_check is not, the third break leaves id equal to R.id.cb_trip_check.
    missingId: {
      // id is set before every lookup so that it always names the view being searched at the
      // moment of a break.
      id = R.id.app_bar;
      // findChildViewById returns null when nothing under rootView carries the id. Its generic
      // result is cast to the variable's type, so a view of another class under that id raises
      // ClassCastException here instead of taking the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cb_travel_check;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_trip_check;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.chat_badge;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chat_entry;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      DropShadowLayout dropShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowLayout == null) {
        break missingId;
      }

      id = R.id.iv_album_download;
      ImageView otherIv = ViewBindings.findChildViewById(rootView, id);
      if (otherIv == null) {
        break missingId;
      }

      id = R.id.iv_album_share;
      ImageView addDayIv = ViewBindings.findChildViewById(rootView, id);
      if (addDayIv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView finishIv = ViewBindings.findChildViewById(rootView, id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.iv_refresh_avatar;
      ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView weatherImage1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage1 == null) {
        break missingId;
      }

      id = R.id.iv_smart_add;
      ImageView weatherImage2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage2 == null) {
        break missingId;
      }

      id = R.id.iv_trip_download;
      ImageView weatherImage3 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage3 == null) {
        break missingId;
      }

      id = R.id.iv_trip_share;
      ImageView weatherImage4 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage4 == null) {
        break missingId;
      }

      id = R.id.ll_luggage_float;
      RelativeLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_travel_all;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_trip_all;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_use_custom;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mav_detail_avatar;
      MemberAvatarView memberAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatarView == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_float;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_page_title;
      // The declared type decides the cast: the view at rl_page_title must be a LinearLayout,
      // whatever the name suggests.
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_toast;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_travel_bottom;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.rl_trip_bottom;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.rl_upload_failed;
      RelativeLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.sl_share_and_download;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.sl_smart;
      ShadowLayout shadowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout2 == null) {
        break missingId;
      }

      id = R.id.tab_type;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      NoPaddingTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      LinearLayout tvLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_checked_num;
      NoPaddingTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_plan;
      NoPaddingTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      NoPaddingTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      NoPaddingTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_failed_num;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_float;
      NoPaddingTextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_luggage_float;
      NoPaddingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvTimeCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCoefficient == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView weatherText1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText1 == null) {
        break missingId;
      }

      id = R.id.tv_refresh_type;
      TextView weatherText2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText2 == null) {
        break missingId;
      }

      id = R.id.tv_revocation;
      TextView weatherText3 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText3 == null) {
        break missingId;
      }

      id = R.id.tv_smart_hint;
      NoPaddingTextView weatherText4 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView weatherText5 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText5 == null) {
        break missingId;
      }

      id = R.id.tv_trip_all;
      NoPaddingTextView weatherText10 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText10 == null) {
        break missingId;
      }

      id = R.id.tv_trip_checked_num;
      NoPaddingTextView weatherText11 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText11 == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView weatherText12 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText12 == null) {
        break missingId;
      }

      id = R.id.tv_use_template;
      NoPaddingTextView weatherText13 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText13 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView weatherText14 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText14 == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all 56 lookups succeeded.
      id = R.id.vp_detail;
      ViewPager2 detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is another type,
      // even after every child was found.
      return new ActivityTravelPlanDetailBinding((RelativeLayout) rootView, appBarLayout,
          firstCheckBox, secondCheckBox, titleText, titleLayout, dropShadowLayout, otherIv,
          addDayIv, saveIv, backIv, finishIv, shareIv, avatarIv, weatherImage1, weatherImage2,
          weatherImage3, weatherImage4, linearLayout1, linearLayout2, linearLayout3, linearLayout4,
          memberAvatarView, progressbar, relativeLayout1, relativeLayout2, relativeLayout3,
          relativeLayout4, relativeLayout5, relativeLayout6, scheduleLayout, shadowLayout,
          shadowLayout2, tabLayout, textView1, tvLayout1, tvAddress, tvContent, tvDuration,
          tvLocationName, tvMember, tvMobile, tvRoute, tvTime, tvTimeCoefficient, tvTitle,
          weatherText1, weatherText2, weatherText3, weatherText4, weatherText5, weatherText10,
          weatherText11, weatherText12, weatherText13, weatherText14, detailViewPager);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // form, ending in id/cb_trip_check for the earlier example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message naming the first missing id goes to BindingFailure.fail.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
