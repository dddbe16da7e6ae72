/*
 * Binds each entry of the share action menu to a text view that carries its title and an icon
 * drawn above the text.
 */
package com.telvono.travel.adapter;

import android.graphics.drawable.InsetDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.share.ShareSelectAction;
import com.telvono.travel.entity.share.ShareSelectItem;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DensityUtils;

/**
 * @description: 分享操作选择的适配器
 */
public final class ShareSelectAdapter extends BaseQuickAdapter<ShareSelectItem> {

    public ShareSelectAdapter() {
        super(R.layout.item_share_select);
    }

    @Override
    public void onBindItem(ViewHolder holder, ShareSelectItem item, int i) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);

        // Literal title text wins; the string resource is used only when the text is null.
        if (item.getTitleText() == null) {
            tvTitle.setText(item.getTitleRes());

        } else {
            tvTitle.setText(item.getTitleText());
        }

        // The report icon is wrapped in an inset of 1.5dp on the left and right and 4.5dp above
        // and below, which adds space around it inside its drawable bounds. Every other action
        // puts its icon resource on top unchanged.
        if (item.getAction() == ShareSelectAction.REPORT) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,
                    new InsetDrawable(ContextCompat.getDrawable(getContext2(), item.getIconRes()),
                            DensityUtils.dp(getContext2(), 1.5f),
                            DensityUtils.dp(getContext2(), 4.5f),
                            DensityUtils.dp(getContext2(), 1.5f),
                            DensityUtils.dp(getContext2(), 4.5f)),
                    null, null);

        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconRes(), 0, 0);
        }
    }
}
