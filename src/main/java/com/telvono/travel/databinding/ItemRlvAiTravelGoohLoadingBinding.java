/*
 * Binds item_rlv_ai_travel_gooh_loading, a LinearLayout root holding an ImageView under
 * R.id.iv_loading and a TextView under R.id.tv_loading. bind looks for the image, casts the root,
 * then looks for the text, and builds the holder only if both are found; otherwise the ID being
 * looked up is named in the failure message. The root is stored as both rootView and loadContent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelGoohLoadingBinding implements ViewBinding {
    /**
     * The root itself as bind builds it, the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout loadContent;

    @NonNull
    public final ImageView loadImage;

    @NonNull
    public final TextView loadText;

    @NonNull
    public final LinearLayout rootView;

    public ItemRlvAiTravelGoohLoadingBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView loadImage,
            @NonNull LinearLayout loadContent,
            @NonNull TextView loadText
    ) {
        this.rootView = rootView;
        this.loadImage = loadImage;
        this.loadContent = loadContent;
        this.loadText = loadText;
    }

    @NonNull
    public static ItemRlvAiTravelGoohLoadingBinding bind(@NonNull View rootView) {

        int id;
        // A missing image leaves by the break; a missing text ends the block by falling through;
        // both land on the failure report.
        missingId:
        {
            id = R.id.iv_loading;
            ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
            if (loadImage != null) {
                // Cast after the image lookup, so a root lacking iv_loading is reported as missing
                // that ID before its type is ever checked.
                LinearLayout loadContent = (LinearLayout) rootView;

                id = R.id.tv_loading;
                TextView loadText = ViewBindings.findChildViewById(rootView, id);
                if (loadText != null) {
                    return new ItemRlvAiTravelGoohLoadingBinding((LinearLayout) rootView, loadImage, loadContent,
                            loadText);
                }
            } else {
                break missingId;
            }
        }

        // Example: image present, text absent leaves id at R.id.tv_loading, whose resource name
        // then appears in the message passed to BindingFailure.fail.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemRlvAiTravelGoohLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is not attached during inflation, which keeps the return value the item;
        // addView then attaches it when requested.
        View root = inflater.inflate(R.layout.item_rlv_ai_travel_gooh_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiTravelGoohLoadingBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiTravelGoohLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
