/*
 * Binds R.layout.activity_picture_browsing: inflate builds the tree, and bind looks up twelve
 * children by id, from the cb_pic CheckBox to the viewPager ViewPager2. It then passes them with
 * the RelativeLayout root to the constructor. Lookups stop at the first missing id, which is
 * reported by resource name in place of a binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityPictureBrowsingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * firstImage, secondImage and thirdImage come from iv_back, iv_download and iv_share
   * respectively.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Bound from R.id.ltAddDot, looked up as a TextView.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * firstRelativeLayout is rl_bottom and secondRelativeLayout is rl_top; both are children
   * separate from rootView.
   */
  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * firstNoPaddingText is tv_address and secondNoPaddingText is tv_original; both ids must hold
   * NoPaddingTextView instances.
   */
  @NonNull
  public final NoPaddingTextView firstNoPaddingText;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final NoPaddingTextView secondNoPaddingText;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Parameter order mirrors the lookup order in bind, so adding a view means changing both lists
   * in step.
   */
  public ActivityPictureBrowsingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull TextView firstTextView,
      @NonNull RelativeLayout firstRelativeLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull NoPaddingTextView firstNoPaddingText, @NonNull TextView secondTextView,
      @NonNull NoPaddingTextView secondNoPaddingText, @NonNull TextView thirdTextView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstTextView = firstTextView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstNoPaddingText = firstNoPaddingText;
    this.secondTextView = secondTextView;
    this.secondNoPaddingText = secondNoPaddingText;
    this.thirdTextView = thirdTextView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attachment waits for the flag check; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_picture_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is tried only after the previous one succeeded, so a layout missing both iv_share
   * and tv_delete reports only iv_share.
   */
  public static ActivityPictureBrowsingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_pic;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // ltAddDot is looked up between iv_share and rl_bottom, and that position decides when its
      // absence is reported.
      id = R.id.ltAddDot;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      NoPaddingTextView firstNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (firstNoPaddingText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_original;
      NoPaddingTextView secondNoPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (secondNoPaddingText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // All twelve views are non-null here; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityPictureBrowsingBinding((RelativeLayout) rootView, checkBox, firstImage,
          secondImage, thirdImage, firstTextView, firstRelativeLayout, secondRelativeLayout,
          firstNoPaddingText, secondTextView, secondNoPaddingText, thirdTextView, pager);
    }
    // The message pairs a fixed prefix with the resource name of the failed id, e.g. the name for
    // R.id.viewPager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
