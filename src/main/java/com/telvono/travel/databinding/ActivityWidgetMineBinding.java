/*
 * Wraps the activity_widget_mine layout, whose root must be a RelativeLayout. It exposes a logo
 * image, three tab RadioButtons with their RadioGroup, a bottom area, a ViewPager2 and a divider
 * as final fields. inflate builds the tree and hands its root to bind. bind looks up eight
 * children in order and reports the first missing id through BindingFailure.fail. Several fields
 * take views whose ids differ from the field names, so the id lookups in bind are the reference
 * for which view each field holds.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityWidgetMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RadioButton radioTab1;

  @NonNull
  public final RadioButton radioTab2;

  @NonNull
  public final RadioButton radioTab3;

  @NonNull
  public final RadioGroup radioGroupTabs;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ViewPager2 pagerContent;

  @NonNull
  public final View viewDivider;

  public ActivityWidgetMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLogo,
      @NonNull RadioButton radioTab1, @NonNull RadioButton radioTab2,
      @NonNull RadioButton radioTab3, @NonNull RadioGroup radioGroupTabs,
      @NonNull RelativeLayout layoutBottom, @NonNull ViewPager2 pagerContent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.radioTab1 = radioTab1;
    this.radioTab2 = radioTab2;
    this.radioTab3 = radioTab3;
    this.radioGroupTabs = radioGroupTabs;
    this.layoutBottom = layoutBottom;
    this.pagerContent = pagerContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetMineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The field imageLogo holds the view with id iv_back.
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.radioTab1;
      // The three tabs and their group are looked up separately and stored as independent fields.
      // bind does not check that the buttons sit inside radioGroupTabs.
      RadioButton radioTab1 = ViewBindings.findChildViewById(rootView, id);
      if (radioTab1 == null) {
        break missingId;
      }

      id = R.id.radioTab2;
      RadioButton radioTab2 = ViewBindings.findChildViewById(rootView, id);
      if (radioTab2 == null) {
        break missingId;
      }

      id = R.id.radioTab3;
      RadioButton radioTab3 = ViewBindings.findChildViewById(rootView, id);
      if (radioTab3 == null) {
        break missingId;
      }

      id = R.id.radioGroupTabs;
      RadioGroup radioGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTabs == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // The field layoutBottom holds the view with id layout_header.
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.pager_content;
      ViewPager2 pagerContent = ViewBindings.findChildViewById(rootView, id);
      if (pagerContent == null) {
        break missingId;
      }

      id = R.id.view_mine_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new ActivityWidgetMineBinding((RelativeLayout) rootView, imageLogo, radioTab1,
          radioTab2, radioTab3, radioGroupTabs, layoutBottom, pagerContent, viewDivider);
    }
    // For example, a missing pager_content ends the message in
    // com.telvono.travel:id/pager_content.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
