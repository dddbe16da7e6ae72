/*
 * Binds the dialog_currency_conversion layout. inflate creates the view tree, and bind resolves
 * nineteen children by ID in a fixed order. The constructor stores those children together with
 * the RelativeLayout root, which it receives twice. The nested null checks mean a binding exists
 * only when all nineteen IDs resolve. Otherwise the first missing ID is named in a message passed
 * to BindingFailure.fail, and bind returns null. Callers reach the tree through getRoot or the
 * public final fields, none of which change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import unnamed.BindingFailure;

public final class DialogCurrencyConversionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Child iv_base_background. The numbered fields follow bind's lookup order, so imageView2 is
   * iv_real_background and imageView3 is iv_reset_rate.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * Child iv_base_flag. imageFilterView2 is iv_real_flag. The cast in bind requires both layout
   * elements to be ImageFilterView or a subclass.
   */
  @NonNull
  public final ImageFilterView imageFilterView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageFilterView imageFilterView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Child keyboard. It is cast to NumberKeyboard, so the layout must declare that type there.
   */
  @NonNull
  public final NumberKeyboard numberKeyboard;

  // Same view as rootView.
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Child ll_keyboard. It is held as a DropShadowLayout, so the element behind that ID must be
   * one, or bind throws ClassCastException.
   */
  @NonNull
  public final DropShadowLayout dropShadowLayout;

  /**
   * Child rl_amounts. relativeLayout3 is rl_base_card, relativeLayout4 is rl_base_rate and
   * relativeLayout5 is rl_real_card. Numbering starts at 2 because relativeLayout1 in bind is the
   * root itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  /**
   * Child tv_base_currency. textView2 is tv_rate, textView3 is tv_real_currency, textView4 is
   * tv_save and textView5 is tv_title, in lookup order.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Child tv_base_money. appCompatTextView2 is tv_real_money. Both are cast to AppCompatTextView
   * rather than plain TextView.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Child v_keyboard_divider. bind does not cast it, so any view type at that ID is accepted.
   */
  @NonNull
  public final View view;

  public DialogCurrencyConversionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1, @NonNull ImageFilterView imageFilterView1, @NonNull ImageView imageView2, @NonNull ImageFilterView imageFilterView2, @NonNull ImageView imageView3, @NonNull NumberKeyboard numberKeyboard, @NonNull RelativeLayout rootLayout, @NonNull DropShadowLayout dropShadowLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull TextView textView1, @NonNull AppCompatTextView appCompatTextView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageFilterView1 = imageFilterView1;
    this.imageView2 = imageView2;
    this.imageFilterView2 = imageFilterView2;
    this.imageView3 = imageView3;
    this.numberKeyboard = numberKeyboard;
    this.rootLayout = rootLayout;
    this.dropShadowLayout = dropShadowLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.textView1 = textView1;
    this.appCompatTextView1 = appCompatTextView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.appCompatTextView2 = appCompatTextView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view = view;
  }

  @Nullable
  public static DialogCurrencyConversionBinding bind(@NonNull View rootView) {
    String str;
    // i is reassigned before every lookup and read only after the nested ifs. For example, if
    // iv_reset_rate is missing, i has stepped through four earlier IDs and ends on iv_reset_rate,
    // and that is the name reported.
    int i = R.id.iv_base_background;
    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_base_background);
    if (imageView1 != null) {
      i = R.id.iv_base_flag;
      ImageFilterView imageFilterView1 = (ImageFilterView)ViewBindings.findChildViewById(rootView, R.id.iv_base_flag);
      if (imageFilterView1 != null) {
        i = R.id.iv_real_background;
        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_real_background);
        if (imageView2 != null) {
          i = R.id.iv_real_flag;
          ImageFilterView imageFilterView2 = (ImageFilterView)ViewBindings.findChildViewById(rootView, R.id.iv_real_flag);
          if (imageFilterView2 != null) {
            i = R.id.iv_reset_rate;
            ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_reset_rate);
            if (imageView3 != null) {
              i = R.id.keyboard;
              NumberKeyboard numberKeyboard = (NumberKeyboard)ViewBindings.findChildViewById(rootView, R.id.keyboard);
              if (numberKeyboard != null) {
                // The root is cast, not looked up by ID, and this one value fills both rootView
                // and rootLayout. A root that is not a RelativeLayout throws ClassCastException
                // here, only after the first six lookups succeeded.
                RelativeLayout relativeLayout1 = (RelativeLayout)rootView;
                i = R.id.ll_keyboard;
                // Lookup order matters only for which ID gets reported. When several views are
                // missing, the first one in this chain is named and the rest are never checked.
                DropShadowLayout dropShadowLayout = (DropShadowLayout)ViewBindings.findChildViewById(rootView, R.id.ll_keyboard);
                if (dropShadowLayout != null) {
                  i = R.id.rl_amounts;
                  RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_amounts);
                  if (relativeLayout2 != null) {
                    i = R.id.rl_base_card;
                    RelativeLayout relativeLayout3 = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_base_card);
                    if (relativeLayout3 != null) {
                      i = R.id.rl_base_rate;
                      RelativeLayout relativeLayout4 = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_base_rate);
                      if (relativeLayout4 != null) {
                        i = R.id.rl_real_card;
                        RelativeLayout relativeLayout5 = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_real_card);
                        if (relativeLayout5 != null) {
                          i = R.id.tv_base_currency;
                          TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_base_currency);
                          if (textView1 != null) {
                            i = R.id.tv_base_money;
                            AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_base_money);
                            if (appCompatTextView1 != null) {
                              i = R.id.tv_rate;
                              TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_rate);
                              if (textView2 != null) {
                                i = R.id.tv_real_currency;
                                TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_real_currency);
                                if (textView3 != null) {
                                  i = R.id.tv_real_money;
                                  AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_real_money);
                                  if (appCompatTextView2 != null) {
                                    i = R.id.tv_save;
                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_save);
                                    if (textView4 != null) {
                                      i = R.id.tv_title;
                                      TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                      if (textView5 != null) {
                                        i = R.id.v_keyboard_divider;
                                        // The last of the nineteen lookups. Only if it is non-null
                                        // does the constructor run.
                                        View view = ViewBindings.findChildViewById(rootView, R.id.v_keyboard_divider);
                                        if (view != null)
                                          return new DialogCurrencyConversionBinding(relativeLayout1, imageView1, imageFilterView1, imageView2, imageFilterView2, imageView3, numberKeyboard, relativeLayout1, dropShadowLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, textView1, appCompatTextView1, textView2, textView3, appCompatTextView2, textView4, textView5, view); 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached whenever any lookup in the chain returned null. With tv_save missing, for instance,
    // the message is the fixed prefix followed by the resource name ending in id/tv_save.
    String str1 = "Missing required view with ID: ";
    String str2 = rootView.getResources().getResourceName(i);
    str = str1.concat(str2);
    BindingFailure.fail(str);
    return null;
  }

  @Nullable
  public static DialogCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @Nullable
  public static DialogCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent then only
    // supplies layout params, and inflate returns the new root instead of the parent, which is the
    // view bind must receive.
    View view = inflater.inflate(R.layout.dialog_currency_conversion, parent, false);
    // Adding happens here, after inflation, so the view is attached only on request.
    // attachToParent true with a null parent throws NullPointerException on the next line.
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
