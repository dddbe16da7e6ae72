/*
 * Wraps one inflated item layout, a LinearLayout root with an AiTravelLocationPlanView, an
 * AiTravelBottomView and an AiTravelThinkView, in typed final fields. inflate builds the tree from
 * R.layout.item_rlv_ai_travel_system_new_places and passes the root to bind. bind resolves the
 * children in a fixed order and stops at the first one missing. Apart from the first lookup, it
 * follows the same steps as the other system-new bindings.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.ai.AiTravelBottomView;
import com.telvono.travel.ui.view.ai.AiTravelLocationPlanView;
import com.telvono.travel.ui.view.ai.AiTravelThinkView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewPlacesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the locationPlanView id, the first child bind tries.
     */
    @NonNull
    public final AiTravelLocationPlanView locationPlanView;

    @NonNull
    public final AiTravelBottomView bottomView;

    @NonNull
    public final AiTravelThinkView thinkView;

    public ItemRlvAiTravelSystemNewPlacesBinding(@NonNull LinearLayout rootView,
                                                 @NonNull AiTravelLocationPlanView locationPlanView,
                                                 @NonNull AiTravelBottomView bottomView,
                                                 @NonNull AiTravelThinkView thinkView) {
        // Stores the views as given without checking them; bind is where their presence is
        // verified.
        this.rootView = rootView;
        this.locationPlanView = locationPlanView;
        this.bottomView = bottomView;
        this.thinkView = thinkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is created detached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewPlacesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return this layout's root; with
        // true it would return the parent and bind would search the wrong tree.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root =
                inflater.inflate(R.layout.item_rlv_ai_travel_system_new_places, parent, false);
        // parent has to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewPlacesBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewPlacesBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is locationPlanView, bottomView, thinkView. Setting id before each
        // lookup means a break exits with the failing id; if only thinkView is missing, id is
        // R.id.thinkView.
        missingId: {
            id = R.id.locationPlanView;
            AiTravelLocationPlanView locationPlanView =
                    ViewBindings.findChildViewById(rootView, id);
            if (locationPlanView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            AiTravelBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.thinkView;
            AiTravelThinkView thinkView = ViewBindings.findChildViewById(rootView, id);
            if (thinkView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ItemRlvAiTravelSystemNewPlacesBinding((LinearLayout) rootView, locationPlanView,
                    bottomView, thinkView);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
