/*
 * Binds one inflated item layout, a LinearLayout root with an AiChatRiskWarningView and an
 * AiTravelBottomView, into a holder of final view references. inflate creates the tree from
 * R.layout.item_rlv_ai_travel_system_new_risk and calls bind on its root. bind looks up the two
 * children in order and stops at the first one missing.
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
import com.telvono.travel.ui.view.ai.AiChatRiskWarningView;
import com.telvono.travel.ui.view.ai.AiTravelBottomView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewRiskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the child with the contentView id, not an id named after the field; the
     * system-new binding looks up a FrameLayout under that same id.
     */
    @NonNull
    public final AiChatRiskWarningView riskWarningView;

    @NonNull
    public final AiTravelBottomView bottomView;

    public ItemRlvAiTravelSystemNewRiskBinding(@NonNull LinearLayout rootView,
                                               @NonNull AiChatRiskWarningView riskWarningView,
                                               @NonNull AiTravelBottomView bottomView) {
        this.rootView = rootView;
        this.riskWarningView = riskWarningView;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewRiskBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewRiskBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind; when requested,
        // attaching is done separately below.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_system_new_risk, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewRiskBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewRiskBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so if contentView is found but bottomView is not, the
        // break leaves id at R.id.bottomView.
        missingId: {
            id = R.id.contentView;
            AiChatRiskWarningView riskWarningView =
                    ViewBindings.findChildViewById(rootView, id);
            if (riskWarningView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            AiTravelBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root is cast, so it must be a LinearLayout or a ClassCastException is thrown
            // here.
            return new ItemRlvAiTravelSystemNewRiskBinding((LinearLayout) rootView, riskWarningView,
                    bottomView);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
