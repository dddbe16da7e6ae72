/*
 * Binds the dialog_detail_card_operation layout, whose root is a ScrollView, to typed final fields
 * for its child views. The inflate overloads turn the layout into a view tree and pass it to bind.
 * bind walks a fixed list of ids from guideline to tvInsert, checking each lookup before the next,
 * and passes the views in the same order to the constructor. The first id that is not found stops
 * the walk: it is converted to its resource name and reported, and no binding is built. Because
 * every field is required, adding or removing a view means editing the field list, the constructor
 * and bind together.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Holds typed references to the views of dialog_detail_card_operation. All 38 children are
 * required; none are optional or nullable.
 */
public final class DialogDetailCardOperationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed ConstraintLayout despite its name, so the view under R.id.linearLayout8 must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * ll4 and ll5 are ConstraintLayouts, while ll1 to ll3, ll6 and ll7 are LinearLayouts. The layout
   * must keep those classes, or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ll4;

  @NonNull
  public final ConstraintLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final AppCompatTextView tvAddNewMemory;

  @NonNull
  public final AppCompatTextView tvAddNewSchedule;

  @NonNull
  public final TextView tvAllMemory;

  @NonNull
  public final TextView tvAllOperation;

  @NonNull
  public final TextView tvAllShare;

  /**
   * A LinearLayout despite the tv prefix, filled from the id tv_delete. The TextView field
   * tvDelete comes from the separate id tvDelete.
   */
  @NonNull
  public final LinearLayout tvAllTransaction;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHidden;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDepAddress;

  @NonNull
  public final LinearLayout layoutDepNavigation;

  @NonNull
  public final TextView tvDepNavigation;

  @NonNull
  public final LinearLayout layoutDepDetail;

  @NonNull
  public final LinearLayout layoutArrival;

  @NonNull
  public final TextView tvArrAddress;

  @NonNull
  public final LinearLayout layoutArrNavigation;

  @NonNull
  public final TextView tvArrNavigation;

  @NonNull
  public final LinearLayout layoutArrDetail;

  /**
   * Declared as a plain View, like line1 and line2, so any view class under this id is accepted.
   */
  @NonNull
  public final View linePay;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvInsert;

  /**
   * Stores the 39 views in parameter order without checking them. The only caller shown is bind,
   * which passes them in the same order.
   */
  public DialogDetailCardOperationBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guideline, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout linearLayout8, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull ConstraintLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
      @NonNull AppCompatTextView tvAddNewMemory, @NonNull AppCompatTextView tvAddNewSchedule,
      @NonNull TextView tvAllMemory, @NonNull TextView tvAllOperation, @NonNull TextView tvAllShare,
      @NonNull LinearLayout tvAllTransaction, @NonNull TextView tvCopyLink,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvHidden,
      @NonNull TextView tvShare, @NonNull ConstraintLayout clContent, @NonNull TextView tvDepAddress, @NonNull LinearLayout layoutDepNavigation, @NonNull TextView tvDepNavigation, @NonNull LinearLayout layoutDepDetail, @NonNull LinearLayout layoutArrival, @NonNull TextView tvArrAddress, @NonNull LinearLayout layoutArrNavigation, @NonNull TextView tvArrNavigation, @NonNull LinearLayout layoutArrDetail, @NonNull View linePay, @NonNull TextView tvBill, @NonNull TextView tvReplace, @NonNull TextView tvCopy, @NonNull TextView tvSort, @NonNull TextView tvInsert) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout8 = linearLayout8;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.tvAddNewMemory = tvAddNewMemory;
    this.tvAddNewSchedule = tvAddNewSchedule;
    this.tvAllMemory = tvAllMemory;
    this.tvAllOperation = tvAllOperation;
    this.tvAllShare = tvAllShare;
    this.tvAllTransaction = tvAllTransaction;
    this.tvCopyLink = tvCopyLink;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHidden = tvHidden;
    this.tvShare = tvShare;
    this.clContent = clContent;
    this.tvDepAddress = tvDepAddress;
    this.layoutDepNavigation = layoutDepNavigation;
    this.tvDepNavigation = tvDepNavigation;
    this.layoutDepDetail = layoutDepDetail;
    this.layoutArrival = layoutArrival;
    this.tvArrAddress = tvArrAddress;
    this.layoutArrNavigation = layoutArrNavigation;
    this.tvArrNavigation = tvArrNavigation;
    this.layoutArrDetail = layoutArrDetail;
    this.linePay = linePay;
    this.tvBill = tvBill;
    this.tvReplace = tvReplace;
    this.tvCopy = tvCopy;
    this.tvSort = tvSort;
    this.tvInsert = tvInsert;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogDetailCardOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDetailCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but does not attach the view, so layout params come from parent
    // while adding stays under this method's control. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_detail_card_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDetailCardOperationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. With
    // several absent, the first in this order is reported. For example, if both ll6 and tvSort are
    // missing, the message names ll6.
    missingId: {
      // Even the Guideline is required, so a layout variant without it fails the whole bind.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      // The declared type of each local is checked when the lookup result is assigned. A view
      // found under this id but of another class throws a ClassCastException instead of breaking
      // out.
      ConstraintLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      ConstraintLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      ConstraintLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.tvAddNewMemory;
      AppCompatTextView tvAddNewMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewMemory == null) {
        break missingId;
      }

      id = R.id.tvAddNewSchedule;
      AppCompatTextView tvAddNewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewSchedule == null) {
        break missingId;
      }

      id = R.id.tvAllMemory;
      TextView tvAllMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMemory == null) {
        break missingId;
      }

      id = R.id.tvAllOperation;
      TextView tvAllOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOperation == null) {
        break missingId;
      }

      id = R.id.tvAllShare;
      TextView tvAllShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAllShare == null) {
        break missingId;
      }

      // This id fills tvAllTransaction, a LinearLayout. Two steps later the distinct id tvDelete
      // fills the TextView tvDelete, so the two ids must not be swapped in the layout.
      id = R.id.tv_delete;
      LinearLayout tvAllTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTransaction == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvHidden;
      TextView tvHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvHidden == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The lookups from clContent through tvInsert follow the same check-and-break pattern. Each
      // view is required like the ones above.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvDepAddress;
      TextView tvDepAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddress == null) {
        break missingId;
      }

      id = R.id.layoutDepNavigation;
      LinearLayout layoutDepNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepNavigation == null) {
        break missingId;
      }

      id = R.id.tvDepNavigation;
      TextView tvDepNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvDepNavigation == null) {
        break missingId;
      }

      id = R.id.layoutDepDetail;
      LinearLayout layoutDepDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepDetail == null) {
        break missingId;
      }

      id = R.id.layoutArrival;
      LinearLayout layoutArrival = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrival == null) {
        break missingId;
      }

      id = R.id.tvArrAddress;
      TextView tvArrAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArrAddress == null) {
        break missingId;
      }

      id = R.id.layoutArrNavigation;
      LinearLayout layoutArrNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrNavigation == null) {
        break missingId;
      }

      id = R.id.tvArrNavigation;
      TextView tvArrNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvArrNavigation == null) {
        break missingId;
      }

      id = R.id.layoutArrDetail;
      LinearLayout layoutArrDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrDetail == null) {
        break missingId;
      }

      id = R.id.linePay;
      View linePay = ViewBindings.findChildViewById(rootView, id);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvInsert;
      TextView tvInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvInsert == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share a
      // type such as TextView or LinearLayout, so swapping, for example, tvCopy and tvSort would
      // compile and bind each field to the other's view.
      return new DialogDetailCardOperationBinding((ScrollView) rootView, guideline, line1, line2,
          linearLayout8, ll1, ll2, ll3, ll4, ll5, ll6, ll7, tvAddNewMemory, tvAddNewSchedule,
          tvAllMemory, tvAllOperation, tvAllShare, tvAllTransaction, tvCopyLink, tvDelete, tvEdit,
          tvHidden, tvShare, clContent, tvDepAddress, layoutDepNavigation, tvDepNavigation, layoutDepDetail, layoutArrival, tvArrAddress, layoutArrNavigation, tvArrNavigation, layoutArrDetail, linePay, tvBill, tvReplace, tvCopy, tvSort, tvInsert);
    }
    // getResourceName turns the stored int id into its full resource name for the message. If
    // report returns normally, the caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
