/*
 * Runs a screen that checks the runtime permissions passed under the "LIST" extra, asks for the
 * missing ones and returns RESULT_OK or RESULT_CANCELED to the caller. onCreate counts the denied
 * entries, applying an Android 14 rule that accepts partial photo and video access. It then
 * finishes at once, launches the system permission request, or goes straight to an
 * all-files-access dialog. Answers come back through onPermissionsResult, and returns from
 * settings screens come through onPermissionResult and onAllFilesResult; each rechecks the state
 * and either finishes or updates the dialog. The dialog field and the allFilesGranted flag work
 * with the dialog's dismiss listener, which finishes as cancelled unless success was recorded
 * first.
 */
package com.telvono.travel.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityPermissionBinding
import com.telvono.travel.utils.KeyboardUtils
import unnamed.DensityUtils

class PermissionActivity : AppCompatActivity() {
    /**
     * Set to true when a MANAGE_EXTERNAL_STORAGE entry is found and the app is not yet the
     * external storage manager. Once true, the guard in onCreate keeps later duplicate entries
     * from clearing it.
     */
    var needsAllFilesAccess = false
    /**
     * Holds the single open dialog. The dismiss listener sets it back to null, so a non-null value
     * means a dialog was created and has not been dismissed.
     */
    var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Must be set to true before finish() whenever the result is a success. Otherwise the dialog's
     * dismiss listener, which finish() triggers, would replace RESULT_OK with RESULT_CANCELED.
     */
    var allFilesGranted = false
    /**
     * Holds the list that onCreate actually requested. onPermissionResult rechecks it after the
     * user comes back from the app details settings.
     */
    var permissions = arrayOf<String>()

    /**
     * Registered only in onCreate, and only on the paths that need it. That is why onDestroy
     * checks isInitialized before unregistering either launcher.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    lateinit var readWritePermissionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {

        TAPushTrackHelper.onCreateIntent(this)
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent and lets the layout draw behind it. On P and later the
        // window also extends into the display cutout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置为透明色
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // A missing or empty list is treated as success, and the activity finishes without showing
        // anything.
        val p = intent.getStringArrayExtra("LIST")
        if (p.isNullOrEmpty()) {
            setResult(RESULT_OK)
            finish()
        } else {

            val isAndroid11OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            val isAndroid14OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            // This list is built only on R and later, where the special entries are left out of
            // the runtime request. Below R it stays null, and the original list is used.
            val realNeededPermissions = if (isAndroid11OrHigher) ArrayList<String>() else null
            var deniedCount = 0
            var hasPartialVisual = false
            var hasPartialMedia = false
            var partialVisualCount = 0
            var partialMediaCount = 0
            
            for (permission in p) {
                // On R and later, MANAGE_EXTERNAL_STORAGE only sets needsAllFilesAccess, because
                // it is granted through a settings screen. ACCESS_BACKGROUND_LOCATION is dropped
                // entirely. Neither is counted as denied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    when (permission) {
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                            if (!needsAllFilesAccess) {
                                needsAllFilesAccess = !Environment.isExternalStorageManager()
                            }
                        }
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                            // Skip background location on R+
                        }
                        else -> {
                            realNeededPermissions?.add(permission)
                            // Each denied entry raises deniedCount. On Android 14 and later,
                            // denied visual-selected and images/video entries are also tallied per
                            // type, so the partial-access rule below can subtract them.
                            if (ContextCompat.checkSelfPermission(
                                    this,
                                    permission
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                deniedCount++
                                if (isAndroid14OrHigher) {
                                    when (permission) {
                                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> {
                                            hasPartialVisual = true
                                            partialVisualCount++
                                        }
                                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> {
                                            hasPartialMedia = true
                                            partialMediaCount++
                                        }
                                    }
                                }
                            } else if (isAndroid14OrHigher) {
                                when (permission) {
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> {
                                        hasPartialVisual = true
                                    }
                                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> {
                                        hasPartialMedia = true
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Below R every entry is checked, special ones included. isAndroid14OrHigher
                    // is always false here, so none of the partial bookkeeping in this branch ever
                    // runs.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        deniedCount++
                        if (isAndroid14OrHigher) {
                            when (permission) {
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> {
                                    hasPartialVisual = true
                                    partialVisualCount++
                                }
                                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> {
                                    hasPartialMedia = true
                                    partialMediaCount++
                                }
                            }
                        }
                    } else if (isAndroid14OrHigher) {
                        when (permission) {
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> {
                                hasPartialVisual = true
                            }
                            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> {
                                hasPartialMedia = true
                            }
                        }
                    }
                }
            }
            
            // Android 14+: when only one of visual/media is denied and the other is granted,
            // the denied ones are not counted
            if (isAndroid14OrHigher && hasPartialVisual && hasPartialMedia) {
                // For example, on Android 14 the list holds READ_MEDIA_IMAGES, READ_MEDIA_VIDEO
                // and READ_MEDIA_VISUAL_USER_SELECTED. Images and video are denied and
                // visual-selected is granted. That gives deniedCount 2, partialMediaCount 2 and
                // partialVisualCount 0, so deniedCount drops to 0 and the activity finishes with
                // RESULT_OK.
                if (partialVisualCount > 0 && partialMediaCount <= 0) {
                    deniedCount -= partialVisualCount
                } else if (partialVisualCount <= 0 && partialMediaCount > 0) {
                    deniedCount -= partialMediaCount
                }
            }
            val needAllGranted = deniedCount <= 0

            // If nothing was collected, either below R or when the list had only special entries,
            // the full incoming list is stored instead.
            permissions =
                if (realNeededPermissions.isNullOrEmpty()) p else realNeededPermissions.toTypedArray()
            val showTips = intent.getCharSequenceExtra("MESSAGE")


            // The explanatory text appears only when something is missing and a "MESSAGE" extra is
            // present. In every other case no content view is set.
            if (!needAllGranted || needsAllFilesAccess) {
                // 权限 不全

                if (!showTips.isNullOrEmpty()) {

                    val binding = ActivityPermissionBinding.inflate(layoutInflater)
                    setContentView(binding.root)
                    // Top padding equal to the status bar height keeps the text clear of the
                    // transparent status bar that the layout draws under.
                    val statusBarHeight = DensityUtils.getStatusBarHeight(this)
                    binding.root.setPadding(0, statusBarHeight, 0, 0)
                    binding.root.visibility = View.VISIBLE
                    binding.textView.text = showTips
                }

            }
            // The all-files launcher has to be registered here, during onCreate, because later
            // paths such as onPermissionsResult and onPermissionResult launch it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && needsAllFilesAccess) {
                readWritePermissionLauncher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult())
                    { result -> onAllFilesResult(result) }
                // When every runtime permission is already held, only all-files access is left, so
                // its dialog is shown straight away. Otherwise the runtime request runs first, and
                // onPermissionsResult deals with all-files access afterwards.
                if (needAllGranted) {
                    // Special permission needs to be requested
                    val message = getString(R.string.permission_request_content)
                    showPermissionDialog(message) { openAllFilesAccessSettingsClicked(it) }
                    return
                }
            }

            // The callback captures onCreate's local partial-access flags and counts. This lets
            // onPermissionsResult apply the same Android 14 rule to the user's answers.
            if (!needAllGranted) {
                // Register the permissions callback, which handles the user's response to the
                // system permissions dialog.
                requestPermissionLauncher =
                    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
                    { permissions -> onPermissionsResult(isAndroid14OrHigher, hasPartialVisual, hasPartialMedia, partialMediaCount, partialVisualCount, permissions) }


                requestPermissionLauncher.launch(
                    permissions
                )
            } else {
                setResult(RESULT_OK)
                finish()
            }

        }
    }
    override fun onDestroy() {
        // settingsLauncher is a property that is registered when the activity is constructed, so
        // it always exists and can be unregistered without a check.
        settingsLauncher.unregister()
        if (::requestPermissionLauncher.isInitialized) {
            requestPermissionLauncher.unregister()
        }
        if (::readWritePermissionLauncher.isInitialized) {
            readWritePermissionLauncher.unregister()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes the new intent to the push-tracking helper, in the same way onCreate passes the
        // launching intent.
        TAPushTrackHelper.onNewIntent(this, intent)
    }
    fun onPermissionsResult(
        isAndroid14OrHigher: Boolean,
        hasPartialVisual: Boolean,
        hasPartialMedia: Boolean,
        partialMediaCount: Int,
        partialVisualCount: Int,
        permissionsResult: Map<String, Boolean>
    ) {
        var grantedCount = 0
        var deniedCount = 0
        var hasVisualSelected = false
        var hasMediaAccess = false
        
        // A denial only counts here when no rationale would be shown, which typically means the
        // system will not ask again. Denials that can still be asked again are left out of
        // deniedCount.
        permissionsResult.entries.forEach { entry ->
            if (entry.value) {
                grantedCount++
                if (isAndroid14OrHigher) {
                    when (entry.key) {
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> hasVisualSelected = true
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> hasMediaAccess = true
                    }
                }
            } else {
                // Check if permission is denied and should not show rationale
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, entry.key)) {
                    deniedCount++
                }
            }
        }
        
        // Special handling for Android 14+ partial media access
        if (isAndroid14OrHigher && hasPartialVisual && hasPartialMedia) {
            // If one is granted but not the other, we consider it success
            if (hasVisualSelected != hasMediaAccess) {
                // Count the denied other type as granted
                grantedCount += if (hasVisualSelected) partialMediaCount else partialVisualCount
            }
        }
        
        
        // Success requires a granted count equal to the number of entries returned by the system.
        // An empty map also passes, since 0 equals 0.
        val allPermissionsGranted = grantedCount == permissionsResult.size
        
        if (allPermissionsGranted) {
            // All requested permissions are granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && needsAllFilesAccess && !Environment.isExternalStorageManager()) {
                // Still need all files access permission
                val message = getString(R.string.permission_request_content)
                // The dialog's button leads to the all-files settings screen. The dialog stays
                // open because the button listener is attached after show().
                showPermissionDialog(message) { openAllFilesAccessSettings(it) }
            } else {
                // Everything is granted
                setResult(RESULT_OK)
                finish()
            }
        } else if (deniedCount > 0) {
            // Some permissions are permanently denied, show settings dialog
            val message = getString(R.string.permission_request_settings_content)
            // Sends the user to this app's details screen, where permanently denied permissions
            // can be turned on by hand. onPermissionResult handles the return.
            showPermissionDialog(message) { openAppDetailsSettings(it) }
        } else {
            // Some permissions weren't granted
            setResult(RESULT_CANCELED)
            finish()
        }
    }
    /**
     * The result code is ignored. Success is decided only by asking Environment whether the app
     * now manages external storage.
     */
    fun onAllFilesResult(result: ActivityResult) {
        // Check if the permission was granted
        if (Environment.isExternalStorageManager()) {
            // Permission granted
            allFilesGranted = true
            setResult(RESULT_OK)
            finish()
        } else {
            // Permission not granted, dismiss dialog; its dismiss listener finishes the activity
            dismissPermissionDialog()
        }
    }

    /**
     * Runs when the user comes back from the app details settings. It reuses the dialog that was
     * shown before leaving instead of building a new one.
     */
    fun onPermissionResult(result: ActivityResult) {
        // Check if all required permissions are now granted
        if (areAllPermissionsGranted(permissions)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && needsAllFilesAccess && !Environment.isExternalStorageManager()) {
                // Still need all files access permission
                dialog?.setMessage(getString(R.string.permission_request_content))
                // Swaps the existing dialog's text and button action over to the all-files
                // request. The early return leaves the dialog open.
                dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { openAllFilesAccessSettings(it) }
                return
            }
            // All permissions granted
            allFilesGranted = true
            setResult(RESULT_OK)
            finish()
        } else {
            // Some permissions still not granted, dismiss dialog; its dismiss listener finishes the activity
            dismissPermissionDialog()
        }
    }
    /**
     * Forces fontScale to 1 on the base context's resources before attaching, so this screen
     * ignores the system font-size setting. The null-safe calls skip the change when newBase is
     * null.
     */
    override fun attachBaseContext(newBase: Context?) {

        // Prevent font scaling by forcing fontScale to 1.0
        val newOverrideConfig = newBase?.resources?.configuration
        newOverrideConfig?.fontScale = 1.0f
        newBase?.resources?.updateConfiguration(newOverrideConfig, newBase.resources.displayMetrics)
        super.attachBaseContext(newBase)

    }
    /**
     * Dismissing the dialog here triggers its dismiss listener. That is why every success path
     * sets allFilesGranted or has no dialog showing before it calls finish.
     */
    override fun finish() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.finish()
    }

    /**
     * Returns true for a null or empty list. Any denied entry that is not a media permission makes
     * it return false at once. Images/video denials return false on R to 13, and are ignored below
     * R.
     */
    fun areAllPermissionsGranted(permissions: Array<String>?): Boolean {
        if (permissions.isNullOrEmpty()) return true

        val isAndroid11OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        val isAndroid14OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        var hasPartialVisual = false
        var hasPartialMedia = false
        var partialVisualCount = 0
        var partialMediaCount = 0

        // First pass: check permissions and count partial access
        for (permission in permissions) {
            val granted =
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

            // Below Android 14, a visual-selected entry matches this branch but is never
            // evaluated, so it cannot cause a false result.
            when (permission) {
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> {
                    if (isAndroid14OrHigher) {
                        hasPartialVisual = true
                        if (!granted) partialVisualCount++
                    }
                }
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> {
                    if (isAndroid14OrHigher) {
                        hasPartialMedia = true
                        if (!granted) partialMediaCount++
                    } else if (!granted && isAndroid11OrHigher) {
                        return false
                    }
                }
                else -> {
                    if (!granted) return false
                }
            }
        }
        
        // Special case for Android 14+: consider partial visual/media access as "granted"
        if (isAndroid14OrHigher) {
            // For example, with images denied, video denied and visual-selected granted on Android
            // 14, partialMediaCount is 2 and partialVisualCount is 0, so the method returns true.
            if (hasPartialVisual && hasPartialMedia) {
                // If one type is completely denied but the other is granted, we still consider it granted
                return partialVisualCount == 0 || partialMediaCount == 0
            } else if (hasPartialVisual) {
                // Only visual access requested, count must be 0
                return partialVisualCount == 0
            } else if (hasPartialMedia) {
                // Only media access requested, count must be 0
                return partialMediaCount == 0
            }
        }

        return true
    }

    fun dismissPermissionDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Registered while the activity is being constructed, which is allowed because that happens
     * before the activity is started.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPermissionResult(result)
        }

    fun showPermissionDialog(message: String, clickListener: View.OnClickListener) {
        // Every dialog opened by this method replaces the dialog field. Its builder sets no
        // listener on the positive button, and the cancel button closes the dialog, which ends the
        // activity as cancelled.
        dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_request_title))
            .setMessage(message)
            .setPositiveButton(getString(R.string.i_know), null)
            .setNegativeButton(getString(R.string.cancel), null)
            .setOnDismissListener { dialog ->
                this.dialog = null
                // Any dismissal without recorded success, whether by cancel, back or finish(),
                // ends the activity with RESULT_CANCELED.
                if (!allFilesGranted) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
            .create()
        dialog?.setCanceledOnTouchOutside(false)
        KeyboardUtils.hideSoftKeyboard(this)
        dialog?.show()
        // The button exists only after show(). Attaching the listener here also stops the button
        // from dismissing the dialog automatically when tapped.
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(clickListener)
        val window = dialog?.window
        if (null != window) {
            val p = window.windowManager.defaultDisplay
            val lp: WindowManager.LayoutParams = window.attributes
            // The dialog is centred, takes 95 percent of the display width, and dims the screen
            // behind it at 0.4.
            lp.width = (p.width * 0.95).toInt()
            lp.gravity = Gravity.CENTER
            window.setDimAmount(0.4f)
            window.attributes = lp
        }
    }

    /**
     * The view argument is unused. It only exists so the method fits the View.OnClickListener
     * shape that showPermissionDialog takes.
     */
    fun openAppDetailsSettings(view: View) {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    /**
     * Used from onCreate's first dialog, and it also reports the click to the analytics tracker.
     * It requires readWritePermissionLauncher, which onCreate registers on R and later when
     * needsAllFilesAccess is true.
     */
    fun openAllFilesAccessSettingsClicked(view: View) {
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
            data = "package:$packageName".toUri()
        }
        readWritePermissionLauncher.launch(intent)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Same launch as openAllFilesAccessSettingsClicked but without click tracking. It is used
     * after runtime permissions are settled and relies on the same launcher registration in
     * onCreate.
     */
    fun openAllFilesAccessSettings(view: View) {
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
            data = "package:$packageName".toUri()
        }
        readWritePermissionLauncher.launch(intent)
    }
}
