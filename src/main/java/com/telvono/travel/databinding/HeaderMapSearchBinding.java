/*
 * Connects the header_map_search layout to typed fields. inflate builds the tree from the resource
 * and passes its root to bind. bind looks up seven required children by id and hands them, with
 * the root cast to LinearLayout, to the constructor. Both entry points end in bind, so one missing
 * child is reported in one place.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class HeaderMapSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id cb, while checkBoxSecond is bound to cb_batch. Both are CheckBox, so swapping the
   * ids in bind would still compile and cast without error.
   */
  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final LinearLayout containerSecond;

  /**
   * Bound to id rl_location. It is the only child here typed as RelativeLayout, and a view of
   * another class under that id fails the implicit cast from the lookup.
   */
  @NonNull
  public final RelativeLayout containerThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public HeaderMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxFirst, @NonNull CheckBox checkBoxSecond,
      @NonNull LinearLayout containerFirst, @NonNull LinearLayout containerSecond,
      @NonNull RelativeLayout containerThird, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while parent still shapes its
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMapSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If cb and cb_batch resolve but ll_batch does not, the break leaves id at R.id.ll_batch and
    // the four later lookups are skipped.
    missingId: {
      id = R.id.cb;
      CheckBox checkBoxFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFirst == null) {
        break missingId;
      }

      id = R.id.cb_batch;
      CheckBox checkBoxSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSecond == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout containerThird = ViewBindings.findChildViewById(rootView, id);
      if (containerThird == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // All seven children are present at this point. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new HeaderMapSearchBinding((LinearLayout) rootView, checkBoxFirst, checkBoxSecond,
          containerFirst, containerSecond, containerThird, textFirst, textSecond);
    }
    // The id left by the break is resolved to its name for the message. The null return is reached
    // only if raise returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
