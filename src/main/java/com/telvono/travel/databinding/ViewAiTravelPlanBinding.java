/*
 * Binds the view_ai_travel_plan layout. Its LinearLayout root holds a header RelativeLayout, a
 * main content LinearLayout, a Space, date, description and price TextViews, and a
 * NoPaddingTextView title. inflate builds the tree and forwards it to bind, which walks the
 * children in field order. All six lookups must succeed before the constructor runs; the first
 * null result ends the walk with a failure message naming that ID.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ViewAiTravelPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentMain;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final NoPaddingTextView textTitle;

  public ViewAiTravelPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutContentMain,
      @NonNull RelativeLayout layoutHeader, @NonNull Space space, @NonNull TextView textDate,
      @NonNull TextView textDes, @NonNull TextView textPrice, @NonNull NoPaddingTextView textTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutContentMain = layoutContentMain;
    this.layoutHeader = layoutHeader;
    this.space = space;
    this.textDate = textDate;
    this.textDes = textDes;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiTravelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiTravelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added by the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ai_travel_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiTravelPlanBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its ID in id.
    int id;
    missingId: {
      // layoutContent is the root cast to LinearLayout rather than a lookup, because the child
      // search excludes the root itself. It and rootView are the same object. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // id is assigned before each lookup, so a break from any check below leaves the matching ID
      // for the message. The root cast above sets no id, since it cannot take the missing-view
      // path.
      id = R.id.layoutContentMain;
      LinearLayout layoutContentMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMain == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The title must be a NoPaddingTextView. A plain TextView with this ID makes the typed
      // assignment throw ClassCastException instead of being reported as missing.
      id = R.id.text_title;
      NoPaddingTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and layoutContent receive the same object here, so any change made through either
      // field shows through the other.
      return new ViewAiTravelPlanBinding((LinearLayout) rootView, layoutContent, layoutContentMain,
          layoutHeader, space, textDate, textDes, textPrice, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
