/*
 * Binds the item_rlv_mine_title layout, whose root is itself a NoPaddingTextView, so no child
 * lookup happens. bind casts the given root and stores that one view in both titleText and
 * subtitleText. getRoot returns the same view.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvMineTitleBinding implements ViewBinding {
    @NonNull
    public final NoPaddingTextView titleText;

    @NonNull
    public final NoPaddingTextView subtitleText;

    /**
     * The constructor keeps its two arguments in separate fields, but bind passes the same view
     * twice, so writes through either field change the one text view.
     */
    public ItemRlvMineTitleBinding(@NonNull NoPaddingTextView rootView, @NonNull NoPaddingTextView rootView2) {
        this.titleText = rootView;
        this.subtitleText = rootView2;
    }

    @Override
    @NonNull
    public NoPaddingTextView getRoot() {
        return titleText;
    }

    @NonNull
    public static ItemRlvMineTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvMineTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true, it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_rlv_mine_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvMineTitleBinding bind(@NonNull View rootView) {
        // The only failure check is a null root. No missing-id path exists because nothing is
        // looked up. The null return is reached only if BindingFailure.fail returns normally.
        if (rootView == null) {
            BindingFailure.fail("rootView");
            return null;
        }

        // A root that is not a NoPaddingTextView throws ClassCastException here.
        NoPaddingTextView view = ((NoPaddingTextView) (rootView));
        return new ItemRlvMineTitleBinding(view, view);
    }
}
