/*
 * Binds activity_map_search, holding twenty typed references to the views of a map search screen
 * under a RelativeLayout root. The inflate overloads always finish by calling bind. bind looks up
 * nineteen children by id, casting each to its field's type. These include a LocationMapView and a
 * NoPaddingTextView from the app's own view classes. The first id with no view ends the search and
 * is reported by resource name. Unlike some sibling bindings, relativeLayout here is a separate
 * child found by rl_bottom, not the root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.map.LocationMapView;

import unnamed.BindingFailure;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.cb_batch.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from R.id.et_search.
   */
  @NonNull
  public final EditText editText;

  /**
   * firstImageView is iv_back and secondImageView is iv_mode.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * The six linear layouts map, in order, to ll_batch, ll_range, ll_search, ll_search_mode,
   * ll_search_parent and ll_search_top.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final LinearLayout sixthLinearLayout;

  /**
   * Bound from R.id.map.
   */
  @NonNull
  public final LocationMapView locationMapView;

  /**
   * A child looked up by R.id.rl_bottom, not the root held in rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound from R.id.rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three text views map to tv_confirm, tv_mode and tv_range in order.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Bound from R.id.tv_start.
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  /**
   * firstView is view_bar and secondView is view_line, both typed as plain View.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Only assigns the twenty references; the presence and type checks happen in bind before this
   * runs.
   */
  public ActivityMapSearchBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText editText, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull LinearLayout fourthLinearLayout, @NonNull LinearLayout fifthLinearLayout,
      @NonNull LinearLayout sixthLinearLayout, @NonNull LocationMapView locationMapView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull NoPaddingTextView noPaddingTextView,
      @NonNull View firstView, @NonNull View secondView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.locationMapView = locationMapView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.noPaddingTextView = noPaddingTextView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root, distinct from the relativeLayout field in this binding.
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins parent by addView when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Lookups follow the field order. For example, a layout without ll_range passes cb_batch,
      // et_search, iv_back, iv_mode and ll_batch, then breaks and reports ll_range.
      id = R.id.cb_batch;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_mode;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_parent;
      LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_top;
      LinearLayout sixthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLinearLayout == null) {
        break missingId;
      }

      id = R.id.map;
      // The cast to LocationMapView means the map id must hold that class or a subclass, or the
      // assignment throws ClassCastException.
      LocationMapView locationMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationMapView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // Searched like any other child, unlike bindings that reuse the root for their
      // relativeLayout field.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      // The view under tv_start must be a NoPaddingTextView; a plain TextView there throws
      // ClassCastException on assignment.
      NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Typed as View, so only absence, never the view's class, can fail this lookup or the
      // view_line lookup below.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nineteen lookups succeeded.
      return new ActivityMapSearchBinding((RelativeLayout) rootView, checkBox, editText,
          firstImageView, secondImageView, firstLinearLayout, secondLinearLayout,
          thirdLinearLayout, fourthLinearLayout, fifthLinearLayout, sixthLinearLayout,
          locationMapView, relativeLayout, recyclerView, firstTextView, secondTextView,
          thirdTextView, noPaddingTextView, firstView, secondView);
    }
    // The failed lookup's id becomes its package:type/entry name in the message handed to
    // BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
