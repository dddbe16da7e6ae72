package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.BindingFailure;

/**
 * Binds the views of a dialog with a RelativeLayout root. The input field, icon, button layout and
 * hint text are all required.
 */
public final class DialogCopyRedbookLinkBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final EditText linkInput;
    public final ImageView copyIcon;
    public final LinearLayout buttonLayout;
    public final TextView hintText;

    public DialogCopyRedbookLinkBinding(RelativeLayout rootLayout, EditText linkInput, ImageView copyIcon, LinearLayout buttonLayout, TextView hintText) {
        this.rootLayout = rootLayout;
        this.linkInput = linkInput;
        this.copyIcon = copyIcon;
        this.buttonLayout = buttonLayout;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogCopyRedbookLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCopyRedbookLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only through addView, and parent is used just for the root's layout
        // params. attachToParent set with a null parent throws a NullPointerException.
        View root = inflater.inflate(2131493023, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCopyRedbookLinkBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress, so a failed bind reports the first absent view in
        // field order.
        int id = 2131296630;
        // A view with this id that is not an EditText throws ClassCastException, not the
        // missing-view report.
        EditText linkInput = (EditText) ViewBindings.findChildViewById(rootView, 2131296630);
        if (linkInput != null) {
            id = 2131296961;
            ImageView copyIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296961);
            if (copyIcon != null) {
                id = 2131297118;
                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297118);
                if (buttonLayout != null) {
                    id = 2131298246;
                    TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, 2131298246);
                    if (hintText != null) {
                        // The root is cast last. A root that is not a RelativeLayout throws
                        // ClassCastException after all children were found.
                        return new DialogCopyRedbookLinkBinding((RelativeLayout) rootView, linkInput, copyIcon, buttonLayout, hintText);
                    }
                }
            }
        }
        // Reports the id of the first view that could not be found
        BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
