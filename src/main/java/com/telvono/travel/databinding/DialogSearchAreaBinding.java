/*
 * Holds direct references to the views of the dialog_search_area layout, with the included
 * empty_area layout wrapped in its own EmptyAreaBinding. inflate builds the layout and passes its
 * root to bind, and bind can also be called on an existing view. It looks up ten ids in a fixed
 * order and wraps the included layout as soon as it is found. It returns an instance only if every
 * lookup succeeds, and otherwise reports the first missing id. The root must be a RelativeLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.SlideBar;

import unnamed.BindingFailure;

public final class DialogSearchAreaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyAreaBinding emptyArea;

  @NonNull
  public final EditText etSearch;

  /**
   * Bound from iv_close; the layout field below comes from rl_area.
   */
  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * slideBar is bound from slideView and tabLayout from tab_country_out_in.
   */
  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * textView1 comes from tvCharacter and textView2 from tv_hot.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the NoPaddingTextView bound from tv_title.
   */
  @NonNull
  public final NoPaddingTextView txtCity;

  /**
   * Stores references only; the NonNull annotations are not checked here.
   */
  public DialogSearchAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyAreaBinding emptyArea, @NonNull EditText etSearch,
      @NonNull ImageView imgClean, @NonNull RelativeLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull SlideBar slideBar,
      @NonNull TabLayout tabLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull NoPaddingTextView txtCity) {
    this.rootView = rootView;
    this.emptyArea = emptyArea;
    this.etSearch = etSearch;
    this.imgClean = imgClean;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.slideBar = slideBar;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params; the manual addView below runs only when
   * attachToParent is true, so parent must be non-null in that case.
   */
  public static DialogSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSearchAreaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its id.
    int id;
    missingId: {
      id = R.id.empty_area;
      View emptyArea = ViewBindings.findChildViewById(rootView, id);
      if (emptyArea == null) {
        break missingId;
      }
      // Wrapped immediately, so the included layout's own lookups run before the search continues
      // with et_search.
      EmptyAreaBinding binding_emptyArea = EmptyAreaBinding.bind(emptyArea);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slideView;
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tab_country_out_in;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      // Argument order must match the constructor; textView1 and textView2 share a type, so
      // swapping them would compile but mix up the fields.
      return new DialogSearchAreaBinding((RelativeLayout) rootView, binding_emptyArea, etSearch,
          imgClean, layout, recyclerView, slideBar, tabLayout, textView1, textView2, txtCity);
    }
    // getResourceName yields the id's full resource name for the message; null is returned when
    // report comes back.
    BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
