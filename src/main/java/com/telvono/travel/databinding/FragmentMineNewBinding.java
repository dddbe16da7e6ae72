/*
 * Binds fragment_mine_new. bind looks up twenty-three required children by id in a fixed order
 * and, once all are found, passes them with the root cast to RelativeLayout to the constructor,
 * which keeps them in public final fields. inflate creates the tree unattached, attaches it only
 * on request, then calls bind. Field names here do not follow the ids they are read from, so the
 * id assigned just before each lookup tells which view a field holds. The first missing id ends
 * the search and its resource name forms the failure message.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMineNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final RecyclerView menuList;

  /**
   * Typed as plain View, so any view class at R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NoPaddingTextView nicknameText;

  /**
   * Text fields alternate between AppCompatTextView and NoPaddingTextView; each declared type must
   * match the class of the view at the id bind uses for that field.
   */
  @NonNull
  public final AppCompatTextView followCountText;

  @NonNull
  public final NoPaddingTextView fansCountText;

  @NonNull
  public final NoPaddingTextView likeCountText;

  @NonNull
  public final AppCompatTextView collectCountText;

  @NonNull
  public final NoPaddingTextView historyCountText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final NoPaddingTextView pointsText;

  @NonNull
  public final AppCompatTextView couponCountText;

  @NonNull
  public final NoPaddingTextView cardCountText;

  @NonNull
  public final NoPaddingTextView levelText;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final NoPaddingTextView subtitleText;

  /**
   * Assigns the views without checks; only bind guarantees they are non-null and of the right
   * classes.
   */
  public FragmentMineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarImage, @NonNull ImageView settingsIcon,
      @NonNull ImageView messageIcon, @NonNull LinearLayout orderLayout,
      @NonNull LinearLayout couponLayout, @NonNull RelativeLayout walletLayout,
      @NonNull RelativeLayout vipLayout, @NonNull RelativeLayout signLayout,
      @NonNull RecyclerView menuList, @NonNull View divider, @NonNull NoPaddingTextView nicknameText,
      @NonNull AppCompatTextView followCountText, @NonNull NoPaddingTextView fansCountText,
      @NonNull NoPaddingTextView likeCountText, @NonNull AppCompatTextView collectCountText,
      @NonNull NoPaddingTextView historyCountText, @NonNull AppCompatTextView balanceText,
      @NonNull NoPaddingTextView pointsText, @NonNull AppCompatTextView couponCountText,
      @NonNull NoPaddingTextView cardCountText, @NonNull NoPaddingTextView levelText,
      @NonNull NoPaddingTextView titleText, @NonNull NoPaddingTextView subtitleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.settingsIcon = settingsIcon;
    this.messageIcon = messageIcon;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.walletLayout = walletLayout;
    this.vipLayout = vipLayout;
    this.signLayout = signLayout;
    this.menuList = menuList;
    this.divider = divider;
    this.nicknameText = nicknameText;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.collectCountText = collectCountText;
    this.historyCountText = historyCountText;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.couponCountText = couponCountText;
    this.cardCountText = cardCountText;
    this.levelText = levelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts; attaching is
    // done afterwards.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check leaves this block with id still set to that lookup; success exits only
    // through the return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.avatar_image;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      // R.id constants are app-wide, so an id name can appear in several layouts; here notify_icon
      // supplies messageIcon.
      id = R.id.notify_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.orderEntryLayout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.walletEntryLayout;
      RelativeLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      RelativeLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the variable is typed View, this lookup can fail only by absence, never by type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      NoPaddingTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.followLabel;
      // AppCompatTextView is required at followLabel; a view of another class there throws
      // ClassCastException on this assignment instead of reaching the missing-id report.
      AppCompatTextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      id = R.id.fansLabel;
      NoPaddingTextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      NoPaddingTextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      AppCompatTextView collectCountText = ViewBindings.findChildViewById(rootView, id);
      if (collectCountText == null) {
        break missingId;
      }

      id = R.id.historyLabel;
      NoPaddingTextView historyCountText = ViewBindings.findChildViewById(rootView, id);
      if (historyCountText == null) {
        break missingId;
      }

      id = R.id.collectCountText;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      NoPaddingTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.historyCountText;
      AppCompatTextView couponCountText = ViewBindings.findChildViewById(rootView, id);
      if (couponCountText == null) {
        break missingId;
      }

      id = R.id.cardCountText;
      NoPaddingTextView cardCountText = ViewBindings.findChildViewById(rootView, id);
      if (cardCountText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      NoPaddingTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.couponCountText;
      NoPaddingTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Twenty-three views across seven types; neighbours of one type, such as levelText,
      // titleText and subtitleText, could be swapped without a compile error, so the order must
      // follow the constructor's parameters.
      return new FragmentMineNewBinding((RelativeLayout) rootView, avatarImage, settingsIcon,
          messageIcon, orderLayout, couponLayout, walletLayout, vipLayout, signLayout, menuList,
          divider, nicknameText, followCountText, fansCountText, likeCountText, collectCountText,
          historyCountText, balanceText, pointsText, couponCountText, cardCountText, levelText,
          titleText, subtitleText);
    }
    // Example: if vipLayout is absent, the six lookups before it succeed, id stays at
    // R.id.vipLayout, and the message ends with a name such as com.telvono.travel:id/vipLayout.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns normally.
    return null;
  }
}
