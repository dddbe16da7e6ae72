/*
 * Binds the activity_smart_sort layout to typed fields. It holds a nested LayoutTitleBinding for
 * the included title plus thirteen other required children: an ImageView, a ProgressBar, two
 * RadioButtons, a RadioGroup, a RelativeLayout, a RecyclerView and six TextViews. Both inflate
 * overloads build the tree and call bind. bind finds the include first and wraps it in its own
 * binding, then looks up the remaining children in a fixed order. It constructs the instance only
 * if all are present, and otherwise reports the first missing ID through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivitySmartSortBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts rootView to it and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Nested binding built from the view with ID include. The title's own children are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  /**
   * imageView holds iv_loading and progressBar holds pb_progress.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * firstRadioButton holds rb_after, secondRadioButton holds rb_before, and radioGroup holds
   * rg_type.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * relativeLayout holds rl_loading and recyclerView holds rlv_trip.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * firstTextView through sixthTextView hold tv_accept, tv_distance, tv_load_failed,
   * tv_loading_hint, tv_out_of_use and tv_trip_title, in the order bind finds them.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * Stores the nested binding and views as given. bind calls this only after every lookup has
   * succeeded.
   */
  public ActivitySmartSortBinding(@NonNull RelativeLayout root,
      @NonNull LayoutTitleBinding titleBinding, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView) {
    this.root = root;
    this.titleBinding = titleBinding;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, leaving the root unattached.
   */
  public static ActivitySmartSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout's root. parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_smart_sort, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding the include and all thirteen other IDs.
   */
  public static ActivitySmartSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      // The include's ID is looked up as a plain View first. The nested binding is created only
      // after that view is found.
      id = R.id.include;
      View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.include);
      if (layoutTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind receives the included view as its root. id still holds
      // R.id.include while it runs.
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.iv_loading;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_loading);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb_progress);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_after;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, R.id.rb_after);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_before;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, R.id.rb_before);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.rg_type);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl_loading);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlv_trip;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rlv_trip);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.tv_accept);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.tv_load_failed);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_loading_hint);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_out_of_use;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_out_of_use);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.tv_trip_title;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_trip_title);
      if (sixthTextView == null) {
        break missingId;
      }

      // Reached only when the include and all thirteen other children were found.
      return new ActivitySmartSortBinding((RelativeLayout) rootView, titleBinding, imageView,
          progressBar, firstRadioButton, secondRadioButton, radioGroup, relativeLayout,
          recyclerView, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView, sixthTextView);
    }
    // Converts the integer ID recorded at the break into its full package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
