/*
 * Holds typed references to the numeric keypad's views: three icons, thirteen labels and a footer.
 * Callers then reach them without repeated lookups. inflate puts the layout straight into a
 * caller-supplied parent, and that parent becomes the binding's root, so bind runs on the parent
 * rather than on a freshly inflated view. bind looks up each id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise the first absent id is turned into its
 * resource name for the failure message.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.BindingFailure;

/**
 * Every field is final and set once by the constructor, which bind calls only after all seventeen
 * child lookups have returned a view.
 */
public final class LayoutNumKeypadBinding implements ViewBinding {
    /**
     * Root of this binding; when built through inflate this is the parent ViewGroup the caller
     * passed in, not a view created by the inflater.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView fourthLabel;

    /**
     * Typed only as View, so bind does no cast for footer_view and any widget type carrying that
     * id is accepted.
     */
    @NonNull
    public final View footerView;

    @NonNull
    public final TextView ninthLabel;

    @NonNull
    public final TextView eighthLabel;

    @NonNull
    public final TextView eleventhLabel;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView tenthLabel;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView thirteenthLabel;

    @NonNull
    public final TextView twelfthLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Arguments are positional and most share the TextView type, so swapping two labels still
     * compiles but binds the wrong views. The parameter order interleaves icons and labels and
     * puts the footer last. It differs from the field order and must match the call in bind.
     */
    public LayoutNumKeypadBinding(@NonNull View rootView, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
            @NonNull ImageView thirdIcon, @NonNull TextView fourthLabel,
            @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
            @NonNull TextView seventhLabel, @NonNull TextView eighthLabel,
            @NonNull TextView ninthLabel, @NonNull TextView tenthLabel,
            @NonNull TextView eleventhLabel, @NonNull TextView twelfthLabel,
            @NonNull TextView thirteenthLabel, @NonNull View footerView) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.fifthLabel = fifthLabel;
        this.fourthLabel = fourthLabel;
        this.footerView = footerView;
        this.ninthLabel = ninthLabel;
        this.eighthLabel = eighthLabel;
        this.eleventhLabel = eleventhLabel;
        this.seventhLabel = seventhLabel;
        this.secondIcon = secondIcon;
        this.sixthLabel = sixthLabel;
        this.tenthLabel = tenthLabel;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.twelfthLabel = twelfthLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind received, which after inflate is the caller's parent.
        return rootView;
    }

    @NonNull
    public static LayoutNumKeypadBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null argument at runtime, so it is checked here;
        // the null return after fail is reached only if fail returns normally.
        if (parent == null) {
            BindingFailure.fail("parent");
            return null;
        }
        // The two-argument inflate attaches the layout's content to parent, and its return value
        // is dropped because the lookups run on parent itself.
        inflater.inflate(com.telvono.travel.R.layout.layout_num_keypad, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutNumKeypadBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed. Example: if first_icon is found but second_icon is not, id equals
        // R.id.second_icon when control leaves the block.
        int id;
        // Each break skips the return at the end of the block and lands on the error path below;
        // the block cannot complete normally because it ends in a return.
        missingId: {
            id = com.telvono.travel.R.id.first_icon;
            // A view that exists with this id but is not an ImageView makes the cast throw
            // ClassCastException, while a missing view yields null and takes the break.
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.second_icon;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.first_label;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.second_label;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.third_label;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.third_icon;
            ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.fourth_label;
            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.fifth_label;
            TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.sixth_label;
            TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.seventh_label;
            TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.eighth_label;
            TextView eighthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.ninth_label;
            TextView ninthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.tenth_label;
            TextView tenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.eleventh_label;
            TextView eleventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eleventhLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.twelfth_label;
            TextView twelfthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twelfthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.thirteenth_label;
            TextView thirteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirteenthLabel == null) {
                break missingId;
            }
            id = com.telvono.travel.R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            return new LayoutNumKeypadBinding(rootView, firstIcon, secondIcon, firstLabel,
                    secondLabel, thirdLabel, thirdIcon, fourthLabel, fifthLabel, sixthLabel,
                    seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, twelfthLabel,
                    thirteenthLabel, footerView);
        }
        // getResourceName turns the numeric id into a package:type/entry name so the message names
        // the view, and it throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
