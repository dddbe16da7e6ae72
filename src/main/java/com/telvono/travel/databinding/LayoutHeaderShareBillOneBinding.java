/*
 * Binds the first share-bill header layout: a RelativeLayout root containing an ImageView, a
 * nested RelativeLayout, five NoPaddingTextView labels and two plain Views. bind checks nine ids
 * in alphabetical order and leaves the labelled block at the first one not found. Otherwise it
 * passes the nine views, together with the cast root, to the constructor. The inflate overloads
 * only inflate the layout, optionally attach it, and delegate to bind.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutHeaderShareBillOneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * divider1 and divider2 are filled from view_line_one and view_line_two, the last two lookups.
   * They therefore come last in the constructor even though they are declared first.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Filled from iv_tip_five.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from rl_content, a RelativeLayout nested below the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * noPaddingTextView1 through 5 hold, in order, the views found under tv_time, tv_title,
   * tv_total, tv_total_money and tv_trip_time.
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView1;

  @NonNull
  public final NoPaddingTextView noPaddingTextView2;

  @NonNull
  public final NoPaddingTextView noPaddingTextView3;

  @NonNull
  public final NoPaddingTextView noPaddingTextView4;

  @NonNull
  public final NoPaddingTextView noPaddingTextView5;

  /**
   * With five adjacent NoPaddingTextView parameters and two View parameters, a reordered call
   * still compiles while putting labels and lines in the wrong fields.
   */
  public LayoutHeaderShareBillOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
      @NonNull NoPaddingTextView noPaddingTextView1, @NonNull NoPaddingTextView noPaddingTextView2,
      @NonNull NoPaddingTextView noPaddingTextView3, @NonNull NoPaddingTextView noPaddingTextView4,
      @NonNull NoPaddingTextView noPaddingTextView5, @NonNull View divider1,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.noPaddingTextView1 = noPaddingTextView1;
    this.noPaddingTextView2 = noPaddingTextView2;
    this.noPaddingTextView3 = noPaddingTextView3;
    this.noPaddingTextView4 = noPaddingTextView4;
    this.noPaddingTextView5 = noPaddingTextView5;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderShareBillOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderShareBillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is always done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_header_share_bill_one, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderShareBillOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the failure message.
    int id;
    // The walk runs iv_tip_five, rl_content, the five labels, then the two lines. For example,
    // with tv_total_money and view_line_two both absent, the block exits at tv_total_money and
    // only that id is reported.
    missingId: {
      id = R.id.iv_tip_five;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The search starts at the root's children, so a match on the root's own id is never
      // returned here.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // A view that has the id but is not a NoPaddingTextView throws ClassCastException on
      // assignment rather than taking the missing-view path.
      NoPaddingTextView noPaddingTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView noPaddingTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      NoPaddingTextView noPaddingTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      NoPaddingTextView noPaddingTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView4 == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      NoPaddingTextView noPaddingTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView5 == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      // Both line lookups are typed only as View, so they fail only when the id is absent.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other top-level class throws
      // ClassCastException once all nine children have been found.
      return new LayoutHeaderShareBillOneBinding((RelativeLayout) rootView, imageView,
          relativeLayout, noPaddingTextView1, noPaddingTextView2, noPaddingTextView3,
          noPaddingTextView4, noPaddingTextView5, divider1, divider2);
    }
    // For example, when view_line_one is the first missing view, the full name ends in
    // :id/view_line_one and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
