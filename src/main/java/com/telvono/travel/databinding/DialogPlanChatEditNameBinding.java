/*
 * Binds the dialog_plan_chat_edit_name layout, whose RelativeLayout root holds eight required
 * views: text views, an EditText, a LinearLayout, a FrameLayout and a plain View. inflate builds
 * the tree and passes the root to bind. bind checks each id in turn and returns a binding only
 * when all are found. Two of the ids come from other packages' R classes instead of the app's own
 * R. A failed lookup is reported by resource name through BindingFailure.report, followed by a
 * null return.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogPlanChatEditNameBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView textView1;

  public final LinearLayout layout;

  public final TextView textView2;

  public final EditText editText;

  public final TextView textView3;

  public final View divider;

  public final FrameLayout frameLayout;

  public final TextView textView4;

  public DialogPlanChatEditNameBinding(RelativeLayout rootView,
      TextView textView1, LinearLayout layout, TextView textView2,
      EditText editText, TextView textView3, View divider,
      FrameLayout frameLayout, TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.layout = layout;
    this.textView2 = textView2;
    this.editText = editText;
    this.textView3 = textView3;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.textView4 = textView4;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatEditNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatEditNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is bound whether or not it is attached; attaching requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_plan_chat_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatEditNameBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups stop at the first null; for example, a missing input view leaves nickname_hint,
    // outside, panel and title unchecked.
    missingId: {
      id = R.id.confirm;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // This id is read from com.yalantis.ucrop.R, not the app's R, and the found view must be a
      // LinearLayout or the assignment throws ClassCastException.
      id = com.yalantis.ucrop.R.id.content;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.input;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.nickname_hint;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.outside;
      // The view under outside is kept only as a View, so any view class satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.panel;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // title is looked up through com.alipay.sdk.R.id rather than the app's R.id.
      id = com.alipay.sdk.R.id.title;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; all eight child fields are non-null here.
      return new DialogPlanChatEditNameBinding((RelativeLayout) rootView, textView1, layout,
          textView2, editText, textView3, divider, frameLayout, textView4);
    }
    // getResourceName reports the name for the id that failed, whichever R class that id was taken
    // from.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
