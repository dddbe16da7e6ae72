/*
 * Gives typed access to the views of the activity_membership_new layout through the same
 * inflate-then-bind path as the other bindings. inflate builds the tree, and bind looks up
 * twenty-six child views by ID before calling the constructor. Several fields are filled from IDs
 * whose names differ from the field names, so the lookups in bind, not matching names, decide
 * which view each field holds. The first ID that yields no view stops binding and is reported by
 * resource name through BindingFailure.fail.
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

public final class ActivityMembershipNewBinding implements ViewBinding {
    /**
     * Holds the view passed to bind. It must be a RelativeLayout or a subclass, because bind casts
     * it after all lookups succeed.
     */
    @NonNull
    public final RelativeLayout rootLayout;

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

    /**
     * layoutFirst, layoutFourth and layoutSixth are RelativeLayout; the other three layout fields
     * are LinearLayout. The view found for each ID must have the declared type, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final RelativeLayout layoutFourth;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final RelativeLayout layoutSixth;

    /**
     * The two RecyclerView fields are only located here; no adapter or layout manager is set by
     * this class.
     */
    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final Space spaceView;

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
     * CountDownTextView is a view type from the app's ui.view package. bind finds and stores it
     * and configures nothing on it.
     */
    @NonNull
    public final CountDownTextView countDownText;

    @NonNull
    public final NoPaddingTextView textPaddingFirst;

    @NonNull
    public final NoPaddingTextView textPaddingSecond;

    @NonNull
    public final NoPaddingTextView textPaddingThird;

    @NonNull
    public final NoPaddingTextView textPaddingFourth;

    @NonNull
    public final NoPaddingTextView textPaddingFifth;

    /**
     * Filled from the view with ID textEighth. The textFifth name describes only the field, not
     * the ID in the layout.
     */
    @NonNull
    public final TextView textFifth;

    /**
     * Argument order follows field order, which differs from the order of IDs in bind. Same-typed
     * neighbours, such as the four ImageView or four TextView parameters, would still compile if
     * swapped and would bind the wrong views.
     */
    public ActivityMembershipNewBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageFilterView filterImageView,
                                        @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
                                        @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
                                        @NonNull RelativeLayout layoutFirst,
                                        @NonNull LinearLayout layoutSecond,
                                        @NonNull LinearLayout layoutThird,
                                        @NonNull RelativeLayout layoutFourth,
                                        @NonNull LinearLayout layoutFifth,
                                        @NonNull RelativeLayout layoutSixth,
                                        @NonNull RecyclerView recyclerFirst,
                                        @NonNull RecyclerView recyclerSecond, @NonNull Space spaceView,
                                        @NonNull NestedScrollView scrollView, @NonNull TextView textFirst,
                                        @NonNull TextView textSecond, @NonNull TextView textThird,
                                        @NonNull TextView textFourth,
                                        @NonNull CountDownTextView countDownText,
                                        @NonNull NoPaddingTextView textPaddingFirst,
                                        @NonNull NoPaddingTextView textPaddingSecond,
                                        @NonNull NoPaddingTextView textPaddingThird,
                                        @NonNull NoPaddingTextView textPaddingFourth,
                                        @NonNull NoPaddingTextView textPaddingFifth,
                                        @NonNull TextView textFifth) {
        this.rootLayout = rootView;
        this.filterImageView = filterImageView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.spaceView = spaceView;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.countDownText = countDownText;
        this.textPaddingFirst = textPaddingFirst;
        this.textPaddingSecond = textPaddingSecond;
        this.textPaddingThird = textPaddingThird;
        this.textPaddingFourth = textPaddingFourth;
        this.textPaddingFifth = textPaddingFifth;
        this.textFifth = textFifth;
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
     * Inflates with no parent, so the root gets no layout parameters from a parent and is attached
     * nowhere until the caller adds it.
     */
    @NonNull
    public static ActivityMembershipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMembershipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
        // rather than parent. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_membership_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates nothing and works on any root whose subtree holds these IDs. Each ID is searched
     * through rootView's children in child order, and for a duplicated ID the first match in that
     * order wins.
     */
    @NonNull
    public static ActivityMembershipNewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that the first missing view can be reported.
        int id;
        missingId: {
            // If rootView is not a ViewGroup, every lookup returns null, so binding fails here and
            // reports filterImageView.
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

            // The field imageThird is bound to the view with ID imageSixth. A layout that lacks
            // imageSixth fails here and reports imageSixth, even if it has a view with ID
            // imageThird.
            id = R.id.imageSixth;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            // The field imageFourth is likewise filled from the view with ID imageSeventh.
            id = R.id.imageSeventh;
            ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = R.id.layoutFirst;
            RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            // The field layoutSecond takes the view with ID layoutEighth, and the next lookup puts
            // the view with ID layoutSecond into the field layoutThird. Both views must be
            // LinearLayout.
            id = R.id.layoutEighth;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.layoutSecond;
            LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = R.id.layoutFourth;
            RelativeLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
            if (layoutFourth == null) {
                break missingId;
            }

            id = R.id.layoutFifth;
            LinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
            if (layoutFifth == null) {
                break missingId;
            }

            // The field layoutSixth takes the view with ID layoutNinth, which must be a
            // RelativeLayout.
            id = R.id.layoutNinth;
            RelativeLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
            if (layoutSixth == null) {
                break missingId;
            }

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

            // Only textFirst keeps a matching ID. In the next three lookups textSecond takes ID
            // textThird, textThird takes textFourth, and textFourth takes textSeventh.
            id = R.id.textFirst;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            // Because IDs and fields are shifted, a layout with views textSecond and textThird but
            // no textFourth fails at the next lookup and reports textFourth.
            id = R.id.textThird;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.textFourth;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = R.id.textSeventh;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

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

            // This is the last lookup. Reaching the constructor call below means all twenty-six
            // views were found.
            id = R.id.textEighth;
            TextView textFifth = ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root that is not a
            // RelativeLayout throws ClassCastException here instead of reaching BindingFailure.
            return new ActivityMembershipNewBinding((RelativeLayout) rootView, filterImageView,
                    imageFirst, imageSecond, imageThird, imageFourth, layoutFirst, layoutSecond,
                    layoutThird, layoutFourth, layoutFifth, layoutSixth, recyclerFirst, recyclerSecond,
                    spaceView, scrollView, textFirst, textSecond, textThird, textFourth, countDownText,
                    textPaddingFirst, textPaddingSecond, textPaddingThird, textPaddingFourth,
                    textPaddingFifth, textFifth);
        }
        // id names the lookup that broke out of the block. For example, a missing view with ID
        // layoutNinth gives a message ending in package:id/layoutNinth, not layoutSixth.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
