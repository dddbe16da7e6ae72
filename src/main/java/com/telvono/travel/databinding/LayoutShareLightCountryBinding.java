/*
 * Binds the views of the layout_share_light_country layout to typed fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up eighteen child ids in a fixed order. Only when every one is found does
 * it build the binding around the root, which must be a RelativeLayout. The first absent id ends
 * the lookups and is reported by resource name through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Holds one final reference per bound view; every field is set once in the constructor and never
 * reassigned.
 */
public final class LayoutShareLightCountryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final AppCompatTextView appCompatText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Stores each view in parameter order and checks nothing, so bind is the path that guarantees
   * all nineteen views are non-null and come from one tree.
   */
  public LayoutShareLightCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilter, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull AppCompatTextView appCompatText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.imageFilter = imageFilter;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.shadowLayout = shadowLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.appCompatText = appCompatText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareLightCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareLightCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and the root is added by hand afterwards. Passing parent still
    // lets the inflater build layout params suited to that parent, and addView then uses them.
    View root = inflater.inflate(R.layout.layout_share_light_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a lookup failure happens with the view already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShareLightCountryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Labeled block: each failed lookup breaks out past the return and lands on the failure code,
    // with id still naming the view not found. For example, if iv_country_logo is absent, id holds
    // R.id.iv_country_logo and the lookups from iv_country_map onward never run.
    missingId: {
      // Each id must be assigned before its lookup; otherwise a failure would report the previous
      // view's name.
      id = R.id.iv_country_avatar;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      ImageFilterView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.iv_country_logo;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_country_map;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ll_country_best;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_country_info;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.sl_total;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_country_best;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_country_days;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_country_empty_content;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_country_mileage;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_country_times;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.tv_country_total_expend;
      AppCompatTextView appCompatText = ViewBindings.findChildViewById(rootView, id);
      if (appCompatText == null) {
        break missingId;
      }

      id = R.id.tv_country_unlock_city;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.tv_country_unlock_county;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.tv_country_unlock_province;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.tv_country_user_name;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.view_best;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view_info;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the root itself to be a
      // RelativeLayout, and any other class throws ClassCastException.
      return new LayoutShareLightCountryBinding((RelativeLayout) rootView, imageFilter, firstImage,
          secondImage, firstLinearLayout, secondLinearLayout, shadowLayout, firstText, secondText,
          thirdText, fourthText, fifthText, appCompatText, sixthText, seventhText, eighthText,
          ninthText, firstDivider, secondDivider);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view, even if later ones are also absent.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
