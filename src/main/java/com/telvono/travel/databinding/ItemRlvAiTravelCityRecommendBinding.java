/*
 * Binds item_rlv_ai_travel_city_recommend, a RelativeLayout root containing a RecyclerView, a
 * Space, a NoPaddingTextView and a TextView. bind first casts the root, then looks the four
 * children up in a fixed order and builds the holder only if each is present; a miss at any step
 * falls out of the nested ifs to one shared failure report naming the ID being tried. The root is
 * stored twice, as rootView and cityLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelCityRecommendBinding implements ViewBinding {
    @NonNull
    public final TextView cityDesc;

    /**
     * Same object as rootView when the holder comes from bind.
     */
    @NonNull
    public final RelativeLayout cityLayout;

    /**
     * Found under R.id.rlv_city; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView cityRecyclerView;

    /**
     * Found under R.id.space.
     */
    @NonNull
    public final Space citySpacer;

    /**
     * Found under R.id.tv_recommend_reason.
     */
    @NonNull
    public final NoPaddingTextView cityTitle;

    /**
     * Found under R.id.tv_send_hint; this is the last lookup in bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    public ItemRlvAiTravelCityRecommendBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cityLayout,
            @NonNull RecyclerView cityRecyclerView,
            @NonNull Space citySpacer,
            @NonNull NoPaddingTextView cityTitle,
            @NonNull TextView cityDesc
    ) {
        this.rootView = rootView;
        this.cityLayout = cityLayout;
        this.cityRecyclerView = cityRecyclerView;
        this.citySpacer = citySpacer;
        this.cityTitle = cityTitle;
        this.cityDesc = cityDesc;
    }

    @NonNull
    public static ItemRlvAiTravelCityRecommendBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException rather than the missing-view report.
            RelativeLayout cityLayout = (RelativeLayout) rootView;

            id = R.id.rlv_city;
            RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cityRecyclerView != null) {
                // Each step overwrites id just before its lookup; if the RecyclerView and Space
                // exist but tv_recommend_reason does not, id stays R.id.tv_recommend_reason for
                // the message.
                id = R.id.space;
                Space citySpacer = ViewBindings.findChildViewById(rootView, id);
                if (citySpacer != null) {
                    id = R.id.tv_recommend_reason;
                    NoPaddingTextView cityTitle = ViewBindings.findChildViewById(rootView, id);
                    if (cityTitle != null) {
                        id = R.id.tv_send_hint;
                        TextView cityDesc = ViewBindings.findChildViewById(rootView, id);
                        // Only when all four lookups succeed is the holder built; cityLayout and
                        // the cast root here are the same view.
                        if (cityDesc != null) {
                            return new ItemRlvAiTravelCityRecommendBinding((RelativeLayout) rootView, cityLayout,
                                    cityRecyclerView, citySpacer, cityTitle, cityDesc);
                        }
                    }
                }
            }
        }

        // There is no explicit break in this method; every failed check leaves the nested ifs and
        // ends the labeled block, reaching this line.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemRlvAiTravelCityRecommendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_city_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelCityRecommendBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelCityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
