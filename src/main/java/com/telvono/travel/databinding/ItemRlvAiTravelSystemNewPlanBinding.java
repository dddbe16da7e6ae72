/*
 * Gives typed access to the views of one inflated item layout: a LinearLayout root holding an
 * AiTravelPlanView, an AiTravelBottomView and an AiTravelThinkView. inflate builds the tree from
 * R.layout.item_rlv_ai_travel_system_new_plan and hands the root to bind. bind checks each child
 * by id, in order, and creates the holder only when all three are present.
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
import com.telvono.travel.ui.view.ai.AiTravelPlanView;
import com.telvono.travel.ui.view.ai.AiTravelThinkView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewPlanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the planView id.
     */
    @NonNull
    public final AiTravelPlanView planView;

    @NonNull
    public final AiTravelBottomView bottomView;

    @NonNull
    public final AiTravelThinkView thinkView;

    public ItemRlvAiTravelSystemNewPlanBinding(@NonNull LinearLayout rootView,
                                               @NonNull AiTravelPlanView planView,
                                               @NonNull AiTravelBottomView bottomView,
                                               @NonNull AiTravelThinkView thinkView) {
        this.rootView = rootView;
        this.planView = planView;
        this.bottomView = bottomView;
        this.thinkView = thinkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root rather than the parent; the
        // parent is used only to build LayoutParams for the root.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_system_new_plan, parent, false);
        // Attaching requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewPlanBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewPlanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so leaving the block early carries the id that was not
        // found. Example: planView present, bottomView absent, so id is R.id.bottomView and
        // thinkView is skipped.
        missingId: {
            id = R.id.planView;
            AiTravelPlanView planView = ViewBindings.findChildViewById(rootView, id);
            if (planView == null) {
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

            // rootView is cast to LinearLayout, which throws if the inflated root is another type.
            return new ItemRlvAiTravelSystemNewPlanBinding((LinearLayout) rootView, planView, bottomView,
                    thinkView);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
