/*
 * Binds the dialog_find_new_version layout, which holds ten required child views, among them a
 * progress bar, a RecyclerView, several text views and two dividers. inflate builds the tree from
 * the layout and passes it to bind. bind checks the children one by one in a fixed order. It
 * either returns a holder exposing each child as a final field, or reports the first ID it could
 * not find.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogFindNewVersionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final NoPaddingTextView descriptionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public DialogFindNewVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull NoPaddingTextView titleText, @NonNull TextView confirmText,
      @NonNull TextView messageText, @NonNull NoPaddingTextView descriptionText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.descriptionText = descriptionText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the caller places getRoot()
   * itself.
   */
  public static DialogFindNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFindNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. This keeps the returned root as the inflated RelativeLayout rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_find_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFindNewVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several field names differ from their IDs: imageView holds closeView, confirmText holds
      // upgradeText and bottomDivider holds divider. Match fields to the layout XML by ID, not by
      // field name.
      id = R.id.closeView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A missing progressBar stops the search here, so later IDs such as recyclerView are never
      // checked and only progressBar is reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upgradeText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast needs the root to be a
      // RelativeLayout or it throws ClassCastException.
      return new DialogFindNewVersionBinding((RelativeLayout) rootView, imageView, progressBar,
          layout, recyclerView, titleText, confirmText, messageText, descriptionText, topDivider,
          bottomDivider);
    }
    // getResourceName gives the full package:type/entry name of the first missing ID for the
    // message. If BindingFailure.fail returns, bind returns null instead of a holder.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
