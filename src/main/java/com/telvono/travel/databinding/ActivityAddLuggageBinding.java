/*
 * Binds the activity_add_luggage layout to typed final fields for its root and eleven required
 * children, among them a TabLayout, a ViewPager2 and a MaxHeightRecyclerView. inflate builds the
 * tree and forwards its root to bind. bind looks the children up in a fixed order, turns the
 * included title into a LayoutTitleBinding, and hands all of them with the root to the
 * constructor. The first child that cannot be found ends the lookups, and its ID is reported
 * through BindingFailure.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class ActivityAddLuggageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Wraps the included view with ID includeTitle, not an ID named titleBinding.
   */
  public final LayoutTitleBinding titleBinding;

  public final ImageView imageIcon;

  public final RelativeLayout layoutFirst;

  public final RelativeLayout layoutSecond;

  /**
   * Typed as MaxHeightRecyclerView, so the view with ID recyclerLuggage must be of that class;
   * another RecyclerView type there throws ClassCastException at the assignment in bind.
   */
  public final MaxHeightRecyclerView recyclerView;

  public final TabLayout tabLayout;

  /**
   * Field names here do not follow the IDs: txFirst, txSecond and txThird come from
   * txLuggageFirst, txLuggageSecond and txBottom.
   */
  public final TextView txFirst;

  public final NoPaddingTextView txSecond;

  public final TextView txThird;

  /**
   * Kept as a plain View, so any view type under ID viewF satisfies the lookup.
   */
  public final View viewF;

  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the argument order of the call at the end of bind; neighbouring
   * parameters of the same type, such as layoutFirst and layoutSecond or txFirst and txThird,
   * would compile even if swapped.
   */
  public ActivityAddLuggageBinding(RelativeLayout rootView,
      LayoutTitleBinding titleBinding, ImageView imageIcon,
      RelativeLayout layoutFirst, RelativeLayout layoutSecond,
      MaxHeightRecyclerView recyclerView, TabLayout tabLayout,
      TextView txFirst, NoPaddingTextView txSecond, TextView txThird,
      View viewF, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.imageIcon = imageIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.txFirst = txFirst;
    this.txSecond = txSecond;
    this.txThird = txThird;
    this.viewF = viewF;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddLuggageBinding inflate(LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAddLuggageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_add_luggage, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddLuggageBinding bind(View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.includeTitle;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs here, before the remaining lookups, so anything it reports
      // comes ahead of them.
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      RelativeLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.recyclerLuggage;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txLuggageFirst;
      TextView txFirst = ViewBindings.findChildViewById(rootView, id);
      if (txFirst == null) {
        break missingId;
      }

      id = R.id.txLuggageSecond;
      NoPaddingTextView txSecond = ViewBindings.findChildViewById(rootView, id);
      if (txSecond == null) {
        break missingId;
      }

      id = R.id.txBottom;
      TextView txThird = ViewBindings.findChildViewById(rootView, id);
      if (txThird == null) {
        break missingId;
      }

      id = R.id.viewF;
      View viewF = ViewBindings.findChildViewById(rootView, id);
      if (viewF == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root element is
      // another type.
      return new ActivityAddLuggageBinding((RelativeLayout) rootView, binding_titleBinding,
          imageIcon, layoutFirst, layoutSecond, recyclerView, tabLayout, txFirst, txSecond, txThird,
          viewF, viewPager);
    }
    // Example: if tabLayout was found but the view with ID txLuggageFirst was not, id holds
    // R.id.txLuggageFirst and the message names that ID, not the field txFirst.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    // Only reached if BindingFailure.raise returns normally.
    return null;
  }
}
