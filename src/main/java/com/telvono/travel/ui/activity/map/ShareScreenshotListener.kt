/*
 * Takes the AMap screenshot, draws the activity's root view over it into a new bitmap and shows a
 * share dialog with that image. Dismissing the dialog calls setCapturing(false).
 */
package com.telvono.travel.ui.activity.map

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import com.amap.api.maps.AMap
import com.telvono.travel.databinding.ActivityDetailMapBinding
import com.telvono.travel.ui.dialog.travel.ScreenshotShareDialog
import unnamed.ViewBitmaps

class ShareScreenshotListener(val activity: DetailMapActivity) : AMap.OnMapScreenShotListener {

    override fun onMapScreenShot(bitmap: Bitmap?) {
        // A null screenshot, or a root view that cannot be drawn, ends the callback without
        // showing a dialog.
        if (bitmap != null) {
            // Render the activity's root view to a bitmap
            val binding = activity.binding as ActivityDetailMapBinding
            val overlayBitmap = ViewBitmaps.drawViewToBitmap(binding.root)
            if (overlayBitmap != null) {
                // Composite: map screenshot + root view
                val composite = Bitmap.createBitmap(bitmap.width, bitmap.height,
                    Bitmap.Config.ARGB_8888)
                val canvas = Canvas(composite)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                canvas.drawBitmap(overlayBitmap, 0f, 0f, null)

                // Show the share dialog with the composite image
                ScreenshotShareDialog.newInstance(composite, ShareCallback(activity))
                    .setDismissListenerChained { onShareDialogDismissed(activity, it) }
                    .show(activity.supportFragmentManager)
                // Both source bitmaps are recycled once their pixels have been copied into the
                // composite, which is the bitmap handed to the dialog.
                bitmap.recycle()
                overlayBitmap.recycle()
            }
        }
    }

    private fun onShareDialogDismissed(activity: DetailMapActivity, di: DialogInterface) { activity.setCapturing(false) }

    override fun onMapScreenShot(bitmap: Bitmap?, i: Int) {}
}
