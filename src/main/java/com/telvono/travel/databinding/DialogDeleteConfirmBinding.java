/*
 * Wraps the dialog_delete_confirm layout: a RelativeLayout root with seven required children held
 * in final fields. inflate builds the tree and passes it to bind. bind looks up each child by ID
 * in a fixed order and returns a new binding only when all are present. On the first null lookup
 * it reports that ID's resource name through BindingFailure.fail and returns null. getRoot hands
 * back the same root that bind cast and stored.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogDeleteConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Child iv_logo. relativeLayout is rl_content.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Child tv_content. noPaddingTextView2 is tv_title. Both must be NoPaddingTextView or the casts
   * in bind throw.
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView1;

  /**
   * Child tv_left. textView2 is tv_right.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NoPaddingTextView noPaddingTextView2;

  /**
   * Child view_title_divider. It is not cast, so any view type at that ID is accepted.
   */
  @NonNull
  public final View view;

  public DialogDeleteConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull NoPaddingTextView noPaddingTextView1, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull NoPaddingTextView noPaddingTextView2, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.noPaddingTextView1 = noPaddingTextView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.noPaddingTextView2 = noPaddingTextView2;
    this.view = view;
  }

  @Nullable
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    String str;
    // i records the ID under lookup so the failure message can name it. If tv_right is missing, i
    // has advanced through iv_logo, rl_content, tv_content and tv_left to tv_right, and tv_title
    // is never checked.
    int i = R.id.iv_logo;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    if (imageView != null) {
      i = R.id.rl_content;
      RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_content);
      if (relativeLayout != null) {
        i = R.id.tv_content;
        NoPaddingTextView noPaddingTextView1 = (NoPaddingTextView)ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (noPaddingTextView1 != null) {
          i = R.id.tv_left;
          TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_left);
          if (textView1 != null) {
            i = R.id.tv_right;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_right);
            if (textView2 != null) {
              i = R.id.tv_title;
              NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
              if (noPaddingTextView2 != null) {
                i = R.id.view_title_divider;
                View view = ViewBindings.findChildViewById(rootView, R.id.view_title_divider);
                // The last lookup. Only with all seven children present is the root cast to
                // RelativeLayout and the binding built, and a root of another type throws
                // ClassCastException.
                if (view != null)
                  return new DialogDeleteConfirmBinding((RelativeLayout)rootView, imageView, relativeLayout, noPaddingTextView1, textView1, textView2, noPaddingTextView2, view); 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached from any null lookup. getResourceName turns the int in i into a readable
    // package:type/entry name for the message.
    String str1 = "Missing required view with ID: ";
    String str2 = rootView.getResources().getResourceName(i);
    str = str1.concat(str2);
    BindingFailure.fail(str);
    return null;
  }

  @Nullable
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @Nullable
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false lets the parent shape layout params while inflate
    // still returns the new root for bind.
    View view = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    // The view is attached only when asked. A true flag with a null parent throws
    // NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and passed to the constructor.
    return this.rootView;
  }
}
