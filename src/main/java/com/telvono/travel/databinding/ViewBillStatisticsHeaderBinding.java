/*
 * Binds the view_bill_statistics_header layout, a RelativeLayout root with eleven required
 * descendants. They are an ImageFilterView, a BillPieChartView, a DropShadowLayout, two
 * RelativeLayouts, a LinearLayout, a FrameLayout, three NoPaddingTextViews and an
 * AppCompatTextView title. inflate creates the tree and calls bind, which resolves the eleven IDs
 * one after another in field order. Only when every lookup returns a view does bind construct the
 * binding. Otherwise it stops at the first null, reports that ID by resource name and returns
 * null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.bill.BillPieChartView;

import unnamed.BindingFailure;

public final class ViewBillStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView action;

  @NonNull
  public final BillPieChartView chartView;

  @NonNull
  public final DropShadowLayout cl1;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout rlCakeHeader;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final NoPaddingTextView incomeText;

  @NonNull
  public final NoPaddingTextView paymentText;

  @NonNull
  public final NoPaddingTextView totalText;

  @NonNull
  public final AppCompatTextView titleText;

  public ViewBillStatisticsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView action, @NonNull BillPieChartView chartView,
      @NonNull DropShadowLayout cl1, @NonNull RelativeLayout ll1,
      @NonNull RelativeLayout rlCakeHeader, @NonNull LinearLayout ll2,
      @NonNull FrameLayout flChart, @NonNull NoPaddingTextView incomeText,
      @NonNull NoPaddingTextView paymentText, @NonNull NoPaddingTextView totalText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.action = action;
    this.chartView = chartView;
    this.cl1 = cl1;
    this.ll1 = ll1;
    this.rlCakeHeader = rlCakeHeader;
    this.ll2 = ll2;
    this.flChart = flChart;
    this.incomeText = incomeText;
    this.paymentText = paymentText;
    this.totalText = totalText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields layout params for that parent without
    // attaching the view. The explicit addView below then does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bill_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillStatisticsHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its ID in id.
    int id;
    missingId: {
      // With eleven lookups, order decides what is reported. If both chartView and title are
      // absent, the break after chartView leaves id at R.id.chartView, so only that name appears
      // in the message.
      id = R.id.action;
      ImageFilterView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.chartView;
      BillPieChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.cl1;
      DropShadowLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rlCakeHeader;
      RelativeLayout rlCakeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCakeHeader == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.flChart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      // incomeText, paymentText and totalText must be NoPaddingTextView instances. A plain
      // TextView under one of these IDs throws ClassCastException at its assignment instead of
      // taking the missing-view path.
      id = R.id.incomeText;
      NoPaddingTextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.paymentText;
      NoPaddingTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.totalText;
      NoPaddingTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The field is called titleText, but its ID is title, not the title_text that
      // TabTopicTitleBinding uses. The view under this ID must be an AppCompatTextView, or the
      // assignment throws ClassCastException.
      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every container here, cl1 and rlCakeHeader included, is a looked-up descendant. Unlike
      // several other bindings in this package, no field reuses the root, so rootView is the only
      // field that refers to it.
      return new ViewBillStatisticsHeaderBinding((RelativeLayout) rootView, action, chartView, cl1,
          ll1, rlCakeHeader, ll2, flChart, incomeText, paymentText, totalText, titleText);
    }
    // Only a break reaches this line, and id then holds the last ID assigned, which is the one
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
