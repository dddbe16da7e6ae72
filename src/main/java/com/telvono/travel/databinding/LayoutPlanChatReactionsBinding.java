package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.PlanChatReactionCountView;

import unnamed.BindingFailure;

/**
 * Binding for two parallel reaction groups. Each group has a bubble, a count view, an icon, a
 * badge and a container. contentLayout is the root LinearLayout itself.
 */
public final class LayoutPlanChatReactionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropShadowLayout firstBubble;

  @NonNull
  public final PlanChatReactionCountView firstCountView;

  @NonNull
  public final ImageView firstReactionIcon;

  @NonNull
  public final ImageView firstReactionBadge;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final DropShadowLayout secondBubble;

  @NonNull
  public final PlanChatReactionCountView secondCountView;

  @NonNull
  public final ImageView secondReactionIcon;

  @NonNull
  public final ImageView secondReactionBadge;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final LinearLayout contentLayout;

  public LayoutPlanChatReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull DropShadowLayout firstBubble, @NonNull PlanChatReactionCountView firstCountView,
      @NonNull ImageView firstReactionIcon, @NonNull ImageView firstReactionBadge,
      @NonNull RelativeLayout firstContainer, @NonNull DropShadowLayout secondBubble,
      @NonNull PlanChatReactionCountView secondCountView, @NonNull ImageView secondReactionIcon,
      @NonNull ImageView secondReactionBadge, @NonNull RelativeLayout secondContainer,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.firstBubble = firstBubble;
    this.firstCountView = firstCountView;
    this.firstReactionIcon = firstReactionIcon;
    this.firstReactionBadge = firstReactionBadge;
    this.firstContainer = firstContainer;
    this.secondBubble = secondBubble;
    this.secondCountView = secondCountView;
    this.secondReactionIcon = secondReactionIcon;
    this.secondReactionBadge = secondReactionBadge;
    this.secondContainer = secondContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView. Otherwise the
   * root stays detached until the caller adds it.
   */
  public static LayoutPlanChatReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493499, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five views of the first group are checked before any of the second, so a layout missing
   * views in both groups reports a first-group id. The root must be a LinearLayout.
   */
  public static LayoutPlanChatReactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296564;
      DropShadowLayout firstBubble = ViewBindings.findChildViewById(rootView, id);
      if (firstBubble == null) {
        break missingId;
      }

      id = 2131296565;
      PlanChatReactionCountView firstCountView = ViewBindings.findChildViewById(rootView, id);
      if (firstCountView == null) {
        break missingId;
      }

      id = 2131296566;
      ImageView firstReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstReactionIcon == null) {
        break missingId;
      }

      id = 2131296567;
      ImageView firstReactionBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstReactionBadge == null) {
        break missingId;
      }

      id = 2131296568;
      RelativeLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      // The second group repeats the types of the first in the same order, so the constructor
      // pairs them by position.
      id = 2131297079;
      DropShadowLayout secondBubble = ViewBindings.findChildViewById(rootView, id);
      if (secondBubble == null) {
        break missingId;
      }

      id = 2131297080;
      PlanChatReactionCountView secondCountView = ViewBindings.findChildViewById(rootView, id);
      if (secondCountView == null) {
        break missingId;
      }

      id = 2131297081;
      ImageView secondReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondReactionIcon == null) {
        break missingId;
      }

      id = 2131297083;
      ImageView secondReactionBadge = ViewBindings.findChildViewById(rootView, id);
      if (secondReactionBadge == null) {
        break missingId;
      }

      id = 2131297085;
      RelativeLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // The root is not a descendant of itself and cannot be found by findChildViewById, so
      // contentLayout is taken by cast. It is the same object as rootView.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutPlanChatReactionsBinding((LinearLayout) rootView, firstBubble,
          firstCountView, firstReactionIcon, firstReactionBadge, firstContainer, secondBubble,
          secondCountView, secondReactionIcon, secondReactionBadge, secondContainer, contentLayout);
    }
    // id names the first absent view. If report returns, the caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
