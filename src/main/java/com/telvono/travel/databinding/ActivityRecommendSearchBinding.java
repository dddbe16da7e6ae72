/*
 * Gives an activity typed, final references to the children of the recommend-search layout, so it
 * does not repeat view lookups. Both inflate overloads hand the inflated root to bind, and a
 * caller that already holds an inflated root can call bind directly. bind searches for seventeen
 * required children in a fixed order and stops at the first one it cannot find, reporting that
 * child's resource name. Only when every search succeeds does it call the constructor, which fixes
 * all fields for the binding's lifetime.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingFailure;

/**
 * Implementing ViewBinding lets shared code handle any screen's binding through getRoot alone. The
 * class is final and every field is public final, so one instance matches exactly one view tree.
 */
public final class ActivityRecommendSearchBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to RelativeLayout, so the layout's root
   * element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * A nested binding over the included title view rather than the view itself, so the title's
   * children are read through this object's own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final NoPaddingTextView tipText;

  @NonNull
  public final NoPaddingTextView moreText;

  @NonNull
  public final View divider;

  public ActivityRecommendSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchInput, @NonNull LayoutTitleBinding titleLayout,
      @NonNull ImageView clearButton, @NonNull ImageView searchIcon, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout hotLayout,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView historyList,
      @NonNull RecyclerView hotList, @NonNull RecyclerView resultList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchText,
      @NonNull TextView cancelText, @NonNull NoPaddingTextView tipText,
      @NonNull NoPaddingTextView moreText, @NonNull View divider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.titleLayout = titleLayout;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.deleteIcon = deleteIcon;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.scrollView = scrollView;
    this.historyList = historyList;
    this.hotList = hotList;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
    this.cancelText = cancelText;
    this.tipText = tipText;
    this.moreText = moreText;
    this.divider = divider;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout rather than ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
   * the root stays unattached.
   */
  @NonNull
  public static ActivityRecommendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // while attaching is left to addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recommend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every creation path ends in bind, so inflated and pre-inflated roots face the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // break missingId skips the constructor call and falls through to the reporting code after the
    // block. Because id is assigned before each search, it always holds the id whose search just
    // failed.
    missingId: {
      id = R.id.search_input;
      // Yields null when nothing beneath rootView has the id. A view with the id but another type
      // instead fails with ClassCastException at this assignment.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only once title_layout is known to exist, wrapping it so callers reach the title's
      // children through titleLayout.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.hot_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      NoPaddingTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.more_text;
      NoPaddingTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all seventeen searches return a view; the RelativeLayout cast is the
      // last check.
      return new ActivityRecommendSearchBinding((RelativeLayout) rootView, searchInput,
          binding_titleLayout, clearButton, searchIcon, deleteIcon, historyLayout, hotLayout,
          scrollView, historyList, hotList, resultList, refreshLayout, searchText, cancelText,
          tipText, moreText, divider);
    }
    // getResourceName returns the package-qualified name, for example
    // "com.telvono.travel:id/search_input", so the report shows a readable id instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is named, because the searches after it never run, so fixing
    // one may expose the next.
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
