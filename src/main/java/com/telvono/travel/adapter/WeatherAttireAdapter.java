/*
 * Binds clothing recommendations into item_weather_attire rows: time and advice text, an icon, and
 * a row of tag chips built from a comma-separated tag string. The card width follows the wide
 * flag, 335dp when set and 300dp otherwise.
 */
package com.telvono.travel.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.weather.AttireRecommend;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringUtils;

public final class WeatherAttireAdapter extends BaseQuickAdapter<AttireRecommend> {

    /**
     * Read on each bind, so a change through setWide only affects rows bound afterwards unless the
     * caller refreshes the list.
     */
    public boolean wide;

    public WeatherAttireAdapter() {
        super(R.layout.item_weather_attire);
    }

    @Override
    public void onBindItem(ViewHolder holder, AttireRecommend item, int position) {
        // There is no null check here, so the item and its tag string must be non-null. The attire
        // icon shows only when the tag string is non-empty.
        holder.setText(R.id.tv_date, item.getTime())
                .setText(R.id.tv_hint, item.getCopyWriting())
                .setVisible(R.id.iv_attire, item.getTag().length() > 0);

        // Tags are rebuilt when the tag string is non-empty, and cleared otherwise.
        LinearLayout llTag = (LinearLayout) holder.getView(R.id.ll_tag);
        if (item.getTag().length() > 0) {
            addTags(item.getTag(), llTag);
        } else {
            llTag.removeAllViews();
        }

        RelativeLayout rlAttire = (RelativeLayout) holder.getView(R.id.rl_attire);
        ViewGroup.LayoutParams layoutParams = rlAttire.getLayoutParams();
        if (this.wide) {
            layoutParams.width = DensityUtils.dpToPx(getContext2(), 335f);
        } else {
            layoutParams.width = DensityUtils.dpToPx(getContext2(), 300f);
        }
        rlAttire.setLayoutParams(layoutParams);
    }

    public final void setWide(boolean wide) {
        this.wide = wide;
    }

    /**
     * Splits the tag string on "," and adds one chip per piece, each a 10sp centered TextView with
     * 8dp by 5dp padding and a 6dp right margin. For example, "伞,外套" gives two chips.
     */
    public final void addTags(String tag, LinearLayout llTag) {
        List tags = StringUtils.split(tag, new String[]{","}, false, 0, 6, null);
        // Holders are recycled, so chips from a previously bound item must be cleared before new
        // ones are added, or they would pile up.
        llTag.removeAllViews();
        for (String s : (List<String>) tags) {
            TextView tagView = new TextView(getContext2());
            tagView.setText(s);
            tagView.setTextSize(10f);
            tagView.setGravity(Gravity.CENTER);
            tagView.setBackgroundResource(R.drawable.shape_9000000_7);
            tagView.setPadding(DensityUtils.dpToPx(getContext2(), 8f), DensityUtils.dpToPx(getContext2(), 5f), DensityUtils.dpToPx(getContext2(), 8f), DensityUtils.dpToPx(getContext2(), 5f));
            tagView.setTextColor(ContextCompat.getColor(getContext2(), 2131099727));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtils.dpToPx(getContext2(), 6f);
            tagView.setLayoutParams(layoutParams);
            llTag.addView(tagView);
        }
    }

}
