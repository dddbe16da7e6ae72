/*
 * Shows a travel plan's photo album as a three-column grid inside TravelPlanDetailActivity, with
 * tap-to-preview, long-press multi-selection, and bulk delete, download and share of the checked
 * photos. Selection lives in each TravelAlbumEntity's isChecked flag, and changes are passed to
 * the host activity through notifyActivity so its counter and bottom bar stay in step. Tab state
 * is kept in step with any DetailAlbumFragment in the same fragment manager. Work is started
 * through viewModel calls and finished in the LiveData observers set up in onViewReady. Upload
 * progress is held in totalCount and uploadedCount, fed by the uploading-count LiveData and by
 * TravelAlbumEntity objects posted on EventBus, which the fragment joins in initView and leaves in
 * onDestroyView.
 */
package com.telvono.travel.ui.fragment.travel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.telvono.travel.R
import com.telvono.travel.adapter.DetailTravelAlbumAdapter
import com.telvono.travel.databinding.FragmentDetailTravelAlbumBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.album.TripAlbumEntity
import com.telvono.travel.entity.event.GiveUpEvent
import com.telvono.travel.entity.event.PictureBrowsingEvent
import com.telvono.travel.entity.event.PreBackDataEvent
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UploadFinishEvent
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.ui.activity.album.PictureBrowsingActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.travel.DownLoadAlbumDialog
import com.telvono.travel.ui.dialog.travel.SelectDownLoadWayDialog
import com.telvono.travel.viewmodel.fragment.travel.DetailAlbumViewModel
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder

import java.util.ArrayList
import java.util.Objects

import org.greenrobot.eventbus.ThreadMode

import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.ItemBinder2
import org.greenrobot.eventbus.EventBus
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ImagePicker
import unnamed.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2

class DetailTravelAlbumFragment : Hilt_DetailTravelAlbumFragment<FragmentDetailTravelAlbumBinding>() {
    private val viewModel by viewModels<DetailAlbumViewModel>()
    private val adapter = DetailTravelAlbumAdapter()
    /**
     * Index of the tapped image while its preview is being built. -1 means no preview is pending;
     * the imageInfos observer sets it back to -1.
     */
    private var selectedPosition: Int = -1
    /**
     * Empty until applyData or addPhotos sets it. applyData only takes its id while this is still
     * empty.
     */
    private var planId: String = ""
    /**
     * Number of photos in the current upload batch, shown as the denominator of the progress text
     * and bar.
     */
    private var totalCount: Int = 0
    /**
     * Photos counted so far in the current batch. uploadImage increments it, and it is reset
     * whenever a batch starts, finishes or is given up.
     */
    private var uploadedCount: Int = 0

    /**
     * The second argument is true only when the checked count equals the adapter's data size; for
     * example, 5 checked out of 5 items passes true.
     */
    private fun notifyActivity(number: Int) {
        (activity as TravelPlanDetailActivity).updateSelectedCount(number, number == adapter.getDataSize())
    }

    /**
     * 全选
     */
    fun selectAll(isChecked: Boolean) {
        // Only TravelAlbumEntity items carry a check flag, so other data types are skipped.
        adapter.getData().filterIsInstance<TravelAlbumEntity>().forEach {
            it.isChecked = isChecked
        }
        // The count is read back from the adapter after the flags change, so the activity gets the
        // real number of checked items.
        notifyActivity(adapter.getCheckedItems().size)
        adapter.notifyDataSetChanged()
    }

    /**
     * 删除选中
     */
    fun deleteSelected() {
        // The loading dialog is dismissed in the deleteResult observer, not here.
        DialogUtils.showLoading(this@DetailTravelAlbumFragment)
        // The server delete works by id, so only the ids of the checked items are sent.
        val list = adapter.getCheckedItems().map {
            it.id
        }.toMutableList()
        Analytics2.trackEvent("gallery_set", MapUtils.mapOf(PairFactory.of("action", "删除"), PairFactory.of("location", "旅行相册列表"), PairFactory.of("pic_num", list.size)))
        viewModel.deleteAlbums(list)
    }

    /**
     * isLoad is passed straight to the view model together with the current planId.
     */
    fun refreshAlbum(isLoad: Boolean = true) {
        viewModel.loadAlbum(planId, isLoad)
    }

    /**
     * 下载图片
     */
    fun downloadImages(pixel: Int) {
        // pixel is passed unchanged to DownLoadAlbumDialog and on to showDeleteOriginalDialog, so
        // every download in a chain uses the same setting.
        val images = ArrayList<ImageEntity>()
        adapter.getCheckedItems().forEach {
            images.add(it.toImageEntity())
        }
        DownLoadAlbumDialog.newInstance(images, pixel, 0)
            .setSuccessCallback {
                // A null result ends the chain without asking about the originals.
                it ?: return@setSuccessCallback
                showDeleteOriginalDialog(it, pixel)
            }
            .setCancelCallback {
                // Cancelling the download also leaves selection mode.
                setSelectionState(false)
            }
            .show(activity?.supportFragmentManager)
    }

    fun applyData(data: List<TravelAlbumEntity>?, id: String, isPreview: Boolean = false) {
        // The plan id is fixed on the first call. If AppPrefs still lists this plan as uploading,
        // the view model is asked for its upload state so the progress bar can resume.
        if (this.planId.isEmpty()) {
            this.planId = id
            if (AppPrefs.getUploadAlbumPlanIdList().contains(id)) {
                viewModel.queryUploadState(this.planId)
            }
        }
        // The old selection is dropped before new data arrives, and the activity counter is reset
        // to 0 to match.
        adapter.clearSelection()
        notifyActivity(0)
        // When setData returns true, the placeholder layout replaces the grid and the host's
        // bottom bar is locked; otherwise the grid is shown and the bottom bar is unlocked.
        if (adapter.setData(data)) {
            binding.layout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            // The firstText button, which starts adding photos, is hidden in preview mode.
            binding.firstText.visibility = if (isPreview) View.GONE else View.VISIBLE
            (activity as TravelPlanDetailActivity).setBottomBarLocked(true)
        } else {
            binding.layout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            (activity as TravelPlanDetailActivity).setBottomBarLocked(false)
        }
        // Visibility of the grid may have changed, so the action buttons are re-evaluated.
        refreshTabs()
    }

    fun exportSelected() {
        // Does nothing when no items are checked. Otherwise the loading dialog shows until the
        // shareTravelResult observer dismisses it.
        if (adapter.getCheckedItems().size > 0) {
            DialogUtils.showLoading(this)
            viewModel.shareTravelAlbum(adapter.getCheckedItems())
        }
    }

    /**
     * 设置多选状态
     *
     * @param show              是否显示多选状态
     * @param selectionPosition 进入多选状态时选中的位置
     */
    fun setSelectionState(show: Boolean, selectionPosition: Int = 0) {
        // Leaving selection mode drops the adapter's selection before the tabs and bottom bar are
        // updated.
        if (!show) {
            adapter.clearSelection()
        }
        // Every DetailAlbumFragment held by the activity's fragment manager gets the tab-0 state.
        activity?.supportFragmentManager?.fragments?.forEach {
            when (it) {
                is DetailAlbumFragment -> {
                    it.updateTabState(0, show)
                }
            }
        }
        (activity as TravelPlanDetailActivity).updateBottomBar(show, 0)
        notifyActivity(adapter.getCheckedItems().size)
        if (show) {
            (adapter.getData()[selectionPosition] as TravelAlbumEntity).isChecked = true
            adapter.setSelectionMode(true)
        } else {
            adapter.setSelectionMode(false)
            // Leaving selection mode clears every check flag, so no stale selection survives into
            // the next session.
            adapter.getData().filterIsInstance<TravelAlbumEntity>().forEach {
                it.isChecked = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The cancel button keeps the download; the confirm button opens a fresh DownLoadAlbumDialog
     * with the same images and pixel. That dialog's success calls this method again, so the prompt
     * repeats until the user cancels or a download returns null.
     */
    fun showDeleteOriginalDialog(images: List<ImageEntity>, pixel: Int) {
        val dialog = DeleteConfirmDialog()
        dialog.setTitle(getString(R.string.inquiry_delete_the_original_image_or_not))
            .setMessage(ResourceUtils.formatString(this, R.string.total_n_thumbnails_have_been_downloaded, images.size))
            .setCancelText(getString(R.string.determine_the_download))
            .setConfirmText(getString(R.string.delete_image))
            .setCancelBackGround(1)
            .setConfirmBackground(3)
            .setConfirmClickListener {
                val confirm = DownLoadAlbumDialog.newInstance(images, pixel, 0)
                    .setSuccessCallback(object : Callback2<List<ImageEntity>> {
                        override fun onResult(t: List<ImageEntity>?) {
                            // A null result stops the repeat.
                            t ?: return
                            showDeleteOriginalDialog(t, pixel)
                        }
                    })
                    .setCancelCallback(object : Callback2<List<ImageEntity>> {
                        override fun onResult(t: List<ImageEntity>?) {
                            // Cancelling the follow-up download also leaves selection mode.
                            setSelectionState(false)
                        }
                    })
                confirm.show(activity?.supportFragmentManager)
            }
            .show(childFragmentManager)
    }

    /**
     * 下载选中图片，含原图时先选择下载方式
     */
    fun downloadSelected() {
        // With nothing checked there is nothing to download.
        if (adapter.getCheckedItems().size <= 0) return
        // Ends up as the index of the first checked original, or -1 if there is none. For example,
        // checked items [thumbnail, original, thumbnail] give 1.
        var count = -1
        for (i in 0 until adapter.getCheckedItems().size) {
            if (adapter.getCheckedItems()[i].isOriginal) {
                count = i
                break
            }
        }
        // If any checked image is an original, the user picks the pixel setting in
        // SelectDownLoadWayDialog. Otherwise the download uses pixel 1 directly.
        if (count >= 0) {
            SelectDownLoadWayDialog()
                .setSelectListener(object : Callback2<Int> {
                    override fun onResult(t: Int?) {
                        // A null choice is ignored and nothing is downloaded.
                        t ?: return
                        downloadImages(t)
                    }
                }).show(activity?.supportFragmentManager)
        } else {
            downloadImages(1)
        }
    }

    fun refreshTabs () {
        // If several DetailAlbumFragment instances exist, the last one's imgRb decides the value.
        var showSelectedState = false
        activity?.supportFragmentManager?.fragments?.forEach {
            when (it) {
                is DetailAlbumFragment -> {
                    showSelectedState = it.binding.imgRb.isChecked
                }
            }
        }
        (activity as TravelPlanDetailActivity).updateActionButtons(isVisible && binding.layout.visibility == View.GONE && showSelectedState, 3)
    }

    fun addUploadedImages(images: List<ImageEntity> = ArrayList(), list: MutableList<TravelAlbumEntity> = ArrayList(), planId: String, isPreview: Boolean) {
        // The plan is recorded in AppPrefs before saving, so a later applyData for this plan
        // queries its upload state.
        val uploadAlbumPlanIdList = AppPrefs.getUploadAlbumPlanIdList()
        uploadAlbumPlanIdList.add(planId)
        AppPrefs.setUploadAlbumPlanIdList(uploadAlbumPlanIdList)
        // The placeholder is hidden at once, because photos are about to appear.
        binding.layout.visibility = View.GONE
        refreshTabs()
        // Each picked image is converted with the plan id and added to list, which is a new list
        // unless the caller passes one.
        images.forEach {
                list.add(it.toImageEntity(planId))
        }
        // Adds to any batch already running. For example, 3 photos still uploading plus 2 newly
        // picked gives a total of 5.
        totalCount += list.size
        if (totalCount > 0) {
            binding.noPaddingText.text = getString(R.string.uploaded_photos, uploadedCount, totalCount)
            // Integer percentage; 2 of 5 gives 40.
            binding.progressBar.progress = uploadedCount * 100 / totalCount
            binding.linearLayout.visibility = View.VISIBLE
        }
        viewModel.saveTravelAlbums(list, isPreview, planId)
    }

    private fun notifyUploadFailed(errorList: List<TravelAlbumEntity>) {
        (activity as TravelPlanDetailActivity).showUploadFailed(errorList)
    }

    fun addPhotos(id:String) {
        // planId is set unconditionally here. The album count that comes back drives the limit
        // checks and the picker in onViewReady.
        planId = id
        viewModel.queryAlbumCount(id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkBack(event: PreBackDataEvent) {
        // A null or empty list is ignored.
        val list = event.entity ?: return
        if (list.size <= 0) return
        // Only lists that do not start with a TripAlbumEntity are handled. The checks are rebuilt
        // by matching ids against the adapter's items, then the count is sent to the activity.
        if (list[0] !is TripAlbumEntity) {
            adapter.clearSelection()
            adapter.getData().filterIsInstance<TravelAlbumEntity>().forEach {
                it.isChecked = false
            }
            list.forEach {
                if (it is TravelAlbumEntity) {
                    adapter.getData().filterIsInstance<TravelAlbumEntity>().forEach { data ->
                        if (data.id == it.id) {
                            data.isChecked = true
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
            notifyActivity(adapter.getCheckedItems().size)
        }
    }

    override fun onViewReady() {
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess) {
                // Checked items are removed before clearSelection below, because the removal reads
                // getCheckedItems.
                adapter.getData().removeIf { entity ->
                    adapter.getCheckedItems().contains(entity)
                }
                if (!adapter.getData().isNullOrEmpty()) {
                    adapter.notifyDataSetChanged()
                } else {
                    // When the last photo is deleted, the empty state is shown, selection mode is
                    // left, and other listeners are told through UpdateDetailTripAlbum(true).
                    applyData(ArrayList(), planId)
                    setSelectionState(false, 0)
                    refreshTabs()
                    EventBus.getDefault().post(UpdateDetailTripAlbum(true))
                }
                adapter.clearSelection()
                notifyActivity(0)
            } else {
                // Falls back to a fixed message when the result carries no text.
                ToastUtils2.show(activity, it.msg.ifEmpty { "删除失败" })
            }
        }
        viewModel.imageInfos.observe(viewLifecycleOwner) {
            // Counts the non-null items from index 0 up to selectedPosition, minus one, so the
            // preview opens at that item's rank among non-null items. With no nulls,
            // selectedPosition 2 gives index 2.
            var count = -1
            for ((index, i) in adapter.getData().withIndex()) {
                if (index <= selectedPosition && i != null) {
                    count++
                }
            }
            // Posted as a sticky event before the activity starts, so PictureBrowsingActivity can
            // still read the selection mode and image list after it is created.
            EventBus.getDefault().postSticky(PictureBrowsingEvent(adapter.getSelectionMode(), Objects.requireNonNull(it), false))
            GPreviewBuilder.from(activity as Activity)
                .to(PictureBrowsingActivity::class.java)
                .setSingleFling(true)
                .setOffscreenPageLimit(2)
                .setFullscreen(true)
                .setCurrentIndex(count)
                .setShowLoading(true)
                .start()
            // Frees the tap guard so the next image tap can open a preview.
            selectedPosition = -1
        }
        viewModel.shareTravelResult.observe(viewLifecycleOwner) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess) {
                val imageUris = it.data
                // A null or empty URI list is treated as a failure and shows the share-failed
                // toast.
                if (imageUris?.size ?: 0 > 0) {
                    // Several URIs need ACTION_SEND_MULTIPLE with a parcelable list; one URI goes
                    // as a single EXTRA_STREAM.
                    val prefix = if (imageUris!!.size > 1) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND
                    val intent = Intent(prefix)
                    if (imageUris.size > 1) {
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
                    } else {
                        intent.putExtra(Intent.EXTRA_STREAM, imageUris[0])
                    }
                    intent.type = "image/*"
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Read permission on each URI is granted to every package that can handle the
                    // intent, since the chooser may hand the URIs to any of them.
                    val resInfoList = context?.packageManager?.queryIntentActivities(intent, 0)
                    resInfoList?.forEach {
                        val packageName = it.activityInfo.packageName
                        imageUris.forEach { imageUri ->
                            context?.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    }
                    val chooser = Intent.createChooser(intent, context?.getString(R.string.share))
                    // The chooser is started through a Context rather than an Activity call, so
                    // FLAG_ACTIVITY_NEW_TASK is set.
                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(chooser)
                    // The file_size value is taken from the result's msg.
                    Analytics2.trackEvent("gallery_set", MapUtils.mapOf(PairFactory.of("action", "分享"), PairFactory.of("location", "旅行相册列表"), PairFactory.of("pic_num", imageUris.size), PairFactory.of("file_size",  it.msg )))
                } else {
                    ToastUtils2.show(activity, getString(R.string.share_failed))
                }
            } else {
                ToastUtils2.show(activity, getString(R.string.share_failed))
            }
        }
        viewModel.getUploadFailedList().observe(viewLifecycleOwner) {
            // The grid scrolls to the top once an upload result arrives. The failed count is
            // tracked as 0 when the list is null, and the failure UI opens only for a non-empty
            // list.
            binding.recyclerView.scrollToPosition(0)
            Analytics2.trackEvent("pic_upload", MapUtils.mapOf(PairFactory.of("action","成功"), PairFactory.of("fail_num", it?.size ?: 0)))
            if (!it.isNullOrEmpty()) {
                notifyUploadFailed(it)
            }
        }
        viewModel.getUploadingCount().observe(viewLifecycleOwner) {
            // A positive count starts a new progress display at 0 of that count. Zero or less
            // means nothing is uploading, so the upload for planId is finished.
            if (it > 0) {
                totalCount = it
                uploadedCount = 0
                binding.noPaddingText.text = getString(R.string.uploaded_photos, uploadedCount, totalCount)
                binding.progressBar.progress = uploadedCount * 100 / totalCount
                binding.linearLayout.visibility = View.VISIBLE
            } else {
                viewModel.finishUpload(planId)}
        }
        viewModel.getAlbumCount().observe(viewLifecycleOwner) {
            val albumTravelAlbumLimitData = ServerConfig.instance.getTravelAlbumLimitData()
            // Server limits fall back to 100, 10, 20 and 10 when no config is present.
            val vipTotalCount = albumTravelAlbumLimitData?.albumVipTotalCount ?: 100
            val totalCount = albumTravelAlbumLimitData?.albumTotalCount ?: 10
            val vipSingleCount = albumTravelAlbumLimitData?.albumVipSingleCount ?: 20
            val singleCount = albumTravelAlbumLimitData?.albumSingleCount ?: 10
            // A VIP user at or above the total limit gets a toast. A non-VIP user at or above
            // their limit is sent to the VIP dialog with code 17.
            if (AppPrefs.getUser().isVip()) {
                if (it >= vipTotalCount) {
                    ToastUtils2.show(activity, getString(R.string.already_reached_the_upper_limit, vipTotalCount))
                    return@observe
                }
            }
            if (!AppPrefs.getUser().isVip()) {
                if (it >= totalCount) {
                    VipDialogActivity.start(context, 17)
                    return@observe
                }
            }
            // The pick limit is the smaller of the remaining room and the per-pick limit. A
            // non-VIP user with 7 photos and limits 10/10 may pick 3; a VIP user with 50 photos
            // and limits 100/20 may pick 20.
            val maxCount = if (AppPrefs.getUser().isVip()) {
                if (it < vipTotalCount) {
                    val count = (vipTotalCount - it)
                    if (count < vipSingleCount) count else vipSingleCount
                } else  0
            } else {
                if (it < totalCount) {
                    val count = (totalCount - it)
                    if (count < singleCount) count else singleCount
                } else 0
            }
            ImagePicker.pick(activity, maxCount, true, false, false, true, object : OnResultCallbackListener<ImageEntity> {
                override fun onResult(result: ArrayList<ImageEntity>?) {
                    // An empty or null result means nothing was picked, so nothing is uploaded.
                    if (result.isNullOrEmpty()) return
                    var imageSize = 0L
                    result.forEach {
                        // Each image's size and originalSize are added together into one total.
                        imageSize += it.size + it.originalSize
                    }
                    Analytics2.trackEvent("pic_upload", MapUtils.mapOf(PairFactory.of("action", "发起"),
                        PairFactory.of("source", "旅行相册"),
                        PairFactory.of("is_artwork", !result[0].originalUrl.isNullOrEmpty()),
                        PairFactory.of("pic_num", result.size),
                        PairFactory.of("file_size", "${(imageSize + 1023) / 1024}kb")
                    ))
                    addUploadedImages(result, planId = planId, isPreview = false)
                }

                override fun onCancel() {}
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so the event handlers run only while
        // a view exists.
        EventBus.getDefault().register(this)
        binding.firstText.setOnClickListener(ClickDebounce.create {
            Analytics2.trackPageClick("旅行计划详情页", "去记录", MapUtils.mapOf(PairFactory.of("tab", "相册")))
            addPhotos(planId)
        })
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridItemDecoration(context).setHorizontalSpacingDp(5.5f).setVerticalSpacingDp(5.5f).setEdgeSizesDp(7f, 120f))
            adapter = this@DetailTravelAlbumFragment.adapter
        }
        // The grid starts empty until applyData supplies the plan's photos.
        adapter.replaceData(ArrayList<TravelAlbumEntity>())
        adapter.setBindListener(ItemBinder2<TravelAlbumEntity> { holder, entity, index ->
            holder.setOnClickListener(R.id.image_view) {
                // Taps are ignored while a preview is being built, which stops repeated taps from
                // opening several viewers.
                if (selectedPosition != -1) return@setOnClickListener
                selectedPosition = index
                // Only TravelAlbumEntity items are passed in, together with the RecyclerView, to
                // build the preview data.
                viewModel.buildImageInfos(adapter.getData().filterIsInstance<TravelAlbumEntity>(), binding.recyclerView)
            }.setOnClickListener(R.id.selection_check_view) {
                // Toggling redraws only this item, then the new count is sent to the activity.
                entity.isChecked = !entity.isChecked
                adapter.notifyItemChanged(index)
                notifyActivity(adapter.getCheckedItems().size)
            }.setOnLongClickListener(R.id.image_view) {
                // Long press does nothing while the upload progress bar is visible or selection
                // mode is already on.
                if (binding.linearLayout.visibility != View.VISIBLE) {
                    Analytics2.trackPageClick("旅行计划详情页", "长按", MapUtils.mapOf(PairFactory.of("tab", "相册")))
                    if (!adapter.getSelectionMode()) {
                        adapter.clearSelection()
                        entity.isChecked = true
                        setSelectionState(true, index)
                    }
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }
        })
        binding.thirdText.setOnClickListener(ClickDebounce.create {
            Analytics2.trackPageClick("旅行计划详情页", "放弃", MapUtils.mapOf(PairFactory.of("tab", "相册")))
            // Giving up broadcasts GiveUpEvent for the plan, clears the progress counters and bar,
            // then reloads the album.
            EventBus.getDefault().post(GiveUpEvent(planId))
            uploadedCount = 0
            totalCount = 0
            binding.linearLayout.visibility = View.GONE
            refreshAlbum()
        })
    }

    override fun onDestroyView() {
        // Unregistered before the view is destroyed, so EventBus no longer calls into this
        // fragment after its binding is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadFinish(event: UploadFinishEvent) {
        // Events for other plans are ignored.
        if (planId == event.planId) {
            val uploadAlbumPlanIdList = AppPrefs.getUploadAlbumPlanIdList()
            // Removing the plan id means a later applyData will not resume its upload state.
            uploadAlbumPlanIdList.remove(event.planId)
            AppPrefs.setUploadAlbumPlanIdList(uploadAlbumPlanIdList)
            viewModel.finishUpload(event.planId)
            uploadedCount = 0
            totalCount = 0
            binding.linearLayout.visibility = View.GONE
            // The placeholder is shown only when no photos remain after the upload.
            if (!adapter.getData().isNullOrEmpty()) return
            binding.layout.visibility = View.VISIBLE
            refreshTabs()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadImage(entity: TravelAlbumEntity) {
        // Only entities with uploadState 0 are added to the grid, at the top. An empty album is
        // filled through applyData instead, and UpdateDetailTripAlbum is posted.
        if (entity.uploadState == 0) {
            if (!adapter.getData().isNullOrEmpty()) {
                adapter.insertItem(0, entity)
            } else {
                applyData(arrayOf(entity).toList(), planId)
                EventBus.getDefault().post(UpdateDetailTripAlbum(true))
            }
        }
        // Every posted entity advances the progress, whatever its uploadState, as long as a batch
        // is running; 3 of 5 gives 60.
        if (totalCount > 0) {
            uploadedCount++
            binding.noPaddingText.text = getString(R.string.uploaded_photos, uploadedCount, totalCount)
            binding.progressBar.progress = uploadedCount * 100 / totalCount
        }
    }
}
