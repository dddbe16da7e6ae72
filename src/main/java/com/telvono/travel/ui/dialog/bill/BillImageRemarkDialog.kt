/*
 * Shows a grid of bill images where the user can add images through a picker, preview them, delete
 * them, and then request a remark built from them. The adapter holds the real images followed by
 * an optional null entry that draws the add cell. The `images` list mirrors the real adapter
 * entries in the same order, so every add and delete updates both. The dialog should be built
 * through newInstance so that the image JSON is set before initView parses it. Tapping the remark
 * text shows a loading dialog and calls fetchRemarks; the observer set up in afterViewCreated
 * hides the loading dialog, then either shows a toast or passes the remark to the callback and
 * dismisses.
 */
package com.telvono.travel.ui.dialog.bill

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.BillImageRemarkAdapter
import com.telvono.travel.databinding.DialogBillImageRemarkBinding
import com.telvono.travel.entity.ImageViewInfo
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.viewmodel.dialog.bill.BillImageRemarkViewModel
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.ImagePicker
import unnamed.ToastUtils2

class BillImageRemarkDialog : Hilt_BillImageRemarkDialog<DialogBillImageRemarkBinding>() {

    private var position = 0
    private var callback: Callback2<Any?>? = null

    private val viewModel by viewModels<BillImageRemarkViewModel>()

    private val adapter = BillImageRemarkAdapter()
    private var imageJson = ""

    private var images = mutableListOf<ImageEntity>()


    override fun initView(savedInstanceState: Bundle?) {
        setupWindow()
        // An empty string and "[]" both mean there are no stored images, so only the add cell is
        // shown.
        if (imageJson.isNotEmpty() && imageJson != "[]") {
            images = JsonHelper.fromJson(imageJson, object : TypeToken<List<ImageEntity>>() {}.type) ?: mutableListOf()
            if (images.isNotEmpty()) {
                adapter.appendItems(images)
                // VIPs get an add cell only while fewer than three images exist, so two images
                // give three cells and three images give none. Non-VIPs always get one, and
                // tapping it opens the VIP screen.
                if (AppPrefs.getUser().isVip()) {
                    if (adapter.getDataSize() < 3) {
                        adapter.appendItem(null)
                    }
                } else {
                    adapter.appendItem(null)
                }
            }
        } else {
            adapter.appendItem(null)
        }

        adapter.setBindListener(object : ItemBinder2<ImageEntity> {
            override fun onBind(holder: ViewHolder, data: ImageEntity?, position: Int) {
                val item = data
                // A null entry is the add cell, so it gets the add handler instead of the preview
                // and delete handlers.
                if (item == null) {
                    holder.setOnClickListener(R.id.image_add_view) {
                        if (AppPrefs.getUser().isVip()) {
                            if (images.size < 3) {
                                openPicker()
                            } else {
                                VipDialogActivity.start(context, 15)
                            }
                        } else {
                            VipDialogActivity.start(context, 15)
                        }
                    }
                } else {
                    //点击显示大图
                    holder.setOnClickListener(R.id.image_view) {
                        activity?.let {
                            GPreviewBuilder.from(it)
                                .setData(buildImageInfos())
                                .setCurrentIndex(images.indexOfFirst { it === item }.coerceAtLeast(0))
                                .setSingleFling(true)
                                .setShowIndicator(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start()
                        }
                    }

                    //删除
                    holder.setOnClickListener(R.id.image_close_view) {
                        // This index also works as the adapter index, because the adapter lists
                        // the images in the same order and the add cell comes last.
                        val current = images.indexOfFirst { it === item }
                        if (current < 0) return@setOnClickListener
                        adapter.removeAt(current)
                        val index = adapter.getDataSize() - 1
                        // If the last cell is now a real image, the grid was full before the
                        // delete. The add cell is restored, so three images with no add cell
                        // become two images plus the add cell.
                        if (adapter.getItem(index) as ImageEntity? != null) {
                            adapter.addItem(null)
                        }
                        // `images` is changed after the adapter, so `current` still points at the
                        // same entry in both.
                        images.removeAt(current)
                    }
                }
            }
        })
        binding.imageRecycler.layoutManager = GridLayoutManager(binding.imageRecycler.context, 3)
        // The cast assumes the recycler uses a DefaultItemAnimator. All durations are zero, so
        // inserts and removals of the add cell take effect without animation.
        binding.imageRecycler.itemAnimator.apply {
            this as DefaultItemAnimator
            addDuration = 0
            removeDuration = 0
            changeDuration = 0
            moveDuration = 0
            supportsChangeAnimations = false
        }
        binding.imageRecycler.adapter = adapter

        val getRemarkClick = ClickDebounce.create {
            DialogUtils.showLoading(this@BillImageRemarkDialog)
            viewModel.fetchRemarks(images)
        }

        binding.remarkText.setOnClickListener(getRemarkClick)
    }

    override fun afterViewCreated() {
        // Each remark delivered by the view model ends the loading state started by the remark
        // click.
        viewModel.getRemarkLive().observe(this, Observer { remark ->
            DialogUtils.hideLoading(this@BillImageRemarkDialog)
            if (remark.isNullOrEmpty()) {
                ToastUtils2.show(activity, getString(R.string.no_remark_find), 0)
            } else {
                callback?.onResult(remark)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * 选择图片
     */
    private fun openPicker() {
        // The data size includes the add cell, so one image plus the add cell gives a size of 2
        // and a max of 2 more picks. The same size becomes startIndex in ResultCallback, where
        // startIndex - 1 is the index of the add cell.
        val currentPosition = adapter.getDataSize()
        val max = 4 - currentPosition
        if (max > 0) {
            ImagePicker.pick(
                activity,
                max,
                true,
                false,
                false,
                false,
                ResultCallback(currentPosition, 3, this)
            )
        } else {
            if (!AppPrefs.getUser().isVip()) {
                VipDialogActivity.start(context, 7)
            }
        }
    }

    /**
     * Builds one preview entry per image, in the same order as `images`. Each entry's bounds come
     * from the recycler child at that index, when such a child exists, and stay unset otherwise.
     */
    private fun buildImageInfos(): List<ImageViewInfo> {
        val infoList = mutableListOf<ImageViewInfo>()
        images.forEachIndexed { index, image ->
            val info = ImageViewInfo()
            info.imageUrl = image.getLoadImage()
            var view: View? = null
            try {
                view = binding.imageRecycler.getChildAt(index)
            } catch (e: Throwable) {
            }
            view?.let {
                val location = IntArray(2)
                it.getLocationInWindow(location)
                info.mBounds = Rect(
                    location[0],
                    location[1],
                    location[0] + it.width,
                    location[1] + it.height
                )
            }
            infoList.add(info)
        }
        return infoList
    }

    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun isFullScreen() = true

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogAnimations() = R.style.Animation_Bottom_Rising

    override fun isTouchInDialog(ev: MotionEvent) = isPointInView(binding.remarkLayout, ev)

    override fun isCancelableOnTouchOutside() = true

    companion object Factory {
        /**
         * The JSON, position and callback are set as fields, not as arguments, and are read later
         * in initView and in the remark observer.
         */
        fun newInstance(imageJson: String, position: Int, callback: Callback2<Any?>?): BillImageRemarkDialog {
            val dialog = BillImageRemarkDialog()
            dialog.imageJson = imageJson
            dialog.position = position
            dialog.callback = callback
            return dialog
        }
    }

    /**
     * Puts picked images into the grid after the existing ones, based on where the add cell was
     * when the picker opened.
     */
    class ResultCallback(val startIndex: Int, private val limit: Int, val dialog: BillImageRemarkDialog) : OnResultCallbackListener<ImageEntity> {
        override fun onResult(result: ArrayList<ImageEntity>?) {
            if (!result.isNullOrEmpty()) {
                val count = result.size
                // realLimit is 3 for VIPs and 4 for everyone else, with limit set to 3 by
                // openPicker.
                val realLimit = if (AppPrefs.getUser().isVip()) {
                    limit
                } else {
                    limit + 1
                }
                // For a VIP with one image, startIndex is 2, and picking two gives 4 >= 4. The
                // grid fills up, so the add cell is removed and the results are appended with no
                // new add cell. Otherwise the results are inserted before the add cell at
                // startIndex - 1, and the add cell stays last.
                if (startIndex + count >= realLimit + 1) {
                    //超过容量了，删除“+”
                    dialog.adapter.removeItemAt(startIndex - 1)
                    dialog.adapter.appendItems(result)
                    //不再显示“+”
                    dialog.adapter.notifyDataItemChanged(startIndex - 1)
                    if (startIndex < limit) {
                        dialog.adapter.notifyItemRangeInserted(startIndex, count - 1)
                    }
                } else {
                    dialog.adapter.addAllAt(startIndex - 1, result)
                }

                // Appending in pick order keeps `images` in the same order as the adapter.
                result.forEach {
                    dialog.images.add(it)
                }
            }
        }

        override fun onCancel() {

        }
    }
}
