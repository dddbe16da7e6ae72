/*
 * Wraps the activity_widget_home layout, whose root must be a RelativeLayout, and exposes a title,
 * two images, a header, a list, a subtitle and a divider as final fields. inflate builds the tree
 * and passes its root to bind. bind looks up seven children in a fixed order, and at the first one
 * missing it stops and reports that id's resource name through BindingFailure.fail. A missing root
 * is not reported this way.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityWidgetHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final View viewDivider;

  public ActivityWidgetHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTitle, @NonNull ImageView imageIcon,
      @NonNull RelativeLayout layoutHeader, @NonNull RecyclerView recyclerList,
      @NonNull ImageView imageAvatar, @NonNull TextView textSubtitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.imageIcon = imageIcon;
    this.layoutHeader = layoutHeader;
    this.recyclerList = recyclerList;
    this.imageAvatar = imageAvatar;
    this.textSubtitle = textSubtitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards through addView, so
    // attachToParent set to true needs a non-null parent, and the root stays attached even if bind
    // then fails.
    View root = inflater.inflate(R.layout.activity_widget_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the failure message can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.text_home_title;
      // The field textTitle holds the view with id text_home_title, so field names and ids differ
      // here.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The field imageIcon holds the view with id iv_back.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.view_home_divider;
      // The field viewDivider holds the view with id view_home_divider. Renaming either the field
      // or the id affects only its own side.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new ActivityWidgetHomeBinding((RelativeLayout) rootView, textTitle, imageIcon,
          layoutHeader, recyclerList, imageAvatar, textSubtitle, viewDivider);
    }
    // For example, if recycler_list is absent, the message ends in
    // com.telvono.travel:id/recycler_list, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
