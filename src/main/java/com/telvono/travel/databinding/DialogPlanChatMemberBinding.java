/*
 * Binds the dialog_plan_chat_member layout, the largest of these bindings, with seventeen required
 * child views under a RelativeLayout root. inflate parses the layout and hands the root to bind.
 * bind searches the ids one at a time and stops at the first view it cannot find. Only when all
 * seventeen are present does it call the constructor with them in a fixed positional order. On a
 * miss, it reports that id's resource name through BindingFailure.report and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogPlanChatMemberBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout actionsLayout;

  public final ImageView imageView;

  public final TextView textView1;

  public final TextView textView2;

  public final LinearLayout layout1;

  public final TextView textView3;

  public final TextView textView4;

  public final LinearLayout layout2;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final View divider;

  public final NestedScrollView scrollView;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  /**
   * Parameters are positional and many share the TextView type, so swapping two arguments compiles
   * but binds the wrong views; bind passes them in the same order as the fields.
   */
  public DialogPlanChatMemberBinding(RelativeLayout rootView,
      LinearLayout actionsLayout, ImageView imageView,
      TextView textView1, TextView textView2, LinearLayout layout1,
      TextView textView3, TextView textView4, LinearLayout layout2,
      TextView textView5, TextView textView6, TextView textView7,
      View divider, NestedScrollView scrollView, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.layout1 = layout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.layout2 = layout2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.divider = divider;
    this.scrollView = scrollView;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, the root is added with addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_plan_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatMemberBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Seventeen lookups run in this order, and any null ends the block. For example, if the hour
    // view is missing, id holds R.id.hour at exit, and name through title are never searched.
    missingId: {
      id = R.id.actions;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // content is resolved through com.yalantis.ucrop.R, while every other id here comes from the
      // app's R.
      id = com.yalantis.ucrop.R.id.content;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.day;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.durations;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.half_hour;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.outside;
      // outside is held as a plain View, so no class check applies to it, unlike the typed lookups
      // around it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.panel;
      // panel must be a NestedScrollView; a view of another class throws ClassCastException on
      // this assignment rather than taking the break.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.self_remaining;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.three_days;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Argument order mirrors the lookup order; the cast requires a RelativeLayout root.
      return new DialogPlanChatMemberBinding((RelativeLayout) rootView, actionsLayout, imageView,
          textView1, textView2, layout1, textView3, textView4, layout2, textView5, textView6,
          textView7, divider, scrollView, textView8, textView9, textView10, textView11);
    }
    // Reached only by a break, so id is the first of the seventeen views that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
