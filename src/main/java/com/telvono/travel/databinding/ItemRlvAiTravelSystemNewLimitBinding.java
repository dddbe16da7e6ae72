/*
 * Holds the two views of one inflated item layout: a LinearLayout root and a single
 * AiChatLimitView. inflate creates the tree from R.layout.item_rlv_ai_travel_system_new_limit and
 * passes the root to bind. bind performs one id lookup and builds the holder only if that view is
 * found.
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
import com.telvono.travel.ui.view.ai.AiChatLimitView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewLimitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child looked up, under the limitView id.
     */
    @NonNull
    public final AiChatLimitView limitView;

    public ItemRlvAiTravelSystemNewLimitBinding(@NonNull LinearLayout rootView,
                                                @NonNull AiChatLimitView limitView) {
        this.rootView = rootView;
        this.limitView = limitView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent LayoutParams and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewLimitBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, which bind needs, instead
        // of the parent.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_system_new_limit, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewLimitBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewLimitBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break always leaves id equal to R.id.limitView.
        missingId: {
            id = R.id.limitView;
            AiChatLimitView limitView = ViewBindings.findChildViewById(rootView, id);
            if (limitView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ItemRlvAiTravelSystemNewLimitBinding((LinearLayout) rootView, limitView);
        }
        // Reports the id of the view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
