/*
 * Binds the activity_user_preference_setting layout to typed fields. inflate loads the layout, and
 * bind finds 13 required child views by ID and passes them, with the root, to the constructor.
 * getRoot returns that root. Lookups run in a fixed order and stop at the first ID not found,
 * which is then reported by resource name through BindingFailure. Six views are
 * UserPreferenceCardView and one is an AiThinkTitleTextView, so each of those IDs must name a view
 * of that class.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.ai.AiThinkTitleTextView;
import com.telvono.travel.ui.view.ai.UserPreferenceCardView;

import unnamed.BindingFailure;

public final class ActivityUserPreferenceSettingBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The six card fields hold, in order, card_budget, card_customize, card_location,
     * card_partner, card_rhythm and card_theme. The numeric suffix follows that lookup order.
     */
    @NonNull
    public final UserPreferenceCardView preferenceCard1;

    @NonNull
    public final UserPreferenceCardView preferenceCard2;

    @NonNull
    public final UserPreferenceCardView preferenceCard3;

    @NonNull
    public final UserPreferenceCardView preferenceCard4;

    @NonNull
    public final UserPreferenceCardView preferenceCard5;

    @NonNull
    public final UserPreferenceCardView preferenceCard6;

    /**
     * Holds iv_back; helpIcon below holds iv_bg. Fields are tied to views by the IDs used in bind,
     * not by their names.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView helpIcon;

    /**
     * Holds ll_preference_update; optionsContainer below holds ll_updating.
     */
    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout optionsContainer;

    /**
     * Holds the Space with ID space. It is required like every other view here, so removing it
     * from the layout makes bind fail.
     */
    @NonNull
    public final Space bottomSpace;

    /**
     * Holds tv_click_update; aiThinkTitle below holds update_title.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final AiThinkTitleTextView aiThinkTitle;

    /**
     * Creates the root detached, using parent only to build layout params, then adds the root to
     * parent when attachToParent is true. In that case, parent must be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityUserPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_preference_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so on a failed lookup the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached, with no layout
        // params taken from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Looks up the 13 IDs beneath rootView, in the order below. The first lookup that returns null
     * ends the search.
     */
    public static ActivityUserPreferenceSettingBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it holds the ID that was missing.
        int id;
        // A break leaves this block and skips the constructor. For example, if card_theme and
        // space are both absent, card_theme is reached first and is the only one reported.
        missingId: {
            id = R.id.card_budget;
            // The generic result is cast to the local's declared type, so a view with this ID but
            // of another class throws ClassCastException rather than giving null.
            UserPreferenceCardView preferenceCard1 = ViewBindings.findChildViewById(rootView, id);
            if (preferenceCard1 == null) {
                break missingId;
            }

            id = R.id.card_customize;
            UserPreferenceCardView preferenceCard2 = ViewBindings.findChildViewById(rootView, id);
            if (preferenceCard2 == null) {
                break missingId;
            }

            id = R.id.card_location;
            UserPreferenceCardView preferenceCard3 = ViewBindings.findChildViewById(rootView, id);
            if (preferenceCard3 == null) {
                break missingId;
            }

            id = R.id.card_partner;
            UserPreferenceCardView preferenceCard4 = ViewBindings.findChildViewById(rootView, id);
            if (preferenceCard4 == null) {
                break missingId;
            }

            id = R.id.card_rhythm;
            UserPreferenceCardView preferenceCard5 = ViewBindings.findChildViewById(rootView, id);
            if (preferenceCard5 == null) {
                break missingId;
            }

            id = R.id.card_theme;
            UserPreferenceCardView preferenceCard6 = ViewBindings.findChildViewById(rootView, id);
            if (preferenceCard6 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.ll_preference_update;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.ll_updating;
            LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = R.id.space;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.tv_click_update;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.update_title;
            AiThinkTitleTextView aiThinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (aiThinkTitle == null) {
                break missingId;
            }

            // rootView itself must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityUserPreferenceSettingBinding((RelativeLayout) rootView, preferenceCard1,
                    preferenceCard2, preferenceCard3, preferenceCard4, preferenceCard5,
                    preferenceCard6, closeIcon, helpIcon, buttonContainer, optionsContainer,
                    bottomSpace, hintText, aiThinkTitle);
        }
        // getResourceName gives the package:type/entry name of the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingFailure.fail returns normally, and then bind yields null.
        return null;
    }

    /**
     * Assigns each argument to the matching field without checks.
     */
    public ActivityUserPreferenceSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull UserPreferenceCardView preferenceCard1,
            @NonNull UserPreferenceCardView preferenceCard2,
            @NonNull UserPreferenceCardView preferenceCard3,
            @NonNull UserPreferenceCardView preferenceCard4,
            @NonNull UserPreferenceCardView preferenceCard5,
            @NonNull UserPreferenceCardView preferenceCard6,
            @NonNull ImageView closeIcon, @NonNull ImageView helpIcon,
            @NonNull LinearLayout buttonContainer, @NonNull LinearLayout optionsContainer,
            @NonNull Space bottomSpace, @NonNull TextView hintText,
            @NonNull AiThinkTitleTextView aiThinkTitle) {
        this.rootView = rootView;
        this.preferenceCard1 = preferenceCard1;
        this.preferenceCard2 = preferenceCard2;
        this.preferenceCard3 = preferenceCard3;
        this.preferenceCard4 = preferenceCard4;
        this.preferenceCard5 = preferenceCard5;
        this.preferenceCard6 = preferenceCard6;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.buttonContainer = buttonContainer;
        this.optionsContainer = optionsContainer;
        this.bottomSpace = bottomSpace;
        this.hintText = hintText;
        this.aiThinkTitle = aiThinkTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
