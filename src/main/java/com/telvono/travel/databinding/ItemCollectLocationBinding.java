/*
 * Binds the item_collect_location layout: a RelativeLayout root and seven descendant views,
 * including the custom UnderlineTextView and NoPaddingTextView types. inflate creates the root and
 * passes it to bind. bind resolves each view by ID in field order and builds the binding only when
 * all seven are found. The first missing ID ends the search and is reported by resource name.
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
import com.telvono.travel.ui.view.UnderlineTextView;

import unnamed.BindingFailure;

public final class ItemCollectLocationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Typed as ImageFilterView, so the view under R.id.ivIcon must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageFilterView ivIcon;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivTransport;

    @NonNull
    public final UnderlineTextView tvAddress;

    @NonNull
    public final TextView tvName;

    /**
     * Filled from the view with ID R.id.tvTitle, so the field name and the layout ID differ.
     */
    @NonNull
    public final NoPaddingTextView tvTime;

    /**
     * ivDelete, ivTag and ivTransport share the ImageView type, so the compiler would not catch
     * them being passed in the wrong order; bind passes them in declaration order.
     */
    public ItemCollectLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDelete,
            @NonNull ImageFilterView ivIcon,
            @NonNull ImageView ivTag,
            @NonNull ImageView ivTransport,
            @NonNull UnderlineTextView tvAddress,
            @NonNull TextView tvName,
            @NonNull NoPaddingTextView tvTime) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.ivTransport = ivTransport;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectLocationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field declaration order. For example, with ivDelete, ivIcon and ivTag
        // present but ivTransport absent, id is R.id.ivTransport when the block is left.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ivTransport;
            ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
            if (ivTransport == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            UnderlineTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The lookup uses R.id.tvTitle, so a failure here is reported under tvTitle, not
            // tvTime.
            id = R.id.tvTitle;
            NoPaddingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemCollectLocationBinding((RelativeLayout) rootView, ivDelete, ivIcon, ivTag,
                    ivTransport, tvAddress, tvName, tvTime);
        }
        // Converts the ID of the failed lookup into its resource name for the report.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
