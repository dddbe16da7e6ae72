/*
 * Binds the activity_dynamic_trajectory screen to typed final fields. The screen is a
 * RelativeLayout holding a texture-backed map, marker views, a status row, rows for generating,
 * saving and sharing a video, and a saving overlay. inflate loads the layout and hands the root to
 * bind. bind resolves twenty-seven children by id in a fixed order, wraps the trajectory_title
 * include in a LayoutTitleBinding, and builds the holder only when all are found. The first absent
 * id is reported by resource name through BindingFailure, and no partial binding is returned.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.TrajectoryLocationMarkerAnimationView;
import com.telvono.travel.ui.view.TrajectoryMoodImageMarkerView;
import com.telvono.travel.ui.view.TrajectoryTransportMarkerView;
import com.telvono.travel.ui.view.UserMoodMarkerView;

import unnamed.BindingFailure;

/**
 * Binding for activity_dynamic_trajectory. It holds 26 looked-up views plus the root, and the
 * title include is wrapped in its own LayoutTitleBinding.
 */
public final class ActivityDynamicTrajectoryBinding implements ViewBinding {
    /**
     * bind casts the bound view to this type, so the layout's top element must stay a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Several fields are named differently from their ids, for example markerLayer for
     * fl_trajectory_animator and recordingMask for ll_trajectory_video_brand. Match fields to the
     * XML by the id in bind, not by field name.
     */
    @NonNull
    public final FrameLayout markerLayer;

    @NonNull
    public final FrameLayout savingBanner;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final ImageView savingIcon;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final LinearLayout generateLayout;

    @NonNull
    public final LinearLayout generatingLayout;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout recordingMask;

    @NonNull
    public final TextureMapView textureMapView;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final Space spacer;

    /**
     * Holds the binding of the included title layout, not the raw include view. The title's own
     * children are reached through this object.
     */
    @NonNull
    public final LayoutTitleBinding titleBinding;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TextView videoStatusText;

    @NonNull
    public final TextView generatingText;

    @NonNull
    public final TextView generateButton;

    @NonNull
    public final TextView normalSaveButton;

    @NonNull
    public final TextView hdSaveButton;

    @NonNull
    public final TextView wechatButton;

    @NonNull
    public final TextView momentsButton;

    /**
     * The four marker fields use project view classes. The XML at each of these ids must create
     * that class or a subclass of it.
     */
    @NonNull
    public final TrajectoryLocationMarkerAnimationView locationMarker;

    @NonNull
    public final UserMoodMarkerView userMoodMarker;

    @NonNull
    public final TrajectoryMoodImageMarkerView moodImageMarker;

    @NonNull
    public final TrajectoryTransportMarkerView transportMarker;

    /**
     * There are 28 positional parameters, nine of them TextViews and six LinearLayouts. The
     * return in bind must list arguments in exactly this order, because swapping two of the same
     * type compiles without error.
     */
    public ActivityDynamicTrajectoryBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout markerLayer,
            @NonNull FrameLayout savingBanner,
            @NonNull ImageView loadingIcon,
            @NonNull ImageView savingIcon,
            @NonNull LinearLayout stateLayout,
            @NonNull LinearLayout generateLayout,
            @NonNull LinearLayout generatingLayout,
            @NonNull LinearLayout saveLayout,
            @NonNull LinearLayout shareLayout,
            @NonNull LinearLayout recordingMask,
            @NonNull TextureMapView textureMapView,
            @NonNull ProgressBar loadingBar,
            @NonNull Space spacer,
            @NonNull LayoutTitleBinding titleBinding,
            @NonNull TextView stateText,
            @NonNull TextView retryButton,
            @NonNull TextView videoStatusText,
            @NonNull TextView generatingText,
            @NonNull TextView generateButton,
            @NonNull TextView normalSaveButton,
            @NonNull TextView hdSaveButton,
            @NonNull TextView wechatButton,
            @NonNull TextView momentsButton,
            @NonNull TrajectoryLocationMarkerAnimationView locationMarker,
            @NonNull UserMoodMarkerView userMoodMarker,
            @NonNull TrajectoryMoodImageMarkerView moodImageMarker,
            @NonNull TrajectoryTransportMarkerView transportMarker) {
        // The constructor neither inflates nor configures views; it only stores the references
        // passed to it. It can therefore be called directly with views built in code, which
        // bypasses the missing-id checks in bind.
        this.rootView = rootView;
        this.markerLayer = markerLayer;
        this.savingBanner = savingBanner;
        this.loadingIcon = loadingIcon;
        this.savingIcon = savingIcon;
        this.stateLayout = stateLayout;
        this.generateLayout = generateLayout;
        this.generatingLayout = generatingLayout;
        this.saveLayout = saveLayout;
        this.shareLayout = shareLayout;
        this.recordingMask = recordingMask;
        this.textureMapView = textureMapView;
        this.loadingBar = loadingBar;
        this.spacer = spacer;
        this.titleBinding = titleBinding;
        this.stateText = stateText;
        this.retryButton = retryButton;
        this.videoStatusText = videoStatusText;
        this.generatingText = generatingText;
        this.generateButton = generateButton;
        this.normalSaveButton = normalSaveButton;
        this.hdSaveButton = hdSaveButton;
        this.wechatButton = wechatButton;
        this.momentsButton = momentsButton;
        this.locationMarker = locationMarker;
        this.userMoodMarker = userMoodMarker;
        this.moodImageMarker = moodImageMarker;
        this.transportMarker = transportMarker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps bind working on
        // the layout's own root. An attached inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_dynamic_trajectory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicTrajectoryBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The lookups run in the same order as the fields. The first null ends the search, so
            // views declared later are never looked up in a layout that fails early.
            id = R.id.fl_trajectory_animator;
            FrameLayout markerLayer = ViewBindings.findChildViewById(rootView, id);
            if (markerLayer == null) {
                break missingId;
            }

            // fl_video_saving_overlay and iv_video_saving_loading back savingBanner and
            // savingIcon. Both must exist in the XML at bind time, whatever their visibility.
            id = R.id.fl_video_saving_overlay;
            FrameLayout savingBanner = ViewBindings.findChildViewById(rootView, id);
            if (savingBanner == null) {
                break missingId;
            }

            id = R.id.iv_trajectory_loading;
            ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.iv_video_saving_loading;
            ImageView savingIcon = ViewBindings.findChildViewById(rootView, id);
            if (savingIcon == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.ll_video_action;
            LinearLayout generateLayout = ViewBindings.findChildViewById(rootView, id);
            if (generateLayout == null) {
                break missingId;
            }

            id = R.id.ll_video_generating;
            LinearLayout generatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (generatingLayout == null) {
                break missingId;
            }

            id = R.id.ll_video_complete;
            LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) {
                break missingId;
            }

            id = R.id.ll_video_saved;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            // ll_trajectory_video_brand is bound as recordingMask. As with the other LinearLayouts
            // in this run, the XML element must be a LinearLayout, or the implicit generic cast
            // throws ClassCastException.
            id = R.id.ll_trajectory_video_brand;
            LinearLayout recordingMask = ViewBindings.findChildViewById(rootView, id);
            if (recordingMask == null) {
                break missingId;
            }

            id = R.id.map_view;
            // The id is map_view, but the type here is TextureMapView. The detail map binding
            // casts a view with the same id name to MapView instead, so each layout's XML must
            // match its own binding.
            TextureMapView textureMapView = ViewBindings.findChildViewById(rootView, id);
            if (textureMapView == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // A Space draws nothing, but it is still a required lookup, so removing it from the
            // XML breaks bind.
            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.trajectory_title;
            // The include is found as a plain View because only LayoutTitleBinding knows its root
            // type. The wrapped binding built next, not this view, is what the constructor
            // receives.
            View titleBinding = ViewBindings.findChildViewById(rootView, id);
            if (titleBinding == null) {
                break missingId;
            }
            LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

            id = R.id.tv_status;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.tv_trajectory_hint;
            TextView videoStatusText = ViewBindings.findChildViewById(rootView, id);
            if (videoStatusText == null) {
                break missingId;
            }

            id = R.id.tv_video_generating_hint;
            TextView generatingText = ViewBindings.findChildViewById(rootView, id);
            if (generatingText == null) {
                break missingId;
            }

            id = R.id.tv_start_video;
            TextView generateButton = ViewBindings.findChildViewById(rootView, id);
            if (generateButton == null) {
                break missingId;
            }

            // The save and share rows hold four plain TextViews: tv_video_save_normal,
            // tv_video_save_hd, tv_video_share_wechat and tv_video_share_timeline. No click
            // handling is attached here, so callers must set it on these fields.
            id = R.id.tv_video_save_normal;
            TextView normalSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (normalSaveButton == null) {
                break missingId;
            }

            id = R.id.tv_video_save_hd;
            TextView hdSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (hdSaveButton == null) {
                break missingId;
            }

            id = R.id.tv_video_share_wechat;
            TextView wechatButton = ViewBindings.findChildViewById(rootView, id);
            if (wechatButton == null) {
                break missingId;
            }

            id = R.id.tv_video_share_timeline;
            TextView momentsButton = ViewBindings.findChildViewById(rootView, id);
            if (momentsButton == null) {
                break missingId;
            }

            id = R.id.location_marker;
            TrajectoryLocationMarkerAnimationView locationMarker = ViewBindings.findChildViewById(rootView, id);
            if (locationMarker == null) {
                break missingId;
            }

            id = R.id.user_mood_marker;
            UserMoodMarkerView userMoodMarker = ViewBindings.findChildViewById(rootView, id);
            if (userMoodMarker == null) {
                break missingId;
            }

            id = R.id.mood_image_marker;
            TrajectoryMoodImageMarkerView moodImageMarker = ViewBindings.findChildViewById(rootView, id);
            if (moodImageMarker == null) {
                break missingId;
            }

            id = R.id.transport_marker;
            TrajectoryTransportMarkerView transportMarker = ViewBindings.findChildViewById(rootView, id);
            if (transportMarker == null) {
                break missingId;
            }

            // binding_titleBinding fills the titleBinding slot between spacer and stateText.
            // Passing the raw include view there would not compile, because the parameter is a
            // LayoutTitleBinding.
            return new ActivityDynamicTrajectoryBinding((RelativeLayout) rootView, markerLayer,
                    savingBanner, loadingIcon, savingIcon, stateLayout, generateLayout,
                    generatingLayout, saveLayout, shareLayout, recordingMask, textureMapView,
                    loadingBar, spacer, binding_titleBinding, stateText, retryButton,
                    videoStatusText, generatingText, generateButton, normalSaveButton, hdSaveButton,
                    wechatButton, momentsButton, locationMarker, userMoodMarker, moodImageMarker,
                    transportMarker);
        }
        // Example: a layout lacking tv_retry but holding every view before it yields a message
        // ending in id/tv_retry, and the ids after it are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
