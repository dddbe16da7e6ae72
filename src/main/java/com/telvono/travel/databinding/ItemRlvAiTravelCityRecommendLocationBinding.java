/*
 * Binds item_rlv_ai_travel_city_recommend_location: a RelativeLayout root with an ImageFilterView,
 * an ImageView, one TextView and three NoPaddingTextViews. bind walks six child lookups in a fixed
 * order, casting the root between the second and third, and builds the holder only when all six
 * views exist. A missing view stops the chain and the ID then held in id is named in the failure
 * message. As bind builds it, locationContent is the root itself, the same object as rootView.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelCityRecommendLocationBinding implements ViewBinding {
    /**
     * The root RelativeLayout again, not a separate child; after bind it is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout locationContent;

    /**
     * Looked up under R.id.tv_title.
     */
    @NonNull
    public final NoPaddingTextView locationDetail;

    /**
     * Looked up under R.id.iv_send.
     */
    @NonNull
    public final ImageView locationIcon;

    /**
     * ImageFilterView comes from the ConstraintLayout utils library; this one is found under
     * R.id.iv_cover and is the first view checked.
     */
    @NonNull
    public final ImageFilterView locationImage;

    /**
     * Looked up under R.id.tv_desc.
     */
    @NonNull
    public final TextView locationLabel;

    /**
     * Looked up under R.id.tv_tag_two.
     */
    @NonNull
    public final NoPaddingTextView locationSubtitle;

    /**
     * Looked up under R.id.tv_tag_one.
     */
    @NonNull
    public final NoPaddingTextView locationTitle;

    @NonNull
    public final RelativeLayout rootView;

    public ItemRlvAiTravelCityRecommendLocationBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageFilterView locationImage,
            @NonNull ImageView locationIcon,
            @NonNull RelativeLayout locationContent,
            @NonNull TextView locationLabel,
            @NonNull NoPaddingTextView locationTitle,
            @NonNull NoPaddingTextView locationSubtitle,
            @NonNull NoPaddingTextView locationDetail
    ) {
        this.rootView = rootView;
        this.locationImage = locationImage;
        this.locationIcon = locationIcon;
        this.locationContent = locationContent;
        this.locationLabel = locationLabel;
        this.locationTitle = locationTitle;
        this.locationSubtitle = locationSubtitle;
        this.locationDetail = locationDetail;
    }

    @NonNull
    public static ItemRlvAiTravelCityRecommendLocationBinding bind(@NonNull View rootView) {

        int id;
        // A missing cover image breaks out directly; any later miss drops out of the nested ifs,
        // which also ends this block, so both reach the single failure report.
        missingId:
        {
            id = R.id.iv_cover;
            ImageFilterView locationImage = ViewBindings.findChildViewById(rootView, id);
            if (locationImage != null) {
                id = R.id.iv_send;
                ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
                if (locationIcon != null) {
                    // The cast happens after the two image lookups, so a root of the wrong type is
                    // only detected, as a ClassCastException, once both images were found.
                    RelativeLayout locationContent = (RelativeLayout) rootView;

                    id = R.id.tv_desc;
                    TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
                    if (locationLabel != null) {
                        id = R.id.tv_tag_one;
                        NoPaddingTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
                        if (locationTitle != null) {
                            id = R.id.tv_tag_two;
                            NoPaddingTextView locationSubtitle = ViewBindings.findChildViewById(rootView, id);
                            if (locationSubtitle != null) {
                                // Last lookup; a root that has everything except tv_title leaves
                                // id at R.id.tv_title, and that resource name is what the failure
                                // message shows.
                                id = R.id.tv_title;
                                NoPaddingTextView locationDetail = ViewBindings.findChildViewById(rootView, id);
                                if (locationDetail != null) {
                                    // The root appears twice in this call, as rootView and as
                                    // locationContent.
                                    return new ItemRlvAiTravelCityRecommendLocationBinding((RelativeLayout) rootView,
                                            locationImage, locationIcon, locationContent, locationLabel, locationTitle,
                                            locationSubtitle, locationDetail);
                                }
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }

        // getResourceName turns the stored int ID into its resource name for the message;
        // BindingFailure.fail gets the text and null is returned if that call comes back.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemRlvAiTravelCityRecommendLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_city_recommend_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelCityRecommendLocationBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelCityRecommendLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
