/*
 * Wraps the dialog_date_select layout, a RelativeLayout root with a SingleCalendarView, radio
 * controls and other children, in final fields. One field is itself a nested binding rather than a
 * view. inflate produces the tree and passes it to bind, which resolves nine children by ID in a
 * fixed order. For the last one, week_bar, it delegates to LayoutSingleWeekBarBinding.bind before
 * calling the constructor. If any lookup returns null, the first missing ID goes to
 * BindingFailure.fail and bind returns null.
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
import com.telvono.travel.R;

import com.telvono.travel.ui.view.calendar.SingleCalendarView;

import unnamed.BindingFailure;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Child calendar_view, cast to the app's SingleCalendarView.
   */
  @NonNull
  public final SingleCalendarView singleCalendarView;

  /**
   * Child iv_backward. imageView2 is iv_forward.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Child rb_month. radioButton2 is rb_year, and radioGroup is rg_date.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Child rl_content. textView is tv_icon.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding, not a view. bind builds it from the view found at week_bar, so its fields
   * reach into that included subtree.
   */
  @NonNull
  public final LayoutSingleWeekBarBinding singleWeekBar;

  public DialogDateSelectBinding(@NonNull RelativeLayout rootView, @NonNull SingleCalendarView singleCalendarView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull LayoutSingleWeekBarBinding singleWeekBar) {
    this.rootView = rootView;
    this.singleCalendarView = singleCalendarView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.singleWeekBar = singleWeekBar;
  }

  @Nullable
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    String str;
    // i is updated before every lookup and read only on the failure path. If rb_year is missing, i
    // ends on rb_year after calendar_view, iv_backward, iv_forward and rb_month resolved.
    int i = R.id.calendar_view;
    SingleCalendarView singleCalendarView = (SingleCalendarView)ViewBindings.findChildViewById(rootView, R.id.calendar_view);
    if (singleCalendarView != null) {
      i = R.id.iv_backward;
      ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_backward);
      if (imageView1 != null) {
        i = R.id.iv_forward;
        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_forward);
        if (imageView2 != null) {
          i = R.id.rb_month;
          RadioButton radioButton1 = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rb_month);
          if (radioButton1 != null) {
            i = R.id.rb_year;
            RadioButton radioButton2 = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.rb_year);
            if (radioButton2 != null) {
              i = R.id.rg_date;
              RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.rg_date);
              if (radioGroup != null) {
                i = R.id.rl_content;
                RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_content);
                if (relativeLayout != null) {
                  i = R.id.tv_icon;
                  TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_icon);
                  if (textView != null) {
                    i = R.id.week_bar;
                    // Fetched as a plain View because its own type is not needed here. Only the
                    // nested binding built from it is stored.
                    View view = ViewBindings.findChildViewById(rootView, R.id.week_bar);
                    if (view != null) {
                      // The nested bind runs only after the other eight children were found.
                      // Whatever it returns goes straight into the constructor without a further
                      // check.
                      LayoutSingleWeekBarBinding layoutSingleWeekBarBinding = LayoutSingleWeekBarBinding.bind(view);
                      return new DialogDateSelectBinding((RelativeLayout)rootView, singleCalendarView, imageView1, imageView2, radioButton1, radioButton2, radioGroup, relativeLayout, textView, layoutSingleWeekBarBinding);
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Shared exit for any missing child of this layout. A failure inside the nested bind is
    // handled there, not here.
    String str1 = "Missing required view with ID: ";
    String str2 = rootView.getResources().getResourceName(i);
    str = str1.concat(str2);
    BindingFailure.fail(str);
    return null;
  }

  @Nullable
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  @Nullable
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs. Attaching is done on
    // request below, and needs a non-null parent.
    View view = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
