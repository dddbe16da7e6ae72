/*
 * Wraps one inflated item layout rooted at a LinearLayout that holds a FrameLayout, an
 * AiTravelBottomView and an AiTravelThinkView. inflate creates the tree from
 * R.layout.item_rlv_ai_travel_system_new and passes its root to bind. bind resolves the three
 * children by id in a fixed order and gives up at the first absent one. The fields are final, so
 * each holder stays tied to the one tree it was bound to.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.ai.AiTravelBottomView;
import com.telvono.travel.ui.view.ai.AiTravelThinkView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelSystemNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the contentView id, which the risk binding also uses for its warning view.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AiTravelBottomView bottomView;

    @NonNull
    public final AiTravelThinkView thinkView;

    public ItemRlvAiTravelSystemNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
                                           @NonNull AiTravelBottomView bottomView, @NonNull AiTravelThinkView thinkView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.bottomView = bottomView;
        this.thinkView = thinkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams built from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the returned view is the
        // layout root that bind expects. Attaching is done by hand below.
        @SuppressWarnings("LocalVariableHidesMemberVariable")
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_system_new, parent, false);
        // parent has to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelSystemNewBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelSystemNewBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is contentView, bottomView, thinkView. id always names the view
        // currently being tried, so a break leaves it at the missing one.
        missingId: {
            id = R.id.contentView;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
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

            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException here, after all three children were found.
            return new ItemRlvAiTravelSystemNewBinding((LinearLayout) rootView, frameLayout, bottomView,
                    thinkView);
        }
        // Reports the id of the first view that was not found
        BindingFailure.msg("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
