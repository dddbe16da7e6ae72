/*
 * Gives typed access to the nine children of the fragment_detail_travel_album layout. inflate
 * builds the tree and passes its root to bind, and bind finds each child by id in turn. bind
 * builds the binding only when none of the lookups comes back null. Fields are final and set once
 * by the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class FragmentDetailTravelAlbumBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Child with id iv_empty.
     */
    public final ImageView image;

    /**
     * Child with id rl_empty.
     */
    public final RelativeLayout layout;

    /**
     * Child with id ll_upload_progress.
     */
    public final LinearLayout linearLayout;

    /**
     * Child with id tv_upload_num.
     */
    public final NoPaddingTextView noPaddingText;

    /**
     * Child with id pb_upload.
     */
    public final ProgressBar progressBar;

    /**
     * Child with id rlv_travel_album.
     */
    public final RecyclerView recyclerView;

    /**
     * Child with id tv_add_album_empty.
     */
    public final TextView firstText;

    /**
     * Child with id tv_empty.
     */
    public final TextView secondText;

    /**
     * Child with id tv_give_up.
     */
    public final TextView thirdText;

    /**
     * Argument order matches bind's lookup order. firstText, secondText and thirdText share a
     * type, so swapping them compiles silently.
     */
    public FragmentDetailTravelAlbumBinding(RelativeLayout rootView, ImageView image,
            LinearLayout linearLayout, ProgressBar progressBar, RelativeLayout layout,
            RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText,
            NoPaddingTextView noPaddingText) {
        this.rootView = rootView;
        this.image = image;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.noPaddingText = noPaddingText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the XML root's layout_ attributes yield no LayoutParams.
     */
    public static FragmentDetailTravelAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailTravelAlbumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root itself; parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_detail_travel_album, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a RelativeLayout, or if a child with a matching
     * id has a different class.
     */
    public static FragmentDetailTravelAlbumBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported and null is returned.
        int id;
        // id keeps the value last tried, so after a break it names the missing child. Lookups go
        // alphabetically, so with both pb_upload and tv_empty missing only pb_upload is reported.
        missingId: {
            id = R.id.iv_empty;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_upload_progress;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.pb_upload;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rlv_travel_album;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add_album_empty;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_give_up;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.tv_upload_num;
            NoPaddingTextView noPaddingText = ViewBindings.findChildViewById(rootView, id);
            if (noPaddingText == null) {
                break missingId;
            }

            return new FragmentDetailTravelAlbumBinding((RelativeLayout) rootView, image,
                    linearLayout, progressBar, layout, recyclerView, firstText, secondText,
                    thirdText, noPaddingText);
        }
        // Runs only after a break; the message carries the id's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
