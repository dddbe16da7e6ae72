/*
 * Binds the layout_share_map_view layout to typed fields: a RelativeLayout root, a nested
 * RelativeLayout, two NoPaddingTextView views, an image, an ImageFilterView, a text view and a
 * plain view. inflate builds the tree and forwards it to bind. bind resolves seven ids in order,
 * and a single absent id stops it and is reported by name through BindingFailure.fail.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutShareMapViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final NoPaddingTextView firstText;

  @NonNull
  public final NoPaddingTextView secondText;

  @NonNull
  public final TextView text;

  @NonNull
  public final View divider;

  public LayoutShareMapViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageFilterView imageFilter, @NonNull RelativeLayout containerLayout,
      @NonNull NoPaddingTextView firstText, @NonNull NoPaddingTextView secondText,
      @NonNull TextView text, @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.imageFilter = imageFilter;
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.text = text;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_share_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareMapViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Labeled block: a null lookup breaks out with id naming that view, skipping the return.
    missingId: {
      id = R.id.iv_logo;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageFilterView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.rl_share_map_view;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_title;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the cast needs a RelativeLayout root.
      return new LayoutShareMapViewBinding((RelativeLayout) rootView, image, imageFilter,
          containerLayout, firstText, secondText, text, divider);
    }
    // Resolves the first absent id to its package:type/entry name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
