/*
 * Exposes the eight views of view_travel_bill_widget, the FrameLayout root and seven children, as
 * final fields. Either inflate overload creates the tree from the layout resource and passes it to
 * bind, and bind alone decides whether a binding is returned. It looks up view_bg, fl_content,
 * tv_title, tv_total, tv_budget, tv_count and ll_content in turn. It stops at the first missing
 * one and hands its name to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * The travel-bill widget: tinted background, content scaled as one, plan name, total, budget, bill count and the bill lines.
 */
public final class ViewTravelBillWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout llContent;

  public ViewTravelBillWidgetBinding(@NonNull final FrameLayout rootView, @NonNull final View viewBg, @NonNull final FrameLayout flContent, @NonNull final TextView tvTitle, @NonNull final TextView tvTotal, @NonNull final TextView tvBudget, @NonNull final TextView tvCount, @NonNull final LinearLayout llContent) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvBudget = tvBudget;
    this.tvCount = tvCount;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelBillWidgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root from the parent's
    // layout params. The manual addView then keeps attaching and binding as separate steps, and
    // needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.view_travel_bill_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTravelBillWidgetBinding.bind(root);
  }

  @NonNull
  public static ViewTravelBillWidgetBinding inflate(@NonNull final LayoutInflater inflater) {
    return ViewTravelBillWidgetBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelBillWidgetBinding bind(@NonNull final View rootView) {
    int id;
    // Each null check breaks out of this block with id still set to the failed lookup. For
    // example, with view_bg, fl_content and tv_title present but tv_total absent, the message
    // reads "Missing required view with ID: " followed by the resource name of tv_total.
    missingId: {
      id = R.id.view_bg;
      final View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      final FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      final TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      final TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_count;
      final TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ll_content;
      final LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // All seven children were found by this point. The cast assumes the root of the tree is a
      // FrameLayout and throws ClassCastException otherwise.
      return new ViewTravelBillWidgetBinding((FrameLayout) rootView, viewBg, flContent, tvTitle, tvTotal, tvBudget, tvCount, llContent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
