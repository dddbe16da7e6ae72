/*
 * Binds the dialog_download_album layout, whose root is a RelativeLayout, to typed final fields.
 * These are six ImageFilterView cells, six ShadowLayouts, a ProgressBar, four RelativeLayout
 * containers and one TextView. The inflate overloads create the view tree and defer to bind, which
 * looks up each child by id in declaration order and builds the binding only if every lookup
 * succeeds. The first id not found is reported by its resource name, and no binding is built. Each
 * field's numeric suffix matches the suffix of the id it is bound from, for example cellImg3 from
 * cell_img_3.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class DialogDownloadAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * cellImg0 to cellImg5 are filled from cell_img_0 to cell_img_5, all required.
   */
  @NonNull
  public final ImageFilterView cellImg0;

  @NonNull
  public final ImageFilterView cellImg1;

  @NonNull
  public final ImageFilterView cellImg2;

  @NonNull
  public final ImageFilterView cellImg3;

  @NonNull
  public final ImageFilterView cellImg4;

  @NonNull
  public final ImageFilterView cellImg5;

  @NonNull
  public final ProgressBar pbMainDl;

  /**
   * rlDl and rlDlSuccess come from the ids rl_dl and rl_dl_success. Both must be present for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout rlDl;

  @NonNull
  public final RelativeLayout rlDlSuccess;

  /**
   * Only two rl_img containers, 0 and 1, are bound, against six image cells and six shadow
   * layouts.
   */
  @NonNull
  public final RelativeLayout rlImg0;

  @NonNull
  public final RelativeLayout rlImg1;

  /**
   * sl0 to sl5 are ShadowLayouts from com.lihang, filled from sl_0 to sl_5.
   */
  @NonNull
  public final ShadowLayout sl0;

  @NonNull
  public final ShadowLayout sl1;

  @NonNull
  public final ShadowLayout sl2;

  @NonNull
  public final ShadowLayout sl3;

  @NonNull
  public final ShadowLayout sl4;

  @NonNull
  public final ShadowLayout sl5;

  @NonNull
  public final TextView txPreView;

  /**
   * Stores the 19 views as given, with no checks. bind passes them in this exact parameter order.
   */
  public DialogDownloadAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView cellImg0, @NonNull ImageFilterView cellImg1,
      @NonNull ImageFilterView cellImg2, @NonNull ImageFilterView cellImg3,
      @NonNull ImageFilterView cellImg4, @NonNull ImageFilterView cellImg5,
      @NonNull ProgressBar pbMainDl, @NonNull RelativeLayout rlDl,
      @NonNull RelativeLayout rlDlSuccess, @NonNull RelativeLayout rlImg0,
      @NonNull RelativeLayout rlImg1, @NonNull ShadowLayout sl0, @NonNull ShadowLayout sl1,
      @NonNull ShadowLayout sl2, @NonNull ShadowLayout sl3, @NonNull ShadowLayout sl4,
      @NonNull ShadowLayout sl5, @NonNull TextView txPreView) {
    this.rootView = rootView;
    this.cellImg0 = cellImg0;
    this.cellImg1 = cellImg1;
    this.cellImg2 = cellImg2;
    this.cellImg3 = cellImg3;
    this.cellImg4 = cellImg4;
    this.cellImg5 = cellImg5;
    this.pbMainDl = pbMainDl;
    this.rlDl = rlDl;
    this.rlDlSuccess = rlDlSuccess;
    this.rlImg0 = rlImg0;
    this.rlImg1 = rlImg1;
    this.sl0 = sl0;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sl3 = sl3;
    this.sl4 = sl4;
    this.sl5 = sl5;
    this.txPreView = txPreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDownloadAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDownloadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but does not attach the view; the view is
    // added by hand below. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDownloadAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id. With
    // several missing, the earliest wins. For example, if cell_img_4 and sl_2 are both absent,
    // cell_img_4 is reported.
    missingId: {
      id = R.id.cell_img_0;
      // The assignment checks the found view's class, so a view under this id that is not an
      // ImageFilterView throws a ClassCastException instead of breaking out.
      ImageFilterView cellImg0 = ViewBindings.findChildViewById(rootView, id);
      if (cellImg0 == null) {
        break missingId;
      }

      id = R.id.cell_img_1;
      ImageFilterView cellImg1 = ViewBindings.findChildViewById(rootView, id);
      if (cellImg1 == null) {
        break missingId;
      }

      id = R.id.cell_img_2;
      ImageFilterView cellImg2 = ViewBindings.findChildViewById(rootView, id);
      if (cellImg2 == null) {
        break missingId;
      }

      id = R.id.cell_img_3;
      ImageFilterView cellImg3 = ViewBindings.findChildViewById(rootView, id);
      if (cellImg3 == null) {
        break missingId;
      }

      id = R.id.cell_img_4;
      ImageFilterView cellImg4 = ViewBindings.findChildViewById(rootView, id);
      if (cellImg4 == null) {
        break missingId;
      }

      id = R.id.cell_img_5;
      ImageFilterView cellImg5 = ViewBindings.findChildViewById(rootView, id);
      if (cellImg5 == null) {
        break missingId;
      }

      // pb_main_dl must be a ProgressBar, or the assignment throws.
      id = R.id.pb_main_dl;
      ProgressBar pbMainDl = ViewBindings.findChildViewById(rootView, id);
      if (pbMainDl == null) {
        break missingId;
      }

      id = R.id.rl_dl;
      RelativeLayout rlDl = ViewBindings.findChildViewById(rootView, id);
      if (rlDl == null) {
        break missingId;
      }

      id = R.id.rl_dl_success;
      RelativeLayout rlDlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlDlSuccess == null) {
        break missingId;
      }

      id = R.id.rl_img_0;
      RelativeLayout rlImg0 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg0 == null) {
        break missingId;
      }

      id = R.id.rl_img_1;
      RelativeLayout rlImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg1 == null) {
        break missingId;
      }

      id = R.id.sl_0;
      ShadowLayout sl0 = ViewBindings.findChildViewById(rootView, id);
      if (sl0 == null) {
        break missingId;
      }

      id = R.id.sl_1;
      ShadowLayout sl1 = ViewBindings.findChildViewById(rootView, id);
      if (sl1 == null) {
        break missingId;
      }

      id = R.id.sl_2;
      ShadowLayout sl2 = ViewBindings.findChildViewById(rootView, id);
      if (sl2 == null) {
        break missingId;
      }

      id = R.id.sl_3;
      ShadowLayout sl3 = ViewBindings.findChildViewById(rootView, id);
      if (sl3 == null) {
        break missingId;
      }

      id = R.id.sl_4;
      ShadowLayout sl4 = ViewBindings.findChildViewById(rootView, id);
      if (sl4 == null) {
        break missingId;
      }

      id = R.id.sl_5;
      ShadowLayout sl5 = ViewBindings.findChildViewById(rootView, id);
      if (sl5 == null) {
        break missingId;
      }

      id = R.id.tx_pre_view;
      TextView txPreView = ViewBindings.findChildViewById(rootView, id);
      if (txPreView == null) {
        break missingId;
      }

      // Argument order must follow the constructor. The numbered fields share types, so swapping,
      // say, cellImg1 and cellImg2 would compile but bind each field to the other's view.
      return new DialogDownloadAlbumBinding((RelativeLayout) rootView, cellImg0, cellImg1, cellImg2,
          cellImg3, cellImg4, cellImg5, pbMainDl, rlDl, rlDlSuccess, rlImg0, rlImg1, sl0, sl1, sl2,
          sl3, sl4, sl5, txPreView);
    }
    // Builds the failure message from the full resource name of the id left by the break. The
    // caller gets null only if report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
