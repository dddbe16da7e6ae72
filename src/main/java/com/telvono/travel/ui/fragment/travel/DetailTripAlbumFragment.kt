/*
 * Shows a trip's photos in a three-column grid next to a per-day list, keeps the two lists
 * scrolling together, and runs a multi-select mode started by long press, select-all or the
 * selection returned from the picture browser. Tapping a thumbnail asks the view model to build
 * preview data; the imageInfos observer then posts a sticky event and opens the browsing activity
 * at that photo. Sharing and downloading act on the checked images: sharing goes through the view
 * model and ends in a system chooser, while downloading chains dialogs that can lead to a delete
 * confirmation. EventBus registration spans initView to onDestroy, and the host activity must be
 * TravelPlanDetailActivity.
 */
package com.telvono.travel.ui.fragment.travel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.DetailTripAlbumAdapter
import com.telvono.travel.adapter.DetailTripDayAdapter
import com.telvono.travel.databinding.FragmentDetailTripAlbumBinding
import com.telvono.travel.entity.album.TripAlbumEntity
import com.telvono.travel.entity.album.TripAlbumInfo
import com.telvono.travel.entity.event.PictureBrowsingEvent
import com.telvono.travel.entity.event.PreBackDataEvent
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.ui.activity.album.PictureBrowsingActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.travel.DownLoadAlbumDialog
import com.telvono.travel.ui.dialog.travel.SelectDownLoadWayDialog
import com.telvono.travel.viewmodel.fragment.travel.DetailAlbumViewModel
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.Callback2
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ItemBinder2
import unnamed.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2

/**
 * 行程详情相册Fragment
 */
@AndroidEntryPoint
class DetailTripAlbumFragment : Hilt_DetailTripAlbumFragment<FragmentDetailTripAlbumBinding>() {

    private val viewModel: DetailAlbumViewModel by viewModels()

    private val albumAdapter = DetailTripAlbumAdapter()

    private val dayAdapter = DetailTripDayAdapter()

    /**
     * Adapter position of the thumbnail waiting to be previewed, or -1 when none is pending; while
     * it is not -1, further thumbnail taps are only tracked, and the imageInfos observer resets
     * it.
     */
    private var selectedPosition: Int = -1

    /**
     * Set while one list is scrolling the other, so that the other list's onScrolled does not
     * scroll the first one back and recurse.
     */
    private var syncingScroll = false
    
    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; checkBack only receives PreBackDataEvent while this
        // registration holds.
        EventBus.getDefault().register(this)
        //相册网格布局
        binding.firstRecyclerView.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.addItemDecoration(
                GridItemDecoration(it.context).setHorizontalSpacingDp(5f).setVerticalSpacingDp(5f).setEdgeSizesDp(0f, 120f)
            )
            it.adapter = albumAdapter
        }
        //天数布局
        binding.secondRecyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                LinearItemDecoration(it.context).setSpacingDp(5f).setVerticalEdgesDp(0f, 120f)
            )
            it.adapter = dayAdapter
        }

        //设置选择监听
        albumAdapter.setBindListener(object : ItemBinder2<TripAlbumEntity> {
            // The position captured here is the row's position at bind time, and each click
            // handler below uses that value.
            override fun onBind(holder: ViewHolder, item: TripAlbumEntity, position: Int) {
                //设置点击
                holder.setOnClickListener(R.id.thumbnail) { view ->
                    if (selectedPosition != -1) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    // Records the tapped row and builds preview data from every TripAlbumEntity;
                    // the preview opens only once viewModel.imageInfos emits.
                    selectedPosition = position
                    viewModel.buildImageInfos(albumAdapter.data.filterIsInstance<TripAlbumEntity>(), binding.firstRecyclerView)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }.setOnClickListener(R.id.selectView) { view ->
                    item.isChecked = !item.isChecked
                    // Only this row is rebound, then the new checked count goes to the host's
                    // bottom bar.
                    albumAdapter.notifyItemChanged(position)
                    updateSelectionState(albumAdapter.getCheckedImages().size)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }.setOnLongClickListener(R.id.thumbnail) {
                    Analytics2.trackPageEvent("旅行计划详情页", "长按", mapOf("tab" to "相册"))
                    // A long press during selection only consumes the event; otherwise this item
                    // is checked and selection mode starts from its position. Returning true keeps
                    // the press from also counting as a click.
                    if (albumAdapter.isSelectMode()) return@setOnLongClickListener true
                    item.isChecked = true
                    setSelectionMode(true, position)
                    return@setOnLongClickListener true
                }
            }
        })

        binding.firstRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: the grid scrolls by dy = 30, so the flag is set and the day list gets
                // scrollBy(0, 30); if the day list's onScrolled runs during that call, it sees the
                // flag and returns, and the flag is then cleared.
                if (syncingScroll) return
                syncingScroll = true
                binding.secondRecyclerView.scrollBy(dx, dy)
                syncingScroll = false
            }
        })

        // Mirror of the grid listener, so dragging the day list moves the grid by the same offset.
        binding.secondRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (syncingScroll) return
                syncingScroll = true
                binding.firstRecyclerView.scrollBy(dx, dy)
                syncingScroll = false
            }
        })
    }

    /**
     * 切换选择模式
     */
    fun setSelectionMode(isSelectMode: Boolean, selectedIndex: Int = 0) {
        // Clearing before the count is sent at the end makes leaving selection mode report zero
        // checked images.
        if (!isSelectMode) {
            albumAdapter.clearChecked()
        }
        val fragments =
            activity?.supportFragmentManager?.fragments ?: emptyList()
        // Each DetailAlbumFragment in the activity's fragment manager gets tab 1's selection
        // state; no other fragment type is touched.
        for (fragment in fragments) {
            if (fragment !is DetailAlbumFragment) continue
            fragment.updateTabState(1, isSelectMode)
        }
        (activity as TravelPlanDetailActivity).updateBottomBar(isSelectMode, 1)
        updateSelectionState(albumAdapter.getCheckedImages().size)
        //数据更新
        if (isSelectMode) {
            (albumAdapter.data[selectedIndex] as TripAlbumEntity).isChecked = true
            // Entering marks data[selectedIndex] checked (index 0 when no index is given), which
            // requires that entry to be a TripAlbumEntity; leaving also unchecks every entry
            // directly.
            albumAdapter.setSelectMode(true)
        } else {
            albumAdapter.setSelectMode(false)
            albumAdapter.data.filterIsInstance<TripAlbumEntity>().forEach {
                it.isChecked = false
            }
        }
        // Both adapters are fully redrawn because every row's selection UI changes with the mode.
        dayAdapter.setSelectable(isSelectMode)
        dayAdapter.notifyDataSetChanged()
        albumAdapter.notifyDataSetChanged()
    }

    override fun onViewReady() {
        super.onViewReady()

        // Turns the adapter position into an index among entries that have an image. Example:
        // entries A(image), B(none), C(image) with selectedPosition 2: A gives 0, B is skipped, C
        // gives 1, so the preview opens at 1.
        viewModel.imageInfos.observe(this) { data ->
            //计算当前的索引
            var index = 0
            var currentIndex = -1
            for (item in albumAdapter.data.filterIsInstance<TripAlbumEntity>()) {
                if (index++ > selectedPosition) break
                if (item.image == null) continue
                currentIndex++
            }
            //开始预览的查看
            EventBus.getDefault().postSticky(PictureBrowsingEvent(albumAdapter.isSelectMode(), data!!, true))
            GPreviewBuilder.from(activity!!)
                .to(PictureBrowsingActivity::class.java)
                .setSingleFling(true)
                .setCurrentIndex(currentIndex)
                .setShowLoading(true)
                .setFullscreen(true)
                .start()
            // Clears the pending tap so the next thumbnail tap can start a preview.
            selectedPosition = -1
        }

        viewModel.shareTripResult.observe(this) { result ->
            DialogUtils.hideLoading(this@DetailTripAlbumFragment)
            if (result.isSuccess) {
                val listAlbum = result.data
                if (listAlbum == null || listAlbum.size <= 0) {
                    ToastUtils2.showToast(activity, getString(R.string.share_tip_fail))
                    return@observe
                }
                // Example: three URIs use ACTION_SEND_MULTIPLE with a parcelable list; one URI
                // uses ACTION_SEND with a single EXTRA_STREAM.
                val intent = Intent(
                    if (listAlbum.size > 1)
                        Intent.ACTION_SEND_MULTIPLE
                    else
                        Intent.ACTION_SEND
                )
                if (listAlbum.size > 1) {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listAlbum)
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, listAlbum[0])
                }
                intent.type = "image/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                //添加授权，意图里面可以添加授权选项
                val resolvedAppList =
                    context?.packageManager?.queryIntentActivities(intent, 0)
                // Read access to every URI is granted to each package that can handle the intent,
                // because which target the user picks is not known here.
                resolvedAppList?.forEach { resolvedAppInfo ->
                    val packageName = resolvedAppInfo.activityInfo.packageName

                    listAlbum.forEach { uri ->
                        context?.grantUriPermission(
                            packageName,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                val chooser = Intent.createChooser(intent, context?.getString(R.string.share_to))
                // Assigning flags replaces any flags the chooser already had rather than adding to
                // them.
                chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(chooser)
                // The result's msg is reported as the file size of the shared set.
                Analytics2.trackEvent(
                    "gallery_set", mapOf(
                        "action" to "分享",
                        "location" to "行程相册列表",
                        "pic_num" to listAlbum.size,
                        "file_size" to result.msg
                    )
                )
            } else {
                ToastUtils2.showToast(activity, getString(R.string.share_tip_fail))
            }
        }
    }

    /**
     * 直接更新状态
     */
    private fun updateSelectionState(selectMode: Int) {
        // Counts entries that have an image; "all selected" is true when the checked count equals
        // it. Example: 5 entries, 4 with images, 4 checked gives true. The parameter holds a
        // count, not a mode.
        val index = albumAdapter.data.filterIsInstance<TripAlbumEntity>().count { it.image != null }
        (activity as TravelPlanDetailActivity).updateSelectedCount(
            selectMode,
            selectMode == index
        )
    }

    /**
     * 全选或取消全选
     */
    fun selectAll(checked: Boolean) {
        // Every entry is set, including ones without an image, but the count sent uses
        // getCheckedImages.
        this.albumAdapter.data.filterIsInstance<TripAlbumEntity>().forEach {
            it.isChecked = checked
        }
        updateSelectionState(albumAdapter.getCheckedImages().size)
        albumAdapter.notifyDataSetChanged()
    }

    /**
     * 分享
     */
    fun exportSelected() {
        // With nothing checked, nothing happens and no loading is shown.
        if (albumAdapter.getCheckedImages().size <= 0) return
        DialogUtils.showLoading(this@DetailTripAlbumFragment)
        viewModel.shareTripAlbum(albumAdapter.getCheckedImages())
    }

    /**
     * 下载
     */
    fun downloadSelected() {
        if (albumAdapter.getCheckedImages().size <= 0) return
        //是否有图片需要选择下载质量
        val hasHigh = albumAdapter.getCheckedImages().indexOfFirst { it.image?.isOriginal ?: false }
        if (hasHigh >= 0) {
            //弹出选择下载质量
            val dialog = SelectDownLoadWayDialog().setSelectListener(Callback2<Int> { position ->
                if (position == null) return@Callback2
                downloadAlbum(position)
            })
            dialog.show(activity?.supportFragmentManager)
        } else {
            downloadAlbum(1)
        }
    }

    /**
     * Collects the non-null images of the checked entries and passes position and 2 to the
     * download dialog; on success the downloaded list goes to confirmDelete, and cancel leaves
     * selection mode.
     */
    fun downloadAlbum(position: Int) {
        val listImage = ArrayList<ImageEntity>()
        albumAdapter.getCheckedImages().forEach {
            it.image?.let { imageEntity ->
                listImage.add(imageEntity)
            }
        }
        //弹出下载的效果
        val dialog = DownLoadAlbumDialog.newInstance(
            listImage, position, 2
        ).setSuccessCallback(Callback2<List<ImageEntity>> { listDown ->
            if (listDown == null) return@Callback2
            listDown as List<ImageEntity>
            //弹出是否删除的弹框
            confirmDelete(listDown, position)
        }).setCancelCallback(Callback2<List<ImageEntity>> { setSelectionMode(false) })
        dialog.show(activity?.supportFragmentManager)
    }

    /**
     * 确认删除
     */
    fun confirmDelete(listImage: List<ImageEntity>, position: Int) {
        //二次确认
        val dialog = DeleteConfirmDialog()
            .setTitle(getString(R.string.is_delete_current_trip_album))
            .setMessage(ResourceUtils.getFormattedString(this, R.string.confirm_delete_album, listImage.size))
            .setTips(getString(R.string.is_delete_trip_album))
            .setConfirmText(getString(R.string.confirm_delete))
            .setCancelBackGround(1)
            .setConfirmBackground(3).setConfirmClickListener {
                // Confirming opens another download dialog for the same images, whose success
                // calls confirmDelete again with its result.
                showDownloadDialog(listImage, position, it)
            }
        dialog.show(activity?.supportFragmentManager)
    }

    /**
     * The callbacks are named classes that keep a reference to this fragment.
     */
    private fun showDownloadDialog(listImage: List<ImageEntity>, position: Int, view: View?) {
        val dialog = DownLoadAlbumDialog.newInstance(
            listImage, position, 2
        ).setSuccessCallback(DownloadConfirmCallback(this, position))
            .setCancelCallback(RefreshCallback(this))
        // Tracks the confirm button's view as a click after the dialog is shown.
        dialog.show(activity?.supportFragmentManager)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Checks are cleared and zero is reported before the new list goes in, so the bottom bar never
     * shows a count from the old list.
     */
    fun setAlbumData(it: List<TripAlbumEntity>?) {
        albumAdapter.clearChecked()
        updateSelectionState(0)
        albumAdapter.setData(it)
    }

    /** Has the album screen reload the plan's albums; it hands this page its part. */
    fun refreshAlbum(isLoad: Boolean = true) {
        EventBus.getDefault().post(UpdateDetailTripAlbum())
    }

    fun setDayData(it: List<TripAlbumInfo>) {
        dayAdapter.setData(it)
    }

    /**
     * Runs on the main thread. Empty lists and lists whose first item is a TravelAlbumEntity are
     * ignored; otherwise checks are rebuilt by localId, so returned ids 7 and 9 leave only those
     * two entries checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkBack(event: PreBackDataEvent) {
        event.entity?.let {
            //处理选中
            if (it.size <= 0 || it[0] is TravelAlbumEntity) return
            albumAdapter.clearChecked()
            albumAdapter.data.filterIsInstance<TripAlbumEntity>().forEach { item ->
                item.isChecked = false
            }
            it.forEach { backItem ->
                if (backItem is TripAlbumEntity) {
                    albumAdapter.data.filterIsInstance<TripAlbumEntity>().forEach { album ->
                        if (album.localId == backItem.localId) album.isChecked = true
                    }
                }
            }
            albumAdapter.notifyDataSetChanged()
            updateSelectionState(albumAdapter.getCheckedImages().size)
        }
    }

    override fun onDestroy() {
        //取消EventBus
        EventBus.getDefault().unregister(this)
        // Unregistering before super stops the fragment from receiving events while it is
        // destroyed.
        super.onDestroy()
    }

    /**
     * 下载Callback
     */
    private class DownloadConfirmCallback(
        private val fragment: DetailTripAlbumFragment,
        private val position: Int
    ) :
        Callback2<List<ImageEntity>> {
        override fun onResult(data: List<ImageEntity>?) {
            // A null result ends the flow without asking about deletion.
            if (data == null) return
            fragment.confirmDelete(data, position)
        }
    }

    /**
     * 退出选择模式
     */
    private class RefreshCallback(private val fragment: DetailTripAlbumFragment) :
        Callback2<List<ImageEntity>> {
        override fun onResult(data: List<ImageEntity>?) {
            // Any result, null included, leaves selection mode.
            fragment.setSelectionMode(false)
        }
    }
}
