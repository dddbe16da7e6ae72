/*
 * Binds an item_bill_image_remark_add layout, a RelativeLayout root holding one image view, to
 * typed fields. inflate creates the tree, and bind requires that single child by id before
 * constructing the binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/** Binding for {@code item_bill_image_remark_add.xml}. */
public final class ItemBillImageRemarkAddBinding implements ViewBinding {
    public
    @NonNull
    final RelativeLayout rootView;

    /**
     * Filled from the view with id biv_add.
     */
    public final
    @NonNull
    ImageView bivAdd;

    public
    ItemBillImageRemarkAddBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView bivAdd) {
        this.rootView = rootView;
        this.bivAdd = bivAdd;
    }

    @Override
    public
    @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBillImageRemarkAddBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBillImageRemarkAddBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below, so root stays the inflated RelativeLayout.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bill_image_remark_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBillImageRemarkAddBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id at the failure path is always R.id.biv_add.
        missingId:
        {
            id = R.id.biv_add;
            ImageView bivAdd = ViewBindings.findChildViewById(rootView, id);
            if (bivAdd == null) {
                break missingId;
            }

            // Requires a RelativeLayout root, or the cast throws ClassCastException.
            return new ItemBillImageRemarkAddBinding((RelativeLayout) rootView, bivAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
