/*
 * Binds the dialog_map_setting layout. inflate creates the tree and bind collects, by id, two
 * check boxes, two relative layouts and four NoPaddingTextView children, building the binding only
 * when all eight lookups succeed. The root LinearLayout is stored twice, as rootView and as
 * container, so both fields refer to the same object. When a lookup fails, the missing view's
 * resource name goes to BindingFailure.report and bind returns null.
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

public final class DialogMapSettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final RelativeLayout layout1;

  public final LinearLayout container;

  public final RelativeLayout layout2;

  public final NoPaddingTextView textView1;

  public final NoPaddingTextView textView2;

  public final NoPaddingTextView textView3;

  public final NoPaddingTextView textView4;

  public DialogMapSettingBinding(LinearLayout rootView, CheckBox checkBox1,
      CheckBox checkBox2, RelativeLayout layout1,
      LinearLayout container, RelativeLayout layout2,
      NoPaddingTextView textView1, NoPaddingTextView textView2,
      NoPaddingTextView textView3, NoPaddingTextView textView4) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.layout1 = layout1;
    this.container = container;
    this.layout2 = layout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMapSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMapSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own root; attaching, when
    // asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMapSettingBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each id is assigned just before its lookup, so a break leaves the first missing one in id. A
    // view of the wrong class would not break out: the generic lookup is cast on assignment and
    // throws ClassCastException instead.
    missingId: {
      id = R.id.cb_location;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.cb_route;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.rl_location_name;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // container is not looked up but taken from the root cast, so it can never be the missing
      // view. A root that is not a LinearLayout throws ClassCastException here, before
      // rl_route_name is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_route_name;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      NoPaddingTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      NoPaddingTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_route_hint;
      NoPaddingTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      NoPaddingTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // container and the cast rootView passed here are the same object.
      return new DialogMapSettingBinding((LinearLayout) rootView, checkBox1, checkBox2, layout1,
          container, layout2, textView1, textView2, textView3, textView4);
    }
    // Runs only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
