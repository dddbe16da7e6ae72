/*
 * Binds the guide card layout, whose root is a DropShadowLayout holding an action text, two
 * LinearLayouts, a description, an image and a title. The views are created by inflate, which can
 * optionally attach the card to a parent, or they come from an existing root given to bind. bind
 * resolves six child ids in a fixed order. The first one missing ends the lookups and is reported
 * by name.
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
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class LayoutPlanChatGuideCardBinding implements ViewBinding {
    @NonNull
    public final DropShadowLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional, with two LinearLayouts and three TextViews, so the order must
     * follow the call in bind or views end up in the wrong fields without a compile error.
     */
    public LayoutPlanChatGuideCardBinding(@NonNull DropShadowLayout rootView,
            @NonNull TextView actionText, @NonNull LinearLayout actionLayout,
            @NonNull TextView descriptionText, @NonNull LinearLayout cardLayout,
            @NonNull ImageView imageView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.descriptionText = descriptionText;
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public DropShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanChatGuideCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanChatGuideCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false supplies layout params but does not attach, so root
        // is the card's own view.
        View root = inflater.inflate(com.telvono.travel.R.layout.layout_plan_chat_guide_card, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps bind working on the card root rather than on parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanChatGuideCardBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // This id is read through the imported com.igexin.hwp.R class, not com.telvono.travel.R.
            id = R.id.action;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // actionLayout is the view with id content_layout, not one named after the field.
            id = com.telvono.travel.R.id.content_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // cardLayout is bound to footer_layout, the same id the other plan-chat cards use for
            // their cardLayout field.
            id = com.telvono.travel.R.id.footer_layout;
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The title comes from com.alipay.sdk.R.id.title, so the layout's title view must
            // carry that id.
            id = com.alipay.sdk.R.id.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires a DropShadowLayout root and throws ClassCastException otherwise,
            // after all six child lookups have succeeded.
            return new LayoutPlanChatGuideCardBinding((DropShadowLayout) rootView, actionText,
                    actionLayout, descriptionText, cardLayout, imageView, titleView);
        }
        // Example: if description is absent, lookups stop there, and the message carries its
        // resource name while image_view and title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
