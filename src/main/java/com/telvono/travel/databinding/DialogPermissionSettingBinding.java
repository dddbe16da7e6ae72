/*
 * Binds the dialog_permission_setting layout, which pairs a private option and a public option,
 * each made of a check box, a relative layout and a NoPaddingTextView. bind searches the six ids
 * in order: check boxes first, then layouts, then text views. It builds the binding only if all
 * six are present. Otherwise, the first missing id is named to BindingFailure.report and null
 * comes back. inflate is the usual entry point and always finishes by calling bind on the new
 * root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogPermissionSettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final RelativeLayout layout1;

  public final RelativeLayout layout2;

  public final NoPaddingTextView textView1;

  public final NoPaddingTextView textView2;

  public DialogPermissionSettingBinding(LinearLayout rootView,
      CheckBox checkBox1, CheckBox checkBox2, RelativeLayout layout1,
      RelativeLayout layout2, NoPaddingTextView textView1,
      NoPaddingTextView textView2) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPermissionSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPermissionSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.dialog_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPermissionSettingBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Because id is reassigned before each search, a break reports the exact view that failed. For
    // example, if cb_private and cb_public are found but rl_private is not, the message names
    // rl_private and the text views are never searched.
    missingId: {
      id = R.id.cb_private;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.cb_public;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.rl_private;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rl_public;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_private;
      NoPaddingTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_public;
      NoPaddingTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPermissionSettingBinding((LinearLayout) rootView, checkBox1, checkBox2,
          layout1, layout2, textView1, textView2);
    }
    // Only reached by breaking out of the labeled block; a successful run returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
