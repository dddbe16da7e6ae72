/*
 * Binds the activity_app_widget_edit layout to one immutable object holding its RelativeLayout
 * root and twenty-two typed children, two of which are the app's own view classes. inflate builds
 * the tree from the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * finds every child by ID in a fixed order, starting with cancelText and ending with bottomLine,
 * and constructs the holder only after all lookups succeed. The first ID that finds nothing ends
 * binding, and its resource name is reported.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.widget.WidgetPreviewForegroundView;

import unnamed.BindingFailure;

public final class ActivityAppWidgetEditBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It must be a RelativeLayout, because bind casts the
   * layout's root to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Held as a plain View, so the layout may give this ID to any view class; bottomLine below is
   * held the same way.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout alphaLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Typed as NoPaddingTextView, so the view with this ID must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final NoPaddingTextView previewText;

  /**
   * Typed as WidgetPreviewForegroundView, so the layout must use that class or a subclass for this
   * ID.
   */
  @NonNull
  public final WidgetPreviewForegroundView previewView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout sizeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final View bottomLine;

  /**
   * The parameter order differs from the field order and includes eight plain TextViews, so the
   * call in bind must line up argument by argument. Two TextView arguments swapped there would
   * still compile but bind each field to the wrong view.
   */
  public ActivityAppWidgetEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView imageLeft, @NonNull ImageView iconImage,
      @NonNull LinearLayout previewLayout, @NonNull LinearLayout settingsLayout,
      @NonNull RelativeLayout sizeLayout, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout alphaLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull RecyclerView themeList, @NonNull SeekBar opacitySeekBar,
      @NonNull TextView opacityText, @NonNull NoPaddingTextView previewText, @NonNull TextView nameText,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView valueText,
      @NonNull TextView resetText, @NonNull TextView actionText, @NonNull View overlay,
      @NonNull WidgetPreviewForegroundView previewView, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.imageLeft = imageLeft;
    this.iconImage = iconImage;
    this.previewLayout = previewLayout;
    this.settingsLayout = settingsLayout;
    this.sizeLayout = sizeLayout;
    this.footerLayout = footerLayout;
    this.alphaLayout = alphaLayout;
    this.bottomLayout = bottomLayout;
    this.themeList = themeList;
    this.opacitySeekBar = opacitySeekBar;
    this.opacityText = opacityText;
    this.previewText = previewText;
    this.previewView = previewView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.resetText = resetText;
    this.actionText = actionText;
    this.overlay = overlay;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only decides which layout params the inflated root receives.
    // The explicit addView below performs the single attach, and requesting it with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppWidgetEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the absent view, so the order of lookups
    // decides what is reported. For example, if cancelText, imageLeft and iconImage exist but
    // previewLayout does not, the message names previewLayout and no later ID is searched.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      RelativeLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.alphaLayout;
      RelativeLayout alphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.themeList;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.opacitySeekBar;
      SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      id = R.id.opacityText;
      TextView opacityText = ViewBindings.findChildViewById(rootView, id);
      if (opacityText == null) {
        break missingId;
      }

      id = R.id.previewText;
      // The generic lookup casts to NoPaddingTextView on assignment. A view with this ID of any
      // other class throws ClassCastException rather than being reported as missing.
      NoPaddingTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The lookup for previewView casts the same way, so a view of a different class with this ID
      // throws ClassCastException here.
      WidgetPreviewForegroundView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all twenty-two lookups have already succeeded.
      return new ActivityAppWidgetEditBinding((RelativeLayout) rootView, cancelText, imageLeft,
          iconImage, previewLayout, settingsLayout, sizeLayout, footerLayout, alphaLayout,
          bottomLayout, themeList, opacitySeekBar, opacityText, previewText, nameText, subtitleText,
          hintText, valueText, resetText, actionText, overlay, previewView, bottomLine);
    }
    // getResourceName converts the last assigned id, the first one not found, into its
    // package:type/entry name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // This line is reached only if the fail call returns normally, and in that case bind yields
    // null.
    return null;
  }
}
