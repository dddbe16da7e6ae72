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
import com.telvono.travel.ui.view.TrajectoryMapFrameLayout;
import com.telvono.travel.ui.view.TrajectoryMoodImageMarkerView;
import com.telvono.travel.ui.view.TrajectoryTransportMarkerView;
import com.telvono.travel.ui.view.UserMoodMarkerView;

import unnamed.BindingFailure;

/**
 * Binding for activity_dynamic_trajectory. It holds 32 looked-up views plus the root, and the
 * title include is wrapped in its own LayoutTitleBinding.
 */
public final class ActivityDynamicTrajectoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TrajectoryMapFrameLayout mapFrame;

    @NonNull
    public final FrameLayout startMarkerFrame;

    @NonNull
    public final FrameLayout endMarkerFrame;

    @NonNull
    public final FrameLayout midMarkerFrame;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView transportIcon;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout controlLayout;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final TextureMapView textureMapView;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final Space spacer;

    @NonNull
    public final LayoutTitleBinding titleBinding;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView pointCountText;

    @NonNull
    public final LinearLayout moodLayout;

    @NonNull
    public final TextView moodText;

    @NonNull
    public final LinearLayout transportLayout;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TrajectoryLocationMarkerAnimationView locationMarker;

    @NonNull
    public final UserMoodMarkerView userMoodMarker;

    @NonNull
    public final TrajectoryMoodImageMarkerView moodImageMarker;

    @NonNull
    public final TrajectoryTransportMarkerView transportMarker;

    /**
     * There are 33 positional parameters, eight of them TextViews and eight LinearLayouts. The
     * return in bind must list arguments in exactly this order, because swapping two of the same
     * type compiles without error.
     */
    public ActivityDynamicTrajectoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TrajectoryMapFrameLayout mapFrame, @NonNull FrameLayout startMarkerFrame,
            @NonNull FrameLayout endMarkerFrame, @NonNull FrameLayout midMarkerFrame,
            @NonNull ImageView startIcon, @NonNull ImageView endIcon,
            @NonNull ImageView transportIcon, @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout summaryLayout, @NonNull LinearLayout detailLayout,
            @NonNull LinearLayout controlLayout, @NonNull RelativeLayout bottomPanel,
            @NonNull LinearLayout statsLayout, @NonNull TextureMapView textureMapView,
            @NonNull ProgressBar loadingBar, @NonNull Space spacer,
            @NonNull LayoutTitleBinding titleBinding, @NonNull TextView dateText,
            @NonNull TextView distanceText, @NonNull TextView durationText,
            @NonNull TextView speedText, @NonNull TextView startTimeText,
            @NonNull TextView endTimeText, @NonNull TextView pointCountText,
            @NonNull LinearLayout moodLayout, @NonNull TextView moodText,
            @NonNull LinearLayout transportLayout, @NonNull LinearLayout locationLayout,
            @NonNull TrajectoryLocationMarkerAnimationView locationMarker,
            @NonNull UserMoodMarkerView userMoodMarker,
            @NonNull TrajectoryMoodImageMarkerView moodImageMarker,
            @NonNull TrajectoryTransportMarkerView transportMarker) {
        this.rootView = rootView;
        this.mapFrame = mapFrame;
        this.startMarkerFrame = startMarkerFrame;
        this.endMarkerFrame = endMarkerFrame;
        this.midMarkerFrame = midMarkerFrame;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.transportIcon = transportIcon;
        this.headerLayout = headerLayout;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.controlLayout = controlLayout;
        this.bottomPanel = bottomPanel;
        this.statsLayout = statsLayout;
        this.textureMapView = textureMapView;
        this.loadingBar = loadingBar;
        this.spacer = spacer;
        this.titleBinding = titleBinding;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.speedText = speedText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.pointCountText = pointCountText;
        this.moodLayout = moodLayout;
        this.moodText = moodText;
        this.transportLayout = transportLayout;
        this.locationLayout = locationLayout;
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
        // Same pattern as the other bindings: layout params come from parent, and attaching
        // happens only afterwards.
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
            // Each lookup runs only if all earlier ones succeeded. The reported id is the first
            // missing one in this order, not necessarily the only one.
            id = R.id.map_frame;
            TrajectoryMapFrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
            if (mapFrame == null) {
                break missingId;
            }

            id = R.id.start_marker_frame;
            FrameLayout startMarkerFrame = ViewBindings.findChildViewById(rootView, id);
            if (startMarkerFrame == null) {
                break missingId;
            }

            id = R.id.end_marker_frame;
            FrameLayout endMarkerFrame = ViewBindings.findChildViewById(rootView, id);
            if (endMarkerFrame == null) {
                break missingId;
            }

            id = R.id.mid_marker_frame;
            FrameLayout midMarkerFrame = ViewBindings.findChildViewById(rootView, id);
            if (midMarkerFrame == null) {
                break missingId;
            }

            id = R.id.start_icon;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.end_icon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.transport_icon;
            ImageView transportIcon = ViewBindings.findChildViewById(rootView, id);
            if (transportIcon == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.summary_layout;
            LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.control_layout;
            LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlLayout == null) {
                break missingId;
            }

            id = R.id.bottom_panel;
            RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.stats_layout;
            LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
            if (statsLayout == null) {
                break missingId;
            }

            // The field name differs from its id. To find this view in the layout, search for
            // map_view rather than textureMapView.
            id = R.id.map_view;
            // The class must be TextureMapView or a subclass. A view of another class under this
            // id throws ClassCastException instead of being reported as missing.
            TextureMapView textureMapView = ViewBindings.findChildViewById(rootView, id);
            if (textureMapView == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // This include carries the id trajectory_title, whereas the detail bill layout uses
            // title_binding. Both are held in a LayoutTitleBinding field named titleBinding.
            id = R.id.trajectory_title;
            View titleBinding = ViewBindings.findChildViewById(rootView, id);
            if (titleBinding == null) {
                break missingId;
            }
            // The include is bound before the remaining ids are checked. Any failure inside
            // LayoutTitleBinding.bind therefore surfaces ahead of the later lookups.
            LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

            // These three ids carry a trajectory_ prefix that the fields drop, while speed_text
            // and the time ids have no prefix. Match on the id, not the field name.
            id = R.id.trajectory_date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.trajectory_distance_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.trajectory_duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.speed_text;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            id = R.id.start_time_text;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }

            id = R.id.end_time_text;
            TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.point_count_text;
            TextView pointCountText = ViewBindings.findChildViewById(rootView, id);
            if (pointCountText == null) {
                break missingId;
            }

            id = R.id.mood_layout;
            LinearLayout moodLayout = ViewBindings.findChildViewById(rootView, id);
            if (moodLayout == null) {
                break missingId;
            }

            id = R.id.mood_text;
            TextView moodText = ViewBindings.findChildViewById(rootView, id);
            if (moodText == null) {
                break missingId;
            }

            id = R.id.transport_layout;
            LinearLayout transportLayout = ViewBindings.findChildViewById(rootView, id);
            if (transportLayout == null) {
                break missingId;
            }

            id = R.id.location_layout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            // The custom marker views are matched by variable type. The layout must declare these
            // classes or subclasses of them.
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

            // The cast root must be a RelativeLayout. binding_titleBinding fills the titleBinding
            // slot, between spacer and dateText.
            return new ActivityDynamicTrajectoryBinding((RelativeLayout) rootView, mapFrame,
                    startMarkerFrame, endMarkerFrame, midMarkerFrame, startIcon, endIcon,
                    transportIcon, headerLayout, summaryLayout, detailLayout, controlLayout,
                    bottomPanel, statsLayout, textureMapView, loadingBar, spacer,
                    binding_titleBinding, dateText, distanceText, durationText, speedText,
                    startTimeText, endTimeText, pointCountText, moodLayout, moodText,
                    transportLayout, locationLayout, locationMarker, userMoodMarker,
                    moodImageMarker, transportMarker);
        }
        // Resolves the last assigned id, the one that was not found, to package:type/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingFailure.fail returns, in which case this method yields null.
        return null;
    }
}
