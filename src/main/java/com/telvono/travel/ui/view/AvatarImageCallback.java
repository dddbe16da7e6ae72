/*
 * Image-load listener for the map avatar marker. Each event first goes to the listener's default
 * handling. On success or error, the delivered drawable is put into the avatar image and the
 * marker view is handed to the callback, so the caller hears back once loading settles either way.
 */
package com.telvono.travel.ui.view;

import android.graphics.drawable.Drawable;

import com.telvono.travel.databinding.LayoutCustomAvatarMarkBinding;

import unnamed.Callback2;
import unnamed.ImageLoadListener;
import unnamed.ImageLoadListenerDefaults;

public final class AvatarImageCallback implements ImageLoadListener {

    private final LayoutCustomAvatarMarkBinding binding;
    private final Callback2 callback;
    private final MapAvatarMarkView view;

    public AvatarImageCallback(LayoutCustomAvatarMarkBinding binding, Callback2 callback, MapAvatarMarkView view) {
        this.binding = binding;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onSuccess(Drawable result) {
        ImageLoadListenerDefaults.onSuccess(this, result);
        //noinspection ConstantConditions
        binding.avatarImage.setImageDrawable(result);
        // The callback runs only after the drawable is set, so the receiver gets the view with its
        // final image.
        callback.onResult(view);
    }

    @Override
    public void onStart(Drawable placeholder) {
        ImageLoadListenerDefaults.onStart(this, placeholder);
    }

    @Override
    public void onError(Drawable error) {
        ImageLoadListenerDefaults.onError(this, error);
        //兜底
        //noinspection ConstantConditions
        binding.avatarImage.setImageDrawable(error);
        // The error drawable stands in for the avatar and the callback still fires, so a caller
        // waiting on the view is answered on failure too.
        callback.onResult(view);
    }
}
