/*
 * Gives typed access to the views of one inflated item layout: a LinearLayout root holding an
 * AiTravelCityRecommendView, an AiTravelBottomView and an AiTravelThinkView. inflate builds the
 * tree from R.layout.item_rlv_ai_travel_system_new_city and hands the root to bind. bind checks
 * the three children in order and constructs the holder only when every one is present. The
 * bottomView and thinkView ids are the same ones the other system-new bindings look up.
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
import com.telvono.travel.ui.view.ai.AiTravelCityRecommendView;
import com.telvono.travel.ui.view.ai.AiTravelThinkView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewCityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the cityRecommendView id, the first lookup bind performs.
     */
    @NonNull
    public final AiTravelCityRecommendView cityRecommendView;

    @NonNull
    public final AiTravelBottomView bottomView;

    @NonNull
    public final AiTravelThinkView thinkView;

    public ItemRlvAiTravelSystemNewCityBinding(@NonNull LinearLayout rootView,
                                               @NonNull AiTravelCityRecommendView cityRecommendView,
                                               @NonNull AiTravelBottomView bottomView,
                                               @NonNull AiTravelThinkView thinkView) {
        // Assigns the references as given; no view is searched for or checked here.
        this.rootView = rootView;
        this.cityRecommendView = cityRecommendView;
        this.bottomView = bottomView;
        this.thinkView = thinkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither given parent LayoutParams nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewCityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root; if it attached,
        // it would return the parent, which bind cannot use as this layout's root.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root =
                inflater.inflate(R.layout.item_rlv_ai_travel_system_new_city, parent, false);
        // Callers that pass true must also pass a parent, because addView is called on it without
        // a null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewCityBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewCityBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each lookup, a break carries the failing id out of the
        // block. For example, if cityRecommendView is found but bottomView is not, id is
        // R.id.bottomView and thinkView is never searched for.
        missingId: {
            id = R.id.cityRecommendView;
            AiTravelCityRecommendView cityRecommendView =
                    ViewBindings.findChildViewById(rootView, id);
            if (cityRecommendView == null) {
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

            // The cast assumes the inflated root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ItemRlvAiTravelSystemNewCityBinding((LinearLayout) rootView, cityRecommendView,
                    bottomView, thinkView);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
