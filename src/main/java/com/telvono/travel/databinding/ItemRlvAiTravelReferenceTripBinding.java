/*
 * Turns one inflated item layout, a RelativeLayout root holding an image and two text views, into
 * a holder of typed final fields. inflate builds the tree from
 * R.layout.item_rlv_ai_travel_reference_trip, attaches it to a parent only if asked, and hands the
 * root to bind. bind resolves three children by id in order and stops at the first one that is
 * absent.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelReferenceTripBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Taken from the coverImage id, the same id the plan-place binding uses for its image.
     */
    @NonNull
    public final ImageFilterView tripImage;

    /**
     * Same object as rootView; bind uses the cast root for both.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemRlvAiTravelReferenceTripBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageFilterView tripImage,
                                               @NonNull RelativeLayout contentLayout,
                                               @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.tripImage = tripImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelReferenceTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelReferenceTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // The parent still supplies LayoutParams for the root.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_reference_trip, parent, false);
        // Passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelReferenceTripBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelReferenceTripBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so the code after the labeled block can report the lookup
        // that broke out. With coverImage present and titleText missing, id ends as R.id.titleText
        // and subtitleText is never looked up.
        missingId: {
            id = R.id.coverImage;
            ImageFilterView tripImage = ViewBindings.findChildViewById(rootView, id);
            if (tripImage == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout. A cast cannot yield
            // null, so this step needs no missing-view check.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // contentLayout appears twice because the root serves as both rootView and
            // contentLayout.
            return new ItemRlvAiTravelReferenceTripBinding(
                    contentLayout,
                    tripImage,
                    contentLayout,
                    titleText,
                    subtitleText);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
