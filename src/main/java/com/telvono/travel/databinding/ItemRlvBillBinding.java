package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Binding for one item layout: fifteen required children under a RelativeLayout root. If any child
 * is missing, no binding is built.
 */
public final class ItemRlvBillBinding implements ViewBinding {
    public final ImageFilterView avatar;
    public final ImageView badge;
    public final View divider;
    public final NoPaddingTextView eighthText;
    public final NoPaddingTextView fifthText;
    public final NoPaddingTextView firstText;
    public final NoPaddingTextView fourthText;
    public final RelativeLayout header;
    public final ImageView icon;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final NoPaddingTextView secondText;
    public final NoPaddingTextView seventhText;
    public final NoPaddingTextView sixthText;
    public final RelativeLayout rootView;
    public final NoPaddingTextView thirdText;

    /**
     * Parameters are positional and many share a type: two ImageViews, two LinearLayouts and eight
     * NoPaddingTextViews. A swapped argument still compiles and silently binds the wrong view.
     */
    public ItemRlvBillBinding(RelativeLayout relativeLayout,
            ImageFilterView imageFilterView, ImageView imageView,
            ImageView imageView2, LinearLayout linearLayout,
            LinearLayout linearLayout2, RelativeLayout relativeLayout2,
            NoPaddingTextView noPaddingTextView, NoPaddingTextView noPaddingTextView2,
            NoPaddingTextView noPaddingTextView3, NoPaddingTextView noPaddingTextView4,
            NoPaddingTextView noPaddingTextView5, NoPaddingTextView noPaddingTextView6,
            NoPaddingTextView noPaddingTextView7, NoPaddingTextView noPaddingTextView8,
            View view) {
        this.rootView = relativeLayout;
        this.avatar = imageFilterView;
        this.icon = imageView;
        this.badge = imageView2;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.header = relativeLayout2;
        this.firstText = noPaddingTextView;
        this.secondText = noPaddingTextView2;
        this.thirdText = noPaddingTextView3;
        this.fourthText = noPaddingTextView4;
        this.fifthText = noPaddingTextView5;
        this.sixthText = noPaddingTextView6;
        this.seventhText = noPaddingTextView7;
        this.eighthText = noPaddingTextView8;
        this.divider = view;
    }

    public static ItemRlvBillBinding bind(View view) {
        // i is set before each lookup so the report names the first missing view. Lookups run in
        // the same order as the constructor parameters.
        int i = 2131296802;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131296802);
        if (imageFilterView != null) {
            i = 2131296819;
            // icon and badge are both ImageViews, told apart only by ID. 2131296819 fills icon and
            // 2131296844 fills badge.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296819);
            if (imageView != null) {
                i = 2131296844;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296844);
                if (imageView2 != null) {
                    i = 2131297115;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297115);
                    if (linearLayout != null) {
                        i = 2131297172;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297172);
                        if (linearLayout2 != null) {
                            i = 2131297662;
                            // This is header, a RelativeLayout child found by ID. It is a separate
                            // view from the root.
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297662);
                            if (relativeLayout != null) {
                                i = 2131298304;
                                // The eight NoPaddingTextView lookups fill firstText through
                                // eighthText in ascending ID order.
                                NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298304);
                                if (noPaddingTextView != null) {
                                    i = 2131298343;
                                    NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298343);
                                    if (noPaddingTextView2 != null) {
                                        i = 2131298445;
                                        NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298445);
                                        if (noPaddingTextView3 != null) {
                                            i = 2131298447;
                                            NoPaddingTextView noPaddingTextView4 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298447);
                                            if (noPaddingTextView4 != null) {
                                                i = 2131298462;
                                                NoPaddingTextView noPaddingTextView5 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298462);
                                                if (noPaddingTextView5 != null) {
                                                    i = 2131298489;
                                                    NoPaddingTextView noPaddingTextView6 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298489);
                                                    if (noPaddingTextView6 != null) {
                                                        i = 2131298681;
                                                        NoPaddingTextView noPaddingTextView7 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298681);
                                                        if (noPaddingTextView7 != null) {
                                                            i = 2131298688;
                                                            NoPaddingTextView noPaddingTextView8 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298688);
                                                            if (noPaddingTextView8 != null) {
                                                                i = 2131298827;
                                                                // There is no cast here. divider is typed View, so a
                                                                // widget of any type with this ID is accepted.
                                                                View findChildViewById = ViewBindings.findChildViewById(view, 2131298827);
                                                                if (findChildViewById != null) {
                                                                    // The root must be a RelativeLayout; a root of any
                                                                    // other type throws ClassCastException here.
                                                                    return new ItemRlvBillBinding((RelativeLayout) view,
                                                                            imageFilterView, imageView, imageView2, linearLayout, linearLayout2, relativeLayout, noPaddingTextView, noPaddingTextView2,
                                                                            noPaddingTextView3, noPaddingTextView4, noPaddingTextView5, noPaddingTextView6, noPaddingTextView7, noPaddingTextView8, findChildViewById);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check in the chain. Only the first missing view is reported;
        // later ones are never looked up.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvBillBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvBillBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup only supplies layout params at inflate time, and z decides attachment. z true
        // with a null viewGroup throws NullPointerException. bind runs after attaching, so it sees
        // the same view either way.
        View inflate = layoutInflater.inflate(2131493313, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
