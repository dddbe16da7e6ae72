/*
 * Backs an album detail screen for a travel plan. Most methods start a coroutine on the io
 * dispatcher, call the album repository, and post the outcome to a private MutableLiveData that
 * the screen reads through a read-only twin. fetchAlbumDetail instead hands its result to a
 * callback, and refreshAlbum and saveTravelAlbums post nothing to LiveData. Beyond plain loading,
 * loadAlbum sums trip entries per day, buildImageInfos pairs list items with their window bounds
 * for an image viewer, and the two share methods gather shareable URIs and a total size in
 * kilobytes.
 */
package com.telvono.travel.viewmodel.fragment.travel

import android.graphics.Rect
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ImageViewInfo
import com.telvono.travel.entity.album.AlbumEntity
import com.telvono.travel.entity.album.TravelAlbumImage
import com.telvono.travel.entity.album.TripAlbumEntity
import com.telvono.travel.entity.album.TripAlbumInfo
import com.telvono.travel.entity.event.AddTravelAlbum
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelAlbumEntity
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.DownloadCallback
import unnamed.DownloadHelper
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.TravelAlbumRepository
import unnamed.ViewModelDependencies
import org.greenrobot.eventbus.EventBus

class DetailAlbumViewModel(val albumRepository: TravelAlbumRepository, dependencies: ViewModelDependencies) :
    BaseViewModel(albumRepository, dependencies) {

    /**
     * Fed by loadAlbum, and so also by syncAlbumThenLoad, after any trip summaries have been
     * posted.
     */
    private val albumLiveData = MutableLiveData<AlbumEntity>()
    private val uploadResultLiveData = MutableLiveData<Any>()
    private val albumIdsLiveData = MutableLiveData<Any>()
    private val albumCoverLiveData = MutableLiveData<Any>()
    /**
     * Posted only when the loaded album has a non-null tripList; otherwise it keeps its earlier
     * value.
     */
    private val tripInfoLiveData = MutableLiveData<List<TripAlbumInfo>>()
    /**
     * Each share result carries code 200, the rounded total size as a "<n>kb" string, and the URIs
     * that could be produced.
     */
    private val shareTravelResultLiveData = MutableLiveData<ApiResult<ArrayList<Uri>>>()
    private val shareTripResultLiveData = MutableLiveData<ApiResult<ArrayList<Uri>>>()
    private val imageInfoLiveData = MutableLiveData<List<ImageViewInfo>>()
    private val travelAlbumLiveData = MutableLiveData<Any>()

    val album: LiveData<AlbumEntity> get() = albumLiveData
    val uploadResult: LiveData<Any> get() = uploadResultLiveData
    val albumIds: LiveData<Any> get() = albumIdsLiveData
    val albumCover: LiveData<Any> get() = albumCoverLiveData
    val tripInfos: LiveData<List<TripAlbumInfo>> get() = tripInfoLiveData
    val shareTravelResult: LiveData<ApiResult<ArrayList<Uri>>> get() = shareTravelResultLiveData
    val shareTripResult: LiveData<ApiResult<ArrayList<Uri>>> get() = shareTripResultLiveData
    val imageInfos: LiveData<List<ImageViewInfo>> get() = imageInfoLiveData
    val travelAlbum: LiveData<Any> get() = travelAlbumLiveData

    /**
     * These four hold the results of deleteAlbums, finishUpload, queryUploadState and
     * queryAlbumCount.
     */
    private val deleteResultLiveData = MutableLiveData<ApiResult<*>>()
    private val uploadFailedLiveData = MutableLiveData<List<TravelAlbumEntity>>()
    private val uploadingCountLiveData = MutableLiveData<Int>()
    private val albumCountLiveData = MutableLiveData<Int>()

    val deleteResult: LiveData<ApiResult<*>> get() = deleteResultLiveData
    fun getUploadFailedList(): LiveData<List<TravelAlbumEntity>> = uploadFailedLiveData
    fun getUploadingCount(): LiveData<Int> = uploadingCountLiveData
    fun getAlbumCount(): LiveData<Int> = albumCountLiveData

    /**
     * The repository's result is posted as is; no local list is changed here, so callers reload if
     * they need fresh data.
     */
    fun deleteAlbums(ids: List<String>) {
        viewModelScope.launch(dispatchers.io) {
            deleteResultLiveData.postValue(albumRepository.deleteAlbums(ids))
        }
    }

    /** How many photos of the plan still wait for their upload. */
    fun queryUploadState(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            uploadingCountLiveData.postValue(albumRepository.countUploading(planId))
        }
    }

    /** Once the plan's upload is over: the photos whose upload failed. */
    fun finishUpload(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            uploadFailedLiveData.postValue(albumRepository.queryUploadFailed(planId))
        }
    }

    /** How many photos the album holds, checked against the limits before picking more. */
    fun queryAlbumCount(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            albumCountLiveData.postValue(albumRepository.countAlbums(planId))
        }
    }

    /**
     * Builds one viewer entry per item in datas order. Visible rows get their real window rect,
     * and the row just past the visible range gets a shifted guess. Later rows reuse whatever rect
     * was last set. Every entry from a run goes out in one post.
     */
    fun buildImageInfos(datas: List<Any>, recyclerView: RecyclerView) {
        viewModelScope.launch(dispatchers.io) {
            val infos = arrayListOf<ImageViewInfo>()
            val manager = recyclerView.layoutManager
            // With a non-linear layout manager both stay -1, so no index falls in -1..-1 and only
            // index 0 hits the next-row branch, where rect is still null, so every bounds stays
            // null.
            var firstPosition = -1
            var lastPosition = -1
            if (manager is LinearLayoutManager) {
                firstPosition = manager.findFirstVisibleItemPosition()
                lastPosition = manager.findLastVisibleItemPosition()
            }
            // Carried across loop passes on purpose: an item outside the visible range, other than
            // the next row, takes the bounds of the last item measured.
            var rect: Rect? = null
            var itemHeight = 0
            val margin = DensityUtils.dp2px(recyclerView.context, 100f)
            for (i in datas.indices) {
                val entry = datas[i]
                val isTripAlbum = entry is TripAlbumEntity

                // Trip entries without an image are skipped, so infos can be shorter than datas
                // and its indices need not match adapter positions.
                if (isTripAlbum && (entry as TripAlbumEntity).image == null) continue

                if (i in firstPosition..lastPosition) {
                    // The child index is taken relative to the first visible position, e.g.
                    // firstPosition 3 and i 5 read child 2.
                    val view = recyclerView.getChildAt(i - firstPosition)
                    if (view != null) {
                        val location = IntArray(2)
                        view.getLocationInWindow(location)
                        val left = location[0]
                        val top = location[1]
                        // Left and top come from window coordinates, while width and height come
                        // from the view's own size. The height is kept in itemHeight for the
                        // next-row estimate.
                        rect = Rect(left, top, left + (view.right - view.left), top + run {
                            itemHeight = view.bottom - view.top
                            itemHeight
                        })
                    }
                } else if (i == lastPosition + 1) {
                    // Items just past the visible range are placed one item height plus margin further down
                    rect = rect?.run {
                        // E.g. last rect top 800 and bottom 1100, itemHeight 300, margin 300 px:
                        // the guess spans 1400 to 1700. Its width is zero because right is set to
                        // left.
                        Rect(left, top + itemHeight + margin, left, bottom + itemHeight + margin)
                    }?:rect
                }

                val info = ImageViewInfo()
                info.setBounds(rect)
                // Trip items use their image's loadImage or an empty string, travel items their
                // own loadImage, and any other type an empty string.
                info.setImageUrl(if (isTripAlbum) {
                    (entry as TripAlbumEntity).image?.loadImage?:""
                } else if(entry is TravelAlbumEntity)entry.loadImage else "")
                // A travel entity is stored as JSON in the album slot and a trip entity in the
                // trip slot; other types leave both null.
                info.setAlbumEntity(if (entry is TravelAlbumEntity) JsonHelper.toJson(entry) else null)
                info.setTripEntity(if (isTripAlbum) JsonHelper.toJson(entry) else null)
                infos.add(info)
            }

            imageInfoLiveData.postValue(infos)
        }
    }

    /**
     * Loads the album, with isLoad passed straight to the repository. It then derives one summary
     * row per trip day before posting the album itself.
     */
    fun loadAlbum(albumId: String, isLoad: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            val album = albumRepository.loadAlbumEntity(albumId, isLoad)
            album.run {
                val tripList = album.tripList
                if (null != tripList) {
                    val tripInfoList = arrayListOf<TripAlbumInfo>()
                    // LinkedHashMap keeps days in the order they first appear in tripList, and the
                    // summary rows follow that order.
                    val groupByDay = LinkedHashMap<Int, MutableList<TripAlbumEntity>>()
                    for (item in tripList) {
                        if (!groupByDay.containsKey(item.day)) {
                            groupByDay[item.day] = arrayListOf()
                        }
                        groupByDay[item.day]?.add(item)
                    }
                    for ((day, list) in groupByDay) {
                        val names = arrayListOf<String>()
                        for (item in list) {
                            // Names are kept once each, in first-seen order, and blank names are
                            // dropped.
                            if (!names.contains(item.name) && item.name.isNotEmpty()) {
                                names.add(item.name)
                            }
                        }
                        // E.g. day-1 entries A, B, A and one day-2 entry A give (1, time of the
                        // first day-1 entry, 3, [A, B]) and (2, its time, 1, [A]). list[0] always
                        // exists because a group is only made when an item is added.
                        tripInfoList.add(TripAlbumInfo(day, list[0].time, list.size, names))
                    }
                    tripInfoLiveData.postValue(tripInfoList)
                }
                albumLiveData.postValue(album)
            }
        }
    }

    /**
     * The callback runs inside the io coroutine, not on the main thread, so any view work in it
     * needs its own thread switch.
     */
    fun fetchAlbumDetail(albumId: String, action: (DetailListEntity?) -> Unit) {
        viewModelScope.launch(dispatchers.io) {
            val info = albumRepository.queryDetailAlbum(albumId)
            action(info)
        }
    }

    fun loadAlbumIds(albumId: String) {
        viewModelScope.launch(dispatchers.io) {
            albumIdsLiveData.postValue(albumRepository.queryAlbumIds(albumId))
        }
    }

    fun loadTravelAlbum(albumId: String) {
        viewModelScope.launch(dispatchers.io) {
            travelAlbumLiveData.postValue(albumRepository.queryAlbumPhotos(albumId))
        }
    }

    fun loadAlbumCover(albumId: String) {
        viewModelScope.launch(dispatchers.io) {
            val info = albumRepository.queryAlbumCover(albumId)
            albumCoverLiveData.postValue(info)
        }
    }

    fun syncAlbumThenLoad(albumId: String) {
        viewModelScope.launch(dispatchers.io) {
            // The sync finishes before loadAlbum is called. loadAlbum launches its own coroutine,
            // so this one ends without waiting for the load.
            albumRepository.syncAlbumImages(albumId)
            // 加载对应的完成故事数据
            loadAlbum(albumId, true)
        }
    }

    /**
     * 游记分享
     */
    fun shareTravelAlbum(datas: List<TravelAlbumEntity>) {
        // Each entity is handled in its own async block. Images whose loadImage starts with "file"
        // are shared from entity.local, through the FileProvider authority
        // "<package>.shareFileProvider" on Android N and above or as a file URI below N. Other
        // images are downloaded into the cache root and always shared through the FileProvider.
        viewModelScope.launch(dispatchers.io) {
            coroutineScope {
                // Shared by every async block, which add each file's byte length to it.
                var totalLength = 0L
                val imgUrls = datas.map { entity ->
                    async {
                        // 处理单个图片
                        if (entity.loadImage.startsWith("file")) {
                            totalLength += File(entity.local).length()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                androidx.core.content.FileProvider.getUriForFile(
                                    TravelApplication.instance,
                                    TravelApplication.instance.packageName + ".shareFileProvider",
                                    File(entity.local)
                                )
                            } else {
                                android.net.Uri.fromFile(File(entity.local))
                            }
                        } else {
                            var resultUri: android.net.Uri? = null
                            val folder = DownloadHelper.cacheRootOf(TravelApplication.instance)
                            albumRepository.downloadToNamedFile(
                                downloadUrl = entity.loadImage,
                                parentDir = folder,
                                packageName = null,
                                callback = object : DownloadCallback {
                                    override fun onProgress(percent: Int) {}
                                    override fun onError(msg: String) {
                                    }
                                    override fun onSuccess(file: File) {
                                        totalLength += file.length()
                                        resultUri = androidx.core.content.FileProvider.getUriForFile(
                                            TravelApplication.instance,
                                            TravelApplication.instance.packageName + ".shareFileProvider",
                                            file
                                        )
                                    }
                                    override fun onStart() {}
                                }
                            )
                            // The value is read when downloadToNamedFile returns and stays null if
                            // onSuccess has not set it by then. Such entries are dropped before
                            // posting.
                            resultUri
                        }
                    }
                }.awaitAll().filterNotNull()

                // Rounds up to whole kilobytes, e.g. 1500 bytes gives (1500+1023)/1024 = 2, so
                // "2kb"; 1024 gives "1kb" and 0 gives "0kb".
                val extra = "${(totalLength + 1023L) / 1024L}kb"
                // Code 200 is posted even when the URI list ends up empty.
                shareTravelResultLiveData.postValue(ApiResult(200, extra, ArrayList(imgUrls)))
            }
        }
    }

    /**
     * Works like shareTravelAlbum but on each trip entry's image. An entry without an image yields
     * null and is dropped. A downloaded file is shared as a file URI below Android N instead of
     * always through the FileProvider.
     */
    fun shareTripAlbum(datas: List<TripAlbumEntity>) {
        viewModelScope.launch(dispatchers.io) {
            coroutineScope {
                var totalLength: Long = 0
                val imgUrls = datas.map { entity ->
                    async {
                        val image = entity.image ?: return@async null
                        if (image.loadImage.startsWith("file")) {
                            totalLength += File(image.local).length()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                androidx.core.content.FileProvider.getUriForFile(
                                    TravelApplication.instance,
                                    TravelApplication.instance.packageName + ".shareFileProvider",
                                    File(image.local)
                                )
                            } else {
                                android.net.Uri.fromFile(File(image.local))
                            }
                        } else {
                            var resultUri: android.net.Uri? = null
                            val folder = DownloadHelper.cacheRootOf(TravelApplication.instance)
                            albumRepository.downloadToNamedFile(
                                downloadUrl = image.loadImage,
                                parentDir = folder,
                                packageName = null,
                                callback = object : DownloadCallback {
                                    override fun onProgress(percent: Int) {}
                                    override fun onError(msg: String) {
                                    }
                                    override fun onSuccess(file: File) {
                                        totalLength += file.length()
                                        resultUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            androidx.core.content.FileProvider.getUriForFile(
                                                TravelApplication.instance,
                                                TravelApplication.instance.packageName + ".shareFileProvider",
                                                file
                                            )
                                        } else {
                                            android.net.Uri.fromFile(file)
                                        }
                                    }
                                    override fun onStart() {}
                                }
                            )
                            resultUri
                        }
                    }
                }.awaitAll().filterNotNull()

                // Same round-up as in shareTravelAlbum, e.g. 3000 bytes gives "3kb".
                val extra = "${(totalLength + 1023) / 1024}kb"
                shareTripResultLiveData.postValue(ApiResult(200, extra, ArrayList(imgUrls)))
            }
        }
    }

    /**
     * The repository's upload result, of whatever type it returns, is posted unchanged.
     */
    fun uploadAlbums(datas: List<TravelAlbumImage>) {
        viewModelScope.launch(dispatchers.io) {
            uploadResultLiveData.postValue(albumRepository.uploadAlbumList(datas))
        }
    }

    /**
     * Nothing is posted here; any effect reaches the screen only through the repository.
     */
    fun refreshAlbum(albumId: String) {
        viewModelScope.launch(dispatchers.io) {
            albumRepository.fetchAlbum(albumId)
        }
    }

    /**
     * Mutates the passed images in place and then announces them on the EventBus. When isLoad is
     * true, fetchAlbum runs before the event is posted.
     */
    fun saveTravelAlbums(imgs: List<TravelAlbumEntity>, isLoad: Boolean, albumId: String) {
        viewModelScope.launch(dispatchers.io) {
            // The value returned by listAlbums, or 0 when it is null, is the base for numbering.
            val prioritySum = albumRepository.listAlbums() ?: 0
            for (i in imgs.indices) {
                val img = imgs[i]
                // Numbers continue after the base, e.g. base 5 with three images gives priorities
                // 6, 7 and 8 in list order.
                img.priority = i + prioritySum + 1
                img.uploadState = 1
            }
            if (isLoad) {
                albumRepository.fetchAlbum(albumId)
            }
            //发送通知
            EventBus.getDefault().post(AddTravelAlbum(imgs))
        }
    }
}
