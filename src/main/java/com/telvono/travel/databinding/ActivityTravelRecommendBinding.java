/*
 * Binds the activity_travel_recommend layout, which holds a title included from another layout, a
 * TabLayout and a ViewPager2. inflate builds the tree and passes its root to bind. bind finds the
 * three views by id and wraps the included title in its own LayoutTitleBinding before constructing
 * this object. A missing view ends the lookup, and its id is reported through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityTravelRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built by LayoutTitleBinding.bind on the view under R.id.include, rather than a
   * plain view reference.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityTravelRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding title, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.include;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is bound as soon as it is found, before tab_topic and vp_recommend are
      // checked.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tab_topic;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityTravelRecommendBinding((RelativeLayout) rootView, binding_title, tabLayout,
          viewPager);
    }
    // id holds whichever of include, tab_topic or vp_recommend failed first, and it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
