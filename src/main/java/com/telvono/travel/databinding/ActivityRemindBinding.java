/*
 * Gives the remind screen typed references to a back button, a header, tabs, a divider, an
 * empty-state text and a pager. Both inflate overloads pass the inflated root to bind. bind
 * searches for these six children in order, stops at the first missing one and reports its
 * resource name, and builds the binding only when all exist.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityRemindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The tab layout and the pager are only stored here, and bind does not link them. Connecting
   * tabs to pages falls to the code using the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled from the tab_divider id, not from an id named divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NoPaddingTextView emptyText;

  @NonNull
  public final ViewPager2 pager;

  public ActivityRemindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout headerLayout, @NonNull TabLayout tabLayout, @NonNull View divider,
      @NonNull NoPaddingTextView emptyText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.emptyText = emptyText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the constructor, and id then names the child whose search failed, since it
    // is set before each search.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_text;
      NoPaddingTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all six searches found a view; the root must be a RelativeLayout for the
      // cast to succeed.
      return new ActivityRemindBinding((RelativeLayout) rootView, backButton, headerLayout,
          tabLayout, divider, emptyText, pager);
    }
    // Reports the package-qualified name, for example "com.telvono.travel:id/pager", rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Later children are never searched once one is missing, so only the first gap is reported.
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
