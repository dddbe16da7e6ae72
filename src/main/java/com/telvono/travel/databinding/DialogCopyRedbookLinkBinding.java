/*
 * Inflates the dialog_copy_redbook_link layout and binds an EditText, an ImageView, a LinearLayout
 * and a TextView under a RelativeLayout root. The inflate overloads feed bind, which checks the
 * four children in a fixed order. It constructs the binding only if all exist; otherwise the first
 * missing id is reported through BindingFailure.
 */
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
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogCopyRedbookLinkBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    /**
     * linkInput is the view with id et_input_link; bind casts it to EditText, so the layout must
     * keep an EditText or subclass under that id.
     */
    public final EditText linkInput;
    public final ImageView copyIcon;
    public final LinearLayout buttonLayout;
    /**
     * hintText is the view with id tv_confirm, copyIcon is iv_recognition and buttonLayout is
     * ll_content, as the lookups in bind assign them.
     */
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
        // attachToRoot is false, so the parent only supplies layout params. addView does any
        // attaching, and when attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_copy_redbook_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCopyRedbookLinkBinding bind(@NonNull View rootView) {
        // If et_input_link and iv_recognition exist but ll_content does not, id has just been set
        // to ll_content, so that id is the one named in the message.
        int id = R.id.et_input_link;
        EditText linkInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_input_link);
        if (linkInput != null) {
            id = R.id.iv_recognition;
            ImageView copyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recognition);
            if (copyIcon != null) {
                id = R.id.ll_content;
                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
                if (buttonLayout != null) {
                    id = R.id.tv_confirm;
                    TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                    if (hintText != null) {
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
