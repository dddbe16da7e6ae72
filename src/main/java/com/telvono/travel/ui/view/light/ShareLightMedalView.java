/*
 * Shows one medal on a share card. setData writes the medal's name and copywriting into two text
 * views. It then loads the medal icon cropped to a circle, passing the default photo resource for
 * both fallback slots. The layout is inflated once in the constructor into the public binding.
 */
package com.telvono.travel.ui.view.light;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutShareLightMedalBinding;
import com.telvono.travel.entity.light.MedalResp;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class ShareLightMedalView extends RelativeLayout {

    public LayoutShareLightMedalBinding binding;

    public ShareLightMedalView(@NonNull Context context) {
        this(context, null);
    }

    public ShareLightMedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareLightMedalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutShareLightMedalBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A null medal leaves every view unchanged, keeping what the layout or an earlier call set.
     */
    public void setData(MedalResp medal) {
        if (medal != null) {
            binding.secondText.setText(medal.getName());
            binding.firstText.setText(medal.getCopywriting());
            // A null icon URL is passed through to ImageLoader unchanged.
            ImageLoader.loadImage(binding.firstImage, medal.getIcon(), R.mipmap.icon_default_photo,
                    R.mipmap.icon_default_photo, false, new CircleCropTransform(binding.firstImage),
                    null, null, 104, null);
        }
    }
}
