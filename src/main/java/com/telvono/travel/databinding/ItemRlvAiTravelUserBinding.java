/*
 * Gives typed access to the three text views of the item_rlv_ai_travel_user layout, whose root is
 * a RelativeLayout. Both inflate overloads build that layout and pass its root to bind. bind looks
 * up tv_count, tv_link and tv_user in that order and builds the holder only when all three are
 * found. The fields are final and set once in the constructor, so a holder stays tied to one view
 * tree.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelUserBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * bind fills firstText from tv_count, secondText from tv_link and thirdText from tv_user, so
     * the field names say nothing about the ids behind them.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ItemRlvAiTravelUserBinding(RelativeLayout rootView, TextView textView,
            TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public static ItemRlvAiTravelUserBinding bind(View view) {
        // i always holds the id of the lookup in progress, so the failure message names the first
        // view that is missing. For example, if tv_count is found but tv_link is not, i is tv_link
        // when the chain falls through, and tv_user is never searched.
        int i = R.id.tv_count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count);
        if (textView != null) {
            i = R.id.tv_link;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_link);
            if (textView2 != null) {
                i = R.id.tv_user;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user);
                if (textView3 != null) {
                    // The root is cast only after all three children are found. A root that is not
                    // a RelativeLayout throws ClassCastException here instead of being reported.
                    return new ItemRlvAiTravelUserBinding((RelativeLayout) view, textView, textView2, textView3);
                }
            }
        }
        // The missing id is resolved to its resource name for the message. null comes back only if
        // BindingFailure.report returns normally.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvAiTravelUserBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root gets no parent-generated layout params. The
        // caller must set them or add the view itself.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvAiTravelUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and attachToParent alone
        // decides the addView below. attachToParent true with a null parent throws
        // NullPointerException.
        View inflate = inflater.inflate(R.layout.item_rlv_ai_travel_user, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
