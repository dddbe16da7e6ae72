/*
 * Binds one inflated item layout, a LinearLayout root with an AiChatLinkErrorView and an
 * AiTravelBottomView, into a holder of final view references. inflate builds the tree from
 * R.layout.item_rlv_ai_travel_system_new_error and calls bind on its root. bind looks up the two
 * children in order and builds the holder only when both are found.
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
import com.telvono.travel.ui.view.ai.AiChatLinkErrorView;
import com.telvono.travel.ui.view.ai.AiTravelBottomView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the errorView id, before bottomView.
     */
    @NonNull
    public final AiChatLinkErrorView errorView;

    @NonNull
    public final AiTravelBottomView bottomView;

    public ItemRlvAiTravelSystemNewErrorBinding(@NonNull LinearLayout rootView,
                                                @NonNull AiChatLinkErrorView errorView,
                                                @NonNull AiTravelBottomView bottomView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is created without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout root itself; attaching, when asked
        // for, happens on the next lines instead.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_system_new_error, parent, false);
        // A true flag with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewErrorBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewErrorBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so if errorView is present but bottomView is absent,
        // the break leaves id at R.id.bottomView for the message below.
        missingId: {
            id = R.id.errorView;
            AiChatLinkErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            AiTravelBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so it must be a LinearLayout or a
            // ClassCastException is thrown.
            return new ItemRlvAiTravelSystemNewErrorBinding((LinearLayout) rootView, errorView,
                    bottomView);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
