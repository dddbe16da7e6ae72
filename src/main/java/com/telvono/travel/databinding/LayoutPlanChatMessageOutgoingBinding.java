/*
 * Binds an outgoing chat message row: an avatar, a nested read-receipt binding, a send-status icon
 * and a time text. inflate places the layout into a required parent and binds that parent. bind
 * resolves each id in order. The view found for read_receipt is handed to
 * LayoutPlanChatReadReceiptBinding.bind, and the resulting binding, not the raw view, is stored.
 * The first missing id is reported by resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingFailure;

public final class LayoutPlanChatMessageOutgoingBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * A nested binding rather than a View; the read_receipt view itself is reached through this
     * binding's own root.
     */
    @NonNull
    public final LayoutPlanChatReadReceiptBinding readReceipt;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView statusIcon;

    /**
     * The constructor takes statusIcon before timeText, the reverse of the field order; both are
     * different types, so a swap would not compile.
     */
    public LayoutPlanChatMessageOutgoingBinding(@NonNull View rootView,
            @NonNull ShapeableImageView avatarImage, @NonNull LayoutPlanChatReadReceiptBinding readReceipt,
            @NonNull ImageView statusIcon, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.readReceipt = readReceipt;
        this.timeText = timeText;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanChatMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit null check because the annotation is not enforced at runtime; the null return
        // is reached only if fail returns normally.
        if (parent == null) {
            BindingFailure.fail("parent");
            return null;
        }
        // Attaches the layout's content to parent, which then serves as the root for bind.
        inflater.inflate(com.telvono.travel.R.layout.layout_plan_chat_message_outgoing, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPlanChatMessageOutgoingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.telvono.travel.R.id.avatar_image;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.read_receipt;
            // Only presence is checked here. The view is not cast, because it is passed on to the
            // nested binding.
            View readReceipt = ViewBindings.findChildViewById(rootView, id);
            if (readReceipt == null) {
                break missingId;
            }
            // The nested bind runs only after read_receipt was found, and whatever it does with
            // its own children is decided in that class, not on this method's break path.
            LayoutPlanChatReadReceiptBinding binding_readReceipt = LayoutPlanChatReadReceiptBinding.bind(readReceipt);

            // statusIcon is the view with id send_status.
            id = com.telvono.travel.R.id.send_status;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // R here is com.telvono.travel.R from the import, so the time id is resolved from this
            // app's ids.
            id = R.id.time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new LayoutPlanChatMessageOutgoingBinding(rootView, avatarImage,
                    binding_readReceipt, statusIcon, timeText);
        }
        // id holds the last assigned value, so the message names the first missing view among
        // avatar_image, read_receipt, send_status and time.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
