/*
 * Binds the AI-route header layout: a RelativeLayout root holding an image, six LinearLayout
 * sections, a nested RelativeLayout and a mix of NoPaddingTextView and plain TextView labels,
 * eighteen child views in all. Callers get an instance from either inflate overload, or from bind
 * on a view they have already inflated. Every path ends in bind, which resolves all eighteen
 * children by id and builds the binding only if each one is found. Within each type, the numbers
 * in the field names follow the order of the lookups in bind, which is alphabetical by id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutHeaderAiRouteNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * linearLayout1 through linearLayout6 hold, in order, the views found under ll_city, ll_food,
   * ll_input, ll_trip, ll_weather and ll_welcome_card.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Filled from rl_preference, a RelativeLayout nested under the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * noPaddingTextView1 through 4 come from tv_city, tv_desc, tv_food and tv_headline. Fields 5
   * through 8, declared after the two plain TextViews, come from tv_preference_desc,
   * tv_preference_title, tv_trip and tv_weather.
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView1;

  @NonNull
  public final NoPaddingTextView noPaddingTextView2;

  @NonNull
  public final NoPaddingTextView noPaddingTextView3;

  @NonNull
  public final NoPaddingTextView noPaddingTextView4;

  /**
   * textView1 and textView2 come from tv_hi and tv_preference. They are the only labels bound as
   * plain TextView rather than NoPaddingTextView.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NoPaddingTextView noPaddingTextView5;

  @NonNull
  public final NoPaddingTextView noPaddingTextView6;

  @NonNull
  public final NoPaddingTextView noPaddingTextView7;

  @NonNull
  public final NoPaddingTextView noPaddingTextView8;

  /**
   * Parameters follow the field declarations and the lookup order in bind. Many of them share a
   * type, so swapping two still compiles but stores the wrong view in each field.
   */
  public LayoutHeaderAiRouteNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull RelativeLayout relativeLayout,
      @NonNull NoPaddingTextView noPaddingTextView1, @NonNull NoPaddingTextView noPaddingTextView2,
      @NonNull NoPaddingTextView noPaddingTextView3, @NonNull NoPaddingTextView noPaddingTextView4,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull NoPaddingTextView noPaddingTextView5, @NonNull NoPaddingTextView noPaddingTextView6,
      @NonNull NoPaddingTextView noPaddingTextView7, @NonNull NoPaddingTextView noPaddingTextView8) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.relativeLayout = relativeLayout;
    this.noPaddingTextView1 = noPaddingTextView1;
    this.noPaddingTextView2 = noPaddingTextView2;
    this.noPaddingTextView3 = noPaddingTextView3;
    this.noPaddingTextView4 = noPaddingTextView4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.noPaddingTextView5 = noPaddingTextView5;
    this.noPaddingTextView6 = noPaddingTextView6;
    this.noPaddingTextView7 = noPaddingTextView7;
    this.noPaddingTextView8 = noPaddingTextView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAiRouteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAiRouteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_header_ai_route_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, so callers
      // asking for attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAiRouteNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the failure message.
    int id;
    // The lookups stop at the first miss, so only one missing id is reported per call. For
    // example, if ll_food and tv_city were both absent, id would still hold ll_food when the block
    // is left.
    missingId: {
      id = R.id.iv_logo;
      // findChildViewById searches below the root's children and never matches the root's own id.
      // A view that has the id but the wrong class throws ClassCastException on this assignment
      // instead of taking the missing-view path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_food;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_trip;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_welcome_card;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.rl_preference;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      NoPaddingTextView noPaddingTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NoPaddingTextView noPaddingTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_food;
      NoPaddingTextView noPaddingTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      NoPaddingTextView noPaddingTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView4 == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_preference_desc;
      NoPaddingTextView noPaddingTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView5 == null) {
        break missingId;
      }

      id = R.id.tv_preference_title;
      NoPaddingTextView noPaddingTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView6 == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      NoPaddingTextView noPaddingTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView7 == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      NoPaddingTextView noPaddingTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView8 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The root cast requires a
      // RelativeLayout at the top of the layout.
      return new LayoutHeaderAiRouteNewBinding((RelativeLayout) rootView, imageView, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, relativeLayout,
          noPaddingTextView1, noPaddingTextView2, noPaddingTextView3, noPaddingTextView4, textView1,
          textView2, noPaddingTextView5, noPaddingTextView6, noPaddingTextView7,
          noPaddingTextView8);
    }
    // getResourceName turns the int back into a full name such as com.telvono.travel:id/ll_food.
    // The message then reads "Missing required view with ID: com.telvono.travel:id/ll_food".
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // This is the only path that returns null, and it runs after the failure has been reported
    // through BindingFailure.fail.
    return null;
  }
}
