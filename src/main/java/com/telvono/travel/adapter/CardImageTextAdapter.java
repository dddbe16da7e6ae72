/*
 * Binds a grid of image thumbnails whose corner radius and size switch between a normal and a
 * larger mode, and shows a "+N" overflow count on the item at position 5. largeMode and
 * hiddenCount are plain fields read at bind time, so the caller must rebind after changing them.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.ImageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.DensityUtils;
import unnamed.ImageLoader;

/**
 * description : 卡片图文列表。
 * <p>
 */
public final class CardImageTextAdapter extends BaseQuickAdapter<ImageEntity> {

    /**
     * When true, images are 45dp with a 9dp radius; otherwise 41dp with a 7dp radius.
     */
    public boolean largeMode;
    /**
     * Number of images not shown; it only appears as a label on the item at position 5.
     */
    public int hiddenCount;

    public CardImageTextAdapter() {
        super(R.layout.item_image_text);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull ImageEntity entity, int position) {

        // Hides the counter on every bind so a recycled holder that once held position 5 does not
        // keep its "+N".
        holder.setVisible(R.id.tv_num, false);
        ImageFilterView imageView = (ImageFilterView) holder.getView(R.id.iv);
        imageView.setRound(largeMode ? DensityUtils.dpToPx(getContext2(), 9f) : DensityUtils.dpToPx(getContext2(), 7f));
        imageView.getLayoutParams().width = largeMode ? DensityUtils.dpToPx(getContext2(), 45f) : DensityUtils.dpToPx(getContext2(), 41f);
        imageView.getLayoutParams().height = largeMode ? DensityUtils.dpToPx(getContext2(), 45f) : DensityUtils.dpToPx(getContext2(), 41f);
        //  加载图片。
        ImageLoader.load(imageView, entity.getUrl(), R.mipmap.default_bg, R.mipmap.default_bg, false,
                new CircleCropTransform(imageView), null, null, 104, null);

        // Only position 5 can show the counter, for example hiddenCount 3 shows "+3"; with 0 it
        // stays hidden even though its text is still set.
        if (position == 5) {
            holder.setVisible(R.id.tv_num , hiddenCount > 0).setText(R.id.tv_num , "+" + hiddenCount);
        }
    }

    public void setLargeMode(boolean largeMode) {
        this.largeMode = largeMode;
    }

    public void setHiddenCount(int hiddenCount) {
        this.hiddenCount = hiddenCount;
    }
}
