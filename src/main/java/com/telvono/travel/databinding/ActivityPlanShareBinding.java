/*
 * Gives typed access to the activity_plan_share layout: a RelativeLayout root plus nine required
 * children, including a TabLayout, a ViewPager2 and three NoPaddingTextView tab labels. The
 * inflate overloads inflate the layout and pass its root to bind, which finds each child by id in
 * order and builds the binding once all nine are present. At the first missing child, bind reports
 * that id's resource name through BindingFailure.report and returns null. The binding only stores
 * references; it does not connect the tabs to the pager.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityPlanShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Declared as plain View, so any view type with the bound id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final NoPaddingTextView firstTabText;

  @NonNull
  public final NoPaddingTextView secondTabText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoPaddingTextView thirdTabText;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in bind's lookup order; each lands in the field of the same name.
   */
  public ActivityPlanShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout topContainer, @NonNull LinearLayout bottomContainer,
      @NonNull TabLayout tabLayout, @NonNull View dividerView,
      @NonNull NoPaddingTextView firstTabText, @NonNull NoPaddingTextView secondTabText,
      @NonNull NoPaddingTextView thirdTabText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomContainer = bottomContainer;
    this.dividerView = dividerView;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.tabLayout = tabLayout;
    this.thirdTabText = thirdTabText;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent only provides layout params here, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_plan_share, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so when a child is missing the root stays in parent while null is
    // returned.
    return bind(root);
  }

  public static ActivityPlanShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the report below.
    int id;
    // Any break carries id to the failure path below; only a complete set of lookups returns from
    // inside.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // bottomContainer is found by bottom_layout, not bottom_container.
      id = R.id.bottom_layout;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // dividerView is found by title_bar; since its type is View, this lookup fails only when the
      // id is absent, never on type.
      id = R.id.title_bar;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.first_tab_text;
      NoPaddingTextView firstTabText = ViewBindings.findChildViewById(rootView, id);
      if (firstTabText == null) {
        break missingId;
      }

      id = R.id.second_tab_text;
      NoPaddingTextView secondTabText = ViewBindings.findChildViewById(rootView, id);
      if (secondTabText == null) {
        break missingId;
      }

      id = R.id.third_tab_text;
      NoPaddingTextView thirdTabText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new ActivityPlanShareBinding((RelativeLayout) rootView, backIcon, topContainer,
          bottomContainer, tabLayout, dividerView, firstTabText, secondTabText, thirdTabText,
          viewPager);
    }
    // Yields the package:type/entry name, so a missing view_pager gives a name ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
