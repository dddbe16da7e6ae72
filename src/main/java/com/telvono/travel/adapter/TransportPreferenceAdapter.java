/*
 * Binds transport preference stages, each a distance range from min to max with a preferred mode
 * given by type. Type 6 highlights time, 5 price, 8 duration, and 2 through 4 rest. The
 * highlighted mode gets a distinct label color and the highlight icon tint, while the others get
 * another color and the color_b5 tint. onBindItem binds everything, and onBindPayload handles
 * partial updates by payload string. "change" redoes the highlight, "edit" swaps the editIndex
 * row's background, "editNum" reformats the numbers, and "showView" or "closeView" toggles the
 * first separator line.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.travel.TransportPreferenceEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DecimalInputFilter;
import unnamed.DensityUtils;

public final class TransportPreferenceAdapter extends BaseQuickAdapter<TransportPreferenceEntity> {
    /**
     * -1 means no row is being edited, since no position can equal it.
     */
    public int editIndex;

    public TransportPreferenceAdapter() {
        super(R.layout.item_rlv_transport_preference);
        this.editIndex = -1;
    }

    public final void setEditIndex(int editIndex) {
        this.editIndex = editIndex;
    }

    @Override
    public void onBindItem(ViewHolder holder, TransportPreferenceEntity bean, int i) {
        // Both tints are rebuilt on every bind from the application context.
        ColorStateList highlightTint = ColorStateList.valueOf(ContextCompat.getColor(TravelApplication.INSTANCE.getInstance(), 2131099725));
        ColorStateList normalTint = ColorStateList.valueOf(ContextCompat.getColor(TravelApplication.INSTANCE.getInstance(), R.color.color_b5));
        // Stage labels are 1-based, so position 0 reads as stage 1. The first separator is hidden
        // on the first and last rows, the other two only on the last. Types 2 to 4 inclusive count
        // as rest, so type 3 colors rest_tv while type 5 colors price_tv.
        holder.setText(R.id.price_desc_tv, getContext2().getString(R.string.string_traffic_preference_section, Integer.valueOf(i + 1))).setVisible(R.id.bottom_line_one, (i == 0 || i == getDataSize() - 1) ? false : true).setVisible(R.id.bottom_line_two, i != getDataSize() - 1).setVisible(R.id.bottom_line_three, i != getDataSize() - 1).setTextColorRes(R.id.time_tv, bean.getType() == 6 ? 2131099710 : 2131099778).setTextColorRes(R.id.price_tv, bean.getType() == 5 ? 2131099710 : 2131099778).setTextColorRes(R.id.duration_tv, bean.getType() == 8 ? 2131099710 : 2131099778).setTextColorRes(R.id.rest_tv, (2 > bean.getType() || bean.getType() >= 5) ? 2131099778 : 2131099710);
        TextView maxText = (TextView) holder.getView(R.id.end_num_ed);
        TextView minText = (TextView) holder.getView(R.id.num_ed);
        // "##0.#" keeps at most one decimal and drops a trailing zero, so 3.0 shows as 3 and 2.5
        // as 2.5.
        DecimalFormat maxFormat = new DecimalFormat("##0.#");
        maxText.setText(maxFormat.format(Double.valueOf(bean.getMax())));
        DecimalFormat minFormat = new DecimalFormat("##0.#");
        String minValue = minFormat.format(Double.valueOf(bean.getMin()));
        // Only the row where i equals getDataSize() - 1 gets a ">" prefix before the formatted minimum.
        minText.setText(i != getDataSize() - 1 ? getContext2().getString(R.string.string_preference_distance, minValue) : ">" + getContext2().getString(R.string.string_preference_distance, minValue));
        // setFilters replaces any earlier filters, so rebinding a recycled row does not stack
        // them.
        maxText.setFilters(new DecimalInputFilter[]{new DecimalInputFilter(1)});
        ViewGroup.LayoutParams maxLayoutParams = maxText.getLayoutParams();
        // The last stage has no upper bound, so its input is hidden
        if (i == getDataSize() - 1) {
            maxText.setVisibility(View.INVISIBLE);
            // INVISIBLE keeps the view's space, so the last row still reserves 32.5dp for it,
            // against 52.5dp on the other rows.
            maxLayoutParams.height = DensityUtils.dp2px(getContext2(), 32.5f);
        } else {
            maxText.setVisibility(View.VISIBLE);
            maxLayoutParams.height = DensityUtils.dp2px(getContext2(), 52.5f);
        }
        maxText.setLayoutParams(maxLayoutParams);
        ((ImageView) holder.getView(R.id.time_riv)).setImageTintList(bean.getType() == 6 ? highlightTint : normalTint);
        ((ImageView) holder.getView(R.id.price_riv)).setImageTintList(bean.getType() == 5 ? highlightTint : normalTint);
        ((ImageView) holder.getView(R.id.duration_riv)).setImageTintList(bean.getType() == 8 ? highlightTint : normalTint);
        ImageView imageView = (ImageView) holder.getView(R.id.rset_riv);
        // The rest icon reuses normalTint, reassigned to the highlight only for types 2 to 4.
        if (2 <= bean.getType() && bean.getType() < 5) {
            normalTint = highlightTint;
        }
        imageView.setImageTintList(normalTint);
    }

    @Override
    public void onBindPayload(ViewHolder holder, TransportPreferenceEntity bean, int i, List payloads) {
        super.onBindPayload(holder, bean, i, payloads);
        if (payloads.contains("change")) {
            ColorStateList highlightTint = ColorStateList.valueOf(ContextCompat.getColor(TravelApplication.INSTANCE.getInstance(), 2131099725));
            ColorStateList normalTint = ColorStateList.valueOf(ContextCompat.getColor(TravelApplication.INSTANCE.getInstance(), R.color.color_b5));
            holder.setTextColorRes(R.id.time_tv, bean.getType() == 6 ? 2131099710 : 2131099778).setTextColorRes(R.id.price_tv, bean.getType() == 5 ? 2131099710 : 2131099778).setTextColorRes(R.id.duration_tv, bean.getType() == 8 ? 2131099710 : 2131099778).setTextColorRes(R.id.rest_tv, (2 > bean.getType() || bean.getType() >= 5) ? 2131099778 : 2131099710);
            ((ImageView) holder.getView(R.id.time_riv)).setImageTintList(bean.getType() == 6 ? highlightTint : normalTint);
            ((ImageView) holder.getView(R.id.price_riv)).setImageTintList(bean.getType() == 5 ? highlightTint : normalTint);
            ((ImageView) holder.getView(R.id.duration_riv)).setImageTintList(bean.getType() == 8 ? highlightTint : normalTint);
            ImageView imageView = (ImageView) holder.getView(R.id.rset_riv);
            if (2 <= bean.getType() && bean.getType() < 5) {
                normalTint = highlightTint;
            }
            imageView.setImageTintList(normalTint);
        }
        // Every row that receives "edit" is reset, so notifying the old and new rows moves the
        // checked background to editIndex.
        if (payloads.contains("edit")) {
            if (i == this.editIndex) {
                holder.setBackgroundRes(R.id.end_num_ed, R.mipmap.bg_traffic_preference_edit_check);
            } else {
                holder.setBackgroundRes(R.id.end_num_ed, R.mipmap.bg_traffic_preference_edit_normal);
            }
        }
        if (payloads.contains("editNum")) {
            TextView maxText = (TextView) holder.getView(R.id.end_num_ed);
            TextView minText = (TextView) holder.getView(R.id.num_ed);
            DecimalFormat maxFormat = new DecimalFormat("##0.#");
            maxText.setText(maxFormat.format(Double.valueOf(bean.getMax())));
            DecimalFormat minFormat = new DecimalFormat("##0.#");
            String minValue = minFormat.format(Double.valueOf(bean.getMin()));
            minText.setText(i != getDataSize() - 1 ? getContext2().getString(R.string.string_preference_distance, minValue) : ">" + getContext2().getString(R.string.string_preference_distance, minValue));
        }
        // "showView" is checked first, so when both payloads arrive "closeView" is ignored. Like
        // the full bind, it keeps the line hidden on the first and last rows.
        if (payloads.contains("showView")) {
            holder.setVisibility(R.id.bottom_line_one, (i == 0 || i == getDataSize() - 1) ? View.INVISIBLE : View.VISIBLE);
        } else if (payloads.contains("closeView")) {
            holder.setVisibility(R.id.bottom_line_one, View.INVISIBLE);
        }
    }
}
