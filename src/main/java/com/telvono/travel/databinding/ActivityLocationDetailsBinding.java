/*
 * Connects the activity_location_details layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by resource id and, only when
 * every lookup succeeds, constructs an instance whose public final fields hold the views it found.
 * The lookups run in a fixed order and stop at the first id that is absent, whose resource name is
 * then passed to BindingFailure.fail. No state is shared between instances, and each bind call
 * searches the tree again and returns a new object.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.IndicatorView;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.UnderlineTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

/**
 * Meets the ViewBinding contract by returning the RelativeLayout passed to the constructor.
 * Because every field is final, an instance never changes which views it refers to once it is
 * built.
 */
public final class ActivityLocationDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind fills it by casting the view it was given, so it is that same
   * argument object and not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field below is filled in bind from the id that matches its name. Search the layout for
   * that id to find the view a field refers to.
   */
  @NonNull
  public final TextView adViewBtn;

  @NonNull
  public final CardView adViewRv;

  @NonNull
  public final FrameLayout contentHome;

  @NonNull
  public final FrameLayout contentLocations;

  @NonNull
  public final FrameLayout contentProfile;

  @NonNull
  public final ImageView detailBackArrow;

  @NonNull
  public final ImageView detailInbox;

  @NonNull
  public final ImageView detailSetting;

  @NonNull
  public final ImageView detailSharePoi;

  @NonNull
  public final ImageView detailShopCart;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView downArrowIcon;

  @NonNull
  public final ImageView downArrowIcon2;

  @NonNull
  public final RelativeLayout floatingController;

  /**
   * From here on, many ids use underscores. The field name drops each underscore and capitalises
   * the next letter, so R.id.ll_routes_plan becomes llRoutesPlan and R.id.sl_like_poi_container
   * becomes slLikePoiContainer.
   */
  @NonNull
  public final LinearLayout llAddr;

  @NonNull
  public final LinearLayout llLikePoi;

  @NonNull
  public final LinearLayout llOpHours;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRcmd;

  @NonNull
  public final LinearLayout llRoutesPlan;

  @NonNull
  public final LinearLayout llSharePoi;

  @NonNull
  public final RelativeLayout mapSiteRc;

  @NonNull
  public final LinearLayout moreLocationBtnRv;

  @NonNull
  public final RelativeLayout poiDetailMapRl;

  @NonNull
  public final LinearLayout poiDetailRv;

  /**
   * bind casts whatever view holds R.id.poiMapView to this MapView type, so the layout must
   * declare that class or a subclass. Otherwise the cast throws instead of reporting a missing
   * view.
   */
  @NonNull
  public final MapView poiMapView;

  /**
   * IndicatorView, NoPaddingTextView and UnderlineTextView come from the app's ui.view package.
   * Like every other field type, each must match the class the layout declares under that id.
   */
  @NonNull
  public final IndicatorView poiPhotoSelectIndicator;

  @NonNull
  public final RelativeLayout poiRatingRl;

  @NonNull
  public final RelativeLayout ratingDetailFl;

  @NonNull
  public final RecyclerView rcmdLikeRv;

  @NonNull
  public final RecyclerView rcmdLocationRv;

  @NonNull
  public final RecyclerView rcmdVerticalRv;

  @NonNull
  public final RecyclerView rvForDetailMore;

  @NonNull
  public final ShadowLayout slLikePoiContainer;

  @NonNull
  public final ShadowLayout slPoiContainer;

  @NonNull
  public final ShadowLayout slRatingDetailContainer;

  @NonNull
  public final ShadowLayout slRoutesPlan;

  @NonNull
  public final ScrollView sv;

  /**
   * textView and textView2 have different custom types, NoPaddingTextView and UnderlineTextView.
   * Changing either tag in the layout means changing the type both here and in the matching local
   * variable in bind.
   */
  @NonNull
  public final NoPaddingTextView textView;

  @NonNull
  public final UnderlineTextView textView2;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final NoPaddingTextView tvHeadingAddr;

  @NonNull
  public final NoPaddingTextView tvHeadingLike;

  @NonNull
  public final NoPaddingTextView tvHeadingPhone;

  /**
   * Spelled the same as its id, tv_heading_reccomend. bind refers to R.id.tv_heading_reccomend, so
   * renaming the id in the layout also requires editing that reference.
   */
  @NonNull
  public final NoPaddingTextView tvHeadingReccomend;

  @NonNull
  public final TextView tvHistoryBar;

  @NonNull
  public final NoPaddingTextView tvLocationName;

  @NonNull
  public final TextView tvLocationRating;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final NoPaddingTextView tvPoiAddr;

  @NonNull
  public final NoPaddingTextView tvPoiDetailRating;

  @NonNull
  public final NoPaddingTextView tvPoiHour;

  @NonNull
  public final NoPaddingTextView tvPoiPhone;

  @NonNull
  public final TextView tvPoiPrompt;

  /**
   * Its id, tv_three_toSort, mixes underscores with an inner capital. The field name keeps the
   * capital S, and the same holds for tvTwoToSort from tv_two_toSort.
   */
  @NonNull
  public final NoPaddingTextView tvThreeToSort;

  @NonNull
  public final NoPaddingTextView tvThreeVehicle;

  @NonNull
  public final NoPaddingTextView tvThreeWalkTime;

  @NonNull
  public final NoPaddingTextView tvThreeWalkingDistance;

  @NonNull
  public final NoPaddingTextView tvTwoToSort;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityLocationDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView adViewBtn,
      @NonNull CardView adViewRv, @NonNull FrameLayout contentHome,
      @NonNull FrameLayout contentLocations, @NonNull FrameLayout contentProfile,
      @NonNull ImageView detailBackArrow, @NonNull ImageView detailInbox,
      @NonNull ImageView detailSetting, @NonNull ImageView detailSharePoi,
      @NonNull ImageView detailShopCart, @NonNull View divider, @NonNull ImageView downArrowIcon,
      @NonNull ImageView downArrowIcon2, @NonNull RelativeLayout floatingController,
      @NonNull LinearLayout llAddr, @NonNull LinearLayout llLikePoi, @NonNull LinearLayout llOpHours,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llRcmd,
      @NonNull LinearLayout llRoutesPlan, @NonNull LinearLayout llSharePoi,
      @NonNull RelativeLayout mapSiteRc, @NonNull LinearLayout moreLocationBtnRv,
      @NonNull RelativeLayout poiDetailMapRl, @NonNull LinearLayout poiDetailRv,
      @NonNull MapView poiMapView, @NonNull IndicatorView poiPhotoSelectIndicator,
      @NonNull RelativeLayout poiRatingRl, @NonNull RelativeLayout ratingDetailFl,
      @NonNull RecyclerView rcmdLikeRv, @NonNull RecyclerView rcmdLocationRv,
      @NonNull RecyclerView rcmdVerticalRv, @NonNull RecyclerView rvForDetailMore,
      @NonNull ShadowLayout slLikePoiContainer, @NonNull ShadowLayout slPoiContainer,
      @NonNull ShadowLayout slRatingDetailContainer, @NonNull ShadowLayout slRoutesPlan,
      @NonNull ScrollView sv, @NonNull NoPaddingTextView textView,
      @NonNull UnderlineTextView textView2, @NonNull TextView tvBar,
      @NonNull NoPaddingTextView tvHeadingAddr, @NonNull NoPaddingTextView tvHeadingLike,
      @NonNull NoPaddingTextView tvHeadingPhone, @NonNull NoPaddingTextView tvHeadingReccomend,
      @NonNull TextView tvHistoryBar, @NonNull NoPaddingTextView tvLocationName,
      @NonNull TextView tvLocationRating, @NonNull TextView tvPoi,
      @NonNull NoPaddingTextView tvPoiAddr, @NonNull NoPaddingTextView tvPoiDetailRating,
      @NonNull NoPaddingTextView tvPoiHour, @NonNull NoPaddingTextView tvPoiPhone,
      @NonNull TextView tvPoiPrompt, @NonNull NoPaddingTextView tvThreeToSort,
      @NonNull NoPaddingTextView tvThreeVehicle, @NonNull NoPaddingTextView tvThreeWalkTime,
      @NonNull NoPaddingTextView tvThreeWalkingDistance,
      @NonNull NoPaddingTextView tvTwoToSort, @NonNull View view2, @NonNull View view3,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.adViewBtn = adViewBtn;
    this.adViewRv = adViewRv;
    this.contentHome = contentHome;
    this.contentLocations = contentLocations;
    this.contentProfile = contentProfile;
    this.detailBackArrow = detailBackArrow;
    this.detailInbox = detailInbox;
    this.detailSetting = detailSetting;
    this.detailSharePoi = detailSharePoi;
    this.detailShopCart = detailShopCart;
    this.divider = divider;
    this.downArrowIcon = downArrowIcon;
    this.downArrowIcon2 = downArrowIcon2;
    this.floatingController = floatingController;
    this.llAddr = llAddr;
    this.llLikePoi = llLikePoi;
    this.llOpHours = llOpHours;
    this.llPhone = llPhone;
    this.llRcmd = llRcmd;
    this.llRoutesPlan = llRoutesPlan;
    this.llSharePoi = llSharePoi;
    this.mapSiteRc = mapSiteRc;
    this.moreLocationBtnRv = moreLocationBtnRv;
    this.poiDetailMapRl = poiDetailMapRl;
    this.poiDetailRv = poiDetailRv;
    this.poiMapView = poiMapView;
    this.poiPhotoSelectIndicator = poiPhotoSelectIndicator;
    this.poiRatingRl = poiRatingRl;
    this.ratingDetailFl = ratingDetailFl;
    this.rcmdLikeRv = rcmdLikeRv;
    this.rcmdLocationRv = rcmdLocationRv;
    this.rcmdVerticalRv = rcmdVerticalRv;
    this.rvForDetailMore = rvForDetailMore;
    this.slLikePoiContainer = slLikePoiContainer;
    this.slPoiContainer = slPoiContainer;
    this.slRatingDetailContainer = slRatingDetailContainer;
    this.slRoutesPlan = slRoutesPlan;
    this.sv = sv;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvBar = tvBar;
    this.tvHeadingAddr = tvHeadingAddr;
    this.tvHeadingLike = tvHeadingLike;
    this.tvHeadingPhone = tvHeadingPhone;
    this.tvHeadingReccomend = tvHeadingReccomend;
    this.tvHistoryBar = tvHistoryBar;
    this.tvLocationName = tvLocationName;
    this.tvLocationRating = tvLocationRating;
    this.tvPoi = tvPoi;
    this.tvPoiAddr = tvPoiAddr;
    this.tvPoiDetailRating = tvPoiDetailRating;
    this.tvPoiHour = tvPoiHour;
    this.tvPoiPhone = tvPoiPhone;
    this.tvPoiPrompt = tvPoiPrompt;
    this.tvThreeToSort = tvThreeToSort;
    this.tvThreeVehicle = tvThreeVehicle;
    this.tvThreeWalkTime = tvThreeWalkTime;
    this.tvThreeWalkingDistance = tvThreeWalkingDistance;
    this.tvTwoToSort = tvTwoToSort;
    this.view2 = view2;
    this.view3 = view3;
    this.vp2 = vp2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Callers get that layout's methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate. With no parent, the root's layout_ attributes from the XML
   * are not turned into LayoutParams, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the three-argument form never takes its
    // addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. That way
    // inflate returns the layout's own root, which bind needs; passing true would return parent
    // instead. Supplying parent here still lets it build LayoutParams from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_location_details, parent, false);
    // Attaching is done by hand. parent must be non-null whenever attachToParent is true, or
    // addView is called on null. With attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id lookups happen in bind. A layout missing a required id fails at this point, after
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, including one inflated elsewhere. rootView
   * must itself be a RelativeLayout, because the final constructor call casts it. Every listed id
   * must be present below it.
   */
  @NonNull
  public static ActivityLocationDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails and control leaves the block, it
    // still names the missing view for the message built after the block.
    int id;
    // A labeled block used as a forward jump. Each failed lookup executes break missingId, which
    // skips the return at the end of the block and lands on the failure code after it. Lookups run
    // top to bottom and stop at the first null, so only one missing id is reported and later ids
    // are never searched. Example: if adViewBtn and adViewRv are found but contentHome is not, id
    // equals R.id.contentHome at the break, and the message names that entry.
    missingId: {
      id = R.id.adViewBtn;
      // findChildViewById yields null when no view with this id exists under rootView. Its generic
      // result is cast to the declared local type on assignment. A view of a different class under
      // this id therefore throws ClassCastException here rather than being reported as missing.
      TextView adViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (adViewBtn == null) {
        break missingId;
      }

      id = R.id.adViewRv;
      CardView adViewRv = ViewBindings.findChildViewById(rootView, id);
      if (adViewRv == null) {
        break missingId;
      }

      id = R.id.contentHome;
      FrameLayout contentHome = ViewBindings.findChildViewById(rootView, id);
      if (contentHome == null) {
        break missingId;
      }

      id = R.id.contentLocations;
      FrameLayout contentLocations = ViewBindings.findChildViewById(rootView, id);
      if (contentLocations == null) {
        break missingId;
      }

      id = R.id.contentProfile;
      FrameLayout contentProfile = ViewBindings.findChildViewById(rootView, id);
      if (contentProfile == null) {
        break missingId;
      }

      id = R.id.detailBackArrow;
      ImageView detailBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (detailBackArrow == null) {
        break missingId;
      }

      id = R.id.detailInbox;
      ImageView detailInbox = ViewBindings.findChildViewById(rootView, id);
      if (detailInbox == null) {
        break missingId;
      }

      id = R.id.detailSetting;
      ImageView detailSetting = ViewBindings.findChildViewById(rootView, id);
      if (detailSetting == null) {
        break missingId;
      }

      id = R.id.detailSharePoi;
      ImageView detailSharePoi = ViewBindings.findChildViewById(rootView, id);
      if (detailSharePoi == null) {
        break missingId;
      }

      id = R.id.detailShopCart;
      ImageView detailShopCart = ViewBindings.findChildViewById(rootView, id);
      if (detailShopCart == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view class under R.id.divider passes the lookup. The same
      // holds for view2 and view3.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downArrowIcon;
      ImageView downArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIcon == null) {
        break missingId;
      }

      id = R.id.downArrowIcon2;
      ImageView downArrowIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIcon2 == null) {
        break missingId;
      }

      id = R.id.floatingController;
      RelativeLayout floatingController = ViewBindings.findChildViewById(rootView, id);
      if (floatingController == null) {
        break missingId;
      }

      id = R.id.ll_addr;
      LinearLayout llAddr = ViewBindings.findChildViewById(rootView, id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.ll_like_poi;
      LinearLayout llLikePoi = ViewBindings.findChildViewById(rootView, id);
      if (llLikePoi == null) {
        break missingId;
      }

      id = R.id.ll_op_hours;
      LinearLayout llOpHours = ViewBindings.findChildViewById(rootView, id);
      if (llOpHours == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_rcmd;
      LinearLayout llRcmd = ViewBindings.findChildViewById(rootView, id);
      if (llRcmd == null) {
        break missingId;
      }

      id = R.id.ll_routes_plan;
      LinearLayout llRoutesPlan = ViewBindings.findChildViewById(rootView, id);
      if (llRoutesPlan == null) {
        break missingId;
      }

      id = R.id.ll_share_poi;
      LinearLayout llSharePoi = ViewBindings.findChildViewById(rootView, id);
      if (llSharePoi == null) {
        break missingId;
      }

      id = R.id.mapSiteRc;
      RelativeLayout mapSiteRc = ViewBindings.findChildViewById(rootView, id);
      if (mapSiteRc == null) {
        break missingId;
      }

      id = R.id.moreLocationBtnRv;
      LinearLayout moreLocationBtnRv = ViewBindings.findChildViewById(rootView, id);
      if (moreLocationBtnRv == null) {
        break missingId;
      }

      id = R.id.poiDetailMapRl;
      RelativeLayout poiDetailMapRl = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailMapRl == null) {
        break missingId;
      }

      id = R.id.poiDetailRv;
      LinearLayout poiDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailRv == null) {
        break missingId;
      }

      id = R.id.poiMapView;
      // The map widget gets the same strict cast as every other lookup. A layout tag naming a
      // different map class fails here.
      MapView poiMapView = ViewBindings.findChildViewById(rootView, id);
      if (poiMapView == null) {
        break missingId;
      }

      id = R.id.poiPhotoSelectIndicator;
      IndicatorView poiPhotoSelectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (poiPhotoSelectIndicator == null) {
        break missingId;
      }

      id = R.id.poiRatingRl;
      RelativeLayout poiRatingRl = ViewBindings.findChildViewById(rootView, id);
      if (poiRatingRl == null) {
        break missingId;
      }

      id = R.id.ratingDetailFl;
      RelativeLayout ratingDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (ratingDetailFl == null) {
        break missingId;
      }

      id = R.id.rcmdLikeRv;
      RecyclerView rcmdLikeRv = ViewBindings.findChildViewById(rootView, id);
      if (rcmdLikeRv == null) {
        break missingId;
      }

      id = R.id.rcmdLocationRv;
      RecyclerView rcmdLocationRv = ViewBindings.findChildViewById(rootView, id);
      if (rcmdLocationRv == null) {
        break missingId;
      }

      id = R.id.rcmdVerticalRv;
      RecyclerView rcmdVerticalRv = ViewBindings.findChildViewById(rootView, id);
      if (rcmdVerticalRv == null) {
        break missingId;
      }

      id = R.id.rvForDetailMore;
      RecyclerView rvForDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (rvForDetailMore == null) {
        break missingId;
      }

      id = R.id.sl_like_poi_container;
      // The four ShadowLayout lookups from here on each require that exact class, or a subclass,
      // in the layout under the id.
      ShadowLayout slLikePoiContainer = ViewBindings.findChildViewById(rootView, id);
      if (slLikePoiContainer == null) {
        break missingId;
      }

      id = R.id.sl_poi_container;
      ShadowLayout slPoiContainer = ViewBindings.findChildViewById(rootView, id);
      if (slPoiContainer == null) {
        break missingId;
      }

      id = R.id.sl_rating_detail_container;
      ShadowLayout slRatingDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (slRatingDetailContainer == null) {
        break missingId;
      }

      id = R.id.sl_routes_plan;
      ShadowLayout slRoutesPlan = ViewBindings.findChildViewById(rootView, id);
      if (slRoutesPlan == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.textView;
      // The cast on assignment ties this lookup to NoPaddingTextView. The next lookup is likewise
      // tied to UnderlineTextView.
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      UnderlineTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_heading_addr;
      NoPaddingTextView tvHeadingAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingAddr == null) {
        break missingId;
      }

      id = R.id.tv_heading_like;
      NoPaddingTextView tvHeadingLike = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingLike == null) {
        break missingId;
      }

      id = R.id.tv_heading_phone;
      NoPaddingTextView tvHeadingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPhone == null) {
        break missingId;
      }

      id = R.id.tv_heading_reccomend;
      NoPaddingTextView tvHeadingReccomend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingReccomend == null) {
        break missingId;
      }

      id = R.id.tv_history_bar;
      TextView tvHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBar == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      NoPaddingTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_location_rating;
      TextView tvLocationRating = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRating == null) {
        break missingId;
      }

      id = R.id.tv_poi;
      TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tv_poi_addr;
      NoPaddingTextView tvPoiAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAddr == null) {
        break missingId;
      }

      id = R.id.tv_poi_detail_rating;
      NoPaddingTextView tvPoiDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDetailRating == null) {
        break missingId;
      }

      id = R.id.tv_poi_hour;
      NoPaddingTextView tvPoiHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiHour == null) {
        break missingId;
      }

      id = R.id.tv_poi_phone;
      NoPaddingTextView tvPoiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiPhone == null) {
        break missingId;
      }

      id = R.id.tv_poi_prompt;
      TextView tvPoiPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiPrompt == null) {
        break missingId;
      }

      // Mixed-case id: the layout entry must keep the capital S for R.id.tv_three_toSort to
      // resolve.
      id = R.id.tv_three_toSort;
      NoPaddingTextView tvThreeToSort = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeToSort == null) {
        break missingId;
      }

      id = R.id.tv_three_vehicle;
      NoPaddingTextView tvThreeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeVehicle == null) {
        break missingId;
      }

      id = R.id.tv_three_walk_time;
      NoPaddingTextView tvThreeWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeWalkTime == null) {
        break missingId;
      }

      id = R.id.tv_three_walking_distance;
      NoPaddingTextView tvThreeWalkingDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeWalkingDistance == null) {
        break missingId;
      }

      id = R.id.tv_two_toSort;
      NoPaddingTextView tvTwoToSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoToSort == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Last lookup. If this one fails, every earlier view has already been found, and those
      // references are discarded along with the failure.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Views are passed by position in
      // the constructor's parameter order. The cast of rootView to RelativeLayout is not guarded
      // by any lookup, so it throws ClassCastException if a different root is supplied.
      return new ActivityLocationDetailsBinding((RelativeLayout) rootView, adViewBtn, adViewRv,
          contentHome, contentLocations, contentProfile, detailBackArrow, detailInbox,
          detailSetting, detailSharePoi, detailShopCart, divider, downArrowIcon, downArrowIcon2,
          floatingController, llAddr, llLikePoi, llOpHours, llPhone, llRcmd, llRoutesPlan,
          llSharePoi, mapSiteRc, moreLocationBtnRv, poiDetailMapRl, poiDetailRv, poiMapView,
          poiPhotoSelectIndicator, poiRatingRl, ratingDetailFl, rcmdLikeRv, rcmdLocationRv,
          rcmdVerticalRv, rvForDetailMore, slLikePoiContainer, slPoiContainer,
          slRatingDetailContainer, slRoutesPlan, sv, textView, textView2, tvBar, tvHeadingAddr,
          tvHeadingLike, tvHeadingPhone, tvHeadingReccomend, tvHistoryBar, tvLocationName,
          tvLocationRating, tvPoi, tvPoiAddr, tvPoiDetailRating, tvPoiHour, tvPoiPhone,
          tvPoiPrompt, tvThreeToSort, tvThreeVehicle, tvThreeWalkTime, tvThreeWalkingDistance,
          tvTwoToSort, view2, view3, vp2);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, in
    // package:type/entry form. The message therefore names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Hands the prefixed message to BindingFailure.fail. Only the first missing id found in the
    // order above appears in it.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
