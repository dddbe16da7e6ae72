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
 * Binding for one item layout that shares many IDs with ItemRlvBillBinding. The same ID can land
 * in a differently named field, so field names do not carry over between the two.
 */
public final class ItemRlvBillStatisticBinding implements ViewBinding {
    public final ImageFilterView avatar;
    public final ImageView icon;
    public final NoPaddingTextView fifthText;
    public final NoPaddingTextView firstText;
    public final NoPaddingTextView fourthText;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final NoPaddingTextView secondText;
    public final NoPaddingTextView sixthText;
    public final RelativeLayout rootView;
    public final NoPaddingTextView thirdText;

    public ItemRlvBillStatisticBinding(RelativeLayout relativeLayout,
            ImageFilterView imageFilterView, ImageView imageView,
            LinearLayout linearLayout, LinearLayout linearLayout2,
            NoPaddingTextView noPaddingTextView, NoPaddingTextView noPaddingTextView2,
            NoPaddingTextView noPaddingTextView3, NoPaddingTextView noPaddingTextView4,
            NoPaddingTextView noPaddingTextView5, NoPaddingTextView noPaddingTextView6) {
        this.rootView = relativeLayout;
        this.avatar = imageFilterView;
        this.icon = imageView;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.firstText = noPaddingTextView;
        this.secondText = noPaddingTextView2;
        this.thirdText = noPaddingTextView3;
        this.fourthText = noPaddingTextView4;
        this.fifthText = noPaddingTextView5;
        this.sixthText = noPaddingTextView6;
    }

    public static ItemRlvBillStatisticBinding bind(View view) {
        // i tracks the ID being looked up, so a failure report names the first missing view.
        int i = 2131296802;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131296802);
        if (imageFilterView != null) {
            i = 2131296819;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296819);
            if (imageView != null) {
                i = 2131297115;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297115);
                if (linearLayout != null) {
                    i = 2131297136;
                    // rightPanel comes from 2131297136 here, not from the 2131297172 used by
                    // ItemRlvBillBinding.
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297136);
                    if (linearLayout2 != null) {
                        i = 2131298304;
                        // The six text lookups fill firstText through sixthText in ascending ID
                        // order. ItemRlvBillBinding's third and fourth text IDs are absent here.
                        // So 2131298462 becomes thirdText rather than fifthText, and 2131298688
                        // becomes sixthText rather than eighthText.
                        NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298304);
                        if (noPaddingTextView != null) {
                            i = 2131298343;
                            NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298343);
                            if (noPaddingTextView2 != null) {
                                i = 2131298462;
                                NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298462);
                                if (noPaddingTextView3 != null) {
                                    i = 2131298489;
                                    NoPaddingTextView noPaddingTextView4 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298489);
                                    if (noPaddingTextView4 != null) {
                                        i = 2131298681;
                                        NoPaddingTextView noPaddingTextView5 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298681);
                                        if (noPaddingTextView5 != null) {
                                            i = 2131298688;
                                            NoPaddingTextView noPaddingTextView6 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298688);
                                            if (noPaddingTextView6 != null) {
                                                // Arguments are positional and six share the
                                                // NoPaddingTextView type, so swapping any pair
                                                // compiles and binds the wrong view. A root that is
                                                // not a RelativeLayout throws ClassCastException.
                                                return new ItemRlvBillStatisticBinding((RelativeLayout) view, imageFilterView, imageView, linearLayout, linearLayout2, noPaddingTextView, noPaddingTextView2,
                                                        noPaddingTextView3, noPaddingTextView4, noPaddingTextView5, noPaddingTextView6);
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
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvBillStatisticBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvBillStatisticBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only. z controls the addView below, and z true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(2131493316, viewGroup, false);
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
