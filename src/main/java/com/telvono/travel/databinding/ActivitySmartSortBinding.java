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

import unnamed.BindingFailure;

/**
 * Holds the root, a nested title binding and thirteen child views. Every field is non-null because
 * bind constructs the object only after all lookups pass.
 */
public final class ActivitySmartSortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LayoutTitleBinding titleBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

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
   * Performs no checks. The titleBinding argument is expected to wrap a view inside root.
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
   * Without a parent, the root's layout size attributes are not converted into LayoutParams.
   */
  public static ActivitySmartSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives correct LayoutParams. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(2131492968, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySmartSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = 2131296757;
      // The included title layout is found by its own id. If it is absent, the message names this
      // id rather than any view inside it.
      View layoutTitle = ViewBindings.findChildViewById(rootView, 2131296757);
      if (layoutTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs before the remaining lookups, so anything it reports comes
      // ahead of a later missing id here. The field keeps the nested binding, not the view.
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(layoutTitle);

      id = 2131296891;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of returning null.
      ImageView imageView = ViewBindings.findChildViewById(rootView, 2131296891);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297465;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131297465);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297515;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, 2131297515);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = 2131297516;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, 2131297516);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = 2131297584;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, 2131297584);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131297648;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, 2131297648);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297803;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131297803);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298121;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, 2131298121);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298311;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, 2131298311);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298403;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, 2131298403);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131298405;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, 2131298405);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131298514;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, 2131298514);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131298726;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, 2131298726);
      if (sixthTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySmartSortBinding((RelativeLayout) rootView, titleBinding, imageView,
          progressBar, firstRadioButton, secondRadioButton, radioGroup, relativeLayout,
          recyclerView, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView, sixthTextView);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns, giving the caller null.
    return null;
  }
}
