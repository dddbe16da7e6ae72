/*
 * Binds the fragment_country_light layout into final typed fields. The layout is a RelativeLayout
 * root with eighteen named child views: a back image, a people row, three RelativeLayout rows, a
 * ShadowLayout and a set of text views. inflate builds the tree from the layout resource,
 * optionally adds it to a parent and passes it to bind. bind looks up every child in a fixed order
 * and either builds the holder or reports the first missing id. The constructor performs no
 * checks, so every argument must already be a found, non-null view, as bind guarantees.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class FragmentCountryLightBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView actionBackIv;

  @NonNull
  public final LinearLayout addPeopleLl;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final RelativeLayout maincurrency;

  /**
   * bind fills this from the rl_empty id rather than an id named after the field, so the layout
   * must keep a RelativeLayout under rl_empty.
   */
  @NonNull
  public final RelativeLayout secondcurrency;

  @NonNull
  public final ShadowLayout settingBillLabelTv;

  @NonNull
  public final TextView tagLeavePeopleLabelTv;

  @NonNull
  public final TextView tagLeavePeopleListTv;

  @NonNull
  public final TextView tagLeavePeopletv;

  @NonNull
  public final TextView tagLeavePeopletvDel;

  @NonNull
  public final TextView tagPeopleListTv;

  /**
   * Typed as AppCompatTextView, unlike the other labels, so the view under the textView77 id must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView textView77;

  @NonNull
  public final TextView textView787;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Stores each view as given, with no lookup or null check. bind passes only views it has already
   * found, in this parameter order.
   */
  public FragmentCountryLightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView actionBackIv, @NonNull LinearLayout addPeopleLl,
      @NonNull RelativeLayout language, @NonNull RelativeLayout maincurrency,
      @NonNull RelativeLayout secondcurrency, @NonNull ShadowLayout settingBillLabelTv,
      @NonNull TextView tagLeavePeopleLabelTv, @NonNull TextView tagLeavePeopleListTv,
      @NonNull TextView tagLeavePeopletv, @NonNull TextView tagLeavePeopletvDel,
      @NonNull TextView tagPeopleListTv, @NonNull AppCompatTextView textView77,
      @NonNull TextView textView787, @NonNull TextView textView80, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.addPeopleLl = addPeopleLl;
    this.language = language;
    this.maincurrency = maincurrency;
    this.secondcurrency = secondcurrency;
    this.settingBillLabelTv = settingBillLabelTv;
    this.tagLeavePeopleLabelTv = tagLeavePeopleLabelTv;
    this.tagLeavePeopleListTv = tagLeavePeopleListTv;
    this.tagLeavePeopletv = tagLeavePeopletv;
    this.tagLeavePeopletvDel = tagLeavePeopletvDel;
    this.tagPeopleListTv = tagPeopleListTv;
    this.textView77 = textView77;
    this.textView787 = textView787;
    this.textView80 = textView80;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root's layout params from it while leaving it
   * detached. The root is added to parent only when attachToParent is true, which then requires a
   * non-null parent, and it is bound in either case.
   */
  @NonNull
  public static FragmentCountryLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time in field order, and each step sets id before its lookup. On
   * a miss, the reported id is that of the first absent view. For example, a layout with every
   * view but tv3 fails naming tv3, and tv4 is never searched.
   */
  @NonNull
  public static FragmentCountryLightBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.action_back_iv;
      // findChildViewById infers its return type from the variable. A view of the wrong class
      // under this id therefore surfaces as a ClassCastException rather than a null.
      ImageFilterView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.add_people_ll;
      LinearLayout addPeopleLl = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleLl == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.maincurrency;
      RelativeLayout maincurrency = ViewBindings.findChildViewById(rootView, id);
      if (maincurrency == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout secondcurrency = ViewBindings.findChildViewById(rootView, id);
      if (secondcurrency == null) {
        break missingId;
      }

      id = R.id.setting_bill_label_tv;
      ShadowLayout settingBillLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBillLabelTv == null) {
        break missingId;
      }

      id = R.id.tag_leave_people_label_tv;
      TextView tagLeavePeopleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (tagLeavePeopleLabelTv == null) {
        break missingId;
      }

      id = R.id.tag_leave_people_list_tv;
      TextView tagLeavePeopleListTv = ViewBindings.findChildViewById(rootView, id);
      if (tagLeavePeopleListTv == null) {
        break missingId;
      }

      id = R.id.tag_leave_people_tv;
      TextView tagLeavePeopletv = ViewBindings.findChildViewById(rootView, id);
      if (tagLeavePeopletv == null) {
        break missingId;
      }

      id = R.id.tag_leave_people_tv_del;
      TextView tagLeavePeopletvDel = ViewBindings.findChildViewById(rootView, id);
      if (tagLeavePeopletvDel == null) {
        break missingId;
      }

      id = R.id.tag_people_list_tv;
      TextView tagPeopleListTv = ViewBindings.findChildViewById(rootView, id);
      if (tagPeopleListTv == null) {
        break missingId;
      }

      id = R.id.textView77;
      AppCompatTextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView787;
      TextView textView787 = ViewBindings.findChildViewById(rootView, id);
      if (textView787 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast means the layout's top
      // view must be a RelativeLayout.
      return new FragmentCountryLightBinding((RelativeLayout) rootView, actionBackIv, addPeopleLl,
          language, maincurrency, secondcurrency, settingBillLabelTv, tagLeavePeopleLabelTv,
          tagLeavePeopleListTv, tagLeavePeopletv, tagLeavePeopletvDel, tagPeopleListTv, textView77,
          textView787, textView80, tv1, tv2, tv3, tv4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the failure message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
