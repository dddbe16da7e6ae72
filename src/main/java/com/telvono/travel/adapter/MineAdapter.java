/*
 * Builds the "mine" page list, choosing a layout from each item's uiType: 1 gives the half layout,
 * 2 the title layout, 3 the third layout, and anything else the default. Title rows get only their
 * name. Other rows also get an icon, loaded from a URL or looked up as a named drawable.
 * getOffsetForPosition adds a weight for every row before the given position.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.user.MineEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.ResourceUtils;

public final class MineAdapter extends BaseQuickAdapter<MineEntity> {

    public MineAdapter() {
        super(R.layout.item_rlv_mine);
    }

    @Override
    public void onBindItem(ViewHolder holder, MineEntity item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        // uiType 2 rows are titles and stop after the name; their layout has no icon to fill.
        if (Integer.valueOf(2).equals(Integer.valueOf(item.getUiType()))) return;

        ImageView iv = (ImageView) holder.getView(R.id.iv_icon);
        // An empty icon name means the image comes from the item's URL, circle-cropped, with the
        // round launcher icon as placeholder. Otherwise the icon name is resolved to a drawable
        // resource id.
        if (item.getIcon().length() == 0) {
            Integer img = R.mipmap.ic_launcher_round;
            ImageLoader.loadWithOptions(iv,
                    item.getUrl(), img, img,
                    false, new CircleCropTransform(iv), null, null, 104, null);
        } else {
            iv.setImageResource(ResourceUtils.getDrawableId(getContext2(), item.getIcon()));
        }
    }

    @Override
    public int getItemType(MineEntity item, int position) {
        // A null item or uiType falls through every comparison to the default layout.
        Integer type = null == item ? null : item.getUiType();
        return type == null || type != 1
                ? type == null || type != 2
                ? type == null || type != 3 ? R.layout.item_rlv_mine : R.layout.item_rlv_mine_thrid
                : R.layout.item_rlv_mine_title
                : R.layout.item_rlv_mine_half;
    }

    /**
     * Each earlier row adds 1 if its uiType is 1. Otherwise it adds 3 when the running sum is odd
     * and 2 when it is even. For example, uiTypes [1, 0] at position 2 give 1, then 1 + 3 = 4; [0,
     * 0] give 2, then 4. Position 0 returns 0.
     */
    public int getOffsetForPosition(final int position) {
        int index = 0;
        int sum = 0;
        for (Object element : getData()) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
            }
            MineEntity item = (MineEntity) element;
            if (index >= position) break;
            int uiType = item.getUiType();
            sum += uiType == 1 ? 1 : (sum % 2 != 0 ? 3 : 2);
            index = nextIndex;
        }
        return sum;
    }
}
