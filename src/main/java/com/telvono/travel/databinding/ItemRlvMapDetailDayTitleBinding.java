/*
 * Wraps the item_rlv_map_detail_day_title layout, whose root is a ShadowLayout, and exposes that
 * root plus the day title text. inflate creates the view hierarchy and delegates to bind. bind
 * checks for the one required child and otherwise reports that child's id by name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemRlvMapDetailDayTitleBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ShadowLayout slTitle;

    @NonNull
    public final TextView tvTitle;

    public ItemRlvMapDetailDayTitleBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.slTitle = slTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvMapDetailDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvMapDetailDayTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params during inflation. When attachToParent is
        // true it must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.item_rlv_map_detail_day_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvMapDetailDayTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ShadowLayout throws
            // ClassCastException even if the title exists. slTitle and rootView end up as the same
            // object.
            ShadowLayout rootView1 = (ShadowLayout) rootView;
            id = R.id.tvDayTitle;
            // tvTitle is found by the id tvDayTitle. This is the only lookup, so a break always
            // reports that id.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRlvMapDetailDayTitleBinding((ShadowLayout) rootView, rootView1, tvTitle);
        }
        // Turns the missing id into its resource name for the failure message. The null return is
        // reached only if BindingFailure.fail returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
