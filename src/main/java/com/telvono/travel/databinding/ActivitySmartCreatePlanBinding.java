package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

/**
 * Holds the root and seventeen child views of one inflated layout. The fields are non-null because
 * bind creates an instance only once every lookup has found its view.
 */
public final class ActivitySmartCreatePlanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ShadowLayout firstShadowLayout;

  @NonNull
  public final ShadowLayout secondShadowLayout;

  @NonNull
  public final ShadowLayout thirdShadowLayout;

  @NonNull
  public final Space space;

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

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  /**
   * Does no validation. Use bind or inflate so that all views come from one tree.
   */
  public ActivitySmartCreatePlanBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull ShadowLayout firstShadowLayout, @NonNull ShadowLayout secondShadowLayout,
      @NonNull ShadowLayout thirdShadowLayout, @NonNull Space space,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView) {
    this.root = root;
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstShadowLayout = firstShadowLayout;
    this.secondShadowLayout = secondShadowLayout;
    this.thirdShadowLayout = thirdShadowLayout;
    this.space = space;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout width and height are not applied until the view is added to
   * a container.
   */
  public static ActivitySmartCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmartCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; adding happens below. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySmartCreatePlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      // Only rootView's descendants are searched, not rootView itself. If two descendants share an
      // id, the first one found is returned.
      id = 2131296637;
      EditText editText = ViewBindings.findChildViewById(rootView, 2131296637);
      if (editText == null) {
        break missingId;
      }

      // This id also appears in the neaten binding. That does no harm, because each lookup is
      // confined to this rootView's subtree.
      id = 2131296803;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, 2131296803);
      if (firstImageView == null) {
        break missingId;
      }

      // If this view and a later one are both missing, only this id is reported; lookup order
      // decides which name appears.
      id = 2131296877;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, 2131296877);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131297785;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, 2131297785);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131297806;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, 2131297806);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131297931;
      ShadowLayout firstShadowLayout = ViewBindings.findChildViewById(rootView, 2131297931);
      if (firstShadowLayout == null) {
        break missingId;
      }

      id = 2131297932;
      ShadowLayout secondShadowLayout = ViewBindings.findChildViewById(rootView, 2131297932);
      if (secondShadowLayout == null) {
        break missingId;
      }

      id = 2131297944;
      ShadowLayout thirdShadowLayout = ViewBindings.findChildViewById(rootView, 2131297944);
      if (thirdShadowLayout == null) {
        break missingId;
      }

      id = 2131297970;
      // A Space declared in the layout is still required. Removing it from the layout makes bind
      // fail.
      Space space = ViewBindings.findChildViewById(rootView, 2131297970);
      if (space == null) {
        break missingId;
      }

      id = 2131298218;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, 2131298218);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298246;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, 2131298246);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298292;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, 2131298292);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131298406;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, 2131298406);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131298521;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, 2131298521);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131298540;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, 2131298540);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131298573;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, 2131298573);
      if (seventhTextView == null) {
        break missingId;
      }

      id = 2131298613;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, 2131298613);
      if (eighthTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type throws ClassCastException at this
      // cast.
      return new ActivitySmartCreatePlanBinding((RelativeLayout) rootView, editText,
          firstImageView, secondImageView, firstRecyclerView, secondRecyclerView,
          firstShadowLayout, secondShadowLayout, thirdShadowLayout, space, firstTextView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
          seventhTextView, eighthTextView);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name, before fail is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Only runs if BindingFailure.fail returns normally, in which case the caller receives null.
    return null;
  }
}
