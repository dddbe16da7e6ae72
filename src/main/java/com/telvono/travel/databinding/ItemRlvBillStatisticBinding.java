/*
 * Gives typed access to the ten child views of the item_rlv_bill_statistic layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind resolves
 * each id in a nested chain and only builds the holder when every lookup succeeds. On the first
 * missing id, control leaves the chain and that id is reported. Fields are declared
 * alphabetically, but the constructor's parameter order is what ties each view to its field.
 */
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
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvBillStatisticBinding implements ViewBinding {
    /**
     * avatar is iv_avatar and icon is iv_cate_icon.
     */
    public final ImageFilterView avatar;
    public final ImageView icon;
    /**
     * firstText through sixthText map to tv_desc, tv_exit, tv_money, tv_nick_name, tv_time and
     * tv_title. The ids overlap with the bill layout, but the field positions differ; here
     * thirdText is tv_money.
     */
    public final NoPaddingTextView fifthText;
    public final NoPaddingTextView firstText;
    public final NoPaddingTextView fourthText;
    /**
     * leftPanel is ll_come_desc and rightPanel is ll_desc.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final NoPaddingTextView secondText;
    public final NoPaddingTextView sixthText;
    public final RelativeLayout rootView;
    public final NoPaddingTextView thirdText;

    /**
     * The six NoPaddingTextView parameters share one type. Reordering them compiles but swaps
     * which text each field shows, so bind's argument list must change with it.
     */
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
        // i holds the id of the lookup in progress so the failure message names it. If everything
        // through tv_exit resolves but tv_money does not, i is tv_money and the last three ids are
        // never searched.
        int i = R.id.iv_avatar;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (imageFilterView != null) {
            i = R.id.iv_cate_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cate_icon);
            if (imageView != null) {
                i = R.id.ll_come_desc;
                // Each found view is cast to its field type. A matching id on a view of another
                // class throws ClassCastException rather than being reported.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_come_desc);
                if (linearLayout != null) {
                    i = R.id.ll_desc;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_desc);
                    if (linearLayout2 != null) {
                        i = R.id.tv_desc;
                        NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                        if (noPaddingTextView != null) {
                            i = R.id.tv_exit;
                            NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_exit);
                            if (noPaddingTextView2 != null) {
                                i = R.id.tv_money;
                                NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_money);
                                if (noPaddingTextView3 != null) {
                                    i = R.id.tv_nick_name;
                                    NoPaddingTextView noPaddingTextView4 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_nick_name);
                                    if (noPaddingTextView4 != null) {
                                        i = R.id.tv_time;
                                        NoPaddingTextView noPaddingTextView5 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                        if (noPaddingTextView5 != null) {
                                            i = R.id.tv_title;
                                            NoPaddingTextView noPaddingTextView6 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                            if (noPaddingTextView6 != null) {
                                                // The root is cast to RelativeLayout only after all
                                                // ten children resolve. A root of another type
                                                // throws here.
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
        // The missing id is resolved to its resource name. null is returned only if
        // BindingFailure.report returns normally.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvBillStatisticBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves the root without container layout params. The caller adds it and
        // supplies them.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvBillStatisticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent controls the addView below, and
        // attachToParent true needs a non-null parent.
        View inflate = inflater.inflate(R.layout.item_rlv_bill_statistic, parent, false);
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
