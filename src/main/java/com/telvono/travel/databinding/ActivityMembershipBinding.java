/*
 * Gives typed access to the views of the activity_membership layout. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind fetches thirty-two child views by ID
 * in a fixed order and hands them, with the root, to the constructor. Lookup stops at the first ID
 * that yields no view, and that ID's resource name goes to BindingFailure.fail instead of an
 * instance being built. The resulting object holds only final references, so it stays tied to the
 * one view tree it was bound from.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.CountDownTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityMembershipBinding implements ViewBinding {
    /**
     * Holds the view passed to bind. bind casts it to RelativeLayout, so the layout's outermost
     * element must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * ImageFilterView comes from the ConstraintLayout utilities. The view with ID filterImageView
     * must be of that type, or the assignment in bind throws ClassCastException instead of
     * reporting a missing view.
     */
    @NonNull
    public final ImageFilterView filterImageView;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ImageView imageFifth;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    /**
     * This field and layoutSeventh are the only two layout fields typed RelativeLayout; the other
     * five are LinearLayout. Changing a container's type in the layout therefore means changing
     * the field, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final RelativeLayout layoutThird;

    @NonNull
    public final LinearLayout layoutFourth;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final LinearLayout layoutSixth;

    @NonNull
    public final RelativeLayout layoutSeventh;

    /**
     * Each of the three RecyclerView fields is only located here; no adapter or layout manager is
     * set by this class.
     */
    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RecyclerView recyclerThird;

    @NonNull
    public final Space spaceView;

    /**
     * Views nested inside this scroll view are still found by the lookups in bind, because each
     * search covers the whole subtree below rootView, not just its direct children.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    /**
     * CountDownTextView is a view type from the app's ui.view package. bind only finds and stores
     * it and configures nothing on it.
     */
    @NonNull
    public final CountDownTextView countDownText;

    /**
     * This is the first of six NoPaddingTextView fields. They are interleaved with plain TextView
     * fields in the same order as the constructor parameters, and bind's constructor call must
     * match that order argument by argument.
     */
    @NonNull
    public final NoPaddingTextView textPaddingFirst;

    @NonNull
    public final NoPaddingTextView textPaddingSecond;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final NoPaddingTextView textPaddingThird;

    @NonNull
    public final NoPaddingTextView textPaddingFourth;

    @NonNull
    public final NoPaddingTextView textPaddingFifth;

    @NonNull
    public final NoPaddingTextView textPaddingSixth;

    @NonNull
    public final TextView textSixth;

    /**
     * Typed as plain View, so a view of any class with ID dividerView satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    /**
     * Stores the references without checking them. bind is the path that guarantees each one is
     * non-null, so a direct caller must supply non-null views too. Many neighbouring parameters
     * share a type, for example five ImageView or four TextView in a row, so a swapped argument
     * still compiles and binds the wrong view to a field.
     */
    public ActivityMembershipBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageFilterView filterImageView, @NonNull ImageView imageFirst,
                                     @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
                                     @NonNull ImageView imageFourth, @NonNull ImageView imageFifth,
                                     @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
                                     @NonNull RelativeLayout layoutThird, @NonNull LinearLayout layoutFourth,
                                     @NonNull LinearLayout layoutFifth, @NonNull LinearLayout layoutSixth,
                                     @NonNull RelativeLayout layoutSeventh, @NonNull RecyclerView recyclerFirst,
                                     @NonNull RecyclerView recyclerSecond, @NonNull RecyclerView recyclerThird,
                                     @NonNull Space spaceView, @NonNull NestedScrollView scrollView,
                                     @NonNull TextView textFirst, @NonNull TextView textSecond,
                                     @NonNull TextView textThird, @NonNull TextView textFourth,
                                     @NonNull CountDownTextView countDownText,
                                     @NonNull NoPaddingTextView textPaddingFirst,
                                     @NonNull NoPaddingTextView textPaddingSecond, @NonNull TextView textFifth,
                                     @NonNull NoPaddingTextView textPaddingThird,
                                     @NonNull NoPaddingTextView textPaddingFourth,
                                     @NonNull NoPaddingTextView textPaddingFifth,
                                     @NonNull NoPaddingTextView textPaddingSixth, @NonNull TextView textSixth,
                                     @NonNull View dividerView) {
        this.rootLayout = rootView;
        this.filterImageView = filterImageView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.spaceView = spaceView;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.countDownText = countDownText;
        this.textPaddingFirst = textPaddingFirst;
        this.textPaddingSecond = textPaddingSecond;
        this.textFifth = textFifth;
        this.textPaddingThird = textPaddingThird;
        this.textPaddingFourth = textPaddingFourth;
        this.textPaddingFifth = textPaddingFifth;
        this.textPaddingSixth = textPaddingSixth;
        this.textSixth = textSixth;
        this.dividerView = dividerView;
    }

    /**
     * Returns the RelativeLayout stored at construction, narrowing the View return type declared
     * by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and is not
     * attached anywhere until the caller adds it.
     */
    @NonNull
    public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // and that root is what must reach bind. Attaching is done separately below. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates nothing, so it works on any root whose subtree holds the expected IDs, such as a
     * tree inflated elsewhere. Each ID is searched through rootView's children in child order. If
     * an ID occurs more than once, the match found first in that order is used.
     */
    @NonNull
    public static ActivityMembershipBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that the first missing view can be reported.
        int id;
        missingId: {
            // If rootView is not a ViewGroup, every lookup returns null, so this first lookup
            // fails and filterImageView is the ID reported.
            id = R.id.filterImageView;
            ImageFilterView filterImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterImageView == null) {
                break missingId;
            }

            id = R.id.imageFirst;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.imageSecond;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.imageThird;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = R.id.imageFourth;
            ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = R.id.imageFifth;
            ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
            if (imageFifth == null) {
                break missingId;
            }

            id = R.id.layoutFirst;
            LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.layoutSecond;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            // The local is typed RelativeLayout, matching the field. A LinearLayout carrying this
            // ID in the layout would throw ClassCastException here.
            id = R.id.layoutThird;
            RelativeLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = R.id.layoutFourth;
            LinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
            if (layoutFourth == null) {
                break missingId;
            }

            id = R.id.layoutFifth;
            LinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
            if (layoutFifth == null) {
                break missingId;
            }

            id = R.id.layoutSixth;
            LinearLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
            if (layoutSixth == null) {
                break missingId;
            }

            id = R.id.layoutSeventh;
            RelativeLayout layoutSeventh = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeventh == null) {
                break missingId;
            }

            // Lookups follow field declaration order. When several views are absent, only the
            // earliest in this sequence is reported, so reordering these blocks changes which ID
            // appears in the failure message.
            id = R.id.recyclerFirst;
            RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFirst == null) {
                break missingId;
            }

            id = R.id.recyclerSecond;
            RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSecond == null) {
                break missingId;
            }

            id = R.id.recyclerThird;
            RecyclerView recyclerThird = ViewBindings.findChildViewById(rootView, id);
            if (recyclerThird == null) {
                break missingId;
            }

            id = R.id.spaceView;
            Space spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textFirst;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.textSecond;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.textThird;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = R.id.textFourth;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            // The type in the layout must be CountDownTextView or a subclass. A plain TextView
            // with this ID is found but fails the implicit cast on assignment.
            id = R.id.countDownText;
            CountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.textPaddingFirst;
            NoPaddingTextView textPaddingFirst = ViewBindings.findChildViewById(rootView, id);
            if (textPaddingFirst == null) {
                break missingId;
            }

            id = R.id.textPaddingSecond;
            NoPaddingTextView textPaddingSecond = ViewBindings.findChildViewById(rootView, id);
            if (textPaddingSecond == null) {
                break missingId;
            }

            id = R.id.textFifth;
            TextView textFifth = ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = R.id.textPaddingThird;
            NoPaddingTextView textPaddingThird = ViewBindings.findChildViewById(rootView, id);
            if (textPaddingThird == null) {
                break missingId;
            }

            id = R.id.textPaddingFourth;
            NoPaddingTextView textPaddingFourth = ViewBindings.findChildViewById(rootView, id);
            if (textPaddingFourth == null) {
                break missingId;
            }

            id = R.id.textPaddingFifth;
            NoPaddingTextView textPaddingFifth = ViewBindings.findChildViewById(rootView, id);
            if (textPaddingFifth == null) {
                break missingId;
            }

            id = R.id.textPaddingSixth;
            NoPaddingTextView textPaddingSixth = ViewBindings.findChildViewById(rootView, id);
            if (textPaddingSixth == null) {
                break missingId;
            }

            id = R.id.textSixth;
            TextView textSixth = ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the constructor call below means all thirty-two
            // views were found.
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root that is not a
            // RelativeLayout throws ClassCastException here rather than going through
            // BindingFailure.
            return new ActivityMembershipBinding((RelativeLayout) rootView, filterImageView, imageFirst,
                    imageSecond, imageThird, imageFourth, imageFifth, layoutFirst, layoutSecond,
                    layoutThird, layoutFourth, layoutFifth, layoutSixth, layoutSeventh, recyclerFirst,
                    recyclerSecond, recyclerThird, spaceView, scrollView, textFirst, textSecond,
                    textThird, textFourth, countDownText, textPaddingFirst, textPaddingSecond,
                    textFifth, textPaddingThird, textPaddingFourth, textPaddingFifth, textPaddingSixth,
                    textSixth, dividerView);
        }
        // Example: if imageThird is absent, the block is left with id equal to R.id.imageThird,
        // and the message reads Missing required view with ID: followed by a name in
        // package:id/imageThird form.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
