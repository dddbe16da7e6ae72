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

import unnamed.BindingFailure;

/**
 * Binds a LinearLayout item with four images, two recycler views and six text views, all required.
 * cityLayout and rootView are the same object.
 */
public final class ItemRlvAiTravelGoohCityBinding implements ViewBinding {
    @NonNull
    public final TextView cityInfo;

    @NonNull
    public final LinearLayout cityLayout;

    @NonNull
    public final ImageView cityMainImage;

    @NonNull
    public final ImageView cityMidImage;

    @NonNull
    public final TextView cityPriceText;

    @NonNull
    public final TextView cityRatingText;

    @NonNull
    public final RecyclerView cityRecyclerView;

    @NonNull
    public final TextView citySubTitle;

    @NonNull
    public final TextView cityTag;

    @NonNull
    public final TextView cityTitle;

    @NonNull
    public final ImageView citywMiniImage1;

    @NonNull
    public final ImageView citywMiniImage2;

    @NonNull
    public final RecyclerView citywSecondRecyclerView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * rootView and cityLayout are separate parameters, but bind always passes the same
     * LinearLayout for both.
     */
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

        // id holds the ID of the lookup in progress, and lookups run top to bottom. For example,
        // if all images and both recycler views exist but cityTitle does not, the report names
        // 2131298215.
        int id;
        missingId:
        {
            id = 2131296889;
            ImageView cityMainImage = ViewBindings.findChildViewById(rootView, id);
            if (cityMainImage != null) {
                id = 2131296964;
                ImageView cityMidImage = ViewBindings.findChildViewById(rootView, id);
                if (cityMidImage != null) {
                    id = 2131296970;
                    ImageView citywMiniImage1 = ViewBindings.findChildViewById(rootView, id);
                    if (citywMiniImage1 != null) {
                        id = 2131297038;
                        ImageView citywMiniImage2 = ViewBindings.findChildViewById(rootView, id);
                        if (citywMiniImage2 != null) {
                            // The root is cast only after all four images are found. A root of
                            // another type throws ClassCastException only at that point.
                            LinearLayout cityRoot = (LinearLayout) rootView;

                            id = 2131297749;
                            RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (cityRecyclerView != null) {
                                id = 2131297791;
                                RecyclerView citywSecondRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (citywSecondRecyclerView != null) {
                                    id = 2131298215;
                                    TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (cityTitle != null) {
                                        // This ID is also bound as spotName and locationLabel in
                                        // other item bindings. Here it resolves only among
                                        // children of this root.
                                        id = 2131298304;
                                        TextView citySubTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (citySubTitle != null) {
                                            id = 2131298305;
                                            TextView cityInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (cityInfo != null) {
                                                id = 2131298359;
                                                TextView cityTag = ViewBindings.findChildViewById(rootView, id);
                                                if (cityTag != null) {
                                                    id = 2131298361;
                                                    TextView cityPriceText = ViewBindings.findChildViewById(rootView, id);
                                                    if (cityPriceText != null) {
                                                        id = 2131298545;
                                                        TextView cityRatingText = ViewBindings.findChildViewById(rootView, id);
                                                        if (cityRatingText != null) {
                                                            // cityRoot fills both the rootView and cityLayout
                                                            // slots. Changing either argument alone would make
                                                            // getRoot and cityLayout differ.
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
                // Only a missing main image breaks out here. Any later missing view falls through
                // the nested ifs to the same report.
                break missingId;
            }
        }

        // getResourceName throws Resources.NotFoundException if id is unknown to the root's
        // resources, so the report itself can throw before BindingFailure runs.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemRlvAiTravelGoohCityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The add below runs only for attachToParent true and needs a
        // non-null parent.
        View root = inflater.inflate(2131493291, parent, false);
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
