/*
 * Wraps the activity_wind_up_sharing_bill layout, whose root must be a RelativeLayout. It exposes
 * header and side images, an ImageFilterView, section layouts, two lists and six value texts as
 * final fields. inflate builds the tree and passes its root to bind. bind looks up fourteen
 * children in order, takes layoutContainer from the root itself, and reports the first missing id
 * through BindingFailure.fail. Some field names do not match the ids they are bound to, so the
 * lookups in bind show which view each field holds.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityWindUpSharingBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * This is the same object as rootView, because bind takes it from the root and not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutSection1;

  @NonNull
  public final RelativeLayout layoutSection2;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TextView textValue5;

  @NonNull
  public final TextView textValue6;

  /**
   * Stores the given views without checking them. Only bind confirms that every view exists in one
   * tree before building an instance.
   */
  public ActivityWindUpSharingBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHeader, @NonNull ImageFilterView imageFilter,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutSection1,
      @NonNull RelativeLayout layoutSection2, @NonNull RecyclerView recyclerTop,
      @NonNull RecyclerView recyclerBottom, @NonNull TextView textValue1,
      @NonNull TextView textValue2, @NonNull TextView textValue3, @NonNull TextView textValue4,
      @NonNull TextView textValue5, @NonNull TextView textValue6) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.imageFilter = imageFilter;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutContainer = layoutContainer;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.recyclerTop = recyclerTop;
    this.recyclerBottom = recyclerBottom;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWindUpSharingBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root takes its layout params only
    // from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindUpSharingBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater. Attaching is done by addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wind_up_sharing_bill, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a child is missing, the root is still left in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindUpSharingBillBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The field imageHeader holds the view with id iv_back.
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageFilterView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById never matches the root itself. If the
      // root is not a RelativeLayout, the cast throws ClassCastException and no missing-id report
      // is made.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_section1;
      RelativeLayout layoutSection1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The field layoutSection2 holds the view with id layout_bottom.
      RelativeLayout layoutSection2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection2 == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.recycler_bottom;
      RecyclerView recyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = R.id.text_value1;
      TextView textValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textValue1 == null) {
        break missingId;
      }

      id = R.id.text_value2;
      TextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      id = R.id.text_value3;
      TextView textValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textValue3 == null) {
        break missingId;
      }

      id = R.id.text_value4;
      TextView textValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textValue4 == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      // The field textValue5 holds the view with id text_subtitle, while the other value texts use
      // matching text_valueN ids.
      TextView textValue5 = ViewBindings.findChildViewById(rootView, id);
      if (textValue5 == null) {
        break missingId;
      }

      id = R.id.text_value6;
      TextView textValue6 = ViewBindings.findChildViewById(rootView, id);
      if (textValue6 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned views. rootView and layoutContainer
      // are the same object.
      return new ActivityWindUpSharingBillBinding((RelativeLayout) rootView, imageHeader,
          imageFilter, imageLeft, imageRight, layoutContainer, layoutSection1, layoutSection2,
          recyclerTop, recyclerBottom, textValue1, textValue2, textValue3, textValue4, textValue5,
          textValue6);
    }
    // id holds whichever lookup failed first, in the order above. For example, if image_left is
    // absent, the message ends in "com.telvono.travel:id/image_left".
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to BindingFailure.fail, and the null return below runs only if that call
    // comes back.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
