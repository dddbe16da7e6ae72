/*
 * Binds the dialog_lodging_add_date layout. It holds a RelativeLayout root and four children: a
 * nested RelativeLayout (rl_Main), a MaxHeightRecyclerView (rlv_date), a TextView (tv_confirm) and
 * a NoPaddingTextView (tv_title). inflate loads the layout and passes its root to bind, which
 * returns an instance only when all four ids are found under the root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class DialogLodgingAddDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDateContainer;

  @NonNull
  public final MaxHeightRecyclerView rvLodgingAddDate;

  /**
   * Holds tv_confirm, and tvLodgingDateTitle below holds tv_title.
   */
  @NonNull
  public final TextView tvLodgingDateField;

  @NonNull
  public final NoPaddingTextView tvLodgingDateTitle;

  public DialogLodgingAddDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDateContainer, @NonNull MaxHeightRecyclerView rvLodgingAddDate,
      @NonNull TextView tvLodgingDateField, @NonNull NoPaddingTextView tvLodgingDateTitle) {
    this.rootView = rootView;
    this.addDateContainer = addDateContainer;
    this.rvLodgingAddDate = rvLodgingAddDate;
    this.tvLodgingDateField = tvLodgingDateField;
    this.tvLodgingDateTitle = tvLodgingDateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLodgingAddDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with addView after
   * inflating unattached.
   */
  @NonNull
  public static DialogLodgingAddDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lodging_add_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in field order, and the first absent id ends the block with that id kept
   * for the message.
   */
  @NonNull
  public static DialogLodgingAddDateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_Main;
      RelativeLayout addDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDateContainer == null) {
        break missingId;
      }

      id = R.id.rlv_date;
      MaxHeightRecyclerView rvLodgingAddDate = ViewBindings.findChildViewById(rootView, id);
      if (rvLodgingAddDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvLodgingDateField = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingDateField == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result is cast to NoPaddingTextView, so a tv_title of another type throws
      // ClassCastException rather than breaking out as missing.
      NoPaddingTextView tvLodgingDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgingDateTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; rootView must be a RelativeLayout for the cast.
      return new DialogLodgingAddDateBinding((RelativeLayout) rootView, addDateContainer,
          rvLodgingAddDate, tvLodgingDateField, tvLodgingDateTitle);
    }
    // Only reached by a break; the id recorded there is turned into a resource name and passed to
    // BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
