/*
 * Bottom sheet dialog that downloads a list of album images one at a time into the app's Pictures
 * folder while it cycles a thumbnail preview of them. Once storage permission is granted,
 * downloadAt starts image 0 through the view model. The file and status LiveData observers set up
 * in afterViewCreated call downloadNext, which moves currentIndex forward until the last image and
 * then runs finishDownload to log analytics and pick a callback. currentIndex and image are shared
 * between the request side and the observers, so only one download is in flight at a time.
 * Separately, a main-thread Handler rotates the preview every two seconds until onDestroy clears
 * it.
 */
package com.telvono.travel.ui.dialog.travel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogDownloadAlbumBinding
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.viewmodel.dialog.plan.DownloadAlbumViewModel
import java.io.File
import unnamed.Analytics2
import unnamed.Callback2
import unnamed.DownloadHelper
import unnamed.ImageLoader
import unnamed.PermissionCallback
import unnamed.PermissionLauncher
import unnamed.ToastUtils2

class DownLoadAlbumDialog : Hilt_DownLoadAlbumDialog<DialogDownloadAlbumBinding>() {

    companion object Factory {
        /**
         * Sets the values directly on the new instance, so call this before the dialog is shown,
         * because initView reads images at once. albumType 0 prefers original URLs, and albumMode
         * picks the analytics label.
         */
        fun newInstance(
            images: List<ImageEntity>,
            albumType: Int,
            albumMode: Int,
        ): DownLoadAlbumDialog {
            val dialog = DownLoadAlbumDialog()
            dialog.images = images
            dialog.albumType = albumType
            dialog.albumMode = albumMode
            return dialog
        }
    }

    private val viewModelLazy: DownloadAlbumViewModel by viewModels()
    private var images: List<ImageEntity> = ArrayList()
    private var albumType = 0
    private var albumMode = 0

    /**
     * Runs the preview rotation on the main thread. onDestroy removes its callbacks so none run
     * after the dialog is destroyed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Index of the last image shown in the preview. -1 means the next page starts at image 0.
     */
    private var previewOffset = -1

    private var successCallback: Callback2<List<ImageEntity>>? = null
    private var cancelCallback: Callback2<List<ImageEntity>>? = null

    // Images whose download reported status -1
    private val failedImages = ArrayList<ImageEntity>()
    /**
     * currentIndex and image describe the download in flight. They are set in downloadAt and read
     * by the status observer and the failure handling.
     */
    private var currentIndex = -1
    private var image = ImageEntity()
    /**
     * Byte count of successfully downloaded files, summed in the file observer and reported
     * rounded up to kilobytes.
     */
    private var totalFileSize = 0L
    /**
     * Kept in a field because the launcher result arrives later and must reach the callback from
     * the latest request.
     */
    private var permissionCallback: PermissionCallback? = null

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment starts. RESULT_OK goes to onGranted and any other result goes to
     * onDenied.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                permissionCallback?.onGranted()
            } else {
                permissionCallback?.onDenied()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        if (images.size <= 0) {
            dismissAllowingStateLoss()
        }
        binding.txPreView.text = getString(R.string.string_album_download_count, 0, images.size)
        binding.pbMainDl.progress = 0
        // One or two images use fixed layouts with no rotation. Three or more go through
        // updatePreview's paging.
        if (images.size == 1) {
            binding.rlImg0.visibility = View.VISIBLE
            binding.rlImg1.visibility = View.GONE
            binding.rlDl.visibility = View.GONE

            ImageLoader.load(binding.cellImg0, images[0].loadImage)
        }
        if (images.size == 2) {
            binding.rlImg0.visibility = View.GONE
            binding.rlImg1.visibility = View.VISIBLE
            binding.rlDl.visibility = View.GONE

            ImageLoader.load(binding.cellImg1, images[0].loadImage)
            ImageLoader.load(binding.cellImg2, images[1].loadImage)
        }
        if (images.size >= 3) {
            updatePreview()
        }
        startDownloadWithPermission()
    }

    private fun startDownloadWithPermission() {
        requestStoragePermission(object : PermissionCallback {
            override fun onDenied() {
                ToastUtils2.show(activity, getString(R.string.storage_permission_denied_download_failed))
            }

            override fun onGranted() {
                downloadAt(0)
            }
        })
    }

    private fun updatePreview() {
        // s counts the images after previewOffset. With 5 images: offset -1 gives s=5, which shows
        // 0–2 and scrolls by 3. Offset 2 gives s=2, which shows 3 and 4 and scrolls by 2. Offset 4
        // gives s=0, which shows 0–2 again, resets the offset and scrolls by 3 to offset 2, so the
        // cycle repeats.
        val s = images.size - previewOffset - 1
        if (s == 0) {
            showPreviewPage(3)
            ImageLoader.load(binding.cellImg3, images[0].loadImage)
            ImageLoader.load(binding.cellImg4, images[1].loadImage)
            ImageLoader.load(binding.cellImg5, images[2].loadImage)
            // Resetting to -1 means the scheduled scroll of 3 lands on offset 2, just past the
            // three images now on screen.
            previewOffset = -1
            schedulePreviewScroll(3)
        }
        if (s == 1) {
            showPreviewPage(1)
            ImageLoader.load(binding.cellImg0, images[previewOffset + 1].loadImage)
            schedulePreviewScroll(1)
        }
        if (s == 2) {
            showPreviewPage(2)
            ImageLoader.load(binding.cellImg1, images[previewOffset + 1].loadImage)
            ImageLoader.load(binding.cellImg2, images[previewOffset + 2].loadImage)
            schedulePreviewScroll(2)
        }
        if (s >= 3) {
            showPreviewPage(3)
            ImageLoader.load(binding.cellImg3, images[previewOffset + 1].loadImage)
            ImageLoader.load(binding.cellImg4, images[previewOffset + 2].loadImage)
            ImageLoader.load(binding.cellImg5, images[previewOffset + 3].loadImage)
            schedulePreviewScroll(3)
        }
    }

    /**
     * Exactly one container is visible: page 1 has one cell, page 2 has two and page 3 has three.
     */
    private fun showPreviewPage(page: Int) {
        binding.rlImg0.visibility =
            if (page == 1) View.VISIBLE else View.GONE
        binding.rlImg1.visibility =
            if (page == 2) View.VISIBLE else View.GONE
        binding.rlDl.visibility =
            if (page == 3) View.VISIBLE else View.GONE
    }

    private fun scrollPreview(totalPages: Int) {
        previewOffset += totalPages
        updatePreview()
    }

    private fun schedulePreviewScroll(totalPages: Int) {
        // Each updatePreview call posts exactly one delayed scroll, so the 2-second chain
        // continues until the handler is cleared.
        handler.postDelayed({ scrollPreview(totalPages) }, 2000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimations(): Int {
        return R.style.dialog_from_right_anim
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    fun setSuccessCallback(success: Callback2<List<ImageEntity>>) : DownLoadAlbumDialog {
        successCallback = success
        return this
    }

    fun setCancelCallback(cancel: Callback2<List<ImageEntity>>) : DownLoadAlbumDialog {
        cancelCallback = cancel
        return this
    }

    private fun downloadAt(index:Int) {
        currentIndex = index
        image = images[index]

        var url = ""
        if (albumType == 0) {
            // For albumType 0, originalUrl is used when it is non-empty and url otherwise. Other
            // types always use url.
            url = if (image.originalUrl.isNullOrEmpty()) image.url else image.originalUrl!!
        } else {
            url = image.url
        }

        val path = DownloadHelper.appSdcardDir() + "Pictures/"
        getViewModel().download(url, path)
    }

    override fun afterViewCreated() {
        // Fires once for each successfully saved file. downloadNext runs before the media-scan
        // broadcast, but for the last file finishDownload is posted, so it runs after this
        // observer returns and the broadcast has been sent.
        getViewModel().fileLiveData.observe(this, fun(file: File){
            totalFileSize += file.length()
            downloadNext()

            val uri = Uri.fromFile(file)
            activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        })
        getViewModel().statusLiveData.observe(this, fun(it: Int?){
            if (it == null) {
                return
            }
            // -1 marks the current image as failed and moves on. 0 changes nothing, and any other
            // value is treated as progress.
            if (it == -1) {
                failedImages.add(image)
                downloadNext()
                return
            }
            if (it == 0) {

            } else {
                binding.txPreView.text = getString(R.string.string_album_download_count, currentIndex, images.size)
                // Overall percent is the completed share plus status/100, in integer math. With
                // index 3 of 10 images and status 50, that is 30 + 0 = 30.
                binding.pbMainDl.progress = currentIndex * 100 / images.size + it / 100
            }
        })
    }

    private fun downloadNext() {
        if (currentIndex < images.size-1) {
            currentIndex++
            downloadAt(currentIndex)
        } else {
            // post queues finishDownload on the main looper instead of running it inside the
            // observer call.
            binding.pbMainDl.post {
                finishDownload()
            }
        }
    }

    private fun finishDownload() {
        // file_size rounds up to whole kilobytes: 1025 bytes gives (1025+1023)/1024 = 2, so "2kb".
        // success_num is the image count minus the failures.
        Analytics2.track("gallery_set", mapOf(
            "action" to "下载",
            "location" to getAlbumTitle(),
            "is_artwork" to (albumType == 0),
            "pic_num" to images.size,
            "success_num" to images.size - failedImages.size,
            "file_size" to "${(totalFileSize + 1023) / 1024}kb"
        ))
        // There are three outcomes. If none failed, a success toast shows and the cancel callback
        // gets null. If all failed, a hint toast shows and no callback runs. If some failed, the
        // success callback receives the failed list. Every branch dismisses the dialog.
        if (failedImages.size <= 0) {
            ToastUtils2.show(activity, getString(R.string.string_download_success))
            cancelCallback?.onResult(null)
            dismissAllowingStateLoss()
            return
        }
        if (failedImages.size == images.size) {
            ToastUtils2.show(activity, getString(R.string.string_download_all_default_hint))
            dismissAllowingStateLoss()
            return
        }
        successCallback?.onResult(failedImages)
        dismissAllowingStateLoss()
    }

    private fun getViewModel(): DownloadAlbumViewModel {
        return viewModelLazy
    }

    private fun requestStoragePermission(callback: PermissionCallback) {
        permissionCallback = callback
        // On API 30 and above this asks for MANAGE_EXTERNAL_STORAGE. Older versions ask for write
        // and read external storage. Either way the answer comes back through permissionLauncher.
        if ( Build.VERSION.SDK_INT>=30) {
            PermissionLauncher.launchPermissionRequest(
                permissionLauncher,
                context,
                getString(R.string.photo_videos_permission_desc),
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        } else {
            PermissionLauncher.launchPermissionRequest(
                permissionLauncher,
                context,
                getString(R.string.photo_videos_permission_desc),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun getAlbumTitle(): String {
        // Maps albumMode to the location label sent with the analytics event. Modes 0, 1 and 2
        // have their own labels, and any other value gets the last one.
        when (albumMode) {
            0 -> {
                return "旅行相册列表"
            }

            1 -> {
                return "旅行相册预览"
            }

            2 -> {
                return "行程相册列表"
            }

            else -> {
                return "行程相册预览"
            }
        }
    }
}
