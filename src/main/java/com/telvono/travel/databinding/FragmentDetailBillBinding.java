/*
 * Binds fragment_detail_bill into final typed fields. The layout is a RelativeLayout root
 * containing a clear image, a RadioGroup with three RadioButtons, two RelativeLayouts, total price
 * and currency text views, a NoPaddingTextView hint and a ViewPager2. inflate builds the tree from
 * the layout and passes it to bind. bind looks up the eleven children in order and either builds
 * the holder or reports the first absent id. getRoot returns the RelativeLayout so callers can
 * install the whole tree.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class FragmentDetailBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RadioButton list;

  @NonNull
  public final RadioButton listDetail;

  @NonNull
  public final RadioButton report;

  /**
   * Assigned from the constructor parameter named group, so parameter and field names differ while
   * holding the same view.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * Filled by bind from the rl_empty id rather than an id named rl, so a layout change must keep a
   * RelativeLayout under rl_empty.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView totalCurrencyTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * A NoPaddingTextView from the app's own view package, so the view under total_price_tv_hint
   * must be that class or a subclass.
   */
  @NonNull
  public final NoPaddingTextView totalPriceTvHint;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Copies the arguments into the fields with no checks; bind calls it only after every lookup has
   * returned a view.
   */
  public FragmentDetailBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearIv,
      @NonNull RadioButton list, @NonNull RadioButton listDetail,
      @NonNull RadioButton report, @NonNull RadioGroup group,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1,
      @NonNull TextView totalCurrencyTv, @NonNull TextView totalPriceTv,
      @NonNull NoPaddingTextView totalPriceTvHint, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.list = list;
    this.listDetail = listDetail;
    this.report = report;
    this.rg = group;
    this.rl = rl;
    this.rl1 = rl1;
    this.totalCurrencyTv = totalCurrencyTv;
    this.totalPriceTv = totalPriceTv;
    this.totalPriceTvHint = totalPriceTvHint;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create fitting layout params for the root without
    // attaching it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBillBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first null, with id already set to the failing
    // one. A layout lacking both report and vp is reported as missing report.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.list;
      RadioButton list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_detail;
      RadioButton listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.report;
      RadioButton report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.total_currency_tv;
      TextView totalCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCurrencyTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv_hint;
      NoPaddingTextView totalPriceTvHint = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTvHint == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root must be a RelativeLayout for
      // this cast to pass.
      return new FragmentDetailBillBinding((RelativeLayout) rootView, clearIv, list, listDetail,
          report, rg, rl, rl1, totalCurrencyTv, totalPriceTv, totalPriceTvHint, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
