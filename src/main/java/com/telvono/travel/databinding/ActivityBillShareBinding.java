/*
 * Collects typed references to the bill share screen's views. These are a RelativeLayout root with
 * a ViewPager2 and its IndicatorView, four share text views, another text view, an image, a
 * LinearLayout and a nested RelativeLayout header. inflate loads R.layout.activity_bill_share,
 * attaches it on request and delegates to bind, which may also be called on a root inflated
 * elsewhere. bind searches each id in order and hands the results positionally to the constructor.
 * The first id that finds nothing is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.IndicatorView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityBillShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Always the same object as root, since bind takes both from rootView.
   */
  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final NoPaddingTextView textFour;

  @NonNull
  public final NoPaddingTextView textOne;

  @NonNull
  public final NoPaddingTextView textThree;

  @NonNull
  public final NoPaddingTextView textTwo;

  /**
   * Bound from R.id.textNine and declared as a plain TextView, unlike the four share text fields.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the lookup order in bind. Four are NoPaddingTextView, so swapping two of
   * them compiles but shows text in the wrong views.
   */
  public ActivityBillShareBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull NoPaddingTextView textOne,
      @NonNull NoPaddingTextView textTwo, @NonNull NoPaddingTextView textThree,
      @NonNull TextView textView, @NonNull NoPaddingTextView textFour,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textView = textView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBillShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so inflate returns the new root rather than parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillShareBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first missing view.
    int id;
    missingId: {
      // Ids differ from field names here: imageTwo feeds imageView, shareTextOne to shareTextFour
      // feed the text fields and textNine feeds textView. Change ids by reading these lines, not
      // the fields.
      id = R.id.imageTwo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so it can never be reported as missing. The cast
      // throws ClassCastException if the top view is not a RelativeLayout.
      RelativeLayout firstRelativeLayout = (RelativeLayout) rootView;

      // Here title_layout must be a RelativeLayout, whereas ActivityBindPhoneBinding wraps the
      // same id in a LayoutTitleBinding.
      id = R.id.title_layout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.shareTextOne;
      NoPaddingTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.shareTextTwo;
      NoPaddingTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.shareTextThree;
      NoPaddingTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.shareTextFour;
      NoPaddingTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBillShareBinding((RelativeLayout) rootView, imageView, linearLayout,
          firstRelativeLayout, secondRelativeLayout, textOne, textTwo, textThree, textView,
          textFour, indicatorView, viewPager);
    }
    // id names the first failed lookup. For example, a missing viewPager leaves id as
    // R.id.viewPager after the nine earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
