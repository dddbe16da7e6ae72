/*
 * Binds the activity_smart_create_plan layout to typed fields: an EditText, two ImageViews, two
 * RecyclerViews, three ShadowLayouts, a Space and eight TextViews. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child by resource ID in a fixed
 * order and constructs the binding only if all seventeen are found. On the first missing child,
 * bind stops and passes that child's resource name to BindingFailure.fail. The references are
 * final and set once by the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivitySmartCreatePlanBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to it and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Holds the view with ID et_plan_name, the first child bind looks up.
   */
  @NonNull
  public final EditText editText;

  /**
   * firstImageView holds iv_back and secondImageView holds iv_icon.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * firstRecyclerView holds rlv_select_city and secondRecyclerView holds rlv_un_select_city.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * The three ShadowLayouts, from the com.lihang library, hold sl_city, sl_date and sl_plan_name
   * in that order.
   */
  @NonNull
  public final ShadowLayout firstShadowLayout;

  @NonNull
  public final ShadowLayout secondShadowLayout;

  @NonNull
  public final ShadowLayout thirdShadowLayout;

  /**
   * Holds the Space with ID space. It is required like every other child, so its absence also
   * fails the whole bind.
   */
  @NonNull
  public final Space space;

  /**
   * firstTextView through eighthTextView hold tv_city_hint, tv_confirm, tv_date, tv_location,
   * tv_pass_create, tv_plan_name, tv_recommend and tv_select_date, matching the order bind uses.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  /**
   * Assigns each view without checking it. Arguments must be non-null and in this parameter order,
   * which bind supplies after confirming every lookup.
   */
  public ActivitySmartCreatePlanBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull ShadowLayout firstShadowLayout, @NonNull ShadowLayout secondShadowLayout,
      @NonNull ShadowLayout thirdShadowLayout, @NonNull Space space,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView) {
    this.root = root;
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstShadowLayout = firstShadowLayout;
    this.secondShadowLayout = secondShadowLayout;
    this.thirdShadowLayout = thirdShadowLayout;
    this.space = space;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the returned root is unattached and has no layout parameters from a
   * container.
   */
  public static ActivitySmartCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmartCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while still
    // returning the layout's own root, which bind needs. Returning parent would make the cast in
    // bind fail.
    View root = inflater.inflate(R.layout.activity_smart_create_plan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all seventeen IDs below. Otherwise the cast on
   * success fails, or the failure path reports the first missing ID.
   */
  public static ActivitySmartCreatePlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the child being searched for, so a
      // break carries that ID to the error message.
      id = R.id.et_plan_name;
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.et_plan_name);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.rlv_select_city;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rlv_select_city);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlv_un_select_city;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rlv_un_select_city);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.sl_city;
      ShadowLayout firstShadowLayout = ViewBindings.findChildViewById(rootView, R.id.sl_city);
      if (firstShadowLayout == null) {
        break missingId;
      }

      id = R.id.sl_date;
      ShadowLayout secondShadowLayout = ViewBindings.findChildViewById(rootView, R.id.sl_date);
      if (secondShadowLayout == null) {
        break missingId;
      }

      id = R.id.sl_plan_name;
      ShadowLayout thirdShadowLayout = ViewBindings.findChildViewById(rootView, R.id.sl_plan_name);
      if (thirdShadowLayout == null) {
        break missingId;
      }

      // Example: if every lookup through sl_plan_name succeeds but space is absent, id holds
      // R.id.space at the break, and the message ends with the resource name for space.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_city_hint;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.tv_city_hint);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_pass_create;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_pass_create);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_plan_name);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, R.id.tv_recommend);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_select_date);
      if (eighthTextView == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded, so no argument is null.
      return new ActivitySmartCreatePlanBinding((RelativeLayout) rootView, editText,
          firstImageView, secondImageView, firstRecyclerView, secondRecyclerView,
          firstShadowLayout, secondShadowLayout, thirdShadowLayout, space, firstTextView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
          seventhTextView, eighthTextView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns normally.
    return null;
  }
}
