/*
 * Decides for the picture selector whether media permissions are held and, when they are not, asks
 * for them through an activity-result launcher registered per fragment. registerLauncher must run
 * for a fragment before requestPermission can launch anything for it. The launcher's result goes
 * to the single pending callback field, which requestPermission sets and the result handler
 * clears. hasPermissions weighs granted and denied media permissions differently per Android
 * version, and unregisterAll drops every launcher and the pending callback.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.telvono.travel.R
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import kotlin.LazyThreadSafetyMode

@Suppress("DEPRECATION")
class PermissionInterceptor private constructor(): OnPermissionsInterceptListener {
    /**
     * Keyed by fragment instance; registering the same fragment again replaces its stored
     * launcher.
     */
    private val launchers = mutableMapOf<Fragment, ActivityResultLauncher<Intent>>()
    /**
     * Only one request can be pending at a time: a newer requestPermission overwrites it, and the
     * launcher result reaches whichever callback is current.
     */
    private var callback: ResultCallback? = null

    fun unregisterAll() {
        try {
            // Each unregister is guarded on its own, so one failure does not stop the others or
            // keep the map from being cleared.
            launchers.forEach {
                try {
                    it.value.unregister()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            launchers.clear()
            callback = null
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun registerLauncher(fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        // registerForActivityResult is used here, so this must be called before the fragment is
        // started, as androidx requires.
        val result = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_MEDIA_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Even an OK result becomes RESULT_CANCELED while ACCESS_MEDIA_LOCATION is
                // missing, because requestPermission always adds it to the request.
                callback?.onResult(ActivityResult(Activity.RESULT_CANCELED, result.data))
            } else {
                callback?.onResult(result)
            }
        }
        launchers[fragment] = result
    }

    fun unregisterLauncher(fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        // After removal, a later request for this fragment finds no launcher and launches nothing.
        launchers.remove(fragment)?.unregister()
    }

    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<out String>?,
        call: OnRequestPermissionListener?
    ) {
        // Works on a copy so ACCESS_MEDIA_LOCATION can be added while the caller's array, which
        // onCall later reports, stays as given.
        val permissionsCopy = permissionArray?.toMutableList() ?: mutableListOf()
        permissionsCopy.add(Manifest.permission.ACCESS_MEDIA_LOCATION)

        // Returns without calling call, so the listener hears nothing when there is no fragment or
        // context.
        if (fragment == null) {
            return
        }
        val context = fragment.context ?: return

        var hasStorage = false
        var hasCamera = false
        var hasStorageManager = false
        // These flags choose the description and the denial toast; ACCESS_MEDIA_LOCATION is always
        // in the list, so hasStorage is true for every request.
        permissionsCopy.forEach {
            when (it) {
                Manifest.permission.CAMERA -> {
                    hasCamera = true
                }

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    hasStorage = true
                }

                Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                    hasStorageManager = true
                }
            }
        }

        // Joins the matching texts with line breaks; for example, CAMERA plus READ_MEDIA_IMAGES
        // gives the camera text, a newline, then the read description.
        val permissionDescription = buildString {
            if (hasCamera) {
                append(context.getText(R.string.permission_camera_content))
            }
            if (hasStorage) {
                if (isNotEmpty()) {
                    appendLine()
                }
                append(context.getText(R.string.permission_read_description))
            }
            if (hasStorageManager) {
                if (isNotEmpty()) {
                    appendLine()
                }
                append(context.getText(R.string.permission_read_description))
            }
        }

        // With no registered launcher for this fragment, nothing is launched and call is never
        // invoked.
        val launcher = launchers[fragment]
        if (launcher != null) {
            callback = object : ResultCallback {
                override fun onResult(result: ActivityResult) {
                    // Cleared first so this callback handles only one result.
                    callback = null
                    // Success reports the original permissionArray, not the copy; on any other
                    // result only a toast is shown and call is not invoked, with camera taking
                    // precedence over storage.
                    if (result.resultCode == Activity.RESULT_OK) {
                        call?.onCall(permissionArray, true)
                    } else if (hasCamera) {
                        ToastUtils2.showToast(context, R.string.permission_camera_denied)
                    } else if (hasStorage || hasStorageManager) {
                        ToastUtils2.showToast(context, R.string.permission_storage_denied)
                    }
                }
            }
            PermissionLauncher.launchPermissionRequest(launcher, context, permissionDescription, *permissionsCopy.toTypedArray())
        }
    }

    /**
     * A null fragment or context counts as granted.
     */
    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<out String>?): Boolean {
        if (fragment == null) {
            return true
        }
        val context = fragment.context ?: return true

        // useRpv2 is true from Android 11 (R), and previewMode is true from Android 14
        // (UPSIDE_DOWN_CAKE).
        val useRpv2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) true else false
        val previewMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) true else false

        var hasPartialStoragePermission = false
        var hasFullStoragePermission = false
        var partialDeniedCount = 0
        var fullDeniedCount = 0
        permissionArray?.forEach {
            // From Android 11, MANAGE_EXTERNAL_STORAGE is judged by isExternalStorageManager;
            // below that it goes through the ordinary runtime check and the else branch.
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && it == Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ) {
                if (!Environment.isExternalStorageManager()) {
                    return false
                }
            } else {
                val granted =
                    ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) == PackageManager.PERMISSION_GRANTED

                when (it) {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO -> {
                        // The flag records that this kind was requested only on Android 14 and up,
                        // where denials are counted instead of failing at once.
                        hasFullStoragePermission = previewMode
                        if (!granted) {
                            if (previewMode)  {
                                fullDeniedCount++
                            } else if (useRpv2) {
                                return false
                            }
                        }
                    }
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> {
                        hasPartialStoragePermission = previewMode
                        // Below Android 14 a denied partial-selection permission is ignored.
                        if (!granted && previewMode) {
                            partialDeniedCount++
                        }
                    }
                    else -> {
                        // Any other denied permission fails the whole check at once.
                        if (!granted) {
                            return false
                        }
                    }
                }
            }
        }

        if (previewMode) {
            // Example on Android 14: with READ_MEDIA_IMAGES denied and
            // READ_MEDIA_VISUAL_USER_SELECTED granted, fullDeniedCount is 1 and partialDeniedCount
            // is 0, so this falls through to true.
            if (hasPartialStoragePermission && hasFullStoragePermission) {
                // Both full and partial media access requested: fail only if each kind has a denial
                if (partialDeniedCount > 0 && fullDeniedCount > 0) {
                    return false
                }
            } else if (hasPartialStoragePermission) {
                // When only one kind was requested, any denial of that kind fails.
                return partialDeniedCount <= 0
            } else if (hasFullStoragePermission) {
                return fullDeniedCount <= 0
            }
        }

        return true
    }

    /**
     * Private, so only requestPermission creates the pending callback that the launcher result is
     * forwarded to.
     */
    private fun interface ResultCallback {
        fun onResult(result: ActivityResult)
    }

    companion object {
        /**
         * One shared instance, so every caller shares the launcher map and the pending callback.
         */
        val instance: PermissionInterceptor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PermissionInterceptor()
        }
    }
}
