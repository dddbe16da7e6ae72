/*
 * Shows the current user's name and avatar next to a QR image that the view model generates from
 * the passed code. Once that image arrives, the whole card layout is captured as a bitmap, and
 * that bitmap is what gets shared to WeChat moments or chat, or saved after a storage permission
 * request. setupViews reads the code and wires the clicks, onResume asks for generation, and the
 * observer in setupListeners stores the capture in qrBitmap. Every share or save click does
 * nothing until that capture exists.
 */
package com.telvono.travel.ui.activity.plan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityQrcodeScanBinding
import com.telvono.travel.viewmodel.dialog.plan.QrcodeScanViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPrefs
import unnamed.BitmapUtils
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.ImageLoader
import unnamed.PermissionLauncher
import unnamed.ResourceUtils
import unnamed.ToastUtils2

/**
 * 扫码页面
 */
@AndroidEntryPoint
class QrcodeScanActivity : Hilt_QrcodeScanActivity<ActivityQrcodeScanBinding>() {

    private val viewModel: QrcodeScanViewModel by viewModels()
    /**
     * Holds the capture of the whole relativeLayoutTwo card, not only the QR image. It stays null
     * until the first capture succeeds.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Empty until setupViews reads the "code" extra. A missing extra also leaves it empty, and an
     * empty code is then what gets passed to generateQrBitmap.
     */
    private var code: String = ""

    companion object {
        fun start(context: Context?, code: String) {
            // A null context returns silently, so no page opens.
            context ?: return
            val intent = Intent(context, QrcodeScanActivity::class.java)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the share or permission screen regenerates the
        // QR and, through the observer, captures qrBitmap again.
        viewModel.generateQrBitmap(code, this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        code = intent.getStringExtra("code").orEmpty()
        trackPageView(buildPageParams())
        binding.secondTextView.text = ResourceUtils.getText(this, R.string.scan_desc)
        binding.firstTextView.text = AppPrefs.getUser().nickName
        ImageLoader.loadImage(binding.avatarImage, AppPrefs.getUser().avatar, R.dimen.size_64, R.dimen.size_64, false, CircleCropTransform(binding.avatarImage))
        binding.imageOne.setOnClickListener(ClickDebounce.debounce { finish() })
        binding.linearLayoutTwo.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("朋友圈", buildPageParams())
            // The let makes the click a no-op until the card capture has finished. The scene
            // constant picks the moments feed here and a private chat below.
            qrBitmap?.let { shareToWx(SendMessageToWX.Req.WXSceneTimeline) }
        })
        binding.linearLayoutFour.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("微信好友", buildPageParams())
            qrBitmap?.let { shareToWx(SendMessageToWX.Req.WXSceneSession) }
        })
        binding.linearLayoutThree.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("保存到本地", buildPageParams())
            qrBitmap?.let { requestStoragePermission() }
        })
    }

    override fun getPageName(): String {
        return "计划_邀请加入方式弹窗"
    }

    override fun setupListeners() {
        // Receives the outcome of viewModel.saveBitmap: true shows the success toast and false the
        // failure toast.
        viewModel.booleanLiveData.observe(this) {
            ToastUtils2.showToastRes(this@QrcodeScanActivity, if (it) R.string.save_success else R.string.save_fail)
        }

        viewModel.getQrBitmapLiveData().observe(this) { bitmap ->
            if (bitmap != null) {
                binding.imageTwo.setImageBitmap(bitmap)
                // The capture is posted so it runs after the new image has been laid out.
                // runCatching swallows a capture failure, which leaves qrBitmap at its previous
                // value (null on first load).
                binding.relativeLayoutTwo.post {
                    runCatching {
                        val bitmap = BitmapUtils.INSTANCE.captureView(binding.relativeLayoutTwo)
                        qrBitmap = bitmap
                    }
                }
            }
        }
    }

    private fun buildPageParams(): Map<String, String> {
        return mapOf("page_type" to "扫描二维码加入计划")
    }

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Reads qrBitmap when the result arrives, so a capture made after the click is the one
            // that gets saved.
            viewModel.saveBitmap(this, qrBitmap)
        } else {
            ToastUtils2.showToastRes(this, R.string.scan_storage_reject)
        }
    }

    private fun requestStoragePermission() {
        // API 30 and above request the all-files access permission. Older versions request read
        // and write external storage. Both routes report back to storagePermissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionLauncher.launchPermissionRequest(
                storagePermissionLauncher,
                this,
                getString(R.string.storage_permission_tips),
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        } else {
            PermissionLauncher.launchPermissionRequest(
                storagePermissionLauncher,
                this,
                getString(R.string.storage_permission_tips),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun shareToWx(scene: Int) {
        // Passes the captured bitmap and the scene to the share entry activity under the
        // "WX_SHARE" action. The result code it returns decides the toast in shareLauncher.
        shareLauncher.launch(WXEntryActivity.newIntent(this, "WX_SHARE", qrBitmap, scene))
    }

    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            ToastUtils2.showToast(this, getString(R.string.share_success))
        } else {
            ToastUtils2.showToast(this, getString(R.string.share_fail))
        }
    }

}
