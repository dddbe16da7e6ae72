/*
 * Draws a map marker that shows an index number and an optional title. The constructor inflates
 * the layout. updateMarker writes the title and the index, then either hides the title, divider
 * and image and removes the index's top margin, or sets an 8 dp top margin instead.
 */
package com.telvono.travel.ui.view.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.databinding.LayoutShareMapMarkerBinding;
import com.telvono.travel.entity.map.MapMarker;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.DensityUtils;

public final class ShareMapMarkerView extends RelativeLayout implements CustomAdapt {
    public LayoutShareMapMarkerBinding binding;

    public ShareMapMarkerView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ShareMapMarkerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareMapMarkerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutShareMapMarkerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void updateMarker(@NotNull MapMarker marker,boolean isUpdateTitle) {
        binding.secondText.setText(marker.getTitle());
        binding.firstText.setText(String.valueOf(marker.getIndex()));
        // When isUpdateTitle is false, only the index stays visible; the title text is still set
        // but hidden.
        if (!isUpdateTitle) {
            binding.secondText.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
            binding.image.setVisibility(GONE);
            // The cast requires firstText's parent to be a RelativeLayout; any other layout params
            // type throws ClassCastException.
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) binding.firstText.getLayoutParams();
            relativeLayoutParams.topMargin = 0;
            binding.firstText.setLayoutParams(relativeLayoutParams);
        } else {
            // This branch changes only the margin, so views hidden by an earlier false call stay
            // GONE.
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) binding.firstText.getLayoutParams();
            relativeLayoutParams.topMargin = DensityUtils.dp2px(getContext(), 8f);
            binding.firstText.setLayoutParams(relativeLayoutParams);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375f;
    }
}
