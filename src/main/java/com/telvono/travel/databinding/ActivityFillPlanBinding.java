/*
 * Holds typed references to the views of the activity_fill_plan layout, whose root is a
 * RelativeLayout holding both a RecyclerView and a ViewPager2. The inflate overloads inflate the
 * layout detached, attach it by hand if asked, and pass the root to bind. bind looks up all ten
 * children in order and builds the binding, or stops at the first missing id and reports its
 * resource name through BindingFailure.fail. Unlike the other edit bindings, it has no nested
 * binding: every field is a direct view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityFillPlanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoPaddingTextView tvFillStartDate;

  /**
   * A plain TextView, while tvFillStartDate is a NoPaddingTextView. The declared type must match
   * the widget in the layout for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView tvFillStartDate2;

  @NonNull
  public final NoPaddingTextView tvSaveFill;

  @NonNull
  public final NoPaddingTextView tvSaveFill2;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View bound to id viewLock. Here the id matches the field name, whereas in
   * ActivityEditPlanBinding the viewLock field comes from id viewLine.
   */
  @NonNull
  public final View viewLock;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references only. bind is what guarantees none of them is null.
   */
  public ActivityFillPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView copy,
      @NonNull ImageView ivHomeBg, @NonNull RecyclerView recyclerView,
      @NonNull NoPaddingTextView tvFillStartDate, @NonNull TextView tvFillStartDate2,
      @NonNull NoPaddingTextView tvSaveFill, @NonNull NoPaddingTextView tvSaveFill2,
      @NonNull TextView tvTitle, @NonNull View viewLock, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.copy = copy;
    this.ivHomeBg = ivHomeBg;
    this.recyclerView = recyclerView;
    this.tvFillStartDate = tvFillStartDate;
    this.tvFillStartDate2 = tvFillStartDate2;
    this.tvSaveFill = tvSaveFill;
    this.tvSaveFill2 = tvSaveFill2;
    this.tvTitle = tvTitle;
    this.viewLock = viewLock;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Inflating detached keeps the returned view the layout
    // root, and attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_fill_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillPlanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out with id still naming that view. Only a run in which all ten
    // lookups succeed returns from inside.
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fill_start_date;
      NoPaddingTextView tvFillStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFillStartDate == null) {
        break missingId;
      }

      id = R.id.tv_fill_start_date2;
      TextView tvFillStartDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFillStartDate2 == null) {
        break missingId;
      }

      id = R.id.tv_save_fill;
      NoPaddingTextView tvSaveFill = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFill == null) {
        break missingId;
      }

      id = R.id.tv_save_fill2;
      NoPaddingTextView tvSaveFill2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFill2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLock;
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Only the ViewPager2 itself is bound. Views inside its pages are not looked up here.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The argument order must
      // match the constructor exactly, since several parameters share a type.
      return new ActivityFillPlanBinding((RelativeLayout) rootView, copy, ivHomeBg, recyclerView,
          tvFillStartDate, tvFillStartDate2, tvSaveFill, tvSaveFill2, tvTitle, viewLock, viewPager);
    }
    // Example: if viewPager is absent, id still holds R.id.viewPager and the reported name ends
    // with ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
