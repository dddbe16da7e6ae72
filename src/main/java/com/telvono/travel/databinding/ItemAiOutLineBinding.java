/*
 * Gives typed access to the views of one item_ai_out_line layout: a RelativeLayout root, a check
 * box, a NoPaddingTextView and a line view. The inflate overloads inflate the layout, attach it
 * only on request, and hand the root to bind. bind finds each child by id and builds the binding
 * only if all three are present.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/** Binding for {@code item_ai_out_line.xml}. */
public final class ItemAiOutLineBinding implements ViewBinding {
    public final
    @NonNull
    RelativeLayout rootView;

    public final
    @NonNull
    CheckBox checkBox;

    public final
    @NonNull
    NoPaddingTextView textView;

    public final
    @NonNull
    View viewLine;

    public
    ItemAiOutLineBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CheckBox checkBox,
            @NonNull NoPaddingTextView textView,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textView = textView;
        this.viewLine = viewLine;
    }

    public static ItemAiOutLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAiOutLineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root its layout params while
        // still returning the layout's own root for bind. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_ai_out_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiOutLineBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the id last looked up, so a break leaves it naming the first child that is
        // absent.
        missingId:
        {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tvOutline;
            NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemAiOutLineBinding((RelativeLayout) rootView, checkBox, textView, viewLine);
        }
        // Example: with checkBox present but tvOutline absent, the message ends in the resource
        // name of R.id.tvOutline, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
