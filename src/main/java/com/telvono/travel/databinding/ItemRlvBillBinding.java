/*
 * Gives typed access to the fifteen child views of the item_rlv_bill layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass the root to bind. bind walks a
 * nested chain of lookups, one per required id, and reaches the constructor only when every id
 * resolves. If any lookup fails, control drops out of the chain to a single failure report naming
 * the first missing id. The fields are declared alphabetically but filled in the constructor's own
 * parameter order, which is the order bind passes them.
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

public final class ItemRlvBillBinding implements ViewBinding {
    /**
     * avatar is iv_avatar, icon is iv_cate_icon and badge is iv_desc.
     */
    public final ImageFilterView avatar;
    public final ImageView badge;
    /**
     * divider is view_nike_name_time. It is kept as a plain View and never cast, so any view type
     * with that id satisfies bind.
     */
    public final View divider;
    /**
     * firstText through eighthText map to tv_desc, tv_exit, tv_member_money, tv_member_num,
     * tv_money, tv_nick_name, tv_time and tv_title, in that order.
     */
    public final NoPaddingTextView eighthText;
    public final NoPaddingTextView fifthText;
    public final NoPaddingTextView firstText;
    public final NoPaddingTextView fourthText;
    /**
     * header is rl_name_and_time. leftPanel is ll_come_desc and rightPanel is ll_member.
     */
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
     * Parameter order, not the declared field order, is what bind relies on. A reordered parameter
     * list would compile wherever adjacent types match and silently swap views, for example two of
     * the eight NoPaddingTextViews.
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
        // i always holds the id of the lookup in progress, so the report after the chain names the
        // first missing view. If the first six views resolve but tv_desc does not, i is tv_desc
        // and the remaining eight ids are never searched.
        int i = R.id.iv_avatar;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (imageFilterView != null) {
            i = R.id.iv_cate_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cate_icon);
            if (imageView != null) {
                i = R.id.iv_desc;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_desc);
                if (imageView2 != null) {
                    i = R.id.ll_come_desc;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_come_desc);
                    if (linearLayout != null) {
                        i = R.id.ll_member;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_member);
                        if (linearLayout2 != null) {
                            i = R.id.rl_name_and_time;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_name_and_time);
                            if (relativeLayout != null) {
                                i = R.id.tv_desc;
                                // Each found view is cast to the type its field expects. A view
                                // whose id matches but whose class differs throws
                                // ClassCastException instead of reaching the report.
                                NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                if (noPaddingTextView != null) {
                                    i = R.id.tv_exit;
                                    NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_exit);
                                    if (noPaddingTextView2 != null) {
                                        i = R.id.tv_member_money;
                                        NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_member_money);
                                        if (noPaddingTextView3 != null) {
                                            i = R.id.tv_member_num;
                                            NoPaddingTextView noPaddingTextView4 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_member_num);
                                            if (noPaddingTextView4 != null) {
                                                i = R.id.tv_money;
                                                NoPaddingTextView noPaddingTextView5 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_money);
                                                if (noPaddingTextView5 != null) {
                                                    i = R.id.tv_nick_name;
                                                    NoPaddingTextView noPaddingTextView6 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_nick_name);
                                                    if (noPaddingTextView6 != null) {
                                                        i = R.id.tv_time;
                                                        NoPaddingTextView noPaddingTextView7 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                        if (noPaddingTextView7 != null) {
                                                            i = R.id.tv_title;
                                                            NoPaddingTextView noPaddingTextView8 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                            if (noPaddingTextView8 != null) {
                                                                i = R.id.view_nike_name_time;
                                                                // This is the only lookup with no cast, matching the
                                                                // plain View type of divider.
                                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_nike_name_time);
                                                                if (findChildViewById != null) {
                                                                    // The root is cast to RelativeLayout only after all
                                                                    // fifteen children are found. A root of another type
                                                                    // throws at this point.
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
        // The failing id is resolved to its resource name for the message. null is returned only
        // if BindingFailure.report returns normally.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvBillBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with no attach leaves the root without container layout params. The caller
        // adds the view and supplies them.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at inflate time, and attachToParent decides
        // attachment. attachToParent true with a null parent throws NullPointerException. bind runs
        // after attaching, so it sees the same view either way.
        View inflate = inflater.inflate(R.layout.item_rlv_bill, parent, false);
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
