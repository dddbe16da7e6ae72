/*
 * Binds the dialog_edit_category layout, whose root is a RelativeLayout, to typed final fields for
 * an EditText, a Space, three TextViews, a NoPaddingTextView and two layouts. The inflate
 * overloads create the view tree and pass it to bind. bind looks up every child by id in a fixed
 * order and constructs the binding only if all are found. Several field names differ from the ids
 * they are filled from, so changes to the layout ids have to be matched in bind.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogEditCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etNewName;

  /**
   * Filled from the id ll_btn.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * rlRoot is a child found under rl_root, separate from rootView. findChildViewById searches only
   * below rootView, so rl_root must not be the id of the layout root itself.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Space space;

  /**
   * Filled from the id tv_confirm.
   */
  @NonNull
  public final TextView txAdd;

  /**
   * Filled from the id tv_count.
   */
  @NonNull
  public final TextView txCancel;

  /**
   * Filled from the id tv_delete.
   */
  @NonNull
  public final TextView txDelete;

  @NonNull
  public final NoPaddingTextView txTitle;

  public DialogEditCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewName, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlRoot, @NonNull Space space, @NonNull TextView txAdd,
      @NonNull TextView txCancel, @NonNull TextView txDelete, @NonNull NoPaddingTextView txTitle) {
    this.rootView = rootView;
    this.etNewName = etNewName;
    this.linearLayout = linearLayout;
    this.rlRoot = rlRoot;
    this.space = space;
    this.txAdd = txAdd;
    this.txCancel = txCancel;
    this.txDelete = txDelete;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but does not attach the view; adding is done
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEditCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // both space and tv_delete are absent, space is reported because it is checked first.
    missingId: {
      id = R.id.et_new_name;
      EditText etNewName = ViewBindings.findChildViewById(rootView, id);
      if (etNewName == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView txAdd = ViewBindings.findChildViewById(rootView, id);
      if (txAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView txCancel = ViewBindings.findChildViewById(rootView, id);
      if (txCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView txDelete = ViewBindings.findChildViewById(rootView, id);
      if (txDelete == null) {
        break missingId;
      }

      id = R.id.tx_title;
      NoPaddingTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. txAdd, txCancel and txDelete share a
      // type, so their argument order is not checked by the compiler.
      return new DialogEditCategoryBinding((RelativeLayout) rootView, etNewName, linearLayout,
          rlRoot, space, txAdd, txCancel, txDelete, txTitle);
    }
    // Converts the failing id to its full resource name for the report. The caller gets null only
    // if report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
