/*
 * Shows membership plans as horizontal cards and tracks which one is selected. Each card reads its
 * pro product, or an empty default when there is none. It shows the price, a struck-through
 * original price, an optional discount badge and coupon information. `selectedPosition` drives the
 * card highlight, `getSelectedItem`, the coupon ticket colours and the countdown row. `serverTime`
 * is compared with the first coupon's countdown to decide whether the ticket shows.
 */
package com.telvono.travel.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.vip.CouponEntity;
import com.telvono.travel.entity.vip.VipConfig;
import com.telvono.travel.entity.vip.VipConfigTotal;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ServerClock;
import unnamed.SpanTextBuilder;

public final class MembershipRightsComboAdapter extends BaseQuickAdapter<VipConfigTotal> {

    /**
     * Index of the highlighted card. The setter only stores it, so callers must refresh the
     * affected rows.
     */
    public int selectedPosition;
    /**
     * Time taken from `ServerClock` when the adapter is built, replaceable through
     * `setServerTime`. It is compared with coupon countdown values in the same units.
     */
    public long serverTime;

    public MembershipRightsComboAdapter() {
        super(R.layout.item_membership_rights_combo);
        this.serverTime = ServerClock.Companion.now();
    }

    public final VipConfigTotal getSelectedItem() {
        // Any throwable from `getItem`, such as an out-of-range index on an empty list, yields
        // null instead.
        try {
            return getItem(selectedPosition);
        } catch (Throwable th) {
            return null;
        }
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    public final void setServerTime(long j) {
        serverTime = j;
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, VipConfigTotal vipConfigTotal, int i) {
        VipConfig proProduct = vipConfigTotal.getProProduct();
        if (proProduct == null) {
            // A missing product becomes a VipConfig built through the defaults constructor, so the
            // rest of the bind reads its fields without null checks.
            proProduct = new VipConfig(null, 0, null, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, null, 0, 0L, null, 131071, null);
        }
        final RelativeLayout relativeLayout = (RelativeLayout) viewHolder.getView(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // The first card is 146dp wide and the others 125dp. Layout params are reset on every bind
        // because holders are recycled.
        if (i == 0) {
            layoutParams.width = DensityUtils.dp2px(getContext2(), 146.0f);
        } else {
            layoutParams.width = DensityUtils.dp2px(getContext2(), 125.0f);
        }
        relativeLayout.setLayoutParams(layoutParams);
        TextView textView = (TextView) viewHolder.getView(R.id.tvPrice);
        TextView textView2 = (TextView) viewHolder.getView(R.id.tvComboName);
        textView2.setText(proProduct.getName());
        // The selected card gets its own background and colours. Every other card gets the white
        // top-rounded background.
        if (selectedPosition == i) {
            relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_circle_cf);
            textView.setTextColor(ContextCompat.getColor(getContext2(), 2131099725));
            textView2.setTextColor(ContextCompat.getColor(getContext2(), 2131099710));
        } else {
            relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_corner_top_18_white);
            textView.setTextColor(ContextCompat.getColor(getContext2(), 2131099710));
            textView2.setTextColor(ContextCompat.getColor(getContext2(), 2131099752));
        }
        // The price is made positive and formatted with "0.##", so 30.0 shows as "30" and 12.5 as
        // "12.5". The yuan sign and a space come first, with font sizes 17 and 13 set along the
        // way.
        textView.setText(SpanTextBuilder.from(getContext2(), "¥").setFontSize(17).append(" ").setFontSize(13).append(new DecimalFormat("0.##").format(Math.abs(proProduct.getPrice()))).create());
        TextView textView3 = (TextView) viewHolder.getView(R.id.tvOldPrice);
        textView3.setText(getContext2().getString(R.string.string_membership_dialog_buy, new DecimalFormat("0.##").format(Math.abs(proProduct.getOriginalPrice()))));
        Paint paint = textView3.getPaint();
        if (paint != null) {
            // Strike-through is added to the flags the paint already has.
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The original price is hidden only when it equals the price exactly, as a double
        // comparison.
        textView3.setVisibility(proProduct.getOriginalPrice() == proProduct.getPrice() ? View.GONE : View.VISIBLE);
        CharSequence subscript = proProduct.getSubscript();
        // A null or empty subscript hides both the discount badge and its line.
        if (subscript == null || subscript.length() == 0) {
            viewHolder.setVisibility(R.id.tv_combo_discount, View.GONE);
            viewHolder.setVisibility(R.id.tv_combo_line, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.tv_combo_discount, View.VISIBLE).setText(R.id.tv_combo_discount, subscript);
            viewHolder.setVisibility(R.id.tv_combo_line, View.VISIBLE);
        }
        // The tag text is set whether or not it is empty.
        viewHolder.setText(R.id.tvLadderPriceText, proProduct.getTag());
        final TextView textView4 = (TextView) viewHolder.getView(R.id.tvCouponTicket);
        List<CouponEntity> coupons = vipConfigTotal.getCoupons();
        List<CouponEntity> coupons1;
        CouponEntity coupon;
        // `countdown` is the first coupon's countdown, or 0 when the list is null or empty or its
        // first entry is null.
        long countdown = (coupons == null || coupons.isEmpty() || (coupons1 = vipConfigTotal.getCoupons()) == null || (coupon = coupons1.get(0)) == null) ? 0L : coupon.getCountdown();
        List<CouponEntity> coupons2 = vipConfigTotal.getCoupons();
        int size = coupons2 != null ? coupons2.size() : 0;
        if (size > 0) {
            // The ticket hides only when the countdown falls after `serverTime` but not after now.
            // For example, a countdown of 0 shows it, and so does a countdown in the future.
            textView4.setVisibility(this.serverTime >= countdown || countdown >= ServerClock.Companion.now() ? View.VISIBLE : View.GONE);
            // Highlighted ticket colours apply only when the ticket is visible and its card is
            // selected. Every other case, including hidden tickets, gets the gray style.
            if (textView4.getVisibility() == View.VISIBLE && selectedPosition == i) {
                textView4.setTextColor(ContextCompat.getColor(getContext2(), 2131099880));
                textView4.setBackgroundResource(2131231264);
            } else {
                textView4.setTextColor(ContextCompat.getColor(getContext2(), R.color.color_b5));
                textView4.setBackgroundResource(2131231265);
            }
        } else {
            textView4.setVisibility(View.GONE);
        }
        List<CouponEntity> coupons3 = vipConfigTotal.getCoupons();
        if (coupons3 != null && !coupons3.isEmpty() && vipConfigTotal.getCoupons() != null && vipConfigTotal.getCoupons().get(0) != null) {
            countdown = vipConfigTotal.getCoupons().get(0).getCountdown();
        }
        // The countdown row shows only on the selected card, with at least one coupon, while the
        // countdown is still later than `ServerClock`'s now. For example, now plus 60000 shows it
        // and now minus 1 hides it.
        viewHolder.setVisibility(R.id.llCountDown, (selectedPosition != i || size <= 0 || countdown <= ServerClock.Companion.now()) ? View.GONE : View.VISIBLE);
    }
}
