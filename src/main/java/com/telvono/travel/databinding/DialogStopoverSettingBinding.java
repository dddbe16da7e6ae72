/*
 * Wraps the dialog_stopover_setting layout: a RelativeLayout root holding an EditText, two
 * LinearLayouts, four TextViews, cancel and confirm buttons, and hour and minute WheelViews from
 * the gzuliyujiang wheelview library. The inflate overloads produce the view tree and hand it to
 * bind. bind checks the eleven children one by one in a fixed order and passes them to the
 * constructor only when all are present. Otherwise the first missing id is turned into a resource
 * name and given to BindingFailure.fail.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogStopoverSettingBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final EditText editText;

    @NonNull public final LinearLayout timeLayout;
    @NonNull public final LinearLayout dateLayout;

    @NonNull public final NoPaddingTextView cancelButton;
    @NonNull public final NoPaddingTextView confirmButton;

    @NonNull public final TextView titleText;
    @NonNull public final TextView hintText;
    @NonNull public final TextView unitText;
    @NonNull public final TextView labelText;

    @NonNull public final WheelView hourWheel;
    @NonNull public final WheelView minuteWheel;

    /**
     * The parameter order differs from the field declaration order, with confirmButton placed
     * after labelText rather than beside cancelButton. bind passes its arguments in this parameter
     * order, so reordering the parameters requires changing that call to match, or views of the
     * same type would be silently swapped.
     */
    public DialogStopoverSettingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText editText,
            @NonNull LinearLayout timeLayout,
            @NonNull LinearLayout dateLayout,
            @NonNull NoPaddingTextView cancelButton,
            @NonNull TextView titleText,
            @NonNull TextView hintText,
            @NonNull TextView unitText,
            @NonNull TextView labelText,
            @NonNull NoPaddingTextView confirmButton,
            @NonNull WheelView hourWheel,
            @NonNull WheelView minuteWheel) {
        this.rootLayout = rootView;
        this.editText = editText;
        this.timeLayout = timeLayout;
        this.dateLayout = dateLayout;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.hintText = hintText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.confirmButton = confirmButton;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStopoverSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStopoverSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the returned root as
        // the layout's own RelativeLayout rather than the parent. The bind call and its root cast
        // depend on that.
        View root = inflater.inflate(R.layout.dialog_stopover_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStopoverSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // Each step sets id before the lookup, so when a step breaks out, id still names the
            // view that was missing.
            id = R.id.stopover_edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) break missingId;

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) break missingId;

            id = R.id.date_layout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) break missingId;

            id = R.id.setting_cancel_button;
            NoPaddingTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) break missingId;

            id = R.id.setting_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) break missingId;

            id = R.id.unit_text;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) break missingId;

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) break missingId;

            // confirm_button is also used in other dialog layouts. The lookup only searches
            // beneath this rootView, so it finds this dialog's button.
            id = R.id.confirm_button;
            NoPaddingTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;

            // Both wheels are typed as WheelView. A view of a different class with one of these
            // ids throws ClassCastException at the assignment instead of reaching the missing-view
            // message.
            id = R.id.hour_wheel;
            WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
            if (hourWheel == null) break missingId;

            id = R.id.minute_wheel;
            WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
            if (minuteWheel == null) break missingId;

            // The arguments match the constructor's parameter order, not the order of the lookups
            // above: cancelButton comes before the four TextViews, and confirmButton comes after
            // them.
            return new DialogStopoverSettingBinding(
                    (RelativeLayout) rootView, editText, timeLayout, dateLayout,
                    cancelButton, titleText, hintText, unitText, labelText, confirmButton,
                    hourWheel, minuteWheel);
        }
        // Reached after a break out of the labeled block. If only minute_wheel is absent, the
        // message names minute_wheel, because all ten earlier lookups succeeded.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
