/*
 * Binds the dialog_bill_image_remark layout. bind finds three descendants by id and wraps them
 * with the RelativeLayout root, and both inflate overloads end in bind. A missing id is reported
 * through BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogBillImageRemarkBinding implements ViewBinding {
    /**
     * bind fills remarkLayout from ll_content, imageRecycler from rv_bill_image and remarkText
     * from tv_save.
     */
    public final RecyclerView imageRecycler;
    public final LinearLayout remarkLayout;
    public final RelativeLayout rootLayout;
    public final TextView remarkText;

    public DialogBillImageRemarkBinding(RelativeLayout relativeLayout, LinearLayout remarkLayout, RecyclerView recyclerView, TextView textView) {
        this.rootLayout = relativeLayout;
        this.remarkLayout = remarkLayout;
        this.imageRecycler = recyclerView;
        this.remarkText = textView;
    }

    public static DialogBillImageRemarkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and addView attaches the root when
     * asked. A null parent with attachToParent true throws a NullPointerException.
     */
    public static DialogBillImageRemarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bill_image_remark, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * On a miss, i names the failed id. For example, with ll_content found but rv_bill_image
     * absent, the message names rv_bill_image and tv_save is never searched.
     */
    public static DialogBillImageRemarkBinding bind(View view) {
        int i = R.id.ll_content;
        LinearLayout remarkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
        if (remarkLayout != null) {
            i = R.id.rv_bill_image;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bill_image);
            if (recyclerView != null) {
                i = R.id.tv_save;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                if (textView != null) {
                    return new DialogBillImageRemarkBinding((RelativeLayout) view, remarkLayout, recyclerView, textView);
                }
            }
        }
        // Null is returned only if raise returns normally.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
