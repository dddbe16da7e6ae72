/*
 * Binds the item_rlv_card_traffic_new layout. inflate creates the view tree and may add it to a
 * parent; bind then finds twenty-three required children by ID and casts each to its declared
 * type. It wraps them with the root RelativeLayout in an object of final fields. The lookup order
 * and IDs match ItemRlvCardMapTrafficBinding, except that rl_traffic, rl_traffic_header,
 * tv_card_type and tv_traffic_fold are not looked up here. The first lookup returning null stops
 * binding, passes a message naming that ID to BindingFailure.report and yields null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.CardImageTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Instances only reference views they did not create and have only final fields, so binding a new
 * tree means calling bind or inflate again.
 */
public final class ItemRlvCardTrafficNewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CardImageTextView cardImageText;
    public final ImageView iconView;
    public final LinearLayout footerContainer;
    public final LinearLayout infoContainer;
    public final LinearLayout leftContent;
    public final LinearLayout middleLayout;
    public final LinearLayout rightContent;
    public final RelativeLayout header;
    /**
     * Filled by casting the root view, not by lookup, so it is the same reference as rootView.
     */
    public final RelativeLayout rootContainer;
    /**
     * startName is filled from R.id.tv_end_place and startAddress from R.id.tv_end_time; when
     * renaming or moving IDs in the layout, follow the mapping in bind rather than the field
     * names.
     */
    public final NoPaddingTextView startName;
    public final NoPaddingTextView startAddress;
    public final NoPaddingTextView destination;
    public final NoPaddingTextView destinationAddress;
    /**
     * Typed TextView, so R.id.tv_money may be any TextView subclass; the NoPaddingTextView fields
     * require that class or a subclass or the cast in bind throws.
     */
    public final TextView status;
    public final NoPaddingTextView leftTime;
    public final NoPaddingTextView middleText;
    /**
     * rightTime, rightTime2 and rightTime3 come from R.id.tv_seat_info, R.id.tv_start_place and
     * R.id.tv_start_time respectively.
     */
    public final NoPaddingTextView rightTime;
    public final NoPaddingTextView rightTime2;
    public final NoPaddingTextView rightTime3;
    public final TextView timingLabel;
    public final NoPaddingTextView timing;
    public final TextView noteText;
    public final NoPaddingTextView transferText;
    public final NoPaddingTextView transferDetail;

    /**
     * Copies each reference without checks; bind guarantees that none is null, and it passes the
     * root as both the first and the tenth argument.
     */
    public ItemRlvCardTrafficNewBinding(RelativeLayout rootView, CardImageTextView cardImageText, ImageView iconView, LinearLayout footerContainer, LinearLayout infoContainer, LinearLayout leftContent, LinearLayout middleLayout, LinearLayout rightContent, RelativeLayout header, RelativeLayout rootContainer, NoPaddingTextView startName, NoPaddingTextView startAddress, NoPaddingTextView destination, NoPaddingTextView destinationAddress, TextView status, NoPaddingTextView leftTime, NoPaddingTextView middleText, NoPaddingTextView rightTime, NoPaddingTextView rightTime2, NoPaddingTextView rightTime3, TextView timingLabel, NoPaddingTextView timing, TextView noteText, NoPaddingTextView transferText, NoPaddingTextView transferDetail) {
        this.rootView = rootView;
        this.cardImageText = cardImageText;
        this.iconView = iconView;
        this.footerContainer = footerContainer;
        this.infoContainer = infoContainer;
        this.leftContent = leftContent;
        this.middleLayout = middleLayout;
        this.rightContent = rightContent;
        this.header = header;
        this.rootContainer = rootContainer;
        this.startName = startName;
        this.startAddress = startAddress;
        this.destination = destination;
        this.destinationAddress = destinationAddress;
        this.status = status;
        this.leftTime = leftTime;
        this.middleText = middleText;
        this.rightTime = rightTime;
        this.rightTime2 = rightTime2;
        this.rightTime3 = rightTime3;
        this.timingLabel = timingLabel;
        this.timing = timing;
        this.noteText = noteText;
        this.transferText = transferText;
        this.transferDetail = transferDetail;
    }

    /**
     * Returns the root RelativeLayout, the view to add to a hierarchy when inflate was called
     * without attaching.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Nested checks: each lookup must return non-null before the next one runs, so work stops at
     * the first absent view. i holds the ID being searched. For example, with ll_ticket_info
     * absent, i is R.id.ll_ticket_info when control falls out, and the remaining sixteen IDs are
     * never searched.
     */
    public static ItemRlvCardTrafficNewBinding bind(View rootView) {
        int i = R.id.card_image_text;
        // findChildViewById searches below rootView only, never rootView itself, and returns null
        // for a rootView that is not a ViewGroup.
        CardImageTextView cardImageText = (CardImageTextView) ViewBindings.findChildViewById(rootView, R.id.card_image_text);
        if (cardImageText != null) {
            i = R.id.iv_vehicle;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vehicle);
            if (iconView != null) {
                i = R.id.ll_entrance_info;
                LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_entrance_info);
                if (footerContainer != null) {
                    i = R.id.ll_next_site;
                    LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_next_site);
                    if (infoContainer != null) {
                        i = R.id.ll_next_site_large;
                        LinearLayout leftContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_next_site_large);
                        if (leftContent != null) {
                            i = R.id.ll_seat_info;
                            LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_seat_info);
                            if (middleLayout != null) {
                                i = R.id.ll_ticket_info;
                                LinearLayout rightContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_ticket_info);
                                if (rightContent != null) {
                                    i = R.id.rl_card_money;
                                    RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_card_money);
                                    if (header != null) {
                                        // The root cast comes after the header lookup; if rootView
                                        // is not a RelativeLayout it throws ClassCastException
                                        // instead of reaching the report.
                                        RelativeLayout rootContainer = (RelativeLayout) rootView;
                                        i = R.id.tv_end_place;
                                        NoPaddingTextView startName = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_end_place);
                                        if (startName != null) {
                                            i = R.id.tv_end_time;
                                            NoPaddingTextView startAddress = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_end_time);
                                            if (startAddress != null) {
                                                i = R.id.tv_entrance_info;
                                                NoPaddingTextView destination = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_entrance_info);
                                                if (destination != null) {
                                                    i = R.id.tv_entrance_info_title;
                                                    NoPaddingTextView destinationAddress = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_entrance_info_title);
                                                    if (destinationAddress != null) {
                                                        i = R.id.tv_money;
                                                        TextView status = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                                                        if (status != null) {
                                                            i = R.id.tv_next_site;
                                                            NoPaddingTextView leftTime = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_next_site);
                                                            if (leftTime != null) {
                                                                i = R.id.tv_next_site_large;
                                                                NoPaddingTextView middleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_next_site_large);
                                                                if (middleText != null) {
                                                                    i = R.id.tv_seat_info;
                                                                    NoPaddingTextView rightTime = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_seat_info);
                                                                    if (rightTime != null) {
                                                                        i = R.id.tv_start_place;
                                                                        NoPaddingTextView rightTime2 = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_start_place);
                                                                        if (rightTime2 != null) {
                                                                            i = R.id.tv_start_time;
                                                                            NoPaddingTextView rightTime3 = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_start_time);
                                                                            if (rightTime3 != null) {
                                                                                i = R.id.tv_stopover_icon;
                                                                                TextView timingLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stopover_icon);
                                                                                if (timingLabel != null) {
                                                                                    i = R.id.tv_stopover_place;
                                                                                    NoPaddingTextView timing = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_stopover_place);
                                                                                    if (timing != null) {
                                                                                        i = R.id.tv_traffic_distance;
                                                                                        TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_traffic_distance);
                                                                                        if (noteText != null) {
                                                                                            i = R.id.tv_year_month_end;
                                                                                            NoPaddingTextView transferText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_year_month_end);
                                                                                            if (transferText != null) {
                                                                                                i = R.id.tv_year_month_start;
                                                                                                NoPaddingTextView transferDetail = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_year_month_start);
                                                                                                if (transferDetail != null) {
                                                                                                    // Reached only when all 23 lookups succeeded;
                                                                                                    // rootContainer fills both root slots of the
                                                                                                    // constructor.
                                                                                                    return new ItemRlvCardTrafficNewBinding(rootContainer, cardImageText, iconView, footerContainer, infoContainer, leftContent, middleLayout, rightContent, header, rootContainer, startName, startAddress, destination, destinationAddress, status, leftTime, middleText, rightTime, rightTime2, rightTime3, timingLabel, timing, noteText, transferText, transferDetail);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands i, the ID of the failed lookup, to its package:id/name form for
        // the message.
        BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        // If BindingFailure.report returns, callers get null and must check it before touching any
        // field.
        return null;
    }

    public static ItemRlvCardTrafficNewBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root has no parent-derived layout parameters
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemRlvCardTrafficNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the card root for bind, not the parent; a
        // parent, if given, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.item_rlv_card_traffic_new, parent, false);
        // A true flag needs a non-null parent for addView, and because attaching precedes bind, a
        // failed bind can leave the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
