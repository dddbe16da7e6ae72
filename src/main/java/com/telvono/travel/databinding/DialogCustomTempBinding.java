/*
 * Wraps the dialog_custom_temp layout: a RelativeLayout root with an EditText, a LinearLayout and
 * two TextViews held in final fields. inflate creates the tree and bind resolves the four children
 * by ID. If any child is missing, bind names it through BindingFailure.fail and returns null
 * instead of a binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogCustomTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Child rl_main, cast to LinearLayout despite the ID prefix. The element at that ID must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Child tv_confirm. textView2 is tv_name_count, following bind's lookup order.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public DialogCustomTempBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText, @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Nullable
  public static DialogCustomTempBinding bind(@NonNull View rootView) {
    String str;
    // i always equals the ID of the latest lookup. If tv_confirm is missing, i has moved from
    // et_name through rl_main to tv_confirm, and that name appears in the message.
    int i = R.id.et_name;
    EditText editText = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_name);
    if (editText != null) {
      i = R.id.rl_main;
      LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.rl_main);
      if (linearLayout != null) {
        i = R.id.tv_confirm;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
        if (textView1 != null) {
          i = R.id.tv_name_count;
          TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_name_count);
          // Reached only with all four children non-null. The root cast then requires a
          // RelativeLayout.
          if (textView2 != null)
            return new DialogCustomTempBinding((RelativeLayout)rootView, editText, linearLayout, textView1, textView2); 
        } 
      } 
    } 
    String str1 = "Missing required view with ID: ";
    String str2 = rootView.getResources().getResourceName(i);
    str = str1.concat(str2);
    BindingFailure.fail(str);
    return null;
  }

  @Nullable
  public static DialogCustomTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  @Nullable
  public static DialogCustomTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root for bind even when it will be
    // attached next.
    View view = inflater.inflate(R.layout.dialog_custom_temp, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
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
