/*
 * Binds activity_main, giving typed access to an image view, three radio buttons, their
 * RadioGroup, a view with id toolbar, a TextView and a ViewPager2 under a RelativeLayout root.
 * inflate inflates the layout and then calls bind. bind looks up each id in turn and builds the
 * binding only when all eight children are found. Otherwise it reports the first missing id by
 * resource name. The root is cast to RelativeLayout only when the binding is built, so missing ids
 * are reported before the root's type is checked.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.iv_add.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * firstRadioButton is rb_main_find, secondRadioButton is rb_main_mine and thirdRadioButton is
   * rb_main_travel.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  /**
   * Bound from R.id.rg_bottom. The buttons are looked up from the root on their own, not through
   * this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound from R.id.toolbar and typed as plain View, so any view class under that id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Bound from R.id.tv_main_ai; viewPager below comes from R.id.vp.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RadioButton thirdRadioButton, @NonNull RadioGroup radioGroup, @NonNull View view,
      @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.radioGroup = radioGroup;
    this.view = view;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind always receives the layout root itself; when attachToParent is
    // true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // A break anywhere in this block keeps the id of the failed lookup for the error path below.
      id = R.id.iv_add;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rb_main_find;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_main_travel;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_main_ai;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vp;
      // ViewPager2 lives in androidx, so the id must name that class or a subclass, or the
      // assignment cast throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children were found.
      return new ActivityMainBinding((RelativeLayout) rootView, imageView, firstRadioButton,
          secondRadioButton, thirdRadioButton, radioGroup, view, textView, viewPager);
    }
    // Resolves the missing id to its package:type/entry name so the message given to
    // BindingFailure.fail identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
