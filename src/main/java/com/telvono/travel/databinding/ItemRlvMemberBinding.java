/*
 * Binds the item_rlv_member layout, exposing an avatar, a member image, a content frame and four
 * NoPaddingTextView texts. inflate hands the new root to bind, which looks up the seven children
 * one after another in a fixed order. The binding is built only when all seven are found. The
 * first lookup that fails ends the search, so later children are not checked and only that first
 * missing id is reported.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvMemberBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final ImageView ivMember;

    @NonNull
    public final FrameLayout rlContent;

    @NonNull
    public final NoPaddingTextView tvFirst;

    @NonNull
    public final NoPaddingTextView tvFourth;

    @NonNull
    public final NoPaddingTextView tvSecond;

    @NonNull
    public final NoPaddingTextView tvThird;

    public ItemRlvMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivAvatar,
            @NonNull ImageView ivMember, @NonNull FrameLayout rlContent, @NonNull NoPaddingTextView tvFirst,
            @NonNull NoPaddingTextView tvSecond, @NonNull NoPaddingTextView tvThird,
            @NonNull NoPaddingTextView tvFourth) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMember = ivMember;
        this.rlContent = rlContent;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent no layout params are derived. attachToParent true then requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_rlv_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvMemberBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, which keeps it pointing at the child that failed.
        // Example: with ivMemberAvatar, ivMember and rlContent present but tvFirst absent, the
        // break leaves id as R.id.tvFirst. The message then names only that resource, even if
        // tvSecond to tvFourth are also absent.
        missingId: {
            id = R.id.ivMemberAvatar;
            // The avatar field is filled from the id ivMemberAvatar, not from an id named
            // ivAvatar.
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivMember;
            ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
            if (ivMember == null) {
                break missingId;
            }

            id = R.id.rlContent;
            // rlContent is typed FrameLayout. The view under this id must therefore be a
            // FrameLayout, or the assignment from the generic lookup throws ClassCastException.
            FrameLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tvFirst;
            // The four text lookups run in order first, second, third, fourth, which is also the
            // order a missing one is detected.
            NoPaddingTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            NoPaddingTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvThird;
            NoPaddingTextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.tvFourth;
            NoPaddingTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
            if (tvFourth == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order: root, avatar, member image,
            // content, then texts first to fourth. Every one of them is non-null here because each
            // null was filtered above.
            return new ItemRlvMemberBinding((RelativeLayout) rootView, ivAvatar, ivMember, rlContent, tvFirst, tvSecond,
                    tvThird, tvFourth);
        }
        // Reached only through a break, with id naming the first missing child. The null return is
        // reached only if BindingFailure.fail returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
