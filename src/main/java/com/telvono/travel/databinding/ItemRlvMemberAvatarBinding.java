/*
 * Provides typed access to the single avatar image of the item_rlv_member_avatar layout. Callers
 * inflate through either inflate overload or bind an existing view. bind requires the avatar child
 * and a RelativeLayout root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvMemberAvatarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageFilterView ivAvatar;

    public ItemRlvMemberAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvMemberAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument overload reaches this call with a null parent and attachToParent false.
        // In that case no layout params are derived, and attachToParent must stay false to avoid a
        // NullPointerException in addView.
        View root = inflater.inflate(R.layout.item_rlv_member_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvMemberAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivAvatar;
            // Only one child is required, so a break here always leaves id set to R.id.ivAvatar
            // for the error message.
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout throws
            // ClassCastException instead of reaching the missing-id report.
            return new ItemRlvMemberAvatarBinding((RelativeLayout) rootView, ivAvatar);
        }
        // Builds the message from the resource name of the missing id. The null return is reached
        // only if BindingFailure.fail returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
