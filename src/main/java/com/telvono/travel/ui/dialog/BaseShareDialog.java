/*
 * Asks for storage access on behalf of share dialogs and reports the outcome through one stored
 * callback. A subclass passes a callback to requestStoragePermission. That callback is kept in a
 * field, and the request goes out through the shared launcher with a permission set chosen by API
 * level. The launcher's result handler later calls whichever callback is stored at that moment.
 */
package com.telvono.travel.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;
import com.telvono.travel.base.BaseDialog;

import unnamed.PermissionCallback;
import unnamed.PermissionLauncher;

public abstract class BaseShareDialog<B extends ViewBinding> extends BaseDialog<B> {

    /**
     * Holds the callback of the most recent request; a second request before the first result
     * arrives replaces it, so only the later caller hears back.
     */
    public PermissionCallback callback;

    /**
     * Registered in a field initializer because androidx requires registerForActivityResult before
     * the fragment is created. RESULT_OK maps to onGranted, and any other code, including a
     * cancelled screen, maps to onDenied.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            if (callback != null) {
                callback.onDenied();
            }
        }
    });

    public final void requestStoragePermission(@NonNull PermissionCallback runnable) {
        callback = runnable;
        // Android 11 and later need all-files access instead of the legacy storage permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionLauncher.launchPermissionRequest(launcher, getContext(),
                    getString(R.string.no_storage_permission),
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            PermissionLauncher.launchPermissionRequest(launcher, getContext(),
                    getString(R.string.no_storage_permission),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onDestroyView() {
        launcher.unregister();
        super.onDestroyView();
    }
}
