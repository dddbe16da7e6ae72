/*
 * Draws mood option rows from TravelMoodOptionEntity items and marks the row whose tag equals
 * selectedTag. A selected row prefers the outline icon, drops its icon padding, and gets a white
 * rounded background and bold text. Other rows show the regular icon with 3dp padding, a shadow
 * background and normal text. setSelectedTag only stores the tag, so rows show a new selection
 * only when they are bound again. No constructor passes a layout, and getItemType returns
 * item_location_mood for every row.
 */
package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.TravelMoodOptionEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader;
import java.util.Objects;

/**
 * 经历的心情 adapter
 */
public final class LocationMoodAdapter extends BaseQuickAdapter<TravelMoodOptionEntity> {
    public String selectedTag = "";

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull TravelMoodOptionEntity travelMoodOptionEntity, int position) {
        // Selection is decided per row by comparing the item's tag with selectedTag through Objects.equals.
        boolean isSelected = Objects.equals(travelMoodOptionEntity.getTag(), selectedTag);

        holder.setText(R.id.location_mood_tag, travelMoodOptionEntity.getName());
        ImageView iconImageView = (ImageView) holder.getView(R.id.location_cover);
        // Unselected rows start from an empty string, so the check below falls through to the
        // regular icon.
        String icon = isSelected
                ? travelMoodOptionEntity.getOutlineIcon()
                : "";
        // This check also covers a selected item whose outline icon is null or empty: that item
        // falls back to getIcon as well.
        if (icon == null || icon.length() == 0) {
            icon = travelMoodOptionEntity.getIcon();
        }

        ImageLoader.loadIcon(iconImageView,
                icon,
                null,
                null,
                null,
                false,
                null,
                null,
                null, null,
                510, null);

        // The padding is 0dp when selected and 3dp otherwise. It is converted to pixels for this
        // context and applied to all four sides.
        int iconPadding = DensityUtils.dp2px(this.getContext2(), isSelected ? 0 : 3.0f);
        iconImageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        holder.itemView.setBackgroundResource(isSelected ? R.drawable.shape_rectangle_corner_left_15_white : R.drawable.shape_shadow);
        TextView textView = (TextView) holder.getView(R.id.location_mood_tag);
        textView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        // The text colour switches between two colour resources in step with the bold typeface set
        // above.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), isSelected ? 2131099880 : 2131099727));
    }


    public final String getSelectedTag() {
        return this.selectedTag;
    }

    public final void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }

    @Override
    public int getItemType(TravelMoodOptionEntity entity, int position) {
        // Every row uses the same layout, regardless of the item or its position.
        return R.layout.item_location_mood;
    }
}
