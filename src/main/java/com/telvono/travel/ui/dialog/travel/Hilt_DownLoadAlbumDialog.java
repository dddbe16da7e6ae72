/*
 * Injects DownLoadAlbumDialog on attach: after BaseDialog's onAttach, the hosting activity's
 * component, cast to DownLoadAlbumDialogInjector, receives this dialog.
 */
package com.telvono.travel.ui.dialog.travel;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.DownLoadAlbumDialogInjector;

/**
 * Base for DownLoadAlbumDialog. It injects the dialog once, on its first attach.
 */
public abstract class Hilt_DownLoadAlbumDialog<B extends ViewBinding> extends BaseDialog<B> {
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Setting the flag first keeps any later attach of this instance from injecting again,
        // even after a failing call.
        if (!injected) {
            injected = true;
            ((DownLoadAlbumDialogInjector) new ActivityComponentManager(requireActivity()).generatedComponent()).injectDownLoadAlbumDialog((DownLoadAlbumDialog) IdentityHelper.identity(this));
        }
    }
}
