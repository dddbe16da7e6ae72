/*
 * Binds the link card layout, whose root is a DropShadowLayout holding an action text, two
 * LinearLayouts, an icon, a progress bar and a title. inflate builds the views and can attach the
 * card to a parent, and bind wraps an already inflated root. bind resolves the six child ids in
 * order and builds the binding only when all exist. Otherwise it reports the first missing id by
 * resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class LayoutPlanChatLinkCardBinding implements ViewBinding {
    @NonNull
    public final DropShadowLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional, and swapping the two LinearLayouts (actionLayout and cardLayout)
     * would compile yet bind the wrong views, so the order must match the call in bind.
     */
    public LayoutPlanChatLinkCardBinding(@NonNull DropShadowLayout rootView,
            @NonNull TextView actionText, @NonNull LinearLayout actionLayout,
            @NonNull ImageView iconView, @NonNull LinearLayout cardLayout,
            @NonNull ProgressBar progressBar, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.cardLayout = cardLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public DropShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanChatLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root has no parent layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanChatLinkCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with false gives layout params from parent without attaching, so the
        // returned root is the card itself.
        View root = inflater.inflate(com.telvono.travel.R.layout.layout_plan_chat_link_card, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, after inflation, so bind still receives the
            // card root rather than parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanChatLinkCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so that after a break it identifies the missing
        // view.
        int id;
        missingId: {
            // This id is read through the imported com.igexin.hwp.R class, not com.telvono.travel.R.
            id = R.id.action;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // actionLayout is bound to content_layout, as in the guide card.
            id = com.telvono.travel.R.id.content_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            // Unlike the bill card, which uses an icon id from com.alipay.sdk.R, this card's icon
            // id comes from com.telvono.travel.R.
            id = com.telvono.travel.R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.footer_layout;
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            // The ProgressBar is required like every other child, so a layout without progress_bar
            // fails binding even if nothing reads this field.
            id = com.telvono.travel.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.alipay.sdk.R.id.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The DropShadowLayout cast throws ClassCastException for any other root type, after
            // all child views were found.
            return new LayoutPlanChatLinkCardBinding((DropShadowLayout) rootView, actionText,
                    actionLayout, iconView, cardLayout, progressBar, titleView);
        }
        // getResourceName turns id into a readable name for the message and throws
        // Resources.NotFoundException if it has none.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
