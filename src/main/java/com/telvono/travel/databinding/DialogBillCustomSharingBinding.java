package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

/**
 * Binding for the custom bill-sharing dialog, which includes a number keyboard and a list. All
 * sixteen fields are non-null once built, because bind requires every child to be present.
 */
public final class DialogBillCustomSharingBinding implements ViewBinding {
    public final View dividerView;
    public final FrameLayout frameLayout;
    public final TextView fourthText;
    public final TextView fifthText;
    public final MaxHeightRecyclerView listRecycler;
    public final NumberKeyboard numberKeyboard;
    public final RelativeLayout rootLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout panelLayout;
    public final RelativeLayout secondLayout;
    public final TextView firstText;
    public final RelativeLayout firstLayout;
    public final TextView thirdText;
    public final TextView secondText;
    public final DropShadowLayout shadowLayout;
    public final TextView sixthText;

    /**
     * The first TextView parameter becomes sixthText, while textView2 through textView6 become
     * firstText through fifthText. Keep this one-place shift in mind when adding, removing or
     * reordering texts.
     */
    public DialogBillCustomSharingBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, NumberKeyboard numberKeyboard, RelativeLayout relativeLayout2, DropShadowLayout dropShadowLayout, LinearLayout linearLayout, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, MaxHeightRecyclerView maxHeightRecyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view) {
        this.rootLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.numberKeyboard = numberKeyboard;
        this.panelLayout = relativeLayout2;
        this.shadowLayout = dropShadowLayout;
        this.linearLayout = linearLayout;
        this.firstLayout = relativeLayout3;
        this.secondLayout = relativeLayout4;
        this.listRecycler = maxHeightRecyclerView;
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView4;
        this.fourthText = textView5;
        this.fifthText = textView6;
        this.sixthText = textView;
        this.dividerView = view;
    }

    public static DialogBillCustomSharingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached so bind receives its root. It is added to viewGroup only
     * when attachToParent is true, and then viewGroup must not be null.
     */
    public static DialogBillCustomSharingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493012, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Fifteen children are looked up in a fixed order before the root cast. i is updated before
     * each lookup so that a failure reports the first missing id.
     */
    public static DialogBillCustomSharingBinding bind(View view) {
        int i = 2131296675;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296675);
        if (frameLayout != null) {
            i = 2131297057;
            NumberKeyboard numberKeyboard = (NumberKeyboard) ViewBindings.findChildViewById(view, 2131297057);
            if (numberKeyboard != null) {
                i = 2131297118;
                // In this layout the id is cast to RelativeLayout and stored as panelLayout. Other
                // dialog layouts use the same id for a LinearLayout, so the cast must follow this
                // layout's view class.
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297118);
                if (relativeLayout != null) {
                    i = 2131297159;
                    DropShadowLayout dropShadowLayout = (DropShadowLayout) ViewBindings.findChildViewById(view, 2131297159);
                    if (dropShadowLayout != null) {
                        i = 2131297218;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297218);
                        if (linearLayout != null) {
                            i = 2131297640;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297640);
                            if (relativeLayout2 != null) {
                                i = 2131297705;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297705);
                                if (relativeLayout3 != null) {
                                    i = 2131297824;
                                    MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(view, 2131297824);
                                    if (maxHeightRecyclerView != null) {
                                        i = 2131298166;
                                        // This first TextView found ends up in sixthText, not
                                        // firstText.
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298166);
                                        if (textView != null) {
                                            i = 2131298310;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298310);
                                            if (textView2 != null) {
                                                i = 2131298380;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298380);
                                                if (textView3 != null) {
                                                    i = 2131298605;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131298605);
                                                    if (textView4 != null) {
                                                        i = 2131298688;
                                                        // Cast as a plain TextView here, although other
                                                        // dialog layouts hold a NoPaddingTextView under the
                                                        // same id.
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131298688);
                                                        if (textView5 != null) {
                                                            i = 2131298694;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131298694);
                                                            if (textView6 != null) {
                                                                i = 2131298784;
                                                                View findChildViewById = ViewBindings.findChildViewById(view, 2131298784);
                                                                if (findChildViewById != null) {
                                                                    // Reached only when all fifteen children are
                                                                    // present. The root is cast here and becomes
                                                                    // rootLayout.
                                                                    return new DialogBillCustomSharingBinding((RelativeLayout) view, frameLayout, numberKeyboard, relativeLayout, dropShadowLayout, linearLayout, relativeLayout2, relativeLayout3, maxHeightRecyclerView, textView, textView2, textView3, textView4, textView5, textView6, findChildViewById);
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
        // Reached only when a lookup returned null. The message uses the resource name of the id
        // held in i.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
