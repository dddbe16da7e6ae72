/*
 * Binds membership plan entries into a list of selectable cards. Each row reads the entry's pro
 * product and shows its name, a price with a yuan sign, a struck-through original price, an
 * optional corner badge and a tag. The row's background and text colours depend on whether its
 * position equals selectedPosition. setSelectedPosition only stores the index, so a row shows a
 * new highlight only when it is bound again. getSelectedItem reads the entry back at that same
 * index.
 */
package com.telvono.travel.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.vip.VipConfig;
import com.telvono.travel.entity.vip.VipConfigTotal;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.text.DecimalFormat;

import unnamed.SpanTextBuilder;
import unnamed.ServerClock;

public final class MembershipRightsComboNewAdapter extends BaseQuickAdapter<VipConfigTotal> {
    public long timeStamp = 0;
    /**
     * Defaults to 0, so the first row is drawn highlighted until a caller sets another index.
     */
    public int selectedPosition = 0;

    public MembershipRightsComboNewAdapter() {
        super(R.layout.item_membership_rights_combo_new);
        // The constructor seeds timeStamp from ServerClock.Companion.now(), and
        // setTimeStamp overwrites it later.
        this.timeStamp = ServerClock.Companion.now();
    }

    @Override
    public void onBindItem(ViewHolder holder, VipConfigTotal item, int position) {
        VipConfig vip = item.getProProduct();
        // A missing pro product is replaced by an empty VipConfig so the rest of the bind can read
        // fields without null checks; the row then shows that object's default values.
        if (vip == null) {
            vip = new VipConfig();
        }
        RelativeLayout rlBg = (RelativeLayout) holder.getView(R.id.rl_combo_box);
        TextView tv_price = (TextView) holder.getView(R.id.tv_combo_price);
        TextView name_tv = (TextView) holder.getView(R.id.tv_combo_title);
        name_tv.setText(vip.getName());
        // Exactly one position gets the checked background and the swapped price and name colours;
        // every other row uses the normal background.
        if (selectedPosition == position) {
            rlBg.setBackgroundResource(R.mipmap.bg_membership_check);
            tv_price.setTextColor(ContextCompat.getColor(getContext2(), 2131099725));
            name_tv.setTextColor(ContextCompat.getColor(getContext2(), 2131099710));
        } else {
            rlBg.setBackgroundResource(R.mipmap.bg_membership_normal);
            tv_price.setTextColor(ContextCompat.getColor(getContext2(), 2131099710));
            name_tv.setTextColor(ContextCompat.getColor(getContext2(), 2131099752));
        }
        // The currency sign is sized 14 and the number 13. The "0.##" pattern keeps at most two
        // decimals and drops trailing zeros, so 68.0 shows "68", 68.5 shows "68.5" and 68.456
        // shows "68.46". Math.abs shows a negative price as positive.
        CharSequence price = SpanTextBuilder.with(getContext2(), "¥")
                .size(14).append(" ").size(13).append(new DecimalFormat("0.##").format(Math.abs(
                        vip.getPrice()
                ))).build();

        tv_price.setText(price);
        //原价
        TextView originalPriceTv = (TextView) holder.getView(R.id.tv_combo_old_price);
        originalPriceTv.setText(getContext2().getString(R.string.string_membership_dialog_buy,
                new DecimalFormat("0.##").format(Math.abs(vip.getOriginalPrice()))));
        // The strike-through flag is OR-ed onto the existing flags, so any other paint flags the
        // TextView already has stay set.
        Paint paint = originalPriceTv.getPaint();
        if (paint != null) paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // When the original price equals the current price (for example both 30.0), the
        // crossed-out price is hidden because it would show no discount.
        originalPriceTv.setVisibility(vip.getOriginalPrice() == vip.getPrice() ? View.GONE
                : View.VISIBLE);

        //角标
        CharSequence subscript = vip.getSubscript();
        // The badge and its divider line are always shown or hidden together; a null or empty
        // subscript hides both.
        if (null == subscript || subscript.length() == 0) {
            holder.setVisibility(R.id.tv_combo_discount, View.GONE)
                    .setVisibility(R.id.tv_combo_line, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_combo_discount, View.VISIBLE)
                    .setText(R.id.tv_combo_discount, subscript);
            holder.setVisibility(R.id.tv_combo_line, View.VISIBLE);
        }
        //标签
        holder.setText(R.id.tv_combo_description, vip.getTag());
    }


    public VipConfigTotal getSelectedItem() {
        try {
            // Any Throwable from getItem is swallowed and returned as null, so callers must treat
            // null as "no selected entry".
            return getItem(selectedPosition);
        } catch (Throwable t) {
            return null;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
