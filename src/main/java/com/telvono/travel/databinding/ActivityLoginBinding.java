/*
 * Wraps the views of the activity_login layout so callers get fifteen typed references instead of
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or calls bind on a view that already holds this layout. bind finds
 * each required child by id under the root and hands the whole set to the constructor. If any id
 * has no view, the search stops and that id is reported by its resource name. The root must be a
 * RelativeLayout, and it fills both rootView and relativeLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.cb_agree.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from R.id.et_phone; secondEditText below comes from R.id.et_verification_code.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  /**
   * The three image views come, in order, from R.id.iv_circle_blue, R.id.iv_icon and
   * R.id.iv_wechat.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  /**
   * Bound from R.id.ll_check.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same object as rootView, since bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound from R.id.tv_agree; the fields after it map to tv_gooh (the NoPaddingTextView),
   * tv_hint_agreement, tv_login, tv_other and tv_verification_code in that order.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Only stores the references and checks nothing, so a direct caller must pass views from this
   * layout; bind builds these arguments after checking that each one is present.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView,
      @NonNull NoPaddingTextView noPaddingTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.noPaddingTextView = noPaddingTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The outermost view of the layout, which the two-argument inflate adds to parent when asked.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to the inflater so it can build the root's layout params, but
    // attaching is done separately. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // A break leaves the block, skips the constructor and falls to the error path, with id still
    // holding the lookup that returned null. For example, a layout lacking et_phone passes the
    // cb_agree check, breaks at the second check and reports et_phone.
    missingId: {
      id = R.id.cb_agree;
      // The result is cast to CheckBox on assignment, so a view of another type under this id
      // throws ClassCastException instead of reaching the null check.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.iv_circle_blue;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // There is no lookup here; the cast throws ClassCastException if the root is any type other
      // than RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_agree;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_gooh;
      NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView == null) {
        break missingId;
      }

      id = R.id.tv_hint_agreement;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as relativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, checkBox, firstEditText,
          secondEditText, firstImageView, secondImageView, thirdImageView, linearLayout,
          relativeLayout, firstTextView, noPaddingTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is handed to BindingFailure.fail.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
