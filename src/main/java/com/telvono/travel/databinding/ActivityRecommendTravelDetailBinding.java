/*
 * Gives the travel detail screen typed, final references to the children of its layout. Both
 * inflate overloads build that layout and pass its root to bind, which a caller with an already
 * inflated root may also call directly. bind searches for twenty-three required children in a
 * fixed order and reports the resource name of the first one it cannot find. It builds the binding
 * only when all are present. No search result is wrapped in a nested binding here, so every field
 * holds a view directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ActivityRecommendTravelDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout, so the layout's top element has to be a
   * RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the view found under the back_button id. bind has no search for a cover_image id, so
   * this field refers to whatever the layout marks as back_button.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * A second RelativeLayout found by id inside the tree, separate from rootView even though both
   * share a type.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Both shadow fields use ShadowLayout from the com.lihang library. The layout elements with
   * these ids must be that class, or the assignment in bind fails its cast.
   */
  @NonNull
  public final ShadowLayout buyShadow;

  @NonNull
  public final ShadowLayout followShadow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  /**
   * descText and contentText are typed as NoPaddingTextView, while the other text fields are plain
   * TextView, so the layout must use that class for these two ids.
   */
  @NonNull
  public final NoPaddingTextView descText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final NoPaddingTextView contentText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final View divider;

  /**
   * Assigns all twenty-four fields in parameter order. The parameters must line up with the single
   * call in bind, because adjacent parameters often share a type and a swap would still compile.
   */
  public ActivityRecommendTravelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView coverImage, @NonNull ImageView shareIcon,
      @NonNull ImageView favoriteIcon, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout tagLayout, @NonNull LinearLayout dayLayout,
      @NonNull LinearLayout priceLayout, @NonNull RelativeLayout bottomBar,
      @NonNull RecyclerView dayList, @NonNull RecyclerView photoList,
      @NonNull RecyclerView commentList, @NonNull ShadowLayout buyShadow,
      @NonNull ShadowLayout followShadow, @NonNull TextView titleText, @NonNull TextView authorText,
      @NonNull NoPaddingTextView descText, @NonNull TextView dateText, @NonNull TextView daysText,
      @NonNull TextView priceText, @NonNull NoPaddingTextView contentText,
      @NonNull TextView buyText, @NonNull View divider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.infoLayout = infoLayout;
    this.tagLayout = tagLayout;
    this.dayLayout = dayLayout;
    this.priceLayout = priceLayout;
    this.bottomBar = bottomBar;
    this.dayList = dayList;
    this.photoList = photoList;
    this.commentList = commentList;
    this.buyShadow = buyShadow;
    this.followShadow = followShadow;
    this.titleText = titleText;
    this.authorText = authorText;
    this.descText = descText;
    this.dateText = dateText;
    this.daysText = daysText;
    this.priceText = priceText;
    this.contentText = contentText;
    this.buyText = buyText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityRecommendTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching happens below and only when asked.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recommend_travel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendTravelDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the constructor call to the reporting code, where id still holds the
    // id searched last.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The back_button id fills coverImage, so editing either the layout id or this line changes
      // what the detail screen's code acts on.
      id = R.id.back_button;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.day_list;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      // A match with this id but a class other than ShadowLayout throws ClassCastException at this
      // assignment instead of producing null.
      id = R.id.buy_shadow;
      ShadowLayout buyShadow = ViewBindings.findChildViewById(rootView, id);
      if (buyShadow == null) {
        break missingId;
      }

      id = R.id.follow_shadow;
      ShadowLayout followShadow = ViewBindings.findChildViewById(rootView, id);
      if (followShadow == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.author_text;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      NoPaddingTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.content_text;
      NoPaddingTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      // R.id.divider is one app-wide constant, also used by the search layout. The search stays
      // inside this root, so the match always comes from this tree.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all twenty-three searches have returned a view. The argument order must
      // match the constructor's parameters exactly.
      return new ActivityRecommendTravelDetailBinding((RelativeLayout) rootView, appBar, coverImage,
          shareIcon, favoriteIcon, infoLayout, tagLayout, dayLayout, priceLayout, bottomBar,
          dayList, photoList, commentList, buyShadow, followShadow, titleText, authorText, descText,
          dateText, daysText, priceText, contentText, buyText, divider);
    }
    // The name is package-qualified, for example "com.telvono.travel:id/app_bar", which makes the
    // reported id readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent child is named, since the searches after it never run. A layout
    // missing several ids reveals them one at a time.
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
