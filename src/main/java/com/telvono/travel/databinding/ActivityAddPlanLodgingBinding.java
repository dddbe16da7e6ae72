/*
 * Binds the activity_add_plan_lodging layout, the largest here, to typed final fields for its root
 * and twenty-seven required children: an EditText, an ImageTextRemarkView, an ImageView, a
 * LinearLayout, seven RelativeLayouts, a RecyclerView, a nested title binding and fourteen text
 * views. The inflate methods build the tree and pass its root to bind. bind fetches each child by
 * ID in a fixed order and builds the holder only when all are present. Otherwise the first absent
 * ID is reported through BindingFailure.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.ImageTextRemarkView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityAddPlanLodgingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Filled from ID et_remark; the field is the camel-case form of that ID.
   */
  public final EditText etRemark;

  /**
   * Filled from ID imageTextRemarkLodging, not imageTextRemark.
   */
  public final ImageTextRemarkView imageTextRemark;

  /**
   * Filled from ID iv_icon5.
   */
  public final ImageView ivIcon5;

  /**
   * The one LinearLayout among the layout fields; the view with ID layoutC must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  public final LinearLayout layoutC;

  public final RelativeLayout layoutF;

  public final RelativeLayout layoutG;

  public final RelativeLayout layoutH;

  public final RelativeLayout layoutI;

  public final RelativeLayout layoutJ;

  public final RelativeLayout layoutK;

  public final RelativeLayout layoutL;

  /**
   * Filled from ID recyclerLodging.
   */
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the included view with ID titleLayout.
   */
  public final LayoutTitleBinding titleBinding;

  public final TextView txAdd;

  public final TextView txC;

  public final TextView txD;

  public final TextView txDName;

  public final TextView txE;

  public final TextView txEName;

  public final TextView txF;

  public final TextView txF1;

  public final TextView txFSub;

  /**
   * txH and txI are the only NoPaddingTextView fields; the views under those IDs must be that
   * class or a subclass.
   */
  public final NoPaddingTextView txH;

  public final NoPaddingTextView txI;

  public final TextView txJ;

  public final TextView txJName;

  public final TextView txK;

  /**
   * The twenty-eight parameters must line up with the argument list at the end of bind; most
   * neighbours share a type (TextView or RelativeLayout), so a swapped pair still compiles and
   * quietly binds fields to the wrong views.
   */
  public ActivityAddPlanLodgingBinding(RelativeLayout rootView,
      EditText etRemark, ImageTextRemarkView imageTextRemark,
      ImageView ivIcon5, LinearLayout layoutC, RelativeLayout layoutF,
      RelativeLayout layoutG, RelativeLayout layoutH,
      RelativeLayout layoutI, RelativeLayout layoutJ,
      RelativeLayout layoutK, RelativeLayout layoutL,
      RecyclerView recyclerView, LayoutTitleBinding titleBinding,
      TextView txAdd, TextView txC, TextView txD,
      TextView txDName, TextView txE, TextView txEName,
      TextView txF, TextView txF1, TextView txFSub,
      NoPaddingTextView txH, NoPaddingTextView txI,
      TextView txJ, TextView txJName, TextView txK) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.imageTextRemark = imageTextRemark;
    this.ivIcon5 = ivIcon5;
    this.layoutC = layoutC;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.layoutI = layoutI;
    this.layoutJ = layoutJ;
    this.layoutK = layoutK;
    this.layoutL = layoutL;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.txAdd = txAdd;
    this.txC = txC;
    this.txD = txD;
    this.txDName = txDName;
    this.txE = txE;
    this.txEName = txEName;
    this.txF = txF;
    this.txF1 = txF1;
    this.txFSub = txFSub;
    this.txH = txH;
    this.txI = txI;
    this.txJ = txJ;
    this.txJName = txJName;
    this.txK = txK;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddPlanLodgingBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityAddPlanLodgingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_add_plan_lodging, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddPlanLodgingBinding bind(View rootView) {
    // Set before each lookup, so after a break it names the child that was missing.
    int id;
    // Lookups run in this order and stop at the first null: if several children are absent, only
    // the earliest one in this sequence is reported.
    missingId: {
      // The ID names here often differ from the field names; the ID, not the field, is what the
      // failure message shows.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imageTextRemarkLodging;
      ImageTextRemarkView imageTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (imageTextRemark == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.layoutC;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.layoutF;
      RelativeLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = R.id.layoutG;
      RelativeLayout layoutG = ViewBindings.findChildViewById(rootView, id);
      if (layoutG == null) {
        break missingId;
      }

      id = R.id.layoutH;
      RelativeLayout layoutH = ViewBindings.findChildViewById(rootView, id);
      if (layoutH == null) {
        break missingId;
      }

      id = R.id.layoutI;
      RelativeLayout layoutI = ViewBindings.findChildViewById(rootView, id);
      if (layoutI == null) {
        break missingId;
      }

      id = R.id.layoutJ;
      RelativeLayout layoutJ = ViewBindings.findChildViewById(rootView, id);
      if (layoutJ == null) {
        break missingId;
      }

      id = R.id.layoutK;
      RelativeLayout layoutK = ViewBindings.findChildViewById(rootView, id);
      if (layoutK == null) {
        break missingId;
      }

      id = R.id.layoutL;
      RelativeLayout layoutL = ViewBindings.findChildViewById(rootView, id);
      if (layoutL == null) {
        break missingId;
      }

      id = R.id.recyclerLodging;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs midway through the lookups, after layoutL and recyclerLodging
      // are found but before txAdd and the later text views are checked.
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.txAdd;
      TextView txAdd = ViewBindings.findChildViewById(rootView, id);
      if (txAdd == null) {
        break missingId;
      }

      id = R.id.txC;
      TextView txC = ViewBindings.findChildViewById(rootView, id);
      if (txC == null) {
        break missingId;
      }

      id = R.id.txD;
      TextView txD = ViewBindings.findChildViewById(rootView, id);
      if (txD == null) {
        break missingId;
      }

      id = R.id.txDName;
      TextView txDName = ViewBindings.findChildViewById(rootView, id);
      if (txDName == null) {
        break missingId;
      }

      id = R.id.txE;
      TextView txE = ViewBindings.findChildViewById(rootView, id);
      if (txE == null) {
        break missingId;
      }

      id = R.id.txEName;
      TextView txEName = ViewBindings.findChildViewById(rootView, id);
      if (txEName == null) {
        break missingId;
      }

      id = R.id.txF;
      TextView txF = ViewBindings.findChildViewById(rootView, id);
      if (txF == null) {
        break missingId;
      }

      id = R.id.txF1;
      TextView txF1 = ViewBindings.findChildViewById(rootView, id);
      if (txF1 == null) {
        break missingId;
      }

      id = R.id.txFSub;
      TextView txFSub = ViewBindings.findChildViewById(rootView, id);
      if (txFSub == null) {
        break missingId;
      }

      id = R.id.txH;
      NoPaddingTextView txH = ViewBindings.findChildViewById(rootView, id);
      if (txH == null) {
        break missingId;
      }

      id = R.id.txI;
      NoPaddingTextView txI = ViewBindings.findChildViewById(rootView, id);
      if (txI == null) {
        break missingId;
      }

      id = R.id.txJ;
      TextView txJ = ViewBindings.findChildViewById(rootView, id);
      if (txJ == null) {
        break missingId;
      }

      id = R.id.txJName;
      TextView txJName = ViewBindings.findChildViewById(rootView, id);
      if (txJName == null) {
        break missingId;
      }

      id = R.id.txK;
      TextView txK = ViewBindings.findChildViewById(rootView, id);
      if (txK == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // RelativeLayout.
      return new ActivityAddPlanLodgingBinding((RelativeLayout) rootView, etRemark, imageTextRemark,
          ivIcon5, layoutC, layoutF, layoutG, layoutH, layoutI, layoutJ, layoutK, layoutL,
          recyclerView, binding_titleBinding, txAdd, txC, txD, txDName, txE, txEName, txF, txF1,
          txFSub, txH, txI, txJ, txJName, txK);
    }
    // Example: if every lookup up to txF succeeds but ID txF1 is absent, id holds R.id.txF1, and
    // its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.raise returns normally; callers then receive null.
    return null;
  }
}
