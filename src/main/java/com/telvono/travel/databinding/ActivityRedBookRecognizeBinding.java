/*
 * Gives the recognize screen typed references to an image, a map view, a result layout and list,
 * and several text views in its layout. Both inflate overloads pass the inflated root to bind.
 * bind searches for ten required children by id in a fixed order and builds the binding only if
 * all are found; otherwise it reports the first missing id. Several fields are filled from ids
 * with different names, so a field name alone does not tell which layout element it holds.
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

import com.amap.api.maps.MapView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityRedBookRecognizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the back_button id, so this image refers to whatever view the layout gives that
   * id.
   */
  @NonNull
  public final ImageView photoImage;

  /**
   * bind only stores this map view and calls none of its methods, so any setup it needs falls to
   * the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final NoPaddingTextView contentText;

  public ActivityRedBookRecognizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoImage, @NonNull MapView mapView,
      @NonNull RelativeLayout resultLayout, @NonNull RecyclerView resultList,
      @NonNull TextView titleText, @NonNull TextView noteText, @NonNull TextView tagText,
      @NonNull TextView locationText, @NonNull TextView timeText,
      @NonNull NoPaddingTextView contentText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.mapView = mapView;
    this.resultLayout = resultLayout;
    this.resultList = resultList;
    this.titleText = titleText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.locationText = locationText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedBookRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBookRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. It must be non-null if attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_red_book_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBookRecognizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break lands after this block with id set to the id whose search failed, because each id is
    // assigned before its search.
    missingId: {
      id = R.id.back_button;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // The recognize_list id fills resultList; this layout has no search for a result_list id.
      id = R.id.recognize_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The name_text id fills titleText.
      id = R.id.name_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The price_text id fills contentText, and that view must be a NoPaddingTextView or this
      // assignment throws ClassCastException.
      id = R.id.price_text;
      NoPaddingTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only when all ten searches found a view; the RelativeLayout cast on the root is
      // the last thing that can fail.
      return new ActivityRedBookRecognizeBinding((RelativeLayout) rootView, photoImage, mapView,
          resultLayout, resultList, titleText, noteText, tagText, locationText, timeText,
          contentText);
    }
    // Only the first missing child gets named here, since no search runs after the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
