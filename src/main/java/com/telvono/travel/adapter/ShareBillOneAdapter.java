/*
 * Binds one row per spending category in a shared bill. Each row has a tinted icon chosen by
 * category name, a title followed by the bill count, and the absolute amount formatted with
 * grouping and at most two decimals. setCategoryIcon sets the icon image, and the tint comes
 * separately from the item.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.share.ShareCateBillEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.text.DecimalFormat;

import unnamed.SpanTextBuilder;

/**
 * description ：分享账单
 */
public final class ShareBillOneAdapter extends BaseQuickAdapter<ShareCateBillEntity> {

    public ShareBillOneAdapter() {
        super(R.layout.item_share_bill_one);
    }

    @Override
    public void onBindItem(ViewHolder holder, ShareCateBillEntity item, int position) {
        holder.getClass();
        item.getClass();

        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        // The tint comes from the item's icon background color resource; setCategoryIcon below
        // sets the image itself.
        ivIcon.setBackgroundTintList(ColorStateList.valueOf(getContext2().getColor(item.getIconBackground())));

        setCategoryIcon(ivIcon, item.getCateName());

        // Example: category 美食 with 3 bills gives the text 美食(3笔), with the count part built by
        // the appended span.
        holder.setText(R.id.tv_title, SpanTextBuilder.with(getContext2(), item.getCateName())
                        .append("(" + item.getBillCount() + "笔)")
                        .setFontSize(12)
                        .setForegroundColor(ContextCompat.getColor(getContext2(), R.color.dark_gray))
                        .create())
                .setText(R.id.tv_number, getContext2().getString(R.string.text_money_unit1, new DecimalFormat("#,##0.##").format(Math.abs(item.getBillMoney()))));
    }

    /**
     * 设置旅程分类图标
     */
    public final void setCategoryIcon(ImageView imageView, String cateName) {
        int icon;
        // A switch on a String throws NullPointerException for a null cateName. Names other than
        // the seven listed fall to ic_default_select_trip.
        switch (cateName) {
            case "住宿":
                icon = R.mipmap.icon_ledger_cat_stay;
                break;
            case "活动":
                icon = R.mipmap.icon_ledger_cat_activity;
                break;
            case "美食":
                icon = R.mipmap.icon_ledger_cat_food;
                break;
            case "景点":
                icon = R.mipmap.icon_ledger_cat_scenic;
                break;
            case "交通":
                icon = R.mipmap.icon_ledger_cat_traffic;
                break;
            case "购物":
                icon = R.mipmap.icon_ledger_cat_shopping;
                break;
            case "其它":
                icon = R.mipmap.icon_ledger_cat_other;
                break;
            default:
                icon = R.mipmap.ic_default_select_trip;
                break;
        }

        imageView.setImageResource(icon);
    }
}
