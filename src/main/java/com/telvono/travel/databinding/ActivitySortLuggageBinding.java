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

import unnamed.BindingFailure;

/**
 * Holds a LinearLayout root, a nested title binding and five child views. Non-null holds because
 * bind builds it only after every lookup succeeds.
 */
public final class ActivitySortLuggageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LayoutTitleBinding titleBinding;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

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

  /**
   * With no parent, the root's layout width and height are not applied until it is added to a
   * container.
   */
  public static ActivitySortLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySortLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131492969, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySortLuggageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = 2131296757;
      // The missing-id message names the include, not its children. LayoutTitleBinding.bind runs
      // before the radio buttons are looked up.
      View layoutTitle = ViewBindings.findChildViewById(rootView, 2131296757);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(layoutTitle);

      id = 2131297526;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, 2131297526);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = 2131297536;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, 2131297536);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = 2131297584;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, 2131297584);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131297766;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131297766);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298246;
      TextView textView = ViewBindings.findChildViewById(rootView, 2131298246);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A RelativeLayout root would throw ClassCastException
      // here.
      return new ActivitySortLuggageBinding((LinearLayout) rootView, titleBinding,
          firstRadioButton, secondRadioButton, radioGroup, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if BindingFailure.fail returns, handing the caller null.
    return null;
  }
}
