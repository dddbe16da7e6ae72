/*
 * Holds typed references to the views of the item_rlv_ai_travel_gooh_markdown layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up sixteen required child
 * views by id in a fixed order and passes them, with the root, to the constructor. The first id it
 * cannot find stops the lookup and is reported through BindingFailure by its resource name. Every
 * field is final and set once, so one binding always describes one inflated view tree.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelGoohMarkdownBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to RelativeLayout in bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Bound to R.id.iv_like.
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * Bound to R.id.iv_refresh; the number in a field name does not follow the id order.
   */
  @NonNull
  public final ImageView imageFour;

  /**
   * Bound to R.id.iv_report.
   */
  @NonNull
  public final ImageView imageThree;

  /**
   * Bound to R.id.iv_unlike.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * Bound to R.id.rl_operation.
   */
  @NonNull
  public final RelativeLayout layoutTwo;

  /**
   * Bound to R.id.rl_travel and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound to R.id.rl_trip.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Bound to R.id.rlv_city_btn.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spacer;

  /**
   * Bound to R.id.tv_content; textTwo through textSeven map to tv_money, tv_go_to_trip,
   * tv_location_count, tv_stop, tv_time and tv_trip_desc.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final NoPaddingTextView textThree;

  @NonNull
  public final NoPaddingTextView textFour;

  @NonNull
  public final NoPaddingTextView textTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final NoPaddingTextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Stores the views as given and checks none of them; only bind ensures each one was found under
   * its id.
   */
  public ItemRlvAiTravelGoohMarkdownBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageOne, @NonNull ImageView imageFour, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull RelativeLayout layoutTwo,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout layoutOne,
      @NonNull RecyclerView recyclerView, @NonNull Space spacer, @NonNull TextView textOne,
      @NonNull NoPaddingTextView textThree, @NonNull NoPaddingTextView textFour,
      @NonNull NoPaddingTextView textTwo, @NonNull TextView textFive,
      @NonNull NoPaddingTextView textSix, @NonNull TextView textSeven) {
    this.root = root;
    this.imageOne = imageOne;
    this.imageFour = imageFour;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutTwo = layoutTwo;
    this.linearLayout = linearLayout;
    this.layoutOne = layoutOne;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textTwo = textTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvAiTravelGoohMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiTravelGoohMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the parent supply layout params, while addView
    // below does the attach. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_rlv_ai_travel_gooh_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiTravelGoohMarkdownBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The lookups run in order, and the first null breaks out of this block and skips the
    // constructor; later ids are never checked. Example: if iv_like and iv_refresh resolve but
    // iv_report does not, id equals R.id.iv_report when the block exits.
    missingId: {
      id = R.id.iv_like;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.rl_travel;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_trip;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.rlv_city_btn;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_go_to_trip;
      NoPaddingTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_location_count;
      NoPaddingTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_trip_desc;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded; a root of another type
      // throws ClassCastException.
      return new ItemRlvAiTravelGoohMarkdownBinding((RelativeLayout) rootView, imageOne, imageFour,
          imageThree, imageTwo, layoutTwo, linearLayout, layoutOne, recyclerView, spacer, textOne,
          textThree, textFour, textTwo, textFive, textSix, textSeven);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.missingId("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
