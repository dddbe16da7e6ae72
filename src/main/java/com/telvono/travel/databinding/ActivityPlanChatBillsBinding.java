/*
 * Holds typed references to the views of R.layout.activity_plan_chat_bills, so the bills screen
 * reaches them without its own lookups. inflate builds the view tree and hands it to bind. bind
 * looks up 25 required children by id in a fixed order and stops at the first one that is absent,
 * reporting its resource name. If all are found, it passes them with the root to the constructor.
 * The binding keeps nothing but these final references, set once in the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.travel.ui.view.DropShadowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/** The chat's bills screen: the bills and settlement tabs, the list or settlement page, and the send bar. */
public final class ActivityPlanChatBillsBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the inflated root to LinearLayout, so getRoot returns the same
   * object the inflater produced.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View divider;

  /**
   * Holds the view whose id is R.id.relativeLayout2, not R.id.relativeLayout3; several field names
   * here differ from their ids.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Holds the view with id R.id.tabText.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Holds the view with id R.id.tab_divider.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Holds the view with id R.id.summary_mode.
   */
  @NonNull
  public final TextView textView10;

  /**
   * Holds the view with id R.id.pair_mode.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Holds the view with id R.id.empty_title.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Holds the view with id R.id.empty_subtitle.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final DropShadowLayout dropShadowLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Holds the view with id R.id.countText.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Holds the view with id R.id.send.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Stores each reference as given, without checks; only bind guarantees that every lookup
   * succeeded, so a direct caller must supply the same views in this parameter order.
   */
  public ActivityPlanChatBillsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView1, @NonNull View divider, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView9, @NonNull View separator, @NonNull TextView textView3, @NonNull LinearLayout linearLayout1, @NonNull TextView textView10, @NonNull TextView textView6, @NonNull RecyclerView recyclerView, @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView2, @NonNull ScrollView scrollView, @NonNull ImageView imageView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull DropShadowLayout dropShadowLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.divider = divider;
    this.relativeLayout3 = relativeLayout3;
    this.textView9 = textView9;
    this.separator = separator;
    this.textView3 = textView3;
    this.linearLayout1 = linearLayout1;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.recyclerView = recyclerView;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.scrollView = scrollView;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.dropShadowLayout = dropShadowLayout;
    this.linearLayout2 = linearLayout2;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanChatBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies LayoutParams, then adds the
   * root itself when asked; a true attachToParent with a null parent ends in a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityPlanChatBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_chat_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChatBillsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only reaching
    // the return inside means every child was found.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported: with both
      // imageView1 and send absent, the message names imageView1 alone.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.summary_mode;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.pair_mode;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.dropShadowLayout;
      DropShadowLayout dropShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.send;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. The
      // arguments must follow the constructor's parameter order; many neighbours share a type, so
      // a swap would still compile.
      return new ActivityPlanChatBillsBinding((LinearLayout) rootView, imageView1, relativeLayout4, relativeLayout1, textView1, divider, relativeLayout3, textView9, separator, textView3, linearLayout1, textView10, textView6, recyclerView, fragmentContainer, frameLayout, progressBar, textView2, scrollView, imageView3, textView4, textView5, dropShadowLayout, linearLayout2, textView7, textView8);
    }
    // getResourceName returns the package:type/entry form, so a missing send view yields a message
    // ending in id/send after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to BindingFailure.raise, and bind returns null only if that call comes
    // back.
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
