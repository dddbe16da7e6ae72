/*
 * Binds the item_rlv_travel_recommend layout, whose root is a ShadowLayout, to typed fields.
 * inflate creates the tree and passes its root to bind, which finds seven children by id, in
 * order, and builds the binding. itemLayout is not looked up; it is the root itself, so it and
 * rootView are one object. A missing child leads to a BindingFailure report naming its id, after
 * which bind returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.UnderlineTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemRlvTravelRecommendBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * Holds the view with id iv_close, while imageHead holds iv_cover; both are ImageFilterView.
   */
  @NonNull
  public final ImageFilterView coverImageView;

  @NonNull
  public final ImageFilterView imageHead;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShadowLayout itemLayout;

  @NonNull
  public final NoPaddingTextView nameTextView;

  @NonNull
  public final UnderlineTextView secondaryTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoPaddingTextView vue;

  public ItemRlvTravelRecommendBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageFilterView coverImageView, @NonNull ImageFilterView imageHead,
      @NonNull LinearLayout infoLayout, @NonNull ShadowLayout itemLayout,
      @NonNull NoPaddingTextView nameTextView, @NonNull UnderlineTextView secondaryTextView,
      @NonNull TextView title, @NonNull NoPaddingTextView vue) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.imageHead = imageHead;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
    this.nameTextView = nameTextView;
    this.secondaryTextView = secondaryTextView;
    this.title = title;
    this.vue = vue;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemRlvTravelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView does the attaching, which
   * needs a non-null parent when attachToParent is true.
   */
  public static ItemRlvTravelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_travel_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvTravelRecommendBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null; if iv_close and iv_cover resolve but ll_trip does not, id is
    // R.id.ll_trip when the block exits, and that is the name reported.
    missingId: {
      id = R.id.iv_close;
      ImageFilterView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.ll_trip;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if the layout's root is not a
      // ShadowLayout.
      ShadowLayout itemLayout = (ShadowLayout) rootView;

      id = R.id.tv_accept_num;
      NoPaddingTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tv_day_trip;
      UnderlineTextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      NoPaddingTextView vue = ViewBindings.findChildViewById(rootView, id);
      if (vue == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new ItemRlvTravelRecommendBinding((ShadowLayout) rootView, coverImageView, imageHead,
          infoLayout, itemLayout, nameTextView, secondaryTextView, title, vue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller whenever report returns normally, so inflate can return null too.
    return null;
  }
}
