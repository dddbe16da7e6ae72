/*
 * Binds item_rlv_ai_travel_gooh_city, a LinearLayout root holding four ImageViews, two
 * RecyclerViews and six TextViews. bind checks twelve child IDs one after another, each found view
 * gating the next lookup, and builds the holder only when all are present; the first absent ID
 * stays in id and is named in the failure report. The cast root is passed in as both rootView and
 * cityLayout. Several fields are paired with IDs whose names differ from the field names, so the
 * field comments record which ID feeds each.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelGoohCityBinding implements ViewBinding {
    /**
     * From R.id.tv_desc_title.
     */
    @NonNull
    public final TextView cityInfo;

    /**
     * The root LinearLayout itself when built by bind, identical to rootView.
     */
    @NonNull
    public final LinearLayout cityLayout;

    /**
     * From R.id.iv_like, the first ID checked.
     */
    @NonNull
    public final ImageView cityMainImage;

    /**
     * From R.id.iv_refresh.
     */
    @NonNull
    public final ImageView cityMidImage;

    /**
     * From R.id.tv_food_title.
     */
    @NonNull
    public final TextView cityPriceText;

    /**
     * From R.id.tv_preference, the last ID checked.
     */
    @NonNull
    public final TextView cityRatingText;

    /**
     * From R.id.rlv_city_btn; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView cityRecyclerView;

    /**
     * From R.id.tv_desc.
     */
    @NonNull
    public final TextView citySubTitle;

    /**
     * From R.id.tv_food.
     */
    @NonNull
    public final TextView cityTag;

    /**
     * From R.id.tv_city.
     */
    @NonNull
    public final TextView cityTitle;

    /**
     * From R.id.iv_report.
     */
    @NonNull
    public final ImageView citywMiniImage1;

    /**
     * From R.id.iv_unlike.
     */
    @NonNull
    public final ImageView citywMiniImage2;

    /**
     * From R.id.rlv_spot; like cityRecyclerView, it is only located here, not configured.
     */
    @NonNull
    public final RecyclerView citywSecondRecyclerView;

    @NonNull
    public final LinearLayout rootView;

    public ItemRlvAiTravelGoohCityBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView cityMainImage,
            @NonNull ImageView cityMidImage,
            @NonNull ImageView citywMiniImage1,
            @NonNull ImageView citywMiniImage2,
            @NonNull LinearLayout cityLayout,
            @NonNull RecyclerView cityRecyclerView,
            @NonNull RecyclerView citywSecondRecyclerView,
            @NonNull TextView cityTitle,
            @NonNull TextView citySubTitle,
            @NonNull TextView cityInfo,
            @NonNull TextView cityTag,
            @NonNull TextView cityPriceText,
            @NonNull TextView cityRatingText
    ) {
        this.rootView = rootView;
        this.cityMainImage = cityMainImage;
        this.cityMidImage = cityMidImage;
        this.citywMiniImage1 = citywMiniImage1;
        this.citywMiniImage2 = citywMiniImage2;
        this.cityLayout = cityLayout;
        this.cityRecyclerView = cityRecyclerView;
        this.citywSecondRecyclerView = citywSecondRecyclerView;
        this.cityTitle = cityTitle;
        this.citySubTitle = citySubTitle;
        this.cityInfo = cityInfo;
        this.cityTag = cityTag;
        this.cityPriceText = cityPriceText;
        this.cityRatingText = cityRatingText;
    }

    @NonNull
    public static ItemRlvAiTravelGoohCityBinding bind(@NonNull View rootView) {

        int id;
        // Only a missing iv_like leaves through the explicit break; every later miss falls out of
        // the nested ifs, which also ends the block, so all twelve failure paths meet at the same
        // report.
        missingId:
        {
            id = R.id.iv_like;
            ImageView cityMainImage = ViewBindings.findChildViewById(rootView, id);
            if (cityMainImage != null) {
                id = R.id.iv_refresh;
                ImageView cityMidImage = ViewBindings.findChildViewById(rootView, id);
                if (cityMidImage != null) {
                    id = R.id.iv_report;
                    ImageView citywMiniImage1 = ViewBindings.findChildViewById(rootView, id);
                    if (citywMiniImage1 != null) {
                        id = R.id.iv_unlike;
                        ImageView citywMiniImage2 = ViewBindings.findChildViewById(rootView, id);
                        if (citywMiniImage2 != null) {
                            // The cast comes after the four image lookups, so a root of the wrong
                            // type is only caught, as a ClassCastException, once all four images
                            // are found.
                            LinearLayout cityRoot = (LinearLayout) rootView;

                            id = R.id.rlv_city_btn;
                            RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (cityRecyclerView != null) {
                                id = R.id.rlv_spot;
                                RecyclerView citywSecondRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (citywSecondRecyclerView != null) {
                                    id = R.id.tv_city;
                                    TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (cityTitle != null) {
                                        id = R.id.tv_desc;
                                        TextView citySubTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (citySubTitle != null) {
                                            id = R.id.tv_desc_title;
                                            TextView cityInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (cityInfo != null) {
                                                // Example: if every view up to tv_desc_title is
                                                // found but tv_food is not, id holds R.id.tv_food
                                                // when control reaches the failure report, and that
                                                // name is what the message shows.
                                                id = R.id.tv_food;
                                                TextView cityTag = ViewBindings.findChildViewById(rootView, id);
                                                if (cityTag != null) {
                                                    id = R.id.tv_food_title;
                                                    TextView cityPriceText = ViewBindings.findChildViewById(rootView, id);
                                                    if (cityPriceText != null) {
                                                        id = R.id.tv_preference;
                                                        TextView cityRatingText = ViewBindings.findChildViewById(rootView, id);
                                                        if (cityRatingText != null) {
                                                            // cityRoot fills two constructor slots, rootView and
                                                            // cityLayout, so those fields end up as one object.
                                                            return new ItemRlvAiTravelGoohCityBinding(cityRoot,
                                                                    cityMainImage, cityMidImage, citywMiniImage1, citywMiniImage2, cityRoot, cityRecyclerView, citywSecondRecyclerView, cityTitle, citySubTitle, cityInfo, cityTag, cityPriceText, cityRatingText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }

        // The message is built only on failure, from the resource name of whichever ID was last
        // assigned.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemRlvAiTravelGoohCityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the item and bind can search it; it is added
        // to parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_gooh_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelGoohCityBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelGoohCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
