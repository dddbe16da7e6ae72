/*
 * Binds the QR screen layout to typed fields: a back image, a bottom bar, two radio buttons, their
 * group, a spacer, a title and a ViewPager2. inflate builds the tree and hands its root to bind.
 * bind looks up all eight required children by id and builds the holder only if each one is
 * present. Nothing here wires the group, buttons or pager together; the holder only exposes them.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds rb_invite_code; secondRadioButton holds rb_scan_code.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  /**
   * Exposed unconfigured, so a caller must give it an adapter before it shows pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityScanQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull RadioGroup radioGroup, @NonNull Space space,
      @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.space = space;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root is not attached and gets no layout params from a parent.
   */
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      // The caller must supply a parent when asking to attach, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of id names. If, say, rg_qrcode is missing, the two
   * radio buttons were already found, but the method still breaks with id set to R.id.rg_qrcode
   * and builds no holder.
   */
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rb_invite_code;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_scan_code;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_qrcode;
      // The group is looked up by its own id, separately from the buttons, so bind does not check
      // that the buttons sit inside this group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vp_invite;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // ViewPager2 throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, so any other root type throws
      // ClassCastException here after all lookups passed.
      return new ActivityScanQrcodeBinding((RelativeLayout) rootView, imageView, linearLayout,
          firstRadioButton, secondRadioButton, radioGroup, space, textView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
