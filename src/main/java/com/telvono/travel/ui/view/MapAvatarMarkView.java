/*
 * Map marker view that shows the current user's avatar. Constructing it inflates its layout and
 * starts loading the avatar URL held in the app preferences. Through AvatarImageCallback, the
 * Callback2 passed in receives this view once the image or its fallback is in place.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutCustomAvatarMarkBinding;

import unnamed.AppPrefs;
import unnamed.Callback2;
import unnamed.ImageLoader;

/**
 * 地图上的头像标记
 */
public final class MapAvatarMarkView extends RelativeLayout {

    public LayoutCustomAvatarMarkBinding binding;

    public MapAvatarMarkView(@NonNull Context context, @NonNull Callback2 callback) {
        this(context, null, callback);
    }

    public MapAvatarMarkView(@NonNull Context context, @Nullable AttributeSet attrs, @NonNull Callback2 callback) {
        this(context, attrs, 0, callback);
    }

    public MapAvatarMarkView(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr,
                             @NonNull Callback2 callback) {
        super(context, attrs, defStyleAttr);
        // binding is assigned only inside loadAvatar, so it is null before this call.
        loadAvatar(callback);
    }

    public final void loadAvatar(@NonNull Callback2 callback) {
        Integer placeHolder = R.drawable.ic_common_placeholder_round;
        // Each call inflates another copy of the layout into this view and replaces binding, so
        // calling loadAvatar again adds children rather than reusing the existing ones.
        binding = LayoutCustomAvatarMarkBinding.inflate(LayoutInflater.from(getContext()), this, true);
        //加载头像
        ImageLoader.loadUrl(
                binding.avatarImage,
                AppPrefs.INSTANCE.getUser().getAvatar(),
                placeHolder,
                placeHolder,
                false,
                new AvatarImageCallback(binding, callback, this),
                null,
                null,
                96,
                null);
    }
}
