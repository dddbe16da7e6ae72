/*
 * Gives typed access to an item_bill_remark_image layout: a RelativeLayout root with an
 * ImageFilterView and a delete image. inflate builds the tree, and bind resolves both children by
 * id, creating the binding only when both are present.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/** Binding for {@code item_bill_remark_image.xml}. */
public final class ItemBillRemarkImageBinding implements ViewBinding {
    public
    @NonNull
    final RelativeLayout rootView;

    /**
     * Filled from the view with id biv_image.
     */
    public final
    @NonNull
    ImageFilterView bivImage;

    public final
    @NonNull
    ImageView ivDelete;

    public
    ItemBillRemarkImageBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageFilterView bivImage,
            @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.bivImage = bivImage;
        this.ivDelete = ivDelete;
    }

    @Override
    public
    @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBillRemarkImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBillRemarkImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only lends layout params. Attaching happens in the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bill_remark_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBillRemarkImageBinding bind(@NonNull View rootView) {
        int id;
        // id records each lookup before it runs, so a break leaves it naming the missing child.
        missingId:
        {
            id = R.id.biv_image;
            ImageFilterView bivImage = ViewBindings.findChildViewById(rootView, id);
            if (bivImage == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            return new ItemBillRemarkImageBinding((RelativeLayout) rootView, bivImage, ivDelete);
        }
        // Example: a root holding biv_image but no iv_delete arrives here with id equal to
        // R.id.iv_delete, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
