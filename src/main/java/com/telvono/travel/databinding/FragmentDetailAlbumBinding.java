/*
 * Binds fragment_detail_album into typed fields: a RelativeLayout holding a RadioGroup with image
 * and video RadioButtons, a count TextView and a ViewPager2. inflate creates the tree and hands it
 * to bind. bind finds the five children in a fixed order and either wraps them with the root or
 * reports the first id it could not find.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentDetailAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton imgRb;

  @NonNull
  public final RadioButton videoRb;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDetailAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton imgRb, @NonNull RadioButton videoRb, @NonNull RadioGroup typeRg,
      @NonNull TextView viewCountTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgRb = imgRb;
    this.videoRb = videoRb;
    this.typeRg = typeRg;
    this.viewCountTv = viewCountTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params. The view is attached below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id before looking it up. If video_rb is absent, the reported name is
   * video_rb, and type_rg, view_count_tv and viewPager are never searched.
   */
  @NonNull
  public static FragmentDetailAlbumBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_rb;
      RadioButton imgRb = ViewBindings.findChildViewById(rootView, id);
      if (imgRb == null) {
        break missingId;
      }

      id = R.id.video_rb;
      RadioButton videoRb = ViewBindings.findChildViewById(rootView, id);
      if (videoRb == null) {
        break missingId;
      }

      id = R.id.type_rg;
      // The group is checked after both buttons, so a missing button is reported ahead of a
      // missing group.
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.view_count_tv;
      TextView viewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root here requires the layout's top view to be a RelativeLayout; any other
      // type throws ClassCastException.
      return new FragmentDetailAlbumBinding((RelativeLayout) rootView, imgRb, videoRb, typeRg,
          viewCountTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
