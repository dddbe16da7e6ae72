/*
 * Holds typed references to the views of one inflated item layout: a RelativeLayout root with an
 * image, a content LinearLayout and four text views. The two inflate methods build the tree from
 * R.layout.item_rlv_ai_travel_plan_place and hand its root to bind. bind looks each required child
 * up by id in a fixed order and either builds the holder or stops at the first id it cannot find.
 * The fields are final, so a holder stays tied to the one tree it was bound to and callers read
 * views from it instead of searching by id again.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelPlanPlaceBinding implements ViewBinding {
    /**
     * Same object as containerLayout, because bind passes the cast root for both constructor
     * parameters.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the child whose id is coverImage, not from an id named after this field.
     */
    @NonNull
    public final ImageFilterView placeImage;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Looked up under the titleText id.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final NoPaddingTextView descriptionText;

    @NonNull
    public final NoPaddingTextView addressText;

    /**
     * Looked up under the subtitleText id.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Stores the views without checking them; bind is the path that confirms each one exists
     * before calling this.
     */
    public ItemRlvAiTravelPlanPlaceBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageFilterView placeImage,
                                           @NonNull LinearLayout contentLayout,
                                           @NonNull RelativeLayout containerLayout,
                                           @NonNull TextView nameText, @NonNull NoPaddingTextView descriptionText,
                                           @NonNull NoPaddingTextView addressText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.placeImage = placeImage;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.addressText = addressText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelPlanPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams for the root from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelPlanPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, the inflater would return the parent
        // instead of the layout root, and bind would be handed the wrong view. The parent, if
        // given, still supplies LayoutParams for the root.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_plan_place, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelPlanPlaceBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelPlanPlaceBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a break leaves the block, id still holds the
        // one that failed. Example: coverImage and contentLayout are found but titleText is
        // missing, so the break happens with id equal to R.id.titleText and the later lookups
        // never run.
        missingId: {
            id = R.id.coverImage;
            // findChildViewById searches below rootView and returns null, rather than throwing,
            // when no view carries the id.
            ImageFilterView placeImage = ViewBindings.findChildViewById(rootView, id);
            if (placeImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root itself becomes containerLayout, so there is no lookup and no null check;
            // the cast throws ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.titleText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.addressText;
            NoPaddingTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // containerLayout is passed twice, once as rootView and once as containerLayout.
            return new ItemRlvAiTravelPlanPlaceBinding(
                    containerLayout,
                    placeImage,
                    contentLayout,
                    containerLayout,
                    nameText,
                    descriptionText,
                    addressText,
                    timeText);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
