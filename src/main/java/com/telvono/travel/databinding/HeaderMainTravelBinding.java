/*
 * Connects the header_main_travel layout to typed fields. inflate builds the tree and hands its
 * root to bind. bind resolves eleven required children by id and passes them, with the root cast
 * to RelativeLayout, to the constructor. Every field is final and assigned once, so a binding
 * always refers to the tree it was created from. Callers that already hold an inflated root can
 * skip inflate and call bind.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.CountDownTextView;
import com.telvono.travel.ui.view.IndicatorView;

import unnamed.BindingFailure;

public final class HeaderMainTravelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to id iv_activity as an ImageFilterView. The generic lookup result is cast to the
   * declared type, so a view of another class under this id throws ClassCastException rather than
   * producing the missing-view error.
   */
  @NonNull
  public final ImageFilterView bannerImage;

  /**
   * imageOne through imageFive are bound in order to iv_close, iv_main_top, iv_top_gif,
   * iv_topic_close and iv_vip.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final RelativeLayout containerOne;

  @NonNull
  public final RelativeLayout containerTwo;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final ViewPager2 bannerPager;

  public HeaderMainTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView bannerImage, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull RelativeLayout containerOne,
      @NonNull RelativeLayout containerTwo, @NonNull IndicatorView indicator,
      @NonNull CountDownTextView countDownText, @NonNull ViewPager2 bannerPager) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.indicator = indicator;
    this.countDownText = countDownText;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from. The root's
    // layout attributes are therefore not turned into parameters until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // Attaching is done afterwards with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_main_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainTravelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The eleven lookups stop at the first null. For example, if iv_vip is absent, id still holds
    // R.id.iv_vip at the break, so the message names it and rl_topic through vp_topic are never
    // searched.
    missingId: {
      id = R.id.iv_activity;
      ImageFilterView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_main_top;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_top_gif;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv_topic_close;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.rl_vip_banner;
      RelativeLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.topic_indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.vp_topic;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // Only reached once every child is found. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new HeaderMainTravelBinding((RelativeLayout) rootView, bannerImage, imageOne, imageTwo,
          imageThree, imageFour, imageFive, containerOne, containerTwo, indicator, countDownText,
          bannerPager);
    }
    // getResourceName gives a readable name for the failing id. The null return is reached only if
    // BindingFailure.raise comes back without throwing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
