/*
 * Binds the activity_detail_map layout to typed final fields: a RelativeLayout holding a map, a
 * row of image buttons, tab rows, an info card and a pager. inflate reads the layout and passes
 * its root to bind. bind resolves thirty-one children by id in declaration order, stops at the
 * first absent one and reports its resource name through BindingFailure. Only when every lookup
 * succeeds does it call the 32-argument constructor, so a binding returned by bind holds no null
 * view.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.AutoHeightViewPager;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

/**
 * Field order, constructor parameter order and the argument order in bind all match. Keep them
 * aligned when a view is added or removed.
 */
public final class ActivityDetailMapBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final DropShadowLayout topShadowLayout;

    @NonNull
    public final ImageView zoomInButton;

    @NonNull
    public final ImageView zoomOutButton;

    @NonNull
    public final ImageView locateButton;

    @NonNull
    public final ImageView compassButton;

    @NonNull
    public final ImageView trafficButton;

    @NonNull
    public final ImageView satelliteButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final DropShadowLayout bottomShadowLayout;

    @NonNull
    public final LinearLayout tabOverviewLayout;

    @NonNull
    public final LinearLayout tabRouteLayout;

    @NonNull
    public final LinearLayout tabPhotoLayout;

    @NonNull
    public final LinearLayout tabCommentLayout;

    @NonNull
    public final LinearLayout tabMenuLayout;

    @NonNull
    public final LinearLayout tabFooterLayout;

    @NonNull
    public final RelativeLayout mapContainer;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView poiRecyclerView;

    @NonNull
    public final ShadowLayout infoShadowLayout;

    @NonNull
    public final NoPaddingTextView titleText;

    @NonNull
    public final NoPaddingTextView subtitleText;

    @NonNull
    public final NoPaddingTextView priceText;

    @NonNull
    public final NoPaddingTextView addressText;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AutoHeightViewPager viewPager;

    /**
     * The constructor takes 32 positional parameters: nine ImageViews, six LinearLayouts, four
     * NoPaddingTextViews, three AppCompatTextViews and two plain Views among them. Swapping two
     * arguments of the same type in bind compiles without error and wires a field to the wrong
     * view.
     */
    public ActivityDetailMapBinding(@NonNull RelativeLayout rootView,
            @NonNull DropShadowLayout topShadowLayout, @NonNull ImageView zoomInButton,
            @NonNull ImageView zoomOutButton, @NonNull ImageView locateButton,
            @NonNull ImageView compassButton, @NonNull ImageView trafficButton,
            @NonNull ImageView satelliteButton, @NonNull ImageView backButton,
            @NonNull ImageView shareButton, @NonNull ImageView favoriteButton,
            @NonNull DropShadowLayout bottomShadowLayout,
            @NonNull LinearLayout tabOverviewLayout, @NonNull LinearLayout tabRouteLayout,
            @NonNull LinearLayout tabPhotoLayout, @NonNull LinearLayout tabCommentLayout,
            @NonNull LinearLayout tabMenuLayout, @NonNull LinearLayout tabFooterLayout,
            @NonNull RelativeLayout mapContainer, @NonNull MapView mapView,
            @NonNull RecyclerView poiRecyclerView, @NonNull ShadowLayout infoShadowLayout,
            @NonNull NoPaddingTextView titleText, @NonNull NoPaddingTextView subtitleText,
            @NonNull NoPaddingTextView priceText, @NonNull NoPaddingTextView addressText,
            @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView durationText,
            @NonNull AppCompatTextView ratingText, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull AutoHeightViewPager viewPager) {
        // Only references are stored. No listener, text or state is set here, so callers must
        // configure each view after binding.
        this.rootView = rootView;
        this.topShadowLayout = topShadowLayout;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.locateButton = locateButton;
        this.compassButton = compassButton;
        this.trafficButton = trafficButton;
        this.satelliteButton = satelliteButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.bottomShadowLayout = bottomShadowLayout;
        this.tabOverviewLayout = tabOverviewLayout;
        this.tabRouteLayout = tabRouteLayout;
        this.tabPhotoLayout = tabPhotoLayout;
        this.tabCommentLayout = tabCommentLayout;
        this.tabMenuLayout = tabMenuLayout;
        this.tabFooterLayout = tabFooterLayout;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.poiRecyclerView = poiRecyclerView;
        this.infoShadowLayout = infoShadowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand. This way bind receives the layout's
        // own root, not the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.activity_detail_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the bill binding, this method casts the root to RelativeLayout only in the final
     * return. A wrong root type therefore shows up as ClassCastException only after every id has
     * been found.
     */
    @NonNull
    public static ActivityDetailMapBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Each step assigns id before searching. If the assignment came after the lookup, a
            // break would report the previous view's id instead of the missing one.
            id = R.id.top_shadow_layout;
            // findChildViewById is generic, so the declared type causes an implicit cast. If the
            // layout puts another widget class at this id, this line throws ClassCastException
            // rather than taking the missing-view path.
            DropShadowLayout topShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (topShadowLayout == null) {
                break missingId;
            }

            // The nine ImageViews from zoom_in_button through favorite_button are all required.
            // Hiding one in the XML still lets it be found, but deleting it makes every bind of
            // this layout fail.
            id = R.id.zoom_in_button;
            ImageView zoomInButton = ViewBindings.findChildViewById(rootView, id);
            if (zoomInButton == null) {
                break missingId;
            }

            id = R.id.zoom_out_button;
            ImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutButton == null) {
                break missingId;
            }

            id = R.id.locate_button;
            ImageView locateButton = ViewBindings.findChildViewById(rootView, id);
            if (locateButton == null) {
                break missingId;
            }

            id = R.id.compass_button;
            ImageView compassButton = ViewBindings.findChildViewById(rootView, id);
            if (compassButton == null) {
                break missingId;
            }

            id = R.id.traffic_button;
            ImageView trafficButton = ViewBindings.findChildViewById(rootView, id);
            if (trafficButton == null) {
                break missingId;
            }

            id = R.id.satellite_button;
            ImageView satelliteButton = ViewBindings.findChildViewById(rootView, id);
            if (satelliteButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.share_button;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.favorite_button;
            ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = R.id.bottom_shadow_layout;
            DropShadowLayout bottomShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadowLayout == null) {
                break missingId;
            }

            // tab_overview_layout through tab_footer_layout are resolved as separate fields by id,
            // not by position. Their nesting in the XML can change as long as the ids and widget
            // types stay the same.
            id = R.id.tab_overview_layout;
            LinearLayout tabOverviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabOverviewLayout == null) {
                break missingId;
            }

            id = R.id.tab_route_layout;
            LinearLayout tabRouteLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabRouteLayout == null) {
                break missingId;
            }

            id = R.id.tab_photo_layout;
            LinearLayout tabPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabPhotoLayout == null) {
                break missingId;
            }

            id = R.id.tab_comment_layout;
            LinearLayout tabCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabCommentLayout == null) {
                break missingId;
            }

            id = R.id.tab_menu_layout;
            LinearLayout tabMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabMenuLayout == null) {
                break missingId;
            }

            id = R.id.tab_footer_layout;
            LinearLayout tabFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabFooterLayout == null) {
                break missingId;
            }

            id = R.id.map_container;
            RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            // Here map_view must be the map SDK's MapView. The trajectory layout below uses the
            // same id name for a TextureMapView, and each binding casts the view at that id to its
            // own type.
            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Only the RecyclerView reference is bound. Its adapter and layout manager are not set
            // in this class.
            id = R.id.poi_recycler_view;
            RecyclerView poiRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (poiRecyclerView == null) {
                break missingId;
            }

            // infoShadowLayout is the library ShadowLayout, a different class from the
            // DropShadowLayout used for the top and bottom bars. Changing which one the XML uses
            // at this id also requires changing the declared type here and in the field.
            id = R.id.info_shadow_layout;
            ShadowLayout infoShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoShadowLayout == null) {
                break missingId;
            }

            // The four text fields from title_text to address_text are NoPaddingTextView, and the
            // next three are AppCompatTextView. A widget class change in the XML needs the
            // matching type change in this local, the field and the constructor parameter.
            id = R.id.title_text;
            NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            NoPaddingTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            NoPaddingTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.address_text;
            NoPaddingTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.distance_text;
            AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.duration_text;
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.rating_text;
            AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            // topDivider and bottomDivider are bound as plain View, so any widget class at these
            // ids passes without a cast failure.
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.view_pager;
            AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This is reached only after all 31 lookups succeed. The first argument is the only
            // place the root is cast, and the other arguments follow the constructor's parameter
            // order one for one.
            return new ActivityDetailMapBinding((RelativeLayout) rootView, topShadowLayout,
                    zoomInButton, zoomOutButton, locateButton, compassButton, trafficButton,
                    satelliteButton, backButton, shareButton, favoriteButton, bottomShadowLayout,
                    tabOverviewLayout, tabRouteLayout, tabPhotoLayout, tabCommentLayout,
                    tabMenuLayout, tabFooterLayout, mapContainer, mapView, poiRecyclerView,
                    infoShadowLayout, titleText, subtitleText, priceText, addressText, distanceText,
                    durationText, ratingText, topDivider, bottomDivider, viewPager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // a layout that lacks favorite_button but keeps every earlier view yields a message ending
        // in id/favorite_button, and the remaining ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
