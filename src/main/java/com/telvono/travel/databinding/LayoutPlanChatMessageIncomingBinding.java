/*
 * Binds an incoming chat message row: an avatar image plus message, name and time texts. inflate
 * places the layout directly into a required parent and binds that parent as the root. bind looks
 * up four ids in order and builds the binding only if all are found. Otherwise it reports the
 * first missing id's resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingFailure;

public final class LayoutPlanChatMessageIncomingBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, not a view produced by the inflater.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * avatarImage must be a ShapeableImageView; the three TextView arguments are positional, so
     * their order must match the call in bind.
     */
    public LayoutPlanChatMessageIncomingBinding(@NonNull View rootView,
            @NonNull ShapeableImageView avatarImage, @NonNull TextView messageText,
            @NonNull TextView nameText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanChatMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not block null at runtime, hence the explicit check; the null return
        // follows fail only if fail returns normally.
        if (parent == null) {
            BindingFailure.fail("parent");
            return null;
        }
        // The two-argument inflate attaches the content to parent, and the returned view is not
        // kept because bind runs on parent.
        inflater.inflate(com.telvono.travel.R.layout.layout_plan_chat_message_incoming, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPlanChatMessageIncomingBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it holding the id that was not found.
        int id;
        missingId: {
            // Lookup order is avatar, message, name, then time, which decides which id is named
            // when several are absent.
            id = com.telvono.travel.R.id.avatar_image;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The time id comes from com.alipay.sdk.R, imported here as R. The other ids are
            // qualified with com.telvono.travel.R.
            id = R.id.time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view; rootView is passed uncast
            // because the field is a plain View.
            return new LayoutPlanChatMessageIncomingBinding(rootView, avatarImage, messageText,
                    nameText, timeText);
        }
        // getResourceName converts the numeric id for the message and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
