/*
 * Binds fragment_mine. inflate creates the tree, and bind resolves eighteen required children by
 * id before the constructor stores them, with the root cast to RelativeLayout, in public final
 * fields. Lookups run in a fixed order and the first missing id ends the search, so a layout
 * missing several views reports only the earliest one. Callers use inflate or bind, then read the
 * fields; getRoot supplies the view to attach.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  /**
   * Typed as ImageFilterView from ConstraintLayout's utils, so the view at avatar_image must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final RecyclerView menuList;

  /**
   * The text fields use two types, NoPaddingTextView and AppCompatTextView; each field's declared
   * type is what bind's assignment checks, so changing a view's class in the layout means changing
   * the field here too.
   */
  @NonNull
  public final NoPaddingTextView nicknameText;

  @NonNull
  public final NoPaddingTextView followCountText;

  @NonNull
  public final AppCompatTextView fansCountText;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatTextView collectCountText;

  @NonNull
  public final AppCompatTextView historyCountText;

  @NonNull
  public final NoPaddingTextView balanceText;

  @NonNull
  public final NoPaddingTextView pointsText;

  @NonNull
  public final NoPaddingTextView couponCountText;

  /**
   * Stores the views as given without checks; bind is the path that ensures none is null and each
   * has its declared type.
   */
  public FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout headerFrame,
      @NonNull ImageFilterView avatarImage, @NonNull ImageView badgeIcon,
      @NonNull ImageView shareIcon, @NonNull ImageView notifyIcon,
      @NonNull LinearLayout orderLayout, @NonNull LinearLayout couponLayout,
      @NonNull RelativeLayout walletLayout, @NonNull RecyclerView menuList,
      @NonNull NoPaddingTextView nicknameText, @NonNull NoPaddingTextView followCountText,
      @NonNull AppCompatTextView fansCountText, @NonNull AppCompatTextView likeCountText,
      @NonNull AppCompatTextView collectCountText, @NonNull AppCompatTextView historyCountText,
      @NonNull NoPaddingTextView balanceText, @NonNull NoPaddingTextView pointsText,
      @NonNull NoPaddingTextView couponCountText) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.shareIcon = shareIcon;
    this.notifyIcon = notifyIcon;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.walletLayout = walletLayout;
    this.menuList = menuList;
    this.nicknameText = nicknameText;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.collectCountText = collectCountText;
    this.historyCountText = historyCountText;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.couponCountText = couponCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's own root, not parent, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix naming styles, such as headerFrame and avatar_image; each must match the layout's
      // android:id exactly, since the R.id constants are generated from those names.
      id = R.id.headerFrame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      // The generic lookup result is cast on assignment, so a wrong view class at this id throws
      // here rather than reaching the missing-id report.
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      // orderLayout and couponLayout share the LinearLayout type, so if their ids were swapped in
      // the layout both casts would still succeed and each field would hold the other's view.
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      RelativeLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.menuList;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      NoPaddingTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.followCountText;
      NoPaddingTextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      id = R.id.fansCountText;
      // From here AppCompatTextView is required for four count fields; a plain TextView at these
      // ids throws ClassCastException on assignment.
      AppCompatTextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      AppCompatTextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.collectCountText;
      AppCompatTextView collectCountText = ViewBindings.findChildViewById(rootView, id);
      if (collectCountText == null) {
        break missingId;
      }

      id = R.id.historyCountText;
      AppCompatTextView historyCountText = ViewBindings.findChildViewById(rootView, id);
      if (historyCountText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      NoPaddingTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      NoPaddingTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.couponCountText;
      NoPaddingTextView couponCountText = ViewBindings.findChildViewById(rootView, id);
      if (couponCountText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // for example fansCountText through historyCountText, so a swap compiles yet binds views to
      // the wrong fields.
      return new FragmentMineBinding((RelativeLayout) rootView, headerFrame, avatarImage, badgeIcon,
          shareIcon, notifyIcon, orderLayout, couponLayout, walletLayout, menuList, nicknameText,
          followCountText, fansCountText, likeCountText, collectCountText, historyCountText,
          balanceText, pointsText, couponCountText);
    }
    // Example: if likeCountText is absent, the twelve lookups before it succeed, the thirteenth
    // breaks out, and the message names a resource such as com.telvono.travel:id/likeCountText.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns instead of throwing.
    return null;
  }
}
