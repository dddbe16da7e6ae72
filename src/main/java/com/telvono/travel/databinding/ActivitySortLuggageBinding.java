/*
 * Binds the activity_sort_luggage layout, whose root is a LinearLayout. The binding holds a nested
 * LayoutTitleBinding for the included title, two RadioButtons, a RadioGroup, a RecyclerView and a
 * TextView. Both inflate overloads build the tree and call bind. bind looks up each child by ID in
 * order and constructs the instance only if all six lookups succeed. Otherwise it reports the
 * first missing ID through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivitySortLuggageBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout. bind casts rootView to it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding for the view with ID include. The title's children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  /**
   * firstRadioButton holds rb_luggage, secondRadioButton holds rb_title, and radioGroup holds
   * rg_type.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * recyclerView holds rlv_luggage and textView holds tv_confirm.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public ActivitySortLuggageBinding(@NonNull LinearLayout root,
      @NonNull LayoutTitleBinding titleBinding, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.root = root;
    this.titleBinding = titleBinding;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivitySortLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySortLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's LinearLayout root rather than parent, which is
    // what the cast in bind expects.
    View root = inflater.inflate(R.layout.activity_sort_luggage, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Example: if rb_title is missing, id equals R.id.rb_title at
   * the break, so the message names rb_title.
   */
  public static ActivitySortLuggageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.include);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built only after the include view is found. It receives that view as its root.
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rb_luggage;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, R.id.rb_luggage);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_title;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, R.id.rb_title);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.rg_type);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rlv_luggage;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rlv_luggage);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivitySortLuggageBinding((LinearLayout) rootView, titleBinding,
          firstRadioButton, secondRadioButton, radioGroup, recyclerView, textView);
    }
    // getResourceName supplies the readable package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
