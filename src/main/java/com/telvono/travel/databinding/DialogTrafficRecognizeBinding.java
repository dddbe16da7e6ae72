/*
 * Wraps the dialog_traffic_recognize layout: a RelativeLayout root holding an EditText, an icon,
 * an option LinearLayout, a title and four option NoPaddingTextView buttons. The inflate overloads
 * inflate the layout, attach it when asked, and delegate to bind. bind checks the eight children
 * in declaration order, stopping at the first one that is absent. It either builds the holder from
 * the found views or passes the missing id's resource name to BindingFailure.fail.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogTrafficRecognizeBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final EditText editText;
    @NonNull public final ImageView iconView;
    @NonNull public final LinearLayout container;

    @NonNull public final TextView titleText;

    @NonNull public final NoPaddingTextView option1Button;
    @NonNull public final NoPaddingTextView option2Button;
    @NonNull public final NoPaddingTextView option3Button;
    @NonNull public final NoPaddingTextView option4Button;

    /**
     * The four option buttons share a type, so their parameter order is the only thing tying each
     * field to its view. bind must pass them as option1 through option4 in this order.
     */
    public DialogTrafficRecognizeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText editText,
            @NonNull ImageView iconView,
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull NoPaddingTextView option1Button,
            @NonNull NoPaddingTextView option2Button,
            @NonNull NoPaddingTextView option3Button,
            @NonNull NoPaddingTextView option4Button) {
        this.rootLayout = rootView;
        this.editText = editText;
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
        this.option4Button = option4Button;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTrafficRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrafficRecognizeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's own root. A separate
        // addView attaches it when attachToParent is true, and that requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_traffic_recognize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrafficRecognizeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // Setting id before each lookup is what lets the code after the block report the right
            // view. The last value assigned before the break is the missing one.
            id = R.id.recognize_edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) break missingId;

            id = R.id.recognize_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;

            // Unlike the bare container id used elsewhere, this LinearLayout is found under
            // option_container. Renaming it in the layout requires changing this lookup too.
            id = R.id.option_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;

            // title_text also appears in another dialog. The search is limited to this rootView,
            // so the id finds this dialog's TextView.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            // The option buttons are checked in ascending order. If option2 and option4 are both
            // absent, only option2_button is reported.
            id = R.id.option1_button;
            NoPaddingTextView option1Button = ViewBindings.findChildViewById(rootView, id);
            if (option1Button == null) break missingId;

            id = R.id.option2_button;
            NoPaddingTextView option2Button = ViewBindings.findChildViewById(rootView, id);
            if (option2Button == null) break missingId;

            id = R.id.option3_button;
            NoPaddingTextView option3Button = ViewBindings.findChildViewById(rootView, id);
            if (option3Button == null) break missingId;

            id = R.id.option4_button;
            NoPaddingTextView option4Button = ViewBindings.findChildViewById(rootView, id);
            if (option4Button == null) break missingId;

            // The cast accepts only a RelativeLayout root. Any other root class throws
            // ClassCastException rather than reaching the missing-view message.
            return new DialogTrafficRecognizeBinding(
                    (RelativeLayout) rootView, editText, iconView,
                    container, titleText, option1Button, option2Button,
                    option3Button, option4Button);
        }
        // getResourceName converts the int id into package:type/name form for the message. For
        // example, a missing third button gives a message ending in id/option3_button.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
