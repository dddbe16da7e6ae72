/*
 * Wraps one inflated item_rlv_card_map_traffic layout and exposes its root RelativeLayout plus
 * twenty-seven views found inside it as final fields, so callers reach them without repeated
 * lookups. inflate builds the view tree and may add it to a parent, then hands the root to bind.
 * bind looks up each required child by ID in a fixed nested order and casts it to its field type.
 * The first lookup that returns null ends binding: the message naming that ID goes to
 * BindingFailure.report, and the result is null instead of a binding.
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
 * Instances only hold references to views in one tree and have only final fields, so binding a
 * freshly inflated layout needs a new call to bind or inflate.
 */
public final class ItemRlvCardMapTrafficBinding implements ViewBinding {
    /**
     * Root RelativeLayout of the inflated layout; bind stores the same object here and in rootRow,
     * so the two fields are interchangeable.
     */
    public final RelativeLayout rootView;
    public final CardImageTextView cardImageText;
    public final ImageView iconView;
    public final LinearLayout footerContainer;
    public final LinearLayout infoContainer;
    public final LinearLayout leftContent;
    public final LinearLayout middleLayout;
    public final LinearLayout rightContent;
    public final RelativeLayout headerRow;
    /**
     * Not filled by an ID lookup: bind casts the root view itself into this slot, so it is the
     * same reference as rootView.
     */
    public final RelativeLayout rootRow;
    public final RelativeLayout timeRow;
    public final RelativeLayout routeRow;
    public final NoPaddingTextView subtitleText;
    /**
     * Filled from R.id.tv_end_place, and the next field from R.id.tv_end_time; when editing the
     * layout, follow the ID mapping in bind rather than the field names.
     */
    public final NoPaddingTextView startName;
    public final NoPaddingTextView startAddress;
    public final NoPaddingTextView destination;
    public final NoPaddingTextView destinationAddress;
    /**
     * Declared as a plain TextView and filled from R.id.tv_money, so that ID may be any TextView
     * subclass, whereas the NoPaddingTextView fields need that class or a subclass or the cast in
     * bind throws.
     */
    public final TextView statusText;
    public final NoPaddingTextView leftTime;
    public final NoPaddingTextView middleText;
    /**
     * rightTime, rightTime2 and rightTime3 are filled from R.id.tv_seat_info, R.id.tv_start_place
     * and R.id.tv_start_time in that order.
     */
    public final NoPaddingTextView rightTime;
    public final NoPaddingTextView rightTime2;
    public final NoPaddingTextView rightTime3;
    public final TextView timingLabel;
    public final NoPaddingTextView timing;
    public final TextView noteText;
    public final TextView summaryText;
    public final NoPaddingTextView transferText;
    public final NoPaddingTextView transferDetail;

    /**
     * Stores each argument as given with no null checks; bind calls it only after every lookup has
     * succeeded, and passes the root layout as both the first and the tenth argument.
     */
    public ItemRlvCardMapTrafficBinding(RelativeLayout rootView, CardImageTextView cardImageText, ImageView iconView, LinearLayout footerContainer, LinearLayout infoContainer, LinearLayout leftContent, LinearLayout middleLayout, LinearLayout rightContent, RelativeLayout headerRow, RelativeLayout rootRow, RelativeLayout timeRow, RelativeLayout routeRow, NoPaddingTextView subtitleText, NoPaddingTextView startName, NoPaddingTextView startAddress, NoPaddingTextView destination, NoPaddingTextView destinationAddress, TextView statusText, NoPaddingTextView leftTime, NoPaddingTextView middleText, NoPaddingTextView rightTime, NoPaddingTextView rightTime2, NoPaddingTextView rightTime3, TextView timingLabel, NoPaddingTextView timing, TextView noteText, TextView summaryText, NoPaddingTextView transferText, NoPaddingTextView transferDetail) {
        this.rootView = rootView;
        this.cardImageText = cardImageText;
        this.iconView = iconView;
        this.footerContainer = footerContainer;
        this.infoContainer = infoContainer;
        this.leftContent = leftContent;
        this.middleLayout = middleLayout;
        this.rightContent = rightContent;
        this.headerRow = headerRow;
        this.rootRow = rootRow;
        this.timeRow = timeRow;
        this.routeRow = routeRow;
        this.subtitleText = subtitleText;
        this.startName = startName;
        this.startAddress = startAddress;
        this.destination = destination;
        this.destinationAddress = destinationAddress;
        this.statusText = statusText;
        this.leftTime = leftTime;
        this.middleText = middleText;
        this.rightTime = rightTime;
        this.rightTime2 = rightTime2;
        this.rightTime3 = rightTime3;
        this.timingLabel = timingLabel;
        this.timing = timing;
        this.noteText = noteText;
        this.summaryText = summaryText;
        this.transferText = transferText;
        this.transferDetail = transferDetail;
    }

    /**
     * Satisfies ViewBinding by returning the root RelativeLayout, the top of the bound tree that
     * callers attach or display.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks all 27 required children before building anything. Each step looks a view up by ID,
     * casts it, and enters the next nested block only when the result is non-null. A view of the
     * wrong type throws ClassCastException instead of being reported. When a lookup returns null,
     * control falls out of the nesting to the report at the end, and i still holds that view's ID.
     */
    public static ItemRlvCardMapTrafficBinding bind(View rootView) {
        // i is set to each ID just before its lookup, so the failure message names the view whose
        // lookup failed; if several are absent, only the first in this order is reported.
        int i = R.id.card_image_text;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself, and returns null when rootView is not a ViewGroup, so this first
        // check then already fails.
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
                                    RelativeLayout headerRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_card_money);
                                    if (headerRow != null) {
                                        // The root is obtained by a cast, not a lookup, and only
                                        // after the first eight children were found; a root that
                                        // is not a RelativeLayout throws ClassCastException here
                                        // rather than reaching the report.
                                        RelativeLayout rootRow = (RelativeLayout) rootView;
                                        i = R.id.rl_traffic;
                                        RelativeLayout timeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_traffic);
                                        if (timeRow != null) {
                                            i = R.id.rl_traffic_header;
                                            RelativeLayout routeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_traffic_header);
                                            if (routeRow != null) {
                                                i = R.id.tv_card_type;
                                                NoPaddingTextView subtitleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_card_type);
                                                if (subtitleText != null) {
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
                                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                                                                    if (statusText != null) {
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
                                                                                                        i = R.id.tv_traffic_fold;
                                                                                                        // R.id.tv_traffic_fold is one of four IDs required
                                                                                                        // here but not by ItemRlvCardTrafficNewBinding, with
                                                                                                        // rl_traffic, rl_traffic_header and tv_card_type;
                                                                                                        // the other lookups match that class in the same
                                                                                                        // order.
                                                                                                        TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_traffic_fold);
                                                                                                        if (summaryText != null) {
                                                                                                            i = R.id.tv_year_month_end;
                                                                                                            NoPaddingTextView transferText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_year_month_end);
                                                                                                            if (transferText != null) {
                                                                                                                i = R.id.tv_year_month_start;
                                                                                                                NoPaddingTextView transferDetail = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_year_month_start);
                                                                                                                if (transferDetail != null) {
                                                                                                                    // Reached only when all 27 lookups returned
                                                                                                                    // non-null; rootRow fills both root slots, so
                                                                                                                    // getRoot and rootRow return the same object.
                                                                                                                    return new ItemRlvCardMapTrafficBinding(rootRow, cardImageText, iconView, footerContainer, infoContainer, leftContent, middleLayout, rightContent, headerRow, rootRow, timeRow, routeRow, subtitleText, startName, startAddress, destination, destinationAddress, statusText, leftTime, middleText, rightTime, rightTime2, rightTime3, timingLabel, timing, noteText, summaryText, transferText, transferDetail);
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
                    }
                }
            }
        }
        // Reached after the first null lookup. getResourceName expands i to its full
        // package:type/entry name, so an absent R.id.iv_vehicle yields a message ending in a name
        // of the form package:id/iv_vehicle.
        BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        // If BindingFailure.report returns normally, the caller receives null and must check for
        // it before touching any field.
        return null;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no parent-derived layout parameters
     * until the caller adds it to a hierarchy.
     */
    public static ItemRlvCardMapTrafficBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRlvCardMapTrafficBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. The parent then only
        // supplies the root's layout parameters, and inflate returns the card root itself, so bind
        // receives the card layout rather than the parent.
        View root = inflater.inflate(R.layout.item_rlv_card_map_traffic, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent throws
        // NullPointerException at addView, so callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so when a view is absent the root may already sit inside
        // parent even though null is returned.
        return bind(root);
    }
}
