/*
 * Binds item_rlv_ai_spot, a LinearLayout root with two TextViews. bind looks them up one after the
 * other and builds the holder only when both are found; otherwise the ID it last tried is named in
 * the failure message. Fields and IDs pair as the code shows: spotName comes from R.id.tv_desc and
 * spotDetail from R.id.tv_name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAiSpotBinding implements ViewBinding {
    @NonNull
    public final TextView spotDetail;

    @NonNull
    public final TextView spotName;

    @NonNull
    public final LinearLayout rootView;

    public ItemRlvAiSpotBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView spotName,
            @NonNull TextView spotDetail
    ) {
        this.rootView = rootView;
        this.spotName = spotName;
        this.spotDetail = spotDetail;
    }

    @NonNull
    public static ItemRlvAiSpotBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets a missing first view jump straight to the failure report; a
        // missing second view reaches it by falling through.
        missingId:
        {
            // id is set before each lookup so that a null result leaves the right ID for the
            // message.
            id = R.id.tv_desc;
            TextView spotName = ViewBindings.findChildViewById(rootView, id);
            if (spotName != null) {
                id = R.id.tv_name;
                TextView spotDetail = ViewBindings.findChildViewById(rootView, id);
                if (spotDetail != null) {
                    return new ItemRlvAiSpotBinding((LinearLayout) rootView, spotName, spotDetail);
                }
            } else {
                break missingId;
            }
        }

        // For a root lacking tv_desc, id still equals R.id.tv_desc and that name is reported;
        // lacking only tv_name, R.id.tv_name is reported.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemRlvAiSpotBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is not attached here, so the returned view is the item itself and bind can
        // search it.
        View root = inflater.inflate(R.layout.item_rlv_ai_spot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiSpotBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiSpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
