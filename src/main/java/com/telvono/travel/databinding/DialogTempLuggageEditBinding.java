/*
 * Wraps the dialog_temp_luggage_edit layout: a RelativeLayout root holding an EditText, a
 * LinearLayout and three TextViews. inflate inflates the layout, attaches it only when asked, and
 * calls bind. bind looks the five views up in order and builds the holder, or passes the first
 * missing id's resource name to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogTempLuggageEditBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final EditText editText;
    @NonNull public final LinearLayout container;

    @NonNull public final TextView cancelText;
    @NonNull public final TextView confirmText;
    @NonNull public final TextView titleText;

    /**
     * The cancel and confirm controls are typed as plain TextView here, unlike the
     * NoPaddingTextView buttons in several other dialogs. bind must therefore assign them to
     * TextView locals.
     */
    public DialogTempLuggageEditBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText editText,
            @NonNull LinearLayout container,
            @NonNull TextView cancelText,
            @NonNull TextView confirmText,
            @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.editText = editText;
        this.container = container;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTempLuggageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTempLuggageEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false still lets the inflater size the root from the parent's
        // LayoutParams. Attaching is handled separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_temp_luggage_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTempLuggageEditBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) break missingId;

            // The container id is shared with other layouts. The lookup searches only beneath this
            // root, so it resolves to this dialog's LinearLayout.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) break missingId;

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) break missingId;

            // The title is looked up last, so a missing title is reported only when the other four
            // views were all found.
            id = R.id.luggage_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            // This cast requires the given root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new DialogTempLuggageEditBinding(
                    (RelativeLayout) rootView, editText, container,
                    cancelText, confirmText, titleText);
        }
        // Resolves the int in id to its full resource name before building the message. For
        // example, a missing cancel view gives a message ending in id/cancel_text.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
