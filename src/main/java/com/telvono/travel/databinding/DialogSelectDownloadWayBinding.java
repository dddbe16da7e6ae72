/*
 * Binds R.layout.dialog_select_download_way. inflate builds the tree, then bind finds thirteen
 * required views by ID in a fixed order and wraps them, with the RelativeLayout root, in a new
 * instance whose fields never change. containerLayout is not looked up: bind sets it to the root
 * itself, so in a binding from bind it and rootView are the same view. The first failed lookup
 * ends bind, its resource name goes to BindingFailure.report, and bind and both inflate overloads
 * then return null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogSelectDownloadWayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final RelativeLayout firstOptionLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout secondOptionLayout;

  @NonNull
  public final RelativeLayout thirdOptionLayout;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final NoPaddingTextView firstOptionDescText;

  @NonNull
  public final TextView thirdOptionText;

  @NonNull
  public final NoPaddingTextView thirdOptionDescText;

  @NonNull
  public final View divider;

  /**
   * Stores every argument as given; only bind makes containerLayout the same object as rootView, a
   * direct caller may pass two different views.
   */
  public DialogSelectDownloadWayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull RelativeLayout firstOptionLayout,
      @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout secondOptionLayout,
      @NonNull RelativeLayout thirdOptionLayout, @NonNull TextView firstOptionText,
      @NonNull TextView secondOptionText, @NonNull NoPaddingTextView firstOptionDescText,
      @NonNull TextView thirdOptionText, @NonNull NoPaddingTextView thirdOptionDescText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstOptionLayout = firstOptionLayout;
    this.containerLayout = containerLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
    this.firstOptionDescText = firstOptionDescText;
    this.thirdOptionText = thirdOptionText;
    this.thirdOptionDescText = thirdOptionDescText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static DialogSelectDownloadWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogSelectDownloadWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout and the parent only supplies layout
    // params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_select_download_way, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, and the view is added before bind, so it
      // stays attached even if bind returns null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogSelectDownloadWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a miss it names the first absent view; for example,
      // with first_icon missing, header_text is found, id becomes R.id.first_icon and the break
      // skips every later lookup.
      id = R.id.header_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.first_option_layout;
      RelativeLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionLayout == null) {
        break missingId;
      }

      // No ID lookup here: the root is cast and reused, so a root that is not a RelativeLayout
      // throws ClassCastException at this point, before second_option_layout is searched, instead
      // of being reported as missing.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.second_option_layout;
      RelativeLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) {
        break missingId;
      }

      id = R.id.third_option_layout;
      RelativeLayout thirdOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionLayout == null) {
        break missingId;
      }

      // Fields and IDs are paired by these lines, not by name: firstOptionText comes from
      // title_text, secondOptionText from subtitle_text, and further down thirdOptionDescText from
      // confirm_text.
      id = R.id.title_text;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      id = R.id.first_option_desc_text;
      NoPaddingTextView firstOptionDescText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionDescText == null) {
        break missingId;
      }

      id = R.id.third_option_text;
      TextView thirdOptionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      NoPaddingTextView thirdOptionDescText = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionDescText == null) {
        break missingId;
      }

      // divider is typed as plain View, so whatever view carries this ID is accepted regardless of
      // its class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView and containerLayout both receive the same root object in this call.
      return new DialogSelectDownloadWayBinding((RelativeLayout) rootView, titleText, firstIcon,
          secondIcon, thirdIcon, firstOptionLayout, containerLayout, secondOptionLayout,
          thirdOptionLayout, firstOptionText, secondOptionText, firstOptionDescText, thirdOptionText,
          thirdOptionDescText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // After the report, null is returned rather than a binding with an absent view.
    return null;
  }
}
