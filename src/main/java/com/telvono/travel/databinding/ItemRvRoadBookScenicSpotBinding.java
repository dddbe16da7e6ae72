/*
 * Holds typed references to the LinearLayout root of item_rv_road_book_scenic_spot and three views
 * beneath it. inflate creates the layout and hands its root to bind. bind checks iv_icon,
 * iv_select and tv_name in order. On the first miss it reports that ID's resource name and returns
 * null; otherwise it returns a holder over all four views.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRvRoadBookScenicSpotBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * imageView is iv_icon, thumbView is iv_select and captionText is tv_name.
     */
    public final ImageView imageView;

    public final ImageView thumbView;

    public final TextView captionText;

    public ItemRvRoadBookScenicSpotBinding(LinearLayout rootView,
            ImageView imageView, ImageView thumbView,
            TextView captionText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.thumbView = thumbView;
        this.captionText = captionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRvRoadBookScenicSpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false. When attaching, addView adds the
     * view after inflation, so the inflater returns the item root and bind is given it.
     */
    public static ItemRvRoadBookScenicSpotBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_road_book_scenic_spot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because findChildViewById searches only beneath rootView, an ID on the root itself would not
     * satisfy any lookup here.
     */
    public static ItemRvRoadBookScenicSpotBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
            if (thumbView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The LinearLayout cast comes last: a ViewGroup root of another type gets through all
            // three lookups and throws here.
            return new ItemRvRoadBookScenicSpotBinding((LinearLayout) rootView, imageView, thumbView,
                    captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
