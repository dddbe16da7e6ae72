/*
 * Gives typed access to the views of the dialog_location_search layout: a LinearLayout root and
 * twenty-six children, including an EditText, a progress bar, five radio buttons and their group,
 * and two RecyclerViews. The inflate overloads load the layout and hand its root to bind. bind
 * finds each child by id in a fixed order, stops at the first one absent, and reports that id. The
 * instance exists only when all twenty-six are present, so every field is non-null once it is
 * built. Field names and ids differ widely, so bind is where to check which view a field holds.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogLocationSearchBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the given view to LinearLayout when it
   * builds the instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  /**
   * Holds the view with id hsv_category. The field type makes the lookup require a LinearLayout
   * (or subclass) under that id; any other type throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout llSearchInputView;

  /**
   * mapSearch holds iv_empty and mapSearchclose below holds iv_search.
   */
  @NonNull
  public final ImageView mapSearch;

  @NonNull
  public final ImageView mapSearchclose;

  /**
   * The three LinearLayouts hold ll_empty (moodBox), ll_search_actions (neighborhoodBox) and
   * ll_selected (tabsBox).
   */
  @NonNull
  public final LinearLayout moodBox;

  @NonNull
  public final LinearLayout neighborhoodBox;

  @NonNull
  public final LinearLayout tabsBox;

  /**
   * Holds the view with id panel; typeNoFound further down holds search_content. Both must be
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout triFlayout;

  @NonNull
  public final ProgressBar triProgressbar;

  /**
   * The five RadioButtons hold rb_collect, rb_food, rb_fun, rb_scenic and rb_shop, in that order
   * from tripicktripmood to tripicktripmood5.
   */
  @NonNull
  public final RadioButton tripicktripmood;

  @NonNull
  public final RadioButton tripicktripmood2;

  @NonNull
  public final RadioButton tripicktripmood3;

  @NonNull
  public final RadioButton tripicktripmood4;

  @NonNull
  public final RadioButton tripicktripmood5;

  /**
   * Holds rg_category. The buttons are looked up on their own, because the search covers the whole
   * tree under the root, not only its direct children.
   */
  @NonNull
  public final RadioGroup tripmoodContainer;

  /**
   * triptriplistRecyclerView holds rv_results and triptriplistRecyclerViewCity holds rv_selected.
   */
  @NonNull
  public final RecyclerView triptriplistRecyclerView;

  @NonNull
  public final RecyclerView triptriplistRecyclerViewCity;

  @NonNull
  public final FrameLayout typeNoFound;

  /**
   * The seven TextViews from here on hold tv_city, tv_confirm, tv_empty, tv_error, tv_feedback,
   * tv_name_only and tv_selected, in field order.
   */
  @NonNull
  public final TextView typeNoImageTitle;

  @NonNull
  public final TextView typeNoImageTxt;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeTextTxt;

  @NonNull
  public final TextView typeTextTxt2;

  @NonNull
  public final TextView typeTriptitlleText;

  @NonNull
  public final TextView typeTriptitlleText2;

  /**
   * Holds view_outside. Its plain View type means any kind of view with that id satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the twenty-seven references without checking them. Instances built here directly skip
   * the presence checks that bind performs.
   */
  public DialogLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchInput, @NonNull LinearLayout llSearchInputView,
      @NonNull ImageView mapSearch, @NonNull ImageView mapSearchclose,
      @NonNull LinearLayout moodBox, @NonNull LinearLayout neighborhoodBox,
      @NonNull LinearLayout tabsBox, @NonNull FrameLayout triFlayout,
      @NonNull ProgressBar triProgressbar, @NonNull RadioButton tripicktripmood,
      @NonNull RadioButton tripicktripmood2, @NonNull RadioButton tripicktripmood3,
      @NonNull RadioButton tripicktripmood4, @NonNull RadioButton tripicktripmood5,
      @NonNull RadioGroup tripmoodContainer, @NonNull RecyclerView triptriplistRecyclerView,
      @NonNull RecyclerView triptriplistRecyclerViewCity, @NonNull FrameLayout typeNoFound,
      @NonNull TextView typeNoImageTitle, @NonNull TextView typeNoImageTxt,
      @NonNull TextView typeText, @NonNull TextView typeTextTxt, @NonNull TextView typeTextTxt2,
      @NonNull TextView typeTriptitlleText, @NonNull TextView typeTriptitlleText2,
      @NonNull View view) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.llSearchInputView = llSearchInputView;
    this.mapSearch = mapSearch;
    this.mapSearchclose = mapSearchclose;
    this.moodBox = moodBox;
    this.neighborhoodBox = neighborhoodBox;
    this.tabsBox = tabsBox;
    this.triFlayout = triFlayout;
    this.triProgressbar = triProgressbar;
    this.tripicktripmood = tripicktripmood;
    this.tripicktripmood2 = tripicktripmood2;
    this.tripicktripmood3 = tripicktripmood3;
    this.tripicktripmood4 = tripicktripmood4;
    this.tripicktripmood5 = tripicktripmood5;
    this.tripmoodContainer = tripmoodContainer;
    this.triptriplistRecyclerView = triptriplistRecyclerView;
    this.triptriplistRecyclerViewCity = triptriplistRecyclerViewCity;
    this.typeNoFound = typeNoFound;
    this.typeNoImageTitle = typeNoImageTitle;
    this.typeNoImageTxt = typeNoImageTxt;
    this.typeText = typeText;
    this.typeTextTxt = typeTextTxt;
    this.typeTextTxt2 = typeTextTxt2;
    this.typeTriptitlleText = typeTriptitlleText;
    this.typeTriptitlleText2 = typeTriptitlleText2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root neither receives parent layout params nor is attached
   * anywhere.
   */
  @NonNull
  public static DialogLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only shapes layout params. addView then
   * attaches the root when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block sets id before its lookup and breaks out when the result is null. After a break, id
   * holds the first missing view's id, and the lookups after it are skipped.
   */
  @NonNull
  public static DialogLocationSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing.
      // Example: with both et_search and rv_results absent, only et_search is named.
      id = R.id.et_search;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.hsv_category;
      LinearLayout llSearchInputView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInputView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView mapSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView mapSearchclose = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchclose == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout moodBox = ViewBindings.findChildViewById(rootView, id);
      if (moodBox == null) {
        break missingId;
      }

      id = R.id.ll_search_actions;
      LinearLayout neighborhoodBox = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodBox == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout tabsBox = ViewBindings.findChildViewById(rootView, id);
      if (tabsBox == null) {
        break missingId;
      }

      id = R.id.panel;
      FrameLayout triFlayout = ViewBindings.findChildViewById(rootView, id);
      if (triFlayout == null) {
        break missingId;
      }

      id = R.id.pb_search;
      ProgressBar triProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (triProgressbar == null) {
        break missingId;
      }

      // Any of these five lookups failing exits at that button, so later ones such as rg_category
      // are not checked at all.
      id = R.id.rb_collect;
      RadioButton tripicktripmood = ViewBindings.findChildViewById(rootView, id);
      if (tripicktripmood == null) {
        break missingId;
      }

      id = R.id.rb_food;
      RadioButton tripicktripmood2 = ViewBindings.findChildViewById(rootView, id);
      if (tripicktripmood2 == null) {
        break missingId;
      }

      id = R.id.rb_fun;
      RadioButton tripicktripmood3 = ViewBindings.findChildViewById(rootView, id);
      if (tripicktripmood3 == null) {
        break missingId;
      }

      id = R.id.rb_scenic;
      RadioButton tripicktripmood4 = ViewBindings.findChildViewById(rootView, id);
      if (tripicktripmood4 == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      RadioButton tripicktripmood5 = ViewBindings.findChildViewById(rootView, id);
      if (tripicktripmood5 == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both rb_collect and
      // rg_category reports rb_collect.
      id = R.id.rg_category;
      RadioGroup tripmoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripmoodContainer == null) {
        break missingId;
      }

      id = R.id.rv_results;
      RecyclerView triptriplistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (triptriplistRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView triptriplistRecyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (triptriplistRecyclerViewCity == null) {
        break missingId;
      }

      id = R.id.search_content;
      FrameLayout typeNoFound = ViewBindings.findChildViewById(rootView, id);
      if (typeNoFound == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView typeNoImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeNoImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView typeNoImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeNoImageTxt == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView typeTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTextTxt == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView typeTextTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (typeTextTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_name_only;
      TextView typeTriptitlleText = ViewBindings.findChildViewById(rootView, id);
      if (typeTriptitlleText == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView typeTriptitlleText2 = ViewBindings.findChildViewById(rootView, id);
      if (typeTriptitlleText2 == null) {
        break missingId;
      }

      // Last lookup; passing it means every one of the twenty-six ids was found.
      id = R.id.view_outside;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups. A root of another type
      // throws ClassCastException at this point, not a missing-view report.
      return new DialogLocationSearchBinding((LinearLayout) rootView, etSearchInput,
          llSearchInputView, mapSearch, mapSearchclose, moodBox, neighborhoodBox, tabsBox,
          triFlayout, triProgressbar, tripicktripmood, tripicktripmood2, tripicktripmood3,
          tripicktripmood4, tripicktripmood5, tripmoodContainer, triptriplistRecyclerView,
          triptriplistRecyclerViewCity, typeNoFound, typeNoImageTitle, typeNoImageTxt, typeText,
          typeTextTxt, typeTextTxt2, typeTriptitlleText, typeTriptitlleText2, view);
    }
    // Reached only through a break. getResourceName expands the recorded id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Hands the message naming the missing view to BindingFailure.fail; the null below is returned
    // if that call comes back.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
