/*
 * Wraps the dialog_currency_select layout, a RelativeLayout root holding an EditText, a
 * RecyclerView and other children, in typed final fields. inflate builds the tree and passes it to
 * bind. bind resolves seven children by ID in a fixed order and constructs the binding only if all
 * are present. On the first missing ID it reports that ID's name through BindingFailure.fail and
 * returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class DialogCurrencySelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Child et_search. In lookup order, imageView is iv_search, relativeLayout is ll_content,
   * recyclerView is rv_currency and dropShadowLayout is sl_search.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  /**
   * Although its ID is ll_content, bind casts it to RelativeLayout, so the layout element must be
   * one or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DropShadowLayout dropShadowLayout;

  /**
   * Child tv_empty. textView2 is tv_title. The numbers follow bind's lookup order, not screen
   * position.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public DialogCurrencySelectBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull DropShadowLayout dropShadowLayout, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.dropShadowLayout = dropShadowLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Nullable
  public static DialogCurrencySelectBinding bind(@NonNull View rootView) {
    String str;
    // i tracks the ID under lookup so the failure path can name it. If rv_currency is missing, i
    // ends on rv_currency after et_search, iv_search and ll_content resolved, and sl_search is
    // never checked.
    int i = R.id.et_search;
    EditText editText = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_search);
    if (editText != null) {
      i = R.id.iv_search;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (imageView != null) {
        i = R.id.ll_content;
        RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.ll_content);
        if (relativeLayout != null) {
          i = R.id.rv_currency;
          RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_currency);
          if (recyclerView != null) {
            i = R.id.sl_search;
            DropShadowLayout dropShadowLayout = (DropShadowLayout)ViewBindings.findChildViewById(rootView, R.id.sl_search);
            if (dropShadowLayout != null) {
              i = R.id.tv_empty;
              TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_empty);
              if (textView1 != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
                // All seven children were found. The root is then cast to RelativeLayout, which
                // throws if the layout's root element is another type.
                if (textView2 != null)
                  return new DialogCurrencySelectBinding((RelativeLayout)rootView, editText, imageView, relativeLayout, recyclerView, dropShadowLayout, textView1, textView2); 
              } 
            } 
          } 
        } 
      } 
    } 
    // Shared exit for every failed lookup. BindingFailure.fail receives the prefix joined to the
    // missing ID's resource name.
    String str1 = "Missing required view with ID: ";
    String str2 = rootView.getResources().getResourceName(i);
    str = str1.concat(str2);
    BindingFailure.fail(str);
    return null;
  }

  @Nullable
  public static DialogCurrencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @Nullable
  public static DialogCurrencySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new root and not the parent. The parent,
    // when given, only shapes the root's layout params.
    View view = inflater.inflate(R.layout.dialog_currency_select, parent, false);
    // Attaching is done by hand. A true flag with a null parent throws NullPointerException.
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
