/*
 * Holds typed references to one inflated item layout: a LinearLayout root with an
 * AiTravelWeatherView, an AiTravelBottomView and an AiTravelThinkView. inflate builds the tree
 * from R.layout.item_rlv_ai_travel_system_new_weather and passes the root to bind. bind resolves
 * the children by id in a fixed order and builds the holder only if every lookup succeeds. Its
 * steps match the other system-new bindings except for the first lookup.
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
import com.telvono.travel.ui.view.ai.AiTravelThinkView;
import com.telvono.travel.ui.view.ai.AiTravelWeatherView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewWeatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the weatherView id, the first child bind tries.
     */
    @NonNull
    public final AiTravelWeatherView weatherView;

    @NonNull
    public final AiTravelBottomView bottomView;

    @NonNull
    public final AiTravelThinkView thinkView;

    public ItemRlvAiTravelSystemNewWeatherBinding(@NonNull LinearLayout rootView,
                                                  @NonNull AiTravelWeatherView weatherView,
                                                  @NonNull AiTravelBottomView bottomView,
                                                  @NonNull AiTravelThinkView thinkView) {
        // Stores the views as given; nothing is searched for or checked here.
        this.rootView = rootView;
        this.weatherView = weatherView;
        this.bottomView = bottomView;
        this.thinkView = thinkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewWeatherBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than the parent,
        // which is what bind must receive.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root =
                inflater.inflate(R.layout.item_rlv_ai_travel_system_new_weather, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewWeatherBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewWeatherBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is weatherView, bottomView, thinkView, and id is updated before each
        // one, so a break exits with the missing id. If weatherView is absent, id is
        // R.id.weatherView and neither later lookup runs.
        missingId: {
            id = R.id.weatherView;
            AiTravelWeatherView weatherView =
                    ViewBindings.findChildViewById(rootView, id);
            if (weatherView == null) {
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
            return new ItemRlvAiTravelSystemNewWeatherBinding((LinearLayout) rootView, weatherView,
                    bottomView, thinkView);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
