/*
 * Shows a full-screen pager of trip or travel album images, fed by a sticky PictureBrowsingEvent,
 * with top and bottom bars to delete, check, share, download, load the original and open the
 * linked trip entry. onMessageEvent rebuilds selectedPositions from the entities' checked flags
 * and hands the list to setImageList. onImageSelected keeps currentInfo in step with the visible
 * page, and updateControls redraws the bars for it. Checking writes the flag into the entity and
 * back into the item's JSON copy, and onPreviewExit posts every checked entity as a sticky
 * PreBackDataEvent. Delete and share results come back through DetailAlbumViewModel LiveData
 * observed in onCreate, downloads run as a chain of dialogs, and backPressed decides whether
 * exit() leaves or only toggles the bars.
 */
package com.telvono.travel.ui.activity.album

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityPictureBrowsingBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ImageViewInfo
import com.telvono.travel.entity.album.TripAlbumEntity
import com.telvono.travel.entity.event.PictureBrowsingEvent
import com.telvono.travel.entity.event.PreBackDataEvent
import com.telvono.travel.entity.event.TravelDetailEvent
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.entity.traffic.TrafficCateEntity
import com.telvono.travel.ui.activity.plan.AddImageTextActivity
import com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity
import com.telvono.travel.ui.activity.plan.AddPlanTrafficActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.travel.DownLoadAlbumDialog
import com.telvono.travel.ui.dialog.travel.SelectDownLoadWayDialog
import com.telvono.travel.viewmodel.fragment.travel.DetailAlbumViewModel
import com.evretec.library.imagepreview.GPreviewActivity
import com.evretec.library.imagepreview.enitity.IThumbViewInfo
import com.evretec.library.imagepreview.view.BasePhotoFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.ImageCallback
import unnamed.ImageLoader
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.showToast

/**
 * The Hilt-generated base Hilt_PictureBrowsingActivity extends the GPreviewActivity named in the
 * annotation. That base provides imageList, currentIndex, setImageList, removeCurrentImage and the
 * preview callbacks overridden here.
 */
@AndroidEntryPoint(GPreviewActivity::class)
class PictureBrowsingActivity : Hilt_PictureBrowsingActivity() {

    /**
     * Activity-scoped view model. Its deleteResult, shareTravelResult and shareTripResult LiveData
     * are observed in onCreate, and each observer dismisses the loading indicator shown before the
     * request.
     */
    private val viewModel: DetailAlbumViewModel by viewModels()

    /**
     * Taken from the PictureBrowsingEvent. It hides the delete button and picks the page_location
     * label sent with each tracked click.
     */
    private var isTrip = false
    /**
     * Also taken from the event. When true the checkbox is shown and the bottom text shows the
     * selected count instead of the date or album label.
     */
    private var isChoose = false
    /**
     * Positions into imageList of the checked images. handleCheck adds one only when it is absent, so
     * each index appears at most once.
     */
    private var selectedPositions = mutableListOf<Int>()

    /**
     * The item on the visible page, set only by onImageSelected. While it is null, delete and
     * view-original do nothing and updateControls draws nothing.
     */
    private var currentInfo: ImageViewInfo? = null
    /**
     * Set by the close button and the back key so that exit() hands over to super.exit() instead of
     * toggling the bars.
     */
    private var backPressed = false

    /**
     * Registering with EventBus lets the sticky PictureBrowsingEvent reach onMessageEvent. Every
     * click listener reads currentInfo or imageList[currentIndex] at click time, so it acts on
     * whichever page is showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.trackPageView("图片预览页")
        EventBus.getDefault().register(this)
        // Setting backPressed first makes exit() take the super.exit() branch rather than toggling
        // visibility.
        binding.firstImage.setOnClickListener {
            backPressed = true
            exit()
        }

        // Delete only ever targets the current item's album id. For trip items, and in choose
        // mode, the button is hidden by onMessageEvent.
        binding.secondTextView.setOnClickListener(ClickDebounce.create {
            Analytics.trackClick("图片预览页", "删除", mapOf("page_location" to if (isTrip) "行程相册" else "旅行相册"))
            currentInfo?.let { info ->
                info.album?.id?.let { id ->
                    DeleteConfirmDialog().setTitle(getString(R.string.travel_delete_hint))
                        .setMessage(ResourceUtils.getText(this, R.string.travel_delete_content))
                        .setCancelText(getString(R.string.common_cancel))
                        .setConfirmText(getString(R.string.common_delete))
                        .setConfirmClickListener {
                            showLoading()
                            val ids = arrayListOf(id)
                            Analytics.trackEvent(
                                "gallery_set",
                                mapOf(
                                    "action" to "删除",
                                    "location" to "旅行相册预览",
                                    "pic_num" to ids.size
                                )
                            )
                            // No local removal happens here. The page is dropped only when the
                            // deleteResult observer sees success.
                            viewModel.deleteAlbums(ids)
                        }
                        .show(supportFragmentManager)
                }
            }
        })

        // updateControls sets isChecked in code, which also fires this listener. The contains(currentIndex)
        // checks in handleCheck keep that from adding or removing a position twice.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> handleCheck(isChecked) }

        // Loads the full-size original into the current page on demand.
        binding.secondNoPaddingText.setOnClickListener(ClickDebounce.create {
            Analytics.trackClick("图片预览页", "查看原图", mapOf("page_location" to if (isTrip) "行程相册" else "旅行相册"))
            val album = currentInfo?.album
            val trip = currentInfo?.trip
            // orEmpty turns a missing album or album URL into an empty string, so the check below
            // falls through to the trip image's originalUrl. For example, a trip-only item ends up
            // with trip.image.originalUrl.
            var url: String? = album?.originalUrl.orEmpty()
            if (url.isNullOrEmpty()) {
                url = trip?.image?.originalUrl
            }
            // Only an https URL is written back into the item. Any other non-null URL is still
            // passed to loadImage() below, but the item keeps its previous imageUrl.
            if (!url.isNullOrEmpty() && url.startsWith("https")) {
                currentInfo?.imageUrl = url
                try {
                    imageList[currentIndex] = currentInfo
                } catch (ignored: Throwable) {
                }
            }
            // The page fragment is looked up by tag "f" plus currentIndex. If it is missing or is not a
            // BasePhotoFragment, nothing is loaded.
            val photoFragment =
                supportFragmentManager.findFragmentByTag("f$currentIndex") as? BasePhotoFragment
            // Passing true here, unlike the false used by the cached-original path in
            // updateControls. Success hides the button so it cannot be pressed again for this
            // page.
            photoFragment?.loadImage(
                url,
                true,
                object : ImageCallback {
                    override fun onSuccess() {
                        binding.secondNoPaddingText.visibility = View.GONE
                    }

                    override fun onFailure() {
                        showToast("原图加载失败")
                    }
                }
            )
        })

        // Shares either the current image or every checked image through the system share sheet,
        // after the view model returns the URIs.
        binding.thirdImage.setOnClickListener(ClickDebounce.create {
            Analytics.trackClick("图片预览页", "分享", mapOf("page_location" to if (isTrip) "行程相册" else "旅行相册"))
            // With nothing selected, only the image at imageList[currentIndex] is shared. An item that carries both
            // an album and a trip entity starts both requests.
            if (selectedPositions.size == 0) {
                val thumbViewInfo = imageList[currentIndex]
                if (thumbViewInfo is ImageViewInfo) {
                    if (thumbViewInfo.albumEntity != null) {
                        thumbViewInfo.album?.let {
                            showLoading()
                            viewModel.shareTravelAlbum(arrayListOf(it))
                        }
                    }

                    if (thumbViewInfo.tripEntity != null) {
                        thumbViewInfo.trip?.let {
                            showLoading()
                            viewModel.shareTripAlbum(arrayListOf(it))
                        }
                    }
                }

                return@create
            }

            val list = arrayListOf<TravelAlbumEntity>()
            val tripList = arrayListOf<TripAlbumEntity>()
            imageList.forEachIndexed { index, thumbViewInfo ->
                if (thumbViewInfo is ImageViewInfo) {
                    if (selectedPositions.contains(index)) {
                        if (thumbViewInfo.albumEntity != null) {
                            thumbViewInfo.album?.let {
                                list.add(it)
                            }
                        }
                        if (thumbViewInfo.tripEntity != null) {
                            thumbViewInfo.trip?.let {
                                tripList.add(it)
                            }
                        }
                    }
                }
            }
            // Trip and album entities are not mixed in one request. If any selected item carries a
            // trip, only tripList is sent. Otherwise the album list is sent.
            if (tripList.size > 0) {
                showLoading()
                viewModel.shareTripAlbum(tripList)
            } else {
                showLoading()
                viewModel.shareTravelAlbum(list)
            }
        })

        // Downloads the current image, or all checked images. A single image may skip the way
        // dialog in downloadInfo, while a selection always goes through selectDownloadWay.
        binding.secondImage.setOnClickListener(ClickDebounce.create {
            Analytics.trackClick("图片预览页", "下载", mapOf("page_location" to if (isTrip) "行程相册" else "旅行相册"))
            if (selectedPositions.size == 0) {
                val thumbViewInfo = imageList[currentIndex]
                if (thumbViewInfo is ImageViewInfo) {
                    downloadInfo(thumbViewInfo)
                }

                return@create
            }

            // Both kinds are flattened into ImageEntity: album entries through toImageEntity(),
            // trip entries by taking their image directly. An item without an image adds nothing.
            val list = arrayListOf<ImageEntity>()

            imageList.forEachIndexed { index, thumbViewInfo ->
                if (thumbViewInfo is ImageViewInfo) {
                    if (selectedPositions.contains(index)) {
                        if (thumbViewInfo.albumEntity != null) {
                            thumbViewInfo.album?.let {
                                list.add(it.toImageEntity())
                            }
                        }
                        if (thumbViewInfo.tripEntity != null) {
                            thumbViewInfo.trip?.image?.let {
                                list.add(it)
                            }
                        }
                    }
                }
            }

            selectDownloadWay(list)
        })

        // Only trip items react. The trip detail is fetched by tripDetailId, and the matching
        // editor is opened with a sticky TravelDetailEvent posted first, so the started screen can
        // read it.
        binding.firstNoPaddingText.setOnClickListener(ClickDebounce.create {
            Analytics.trackClick("图片预览页", "卡片名称", mapOf("page_location" to if (isTrip) "行程相册" else "旅行相册"))
            val thumbViewInfo = imageList[currentIndex]
            if (thumbViewInfo is ImageViewInfo) {
                if (thumbViewInfo.tripEntity != null) {
                    thumbViewInfo.trip?.let {
                        viewModel.fetchAlbumDetail(it.tripDetailId) { tripDetail ->
                            tripDetail?.let {
                                // Case 0 needs a non-null traffic and passes its type to both the
                                // event and the TrafficCateEntity. Cases 1 and 2 open the lodging
                                // editor with first argument 1 or 0, and case 3 opens the
                                // image-text editor. Any other scheduleType, or a null detail,
                                // does nothing.
                                when (it.scheduleType) {
                                    0 -> {
                                        it.traffic?.let { traffic ->
                                            EventBus.getDefault().postSticky(
                                                TravelDetailEvent(
                                                    it,
                                                    traffic.type,
                                                    true
                                                )
                                            )
                                            AddPlanTrafficActivity.startWithEntity(
                                                this@PictureBrowsingActivity,
                                                TrafficCateEntity(
                                                    it.planId,
                                                    it.day,
                                                    it.time,
                                                    traffic.type,
                                                    it.tripDetailId,
                                                    it.bills
                                                )
                                            )
                                        }
                                    }

                                    1 -> {
                                        EventBus.getDefault()
                                            .postSticky(TravelDetailEvent(it, 8))
                                        AddPlanLodgingActivity.startEdit(
                                            this@PictureBrowsingActivity,
                                            1,
                                            1
                                        )
                                    }

                                    2 -> {
                                        EventBus.getDefault()
                                            .postSticky(TravelDetailEvent(it, 8))
                                        AddPlanLodgingActivity.startEdit(
                                            this@PictureBrowsingActivity,
                                            0,
                                            1
                                        )
                                    }

                                    3 -> {
                                        EventBus.getDefault()
                                            .postSticky(TravelDetailEvent(it, 8))
                                        AddImageTextActivity.startEditMode(
                                            this@PictureBrowsingActivity,
                                            1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Handles the outcome of the delete started from the confirm dialog.
        viewModel.deleteResult.observe(this) {
            dismissLoading()
            if (it.isSuccess()) {
                // Drops the current page through the base class, then posts UpdateDetailTripAlbum
                // to any subscriber.
                removeCurrentImage()
                EventBus.getDefault()
                    .post(UpdateDetailTripAlbum())
            } else {
                // A blank server message falls back to a fixed failure text.
                showToast(it.msg.ifEmpty { "删除失败" })
            }
        }

        viewModel.shareTravelResult.observe(this) {
            shareResult(it, "旅行相册预览")
        }

        viewModel.shareTripResult.observe(this) {
            shareResult(it, "行程相册预览")
        }
    }

    /**
     * The album and trip parts are checked separately, so an item carrying both starts two
     * download flows. An original goes through the way dialog, while a non-original is downloaded
     * straight away with way 1 and mode 1 for albums or 3 for trips.
     */
    private fun downloadInfo(info: ImageViewInfo) {
        if (info.albumEntity != null) {
            if (info.album?.isOriginal() == true) {
                info.album?.let {
                    val list = arrayListOf(it.toImageEntity())
                    selectDownloadWay(list)
                }
            } else {
                info.album?.let {
                    val list = arrayListOf(it.toImageEntity())
                    downloadAlbum(list, 1, 1)
                }
            }
        }

        if (info.tripEntity != null) {
            if (info.trip?.image?.isOriginal() == true) {
                info.trip?.image?.let {
                    val list = arrayListOf(it)
                    selectDownloadWay(list)
                }
            } else {
                info.trip?.image?.let {
                    val list = arrayListOf(it)
                    downloadAlbum(list, 1, 3)
                }
            }
        }
    }

    /**
     * A failed request, null data or an empty URI list all end in the same server_error toast.
     * Only a non-empty list opens the share chooser and is tracked, with result.msg reported as
     * the file size.
     */
    private fun shareResult(result: ApiResult<ArrayList<Uri>>, location: String) {
        dismissLoading()
        if (result.isSuccess()) {
            val list = result.data
            if (list == null) {
                showToast(getString(R.string.server_error))
                return
            }

            if (list.size > 0) {
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                intent.type = "image/*"
                // Grants read access on the content URIs to the app picked in the chooser.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooser = Intent.createChooser(intent, getString(R.string.common_share))
                // Assigning flags replaces any flags the chooser intent had with NEW_TASK alone.
                chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(chooser)
                Analytics.trackEvent(
                    "gallery_set",
                    mapOf(
                        "action" to "分享",
                        "location" to location,
                        "pic_num" to list.size,
                        "file_size" to result.msg
                    )
                )
            } else {
                showToast(getString(R.string.server_error))
            }
        } else {
            showToast(getString(R.string.server_error))
        }
    }

    /**
     * Asks how to download. A null result, such as a dismissal without a choice, starts nothing.
     * Mode is fixed at 1 here whatever kinds of image are in the list.
     */
    private fun selectDownloadWay(list: List<ImageEntity>) {
        SelectDownLoadWayDialog()
            .setSelectListener(object : Callback2<Int> {
                override fun onResult(result: Int?) {
                    if (result != null) {
                        downloadAlbum(list, result, 1)
                    }
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * Runs the download dialog. Its success callback hands the returned images to confirmDelete
     * with the same way and mode, so the follow-up prompt works on what the dialog reported.
     */
    private fun downloadAlbum(list: List<ImageEntity>, way: Int, mode: Int) {
        val dialog = DownLoadAlbumDialog.newInstance(list, way, mode)
        dialog
            .setSuccessCallback(object : Callback2<List<ImageEntity>> {
                override fun onResult(result: List<ImageEntity>?) {
                    if (result != null) {
                        confirmDelete(result, way, mode)
                    }
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * Offers removal of the downloaded images, with the count taken from keepList.size. Cancel
     * only closes the dialog, and confirm continues to deleteSelected.
     */
    private fun confirmDelete(keepList: List<ImageEntity>, way: Int, mode: Int) {
        DeleteConfirmDialog().setTitle(getString(R.string.download_delete_title))
            .setMessage(
                ResourceUtils.getFormattedText(
                    this,
                    R.string.travel_delete_image_content,
                    keepList.size
                )
            )
            .setCancelText(getString(R.string.travel_delete_image_keep))
            .setConfirmText(getString(R.string.download_delete_confirm))
            .setCancelBackGround(1)
            .setConfirmBackground(3)
            .setConfirmClickListener { deleteSelected(keepList, way, mode) }
            .show(supportFragmentManager)
    }

    // Reopens the download dialog for the returned images; its result leads back to the confirm dialog.
    private fun deleteSelected(keepList: List<ImageEntity>, way: Int, mode: Int) {
        // The dialog is created with mode 1 here rather than the mode argument, although mode is
        // still carried into the next confirmDelete.
        DownLoadAlbumDialog.newInstance(keepList, way, 1)
            .setSuccessCallback(object : Callback2<List<ImageEntity>> {
                override fun onResult(result: List<ImageEntity>?) {
                    if (result != null) {
                        confirmDelete(result, way, mode)
                    }
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * Inflates the binding and pushes the top bar below the status bar. The height grows only when
     * it is a fixed size, because MATCH_PARENT and WRAP_CONTENT are negative. For example, a 120
     * px bar with a 60 px status bar becomes 180 px, and its top padding grows from 0 to 60.
     */
    override fun createContentView(): View {
        binding = ActivityPictureBrowsingBinding.inflate(layoutInflater)
        val root = binding.root
        val statusHeight = DensityUtils.getStatusBarHeight(this)
        val params = binding.secondRelativeLayout.layoutParams
        if (params.height >= 0) {
            params.height = params.height + statusHeight
            binding.secondRelativeLayout.layoutParams = params
        }
        binding.secondRelativeLayout.setPadding(
            binding.secondRelativeLayout.paddingLeft,
            binding.secondRelativeLayout.paddingTop + statusHeight,
            binding.secondRelativeLayout.paddingRight,
            binding.secondRelativeLayout.paddingBottom
        )
        return root
    }

    /**
     * Called when the preview appears. The coroutine is tied to lifecycleScope, so it is cancelled
     * if the activity is destroyed within the delay.
     */
    override fun onPreviewShown() {
        lifecycleScope.launch {
            // updateControls(true) runs 100 ms later and makes binding.secondRelativeLayout and binding.firstRelativeLayout visible
            // again.
            delay(100L)
            updateControls(true)
        }
    }

    /**
     * Hides both bars before leaving, then reports the current selection back.
     */
    override fun onPreviewExit() {
        binding.secondRelativeLayout.visibility = View.GONE
        binding.firstRelativeLayout.visibility = View.GONE
        sendPreBackData()
    }

    /**
     * Pages that are not ImageViewInfo leave currentInfo on the previous item, so the bars keep
     * showing that item.
     */
    override fun onImageSelected(position: Int, info: IThumbViewInfo) {
        super.onImageSelected(position, info)
        if (info is ImageViewInfo) {
            currentInfo = info
            updateControls()
        }
    }

    /**
     * Redraws the bars from currentInfo. The album branch runs first and the trip branch second,
     * so for an item with both, the trip values overwrite the album ones.
     */
    private fun updateControls(isResume: Boolean = false) {
        currentInfo?.let { item ->
            item.album?.let {
                // Setting isChecked here fires the checkbox listener when the state changes, and
                // handleCheck then finds the position already in or out of selectedPositions.
                binding.checkBox.isChecked = it.isChecked()
                binding.thirdTextView.text = if (isChoose) {
                    getString(R.string.create_trip_selected, selectedPositions.size)
                } else {
                    getString(R.string.travel_album_image_count)
                }

                // A cached original is shown right away.
                if (it.isOriginal()) {
                    // loadImage() is called with false here. On success the original URL is stored in the
                    // item, so coming back to this page skips the reload.
                    it.originalUrl?.let { url ->
                        if (ImageLoader.isCached(this, url)) {
                            val photoFragment =
                                supportFragmentManager.findFragmentByTag("f$currentIndex") as? BasePhotoFragment
                            photoFragment?.loadImage(url, false, object : ImageCallback {
                                override fun onSuccess() {
                                    currentInfo?.imageUrl = url
                                    try {
                                        imageList[currentIndex] = currentInfo
                                    } catch (ignored: Throwable) {
                                    }
                                    binding.secondNoPaddingText.visibility = View.GONE
                                }

                                override fun onFailure() {

                                }
                            })
                        }
                    }
                }

                // The view-original button stays hidden when the original is cached, when no
                // original exists, or when the page already shows it. For example, an uncached
                // original whose imageUrl still holds the preview URL shows the button.
                binding.secondNoPaddingText.visibility =
                    if (ImageLoader.isCached(this@PictureBrowsingActivity, it.originalUrl)
                        || !it.isOriginal()
                        || item.imageUrl == it.originalUrl
                    ) View.GONE else View.VISIBLE

                binding.firstNoPaddingText.visibility = if (!it.cityName.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.firstNoPaddingText.text = it.cityName
            }

            item.trip?.let {
                binding.checkBox.isChecked = it.isChecked()
                binding.thirdTextView.text = if (isChoose) {
                    getString(R.string.create_trip_selected, selectedPositions.size)
                } else {
                    // A positive time is shown as month.day and weekday. Otherwise the trip day
                    // number fills the label.
                    if (it.time > 0L) {
                        DateUtils2.formatMillis(it.time, "M.d EE")
                    } else {
                        getString(R.string.trip_day_num, it.day)
                    }
                }

                // A cached original is shown right away.
                if (it.image?.isOriginal() == true) {
                    it.image?.let { image ->
                        val url = image.originalUrl
                        if (url != null && ImageLoader.isCached(this, url)) {
                            val photoFragment =
                                supportFragmentManager.findFragmentByTag("f$currentIndex") as? BasePhotoFragment
                            photoFragment?.loadImage(url, false, object : ImageCallback {
                                override fun onSuccess() {
                                    currentInfo?.imageUrl = url
                                    try {
                                        imageList[currentIndex] = currentInfo
                                    } catch (ignored: Throwable) {
                                    }
                                    binding.secondNoPaddingText.visibility = View.GONE
                                }

                                override fun onFailure() {

                                }
                            })
                        }
                    }
                }

                // A null image makes isOriginal() != false true, so only the cache and URL checks
                // decide for a trip item without an image.
                binding.secondNoPaddingText.visibility = if (
                    !ImageLoader.isCached(
                        this@PictureBrowsingActivity,
                        it.image?.originalUrl
                    ) && it.image?.isOriginal() != false && item.imageUrl != it.image?.originalUrl
                ) View.VISIBLE else View.GONE
                binding.secondNoPaddingText.visibility = if (
                    !ImageLoader.isCached(this@PictureBrowsingActivity, it.image?.originalUrl) &&
                    it.image?.isOriginal() != false && item.imageUrl != it.image?.originalUrl
                ) View.VISIBLE else View.GONE

                // The name label is hidden when the trip name is empty, so a tap on it cannot
                // happen for unnamed trips.
                binding.firstNoPaddingText.text = it.name
                binding.firstNoPaddingText.visibility = if (it.name.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Only the delayed call from onPreviewShown() makes the bars visible. Page changes keep their
            // current state.
            if (isResume) {
                binding.secondRelativeLayout.visibility = View.VISIBLE
                binding.firstRelativeLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Walks all items, not just selectedPositions, and reads each entity's checked flag. For an
     * item with both entities, the trip is added before the album.
     */
    private fun sendPreBackData() {
        val list = arrayListOf<Any>()
        imageList.forEach {
            if (it is ImageViewInfo) {
                if (it.trip?.isChecked() == true) {
                    it.trip?.let { trip ->
                        list.add(trip)
                    }
                }
                if (it.album?.isChecked() == true) {
                    it.album?.let { album ->
                        list.add(album)
                    }
                }
            }
        }
        // Posted sticky so that a subscriber registering after this activity finishes still
        // receives the list.
        EventBus.getDefault().postSticky(PreBackDataEvent(list))
    }

    /**
     * Sticky delivery lets the event arrive even if it was posted before this activity registered.
     * It is removed at the end so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: PictureBrowsingEvent) {
        isTrip = event.isTrip()
        isChoose = event.isChoose()
        // Delete is hidden for trip lists and in choose mode. The checkbox is shown only in choose
        // mode.
        if (event.isTrip()) {
            binding.secondTextView.visibility = View.GONE
        }

        if (!isChoose) {
            binding.checkBox.visibility = View.GONE
        } else {
            binding.secondTextView.visibility = View.GONE
        }

        // Indexes are positions in event.list. An item whose trip and album are both checked is
        // added once, because of the else-if.
        event.list.forEachIndexed { index, item ->
            if (item.trip?.isChecked() == true) {
                selectedPositions.add(index)
            } else if (item.album?.isChecked() == true) {
                selectedPositions.add(index)
            }
        }
        setImageList(event.list)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Marks the back key so the exit() that follows really leaves instead of toggling the bars.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun exit() {
        // Without back or close, this toggles the bars. On show, binding.secondNoPaddingText depends only on whether
        // an original exists.
        if (!this.backPressed) {
            if (binding.secondRelativeLayout.isVisible) {
                binding.secondRelativeLayout.visibility = View.GONE
                binding.firstRelativeLayout.visibility = View.GONE
                binding.secondNoPaddingText.visibility = View.GONE
            } else {
                binding.secondRelativeLayout.visibility = View.VISIBLE
                binding.firstRelativeLayout.visibility = View.VISIBLE

                binding.secondNoPaddingText.visibility = if (
                    currentInfo?.trip?.image?.isOriginal() == true ||
                    currentInfo?.album?.isOriginal() == true
                ) View.VISIBLE else View.GONE
            }
        } else {
            // The base exit runs only after back or close has set backPressed, and it leads to
            // onPreviewExit.
            super.exit()
        }

    }

    /**
     * Pins fontScale to 1 on the incoming resources before attaching, so the system font size
     * setting does not scale this screen's text.
     */
    override fun attachBaseContext(newBase: Context?) {
        val res = newBase?.resources
        res?.configuration?.fontScale = 1f
        res?.updateConfiguration(res.configuration, res.displayMetrics)
        super.attachBaseContext(newBase)
    }

    /**
     * Unregisters before the base teardown so no event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Mirrors the checkbox into selectedPositions and into the item's entities. The setChecked
     * flags are written back as JSON into tripEntity and albumEntity, which sendPreBackData and
     * the share and download handlers read later.
     */
    private fun handleCheck(isChecked: Boolean) {
        if (isChecked) {
            // Without this check, a repeat callback for a position that is already checked would
            // add currentIndex twice.
            if (!selectedPositions.contains(currentIndex)) {
                Analytics.trackClick("图片预览页", "勾选", mapOf("page_location" to if (isTrip) "行程相册" else "旅行相册"))
                selectedPositions.add(currentIndex)
                val thumbViewInfo = imageList[currentIndex]
                if (thumbViewInfo is ImageViewInfo) {
                    val trip = thumbViewInfo.trip
                    val album = thumbViewInfo.album
                    trip?.setChecked(true)
                    album?.setChecked(true)
                    // Both fields are rewritten together after setChecked, so the JSON copy
                    // carries the new flag.
                    thumbViewInfo.tripEntity = JsonHelper.toJson(trip)
                    thumbViewInfo.albumEntity = JsonHelper.toJson(album)
                }
            }
        } else if (selectedPositions.contains(currentIndex)) {
            selectedPositions.remove(currentIndex)
            val thumbViewInfo = imageList[currentIndex]
            if (thumbViewInfo is ImageViewInfo) {
                val trip = thumbViewInfo.trip
                val album = thumbViewInfo.album
                trip?.setChecked(false)
                album?.setChecked(false)
                thumbViewInfo.tripEntity = JsonHelper.toJson(trip)
                thumbViewInfo.albumEntity = JsonHelper.toJson(album)
            }
        }
        // The count text is refreshed on every call, including calls that changed nothing.
        binding.thirdTextView.text = getString(R.string.create_trip_selected, selectedPositions.size)
    }

    companion object

    /**
     * Assigned in createContentView. Any access before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPictureBrowsingBinding
}
