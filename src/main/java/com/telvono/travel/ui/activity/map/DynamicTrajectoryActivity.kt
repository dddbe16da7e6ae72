package com.telvono.travel.ui.activity.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Rect
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityDynamicTrajectoryBinding
import com.telvono.travel.databinding.ViewTrajectoryLocationMarkerBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.event.DynamicTrajectoryEvent
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.map.TrajectoryPointMoodEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.service.TrajectoryCaptureService
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.view.TrajectoryMoodImageMarkerView
import com.telvono.travel.ui.view.UserMoodMarkerView
import com.telvono.travel.utils.video.TrajectoryVideoSaver
import com.telvono.travel.viewmodel.activity.map.DynamicTrajectoryUiState
import com.telvono.travel.viewmodel.activity.map.DynamicTrajectoryViewModel
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FileUtils
import unnamed.AnalyticsTracker
import unnamed.AppPrefs
import unnamed.CoordinateChecker
import unnamed.JsonHelper
import unnamed.PermissionLauncher
import unnamed.TrajectoryVideoRecorder
import unnamed.dp2px
import unnamed.loadImage
import unnamed.showToastRes
import unnamed.throttleClick

/**
 * View state lives on the main thread; work sent to the single-thread executor hands its results
 * back through runOnUiThread before touching any field.
 */
class DynamicTrajectoryActivity : Hilt_DynamicTrajectoryActivity<ActivityDynamicTrajectoryBinding>() {
    private val viewModel by viewModels<DynamicTrajectoryViewModel>()
    /**
     * Read from the "SOURCE" extra; 1 and 2 select specific page-location labels for analytics,
     * and any other value falls back to the default label.
     */
    private var source = 0
    /**
     * Compared with the signed-in user id to choose the role label; while it is empty every viewer
     * is reported as a member.
     */
    private var planOwnerId = ""
    private var placeCount = 0
    /**
     * Routes from the sticky event with day 9999 removed; analytics prefers these over
     * routeEntities.
     */
    private var dayRoutes: List<LocationRouteEntity> = emptyList()
    private var aMap: AMap? = null
    /**
     * Set only by the map-loaded listener; both playback and screen capture refuse to start until
     * it is true.
     */
    private var mapLoaded = false
    /**
     * Routes from the last Success state; playRoute indexes into this list, so it must not change
     * while a generation is running.
     */
    private var routeEntities: List<LocationRouteEntity> = emptyList()
    /**
     * Mood lists keyed by record id. showLocation looks them up by depRecordId or arrRecordId, and
     * the analytics helpers look them up by record.id first, then recordId.
     */
    private var moodsByKey: Map<String, List<TrajectoryPointMoodEntity>> = emptyMap()
    /**
     * Vertical offset of the location icon, captured when its show animation ends and cleared by
     * resetRecordingState; mood-marker alignment recomputes it live when null.
     */
    private var locationMarkerTop: Float? = null
    /**
     * Avatar URLs for the transport marker; when empty, the current user's avatar is shown alone.
     */
    private var moods: List<String?> = emptyList()

    /**
     * Together with previewShown, makes the preview analytics event fire once, and only after both
     * plan info and a Success state have arrived.
     */
    private var previewAllowed = false
    private var previewShown = false
    /**
     * Latch that stops startVideoIfReady from launching a second playback; resetRecordingState
     * clears it, and stopCaptureOnLeave sets it again so playback does not restart by itself.
     */
    private var recordingActive = false
    /**
     * The animator drawing the current segment; resetRecordingState cancels it, and its end
     * handler clears this field only if it still points at that same animator.
     */
    private var cameraAnimator: ValueAnimator? = null
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Coroutine launched after the overview finishes; cancelled on reset so a stale run cannot
     * finish a recording or reset the UI.
     */
    private var videoJob: Job? = null
    /**
     * One outline/body pair per drawn segment, in draw order; playOverview reuses entry i for
     * overview segment i and removes any extras.
     */
    private val routePolylines = ArrayList<RoutePolylineLayers>()
    /**
     * Kept index-aligned with markerSnapshots when the sizes match, which lets
     * resizeLocationMarkers swap icons in place.
     */
    private val locationMarkers = ArrayList<Marker>()
    private val markerSnapshots = ArrayList<TrajectoryLocationMarkerSnapshot>()
    /**
     * Exact "lat,lon" strings of points that already have a map marker, so a place visited twice
     * gets only one marker.
     */
    private val markedPointKeys = LinkedHashSet<String>()
    /**
     * Bumped whenever playback restarts or is torn down; every async continuation compares its
     * captured value with this one and stops on mismatch.
     */
    private var generation = 0
    /**
     * Bumped for each camera move; a camera callback proceeds only if it belongs to the latest
     * request.
     */
    private var cameraRequestId = 0
    /**
     * Runs recorder creation, finishing and release, gallery export and cache cleanup one at a
     * time in submission order; shut down in onDestroy.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var videoRecorder: TrajectoryVideoRecorder? = null
    /**
     * recording is true while frames are being captured, and encoding is true while finish() runs;
     * finishRecording moves from the first to the second exactly once.
     */
    private var recording = false
    private var encoding = false
    /**
     * True while the system consent screen is up; stopCaptureOnLeave skips cancelling during this
     * time because showing that screen itself pauses the activity.
     */
    private var permissionRequesting = false
    /**
     * Consent result held from the launcher callback until startMediaProjection consumes it;
     * clearRecordingRequest wipes both fields.
     */
    private var projectionResultCode: Int? = null
    private var projectionIntent: Intent? = null
    /**
     * Held only between creating the projection and the recorder-creation callback, and between
     * those points it is the projection onServiceDisconnected and stopScreenCapture stop.
     */
    private var mediaProjection: MediaProjection? = null
    /**
     * serviceBinding covers a bind in flight and serviceBound covers a live connection;
     * releaseCaptureService unbinds if either is set.
     */
    private var serviceBound = false
    private var serviceBinding = false
    /**
     * Mirrors onResume/onPause; the projection is created only while resumed, and otherwise
     * onResume picks it up.
     */
    private var resumed = false
    /**
     * Set when leaving mid-capture; onResume shows the interruption toast once and clears it.
     */
    private var videoCancelled = false
    private var captureService: TrajectoryCaptureService? = null
    /**
     * Last successfully finished recording; save buttons do nothing unless it still exists on
     * disk.
     */
    private var savedVideoFile: File? = null
    /**
     * Save waiting on the storage-permission result; only one can be pending, so repeated taps
     * while the request is open are ignored.
     */
    private var pendingVideoSave: PendingVideoSave? = null
    private var dialog: Dialog? = null

    /**
     * Resolved on first use; the non-null assertion throws if the system service is unavailable.
     */
    private val mediaProjectionManager by lazy { getSystemService(MediaProjectionManager::class.java)!! }
    /**
     * Consumes the pending save whatever the outcome. On RESULT_OK it saves; otherwise it shows
     * the denied toast only if a save had actually been pending.
     */
    private val storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val save = pendingVideoSave
        pendingVideoSave = null
        if (result.resultCode == Activity.RESULT_OK && save != null) {
            saveVideoFile(save.sourceFile, save.isHd)
            return@registerForActivityResult
        }
        if (save != null) {
            showToastRes(this, R.string.storage_permission_denied_saving_failed)
        }
    }
    /**
     * Screen-capture consent result. On OK it stores the code and data and binds the capture
     * service. A cancel only clears permissionRequesting and leaves the generate entry as it was.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        permissionRequesting = false
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            projectionResultCode = result.resultCode
            projectionIntent = data
            bindCaptureService()
        }
    }
    private val serviceConnection = object : ServiceConnection {
        // Flags are set before the checks so that releaseCaptureService, called on any early exit,
        // actually unbinds this connection.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as? TrajectoryCaptureService.LocalBinder
            serviceBinding = false
            serviceBound = true
            captureService = binder?.getService()
            if (binder == null) {
                showVideoFailure()
                releaseCaptureService()
                return
            }
            // The request was already cancelled or consumed while binding, so the service is no
            // longer needed.
            if (projectionIntent == null && mediaProjection == null && videoRecorder == null) {
                releaseCaptureService()
                return
            }
            // While paused the projection is not created here; onResume sees serviceBound with
            // pending consent and starts it.
            if (resumed) {
                startMediaProjection()
            }
        }

        // Losing the service during capture is treated as a failure: an active recorder goes
        // through the recorder error path, and otherwise a pending projection or consent is
        // stopped and cleared.
        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBinding = false
            captureService = null
            serviceBound = false
            val recorder = videoRecorder
            if (recorder != null) {
                onRecorderError(recorder, IllegalStateException("MediaProjection foreground service disconnected"))
            }
            // onRecorderError has already nulled videoRecorder by this point, so this branch also
            // runs to stop a projection or consent left behind.
            if (videoRecorder == null && (mediaProjection != null || projectionIntent != null)) {
                val projection = mediaProjection
                if (projection != null) {
                    runCatching { projection.stop() }
                }
                mediaProjection = null
                clearRecordingRequest()
                if (!isDestroyed) {
                    showVideoFailure()
                }
            }
        }
    }

    /**
     * Order matters: EventBus registration comes first so a pending sticky route event is handled
     * before the fallback load below, and the map view must get onCreate before its map is read.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        source = intent.getIntExtra("SOURCE", 0)
        // A pending sticky event is delivered during register, which runs onDynamicTrajectoryEvent
        // before the rest of this method.
        EventBus.getDefault().register(this)
        trackPageView(getPageParams())

        binding.titleBinding.titleText.setText(R.string.string_dynamic_trajectory)
        binding.titleBinding.leftIcon.setOnClickListener(throttleClick { finish() })
        binding.retryButton.setOnClickListener(throttleClick { viewModel.retry() })
        binding.generateButton.setOnClickListener(throttleClick {
            trackPageClick("生成视频", getPageParams())
            requestScreenCapture()
        })
        binding.normalSaveButton.setOnClickListener(throttleClick {
            trackPageClick("普通", getPageParams())
            saveVideoToGallery(false)
        })
        binding.hdSaveButton.setOnClickListener(throttleClick {
            trackPageClick("高清", getPageParams())
            saveVideoToGallery(true)
        })
        binding.wechatButton.setOnClickListener(throttleClick {
            trackPageClick("微信", getPageParams())
            openWeChat()
        })
        binding.momentsButton.setOnClickListener(throttleClick {
            trackPageClick("朋友圈", getPageParams())
            openWeChat()
        })
        // Called before setupMap so the display mode request is in place when the map's render fps
        // is derived from the refresh rate.
        applyHighRefreshRate()

        binding.textureMapView.onCreate(savedInstanceState)
        aMap = binding.textureMapView.map
        setupMap()
        // Playback needs both this callback and a Success state; whichever arrives second actually
        // starts it through startVideoIfReady.
        aMap?.setOnMapLoadedListener {
            mapLoaded = true
            startVideoIfReady()
        }
        // Runs only if the sticky event did not already start a load, for example when the screen
        // opens without one.
        if (viewModel.routeState.value == null) {
            viewModel.loadRoutes(emptyList(), "")
        }
    }

    /**
     * Loading, Empty and Error each go through resetAllState, so any running playback or capture
     * is torn down before the state panel appears.
     */
    override fun setupListeners() {
        viewModel.routeState.observe(this) { state ->
            when (state) {
                DynamicTrajectoryUiState.Loading -> showProgressState()
                DynamicTrajectoryUiState.Empty -> showEmptyState()
                DynamicTrajectoryUiState.Error -> showFailureState()
                is DynamicTrajectoryUiState.Success -> {
                    // Routes, moods and avatars are stored before startVideoIfReady, which reads
                    // them immediately.
                    routeEntities = state.routes
                    moodsByKey = state.moodMap
                    moods = state.avatars
                    binding.stateLayout.visibility = View.GONE
                    trackPreviewViewed()
                    startVideoIfReady()
                }
                else -> Unit
            }
        }
        // Plan info unlocks the preview analytics event; it supplies the place count and the
        // creator id used for the role label.
        viewModel.planInfo.observe(this) {
            placeCount = it.placeCount
            planOwnerId = it.creatorId
            previewAllowed = true
            trackPreviewViewed()
        }
    }

    /**
     * Runs on the main thread during register or whenever a new event is posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDynamicTrajectoryEvent(event: DynamicTrajectoryEvent) {
        // Removed so that later registrations do not receive the same routes again.
        EventBus.getDefault().removeStickyEvent(event)
        dayRoutes = event.routes.filter { it.day != 9999 }
        viewModel.setPlanId(event.planId)
        // Skipped when a state already exists, so a retained view model does not reload.
        if (viewModel.routeState.value == null) {
            viewModel.loadRoutes(dayRoutes, event.planId)
        }
    }

    /**
     * A service bound while paused is used right away; otherwise bindCaptureService binds only if
     * consent is pending and no bind is in flight.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        binding.textureMapView.onResume()
        if (serviceBound && projectionIntent != null) {
            startMediaProjection()
        } else {
            bindCaptureService()
        }
        if (videoCancelled) {
            videoCancelled = false
            showToastRes(this, R.string.string_dynamic_trajectory_video_recording_interrupted)
        }
    }

    /**
     * Capture is cancelled before the map view pauses, so the recorder stops before the map stops
     * drawing.
     */
    override fun onPause() {
        resumed = false
        stopCaptureOnLeave()
        binding.textureMapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.textureMapView.onSaveInstanceState(outState)
    }

    /**
     * Teardown order: unregister events, dismiss the dialog, stop capture and clear map objects
     * while the map still exists, queue the cache cleanup, destroy the map, then shut down the
     * executor so that queued tasks still run.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dialog?.dismiss()
        dialog = null
        resetAllState()
        cancelRotation()
        clearVideoCache()
        binding.textureMapView.onDestroy()
        executor.shutdown()
        super.onDestroy()
    }

    override fun getPageName(): String {
        return "轨迹视频"
    }

    override fun getInsetsTargetView(): View {
        return binding.spacer
    }

    /**
     * Common analytics parameter carrying only the page-location label.
     */
    private fun getPageParams(): Map<String, Any> {
        return mutableMapOf("page_location" to getPageLocation())
    }

    private fun getPageLocation(): String {
        return when (source) {
            1 -> "计划_分享选择弹窗"
            2 -> "旅行计划详情_行程板块_地图视图"
            else -> "行程总览"
        }
    }

    /**
     * Sends a "track_video" event whose "video" map is built from the current routes and moods,
     * with an optional quality label and limit flag.
     */
    private fun trackVideoAction(
        action: String,
        qualityLabel: String? = null,
        includeLimit: Boolean = false
    ) {
        val routes = routesForTracking(dayRoutes)
        AnalyticsTracker.track(
            "track_video",
            mutableMapOf(
                "action" to action,
                "video" to buildTrackParams(routes, moodsByKey, qualityLabel, includeLimit)
            )
        )
    }

    /**
     * Called with dayRoutes, so routeEntities is used only when no event routes exist.
     */
    private fun routesForTracking(routes: List<LocationRouteEntity>): List<LocationRouteEntity> {
        if (routes.isNotEmpty()) return routes
        if (dayRoutes.isNotEmpty()) return dayRoutes
        return routeEntities
    }

    /**
     * Builds the video analytics map. Example: two places with moods holding 3 and 1 moods give
     * place_mood_num 2 and mood_max_num 3.
     */
    private fun buildTrackParams(
        routes: List<LocationRouteEntity>,
        moodsByKey: Map<String, List<TrajectoryPointMoodEntity>>,
        qualityLabel: String?,
        includeLimit: Boolean
    ): Map<String, Any> {
        val params = mutableMapOf<String, Any>(
            "role" to getRoleLabel(),
            "place_num" to placeCount,
            "place_mood_num" to routes.countUniquePlaces(moodsByKey)
        )
        // is_limit is added only for the preview event, which passes includeLimit = true.
        if (includeLimit) {
            params["is_limit"] = isLimitEnabled()
        }
        // Omitted entirely when no place has any mood.
        routes.countMaxMoodsPerPlace(moodsByKey).takeIf { it > 0 }?.let {
            params["mood_max_num"] = it
        }
        // The quality label goes under the "carity" key, as the analytics side expects it.
        if (qualityLabel != null) {
            params["carity"] = qualityLabel
        }
        return params
    }

    private fun qualityLabel(isHd: Boolean): String {
        return if (isHd) "高清" else "普通"
    }

    /**
     * Reports the creator role only when the owner id is known and equals the signed-in user.
     */
    private fun getRoleLabel(): String {
        return if (planOwnerId.isNotEmpty() && planOwnerId == AppPrefs.getUserId()) "创建者" else "成员"
    }

    private fun isLimitEnabled(): Boolean {
        return false
    }

    /**
     * Counts distinct places that have at least one mood. Example: routes A→B and B→C with moods
     * only at B give 1, because B's key is added twice but the set keeps one.
     */
    private fun List<LocationRouteEntity>.countUniquePlaces(moodsByKey: Map<String, List<TrajectoryPointMoodEntity>>): Int {
        val keys = linkedSetOf<String>()
        forEach { route ->
            collectPlaceKey(keys, route.depRecordId, route.depRecord, moodsByKey)
            collectPlaceKey(keys, route.arrRecordId, route.arrRecord, moodsByKey)
        }
        return keys.size
    }

    /**
     * 计算该行程下所有点位中，装载记录记忆最多的一个点位的记录数量
     */
    private fun List<LocationRouteEntity>.countMaxMoodsPerPlace(moodsByKey: Map<String, List<TrajectoryPointMoodEntity>>): Int {
        // The map keeps the largest count seen per place key, because one place can appear as both
        // an arrival and a departure.
        val placeMoodCounts = mutableMapOf<String, Int>()
        forEach { route ->
            countPlaceMoods(placeMoodCounts, route.depRecordId, route.depRecord, moodsByKey)
            countPlaceMoods(placeMoodCounts, route.arrRecordId, route.arrRecord, moodsByKey)
        }
        return placeMoodCounts.values.maxOrNull() ?: 0
    }

    /**
     * Records the mood count for one place if it beats the count already stored under that place's
     * key.
     */
    private fun countPlaceMoods(
        placeMoodCounts: MutableMap<String, Int>,
        recordId: String?,
        record: TravelRecordEntity?,
        moodsByKey: Map<String, List<TrajectoryPointMoodEntity>>
    ) {
        val moodCount = getMoodsForPlace(recordId, record, moodsByKey).size
        // Places without moods are not counted, so an empty route list yields 0 from maxOrNull via
        // the fallback.
        if (moodCount <= 0) return
        // A place with no usable key is skipped; the return inside ifEmpty exits this whole
        // function.
        val placeKey = buildPlaceKey(recordId, record).ifEmpty { return }
        val current = placeMoodCounts[placeKey] ?: 0
        if (moodCount > current) {
            placeMoodCounts[placeKey] = moodCount
        }
    }

    /**
     * Adds the place key to the set only if the place has moods and a non-empty key.
     */
    private fun collectPlaceKey(
        keys: MutableSet<String>,
        recordId: String?,
        record: TravelRecordEntity?,
        moodsByKey: Map<String, List<TrajectoryPointMoodEntity>>
    ) {
        val moods = getMoodsForPlace(recordId, record, moodsByKey)
        if (moods.isEmpty()) return
        val key = buildPlaceKey(recordId, record)
        if (key.isNotEmpty()) {
            keys.add(key)
        }
    }

    /**
     * Tries record.id, then recordId, skipping nulls, empty strings and repeats. The first id that
     * exists as a key wins, even if its list is empty.
     */
    private fun getMoodsForPlace(
        recordId: String?,
        record: TravelRecordEntity?,
        moodsByKey: Map<String, List<TrajectoryPointMoodEntity>>
    ): List<TrajectoryPointMoodEntity> {
        return sequenceOf(record?.id, recordId)
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .distinct()
            .mapNotNull { moodsByKey[it] }
            .firstOrNull() ?: emptyList()
    }

    /**
     * Key priority: the record's own id, then the route's record id, then "geo:lat,lon"; with none
     * of these the result is empty.
     */
    private fun buildPlaceKey(recordId: String?, record: TravelRecordEntity?): String {
        return when {
            !record?.id.isNullOrEmpty() -> "record:${record?.id}"
            !recordId.isNullOrEmpty() -> "record:$recordId"
            record?.lat != null && record.lon != null -> "geo:${record.lat},${record.lon}"
            else -> ""
        }
    }

    /**
     * Fires at most once and only in the Success state, so it is called from both observers and
     * whichever runs last triggers it.
     */
    private fun trackPreviewViewed() {
        if (!previewAllowed || previewShown || viewModel.routeState.value !is DynamicTrajectoryUiState.Success) return
        previewShown = true
        trackVideoAction("预览查看", includeLimit = true)
    }

    /**
     * Bumps the generation to invalidate any earlier run, shows the generate entry during preview
     * playback, then plays from the first route.
     */
    private fun startVideoIfReady() {
        if (!mapLoaded || routeEntities.isEmpty() || recordingActive) return
        recordingActive = true
        generation++
        showGenerateEntry()
        startRoutePlayback(generation)
    }

    /**
     * Re-checks the generation and destruction just before starting, since this can run after
     * other state changes.
     */
    private fun startRoutePlayback(runGeneration: Int) {
        if (!isDestroyed && runGeneration == generation) {
            playRoute(0, runGeneration)
        }
    }

    /**
     * Plays one segment: move the camera to the departure point, mark it, show its moods, animate
     * the line to the arrival point, mark and show that point, then go on. Each step runs from the
     * previous step's callback, and a generation mismatch ends the chain.
     */
    private fun playRoute(index: Int, gen: Int) {
        if (gen != generation || index < 0 || index >= routeEntities.size) return
        val route = routeEntities[index]
        // Segments that do not really move are skipped without a camera move or marker.
        if (isStationaryRoute(route)) {
            playNextRoute(index, gen)
            return
        }
        val depPoint = route.depRecord?.let { toLatLng(it) }
        val arrPoint = route.arrRecord?.let { toLatLng(it) }
        // A segment with missing endpoint coordinates switches to the failure state, which resets
        // all playback.
        if (depPoint == null || arrPoint == null) {
            showFailureState()
            return
        }
        // A null or single-point polyline becomes empty, and animateRoute then ends at once
        // without drawing.
        val points = prepareRoutePoints((route.polyLine ?: emptyList()).map { LatLng(it.latitude, it.longitude) })
        val zoom = zoomForRoute(depPoint, arrPoint)
        val title = route.depAddress.trim()
        // The title only feeds the zoom log; the on-screen marker title is built separately in
        // showLocation.
        moveCameraTo(depPoint, zoom, if (title.isBlank()) "未命名点位" else title, gen) {
            lifecycleScope.launch {
                // The marker numbering fallbacks index + 1 and index + 2 give the departure and
                // arrival of segment i the point numbers i+1 and i+2.
                val depHasMoods = showLocation(depPoint, route.depRecordId, route.depAddress, index + 1, gen)
                playMoodMarker(depHasMoods, gen)
                // Checked again after the suspending mood animation, because a reset may have
                // happened while it ran.
                if (gen != generation) return@launch
                animateRoute(points, route.mode, gen) {
                    lifecycleScope.launch {
                        val arrHasMoods = showLocation(arrPoint, route.arrRecordId, route.arrAddress, index + 2, gen)
                        playMoodMarker(arrHasMoods, gen)
                        playNextRoute(index, gen)
                    }
                }
            }
        }
    }

    /**
     * Advances to the next segment, or after the last one plays the overview and then either
     * finishes the recording or returns to the generate entry.
     */
    private fun playNextRoute(index: Int, gen: Int) {
        if (gen != generation) return
        if (index < routeEntities.lastIndex) {
            playRoute(index + 1, gen)
            return
        }
        playOverview(gen) {
            // Kept so resetRecordingState can cancel it if teardown races the end of the overview.
            videoJob = lifecycleScope.launch {
                if (recording) {
                    finishRecording()
                } else {
                    showGenerateEntry()
                }
            }
        }
    }

    /**
     * Recolors every drawn segment as one continuous gradient over the whole trip, shrinks the
     * location markers, and fits the camera to all points. onDone runs after the camera move
     * finishes or is cancelled, or at once when there is no map or no point.
     */
    private fun playOverview(gen: Int, onDone: () -> Unit) {
        val map = aMap
        if (map == null) {
            onDone()
            return
        }
        // Uses the same filtering and densifying as playRoute so the segments line up, index by
        // index, with the polylines drawn during playback.
        val routes = routeEntities.filter { !isStationaryRoute(it) }
        val segments = routes.mapNotNull { route ->
            prepareRoutePoints((route.polyLine ?: emptyList()).map { LatLng(it.latitude, it.longitude) })
                .takeIf { it.size >= 2 }
        }
        var totalDistance = 0.0
        for (segment in segments) {
            var segmentDistance = 0.0
            for (i in 1..segment.lastIndex) {
                segmentDistance += AMapUtils.calculateLineDistance(segment[i - 1], segment[i]).toDouble()
            }
            totalDistance += segmentDistance
        }
        val totalLength = totalDistance.toFloat()
        // At least 1, so the point-count fallback never divides by zero.
        val totalSteps = segments.sumOf { it.lastIndex }.coerceAtLeast(1)
        val palette = gradientColorIds.map { getColor(it) }
        // 按已走过的距离（无距离时按点数）为整条路线着渐变色
        var travelled = 0f
        var steps = 0
        segments.forEachIndexed { segmentIndex, segment ->
            val colors = ArrayList<Int>(segment.size)
            // Example: segments of 2×50 m and 1×100 m give colors at fractions 0, 0.25, 0.5 for
            // the first and 0.5, 1.0 for the second, so the gradient runs on across segment joins.
            colors.add(blendGradientColor(if (totalLength > 0f) travelled / totalLength else steps.toFloat() / totalSteps, palette))
            for (i in 1..segment.lastIndex) {
                travelled += AMapUtils.calculateLineDistance(segment[i - 1], segment[i])
                steps++
                colors.add(blendGradientColor(if (totalLength > 0f) travelled / totalLength else steps.toFloat() / totalSteps, palette))
            }
            // Updates the pair drawn during playback in place, or adds a new pair when playback
            // drew fewer.
            val layers = routePolylines.getOrNull(segmentIndex)
            if (layers == null) {
                addRoutePolyline(map, segment, colors)
            } else {
                updateRoutePolyline(layers, segment, colors)
            }
        }
        // Drops pairs beyond the overview's segment count so no leftover lines remain.
        while (routePolylines.size > segments.size) {
            removeRoutePolyline(routePolylines.removeAt(routePolylines.lastIndex))
        }
        // Label used only in the zoom log.
        val title = routes.lastOrNull()?.let { it.arrAddress.trim().ifBlank { "未命名点位" } } ?: "最终总览"
        val startZoom = map.cameraPosition.zoom
        // Bounds include every route endpoint and every placed marker, deduplicated by exact
        // coordinates.
        val points = buildList<LatLng> {
            for (route in routes) {
                route.depRecord?.let { toLatLng(it) }?.let { add(it) }
                route.arrRecord?.let { toLatLng(it) }?.let { add(it) }
            }
            for (snapshot in markerSnapshots) {
                add(snapshot.point)
            }
        }.distinctBy { "${it.latitude},${it.longitude}" }
        // Markers shrink to 70% for the overview, rebuilt through their snapshots.
        if (gen == generation) {
            resizeLocationMarkers(0.7f)
        }
        if (points.isEmpty()) {
            onDone()
            return
        }
        // Taking a fresh id makes any earlier camera callback stale before the animation is
        // replaced.
        val requestId = ++cameraRequestId
        map.stopAnimation()
        // A single point cannot form useful bounds, so the camera zooms to 16 on it instead.
        if (points.size == 1) {
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(points.first(), 16f), 800L,
                overviewCameraCallback(gen, title, startZoom, requestId, onDone)
            )
            return
        }
        val builder = LatLngBounds.Builder()
        for (point in points) {
            builder.include(point)
        }
        // Bounds are padded by 50dp on each side.
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(builder.build(), dp2px(50f)), 800L,
            overviewCameraCallback(gen, title, startZoom, requestId, onDone)
        )
    }

    /**
     * Builds the overview camera callback. Finish and cancel both continue, so a cancelled move
     * does not stall the chain, but only if this is still the latest request and generation. The
     * zoom is logged once either way.
     */
    private fun overviewCameraCallback(
        gen: Int,
        title: String,
        startZoom: Float,
        requestId: Int,
        onDone: () -> Unit
    ): AMap.CancelableCallback {
        var zoomLogged = false
        fun logZoomOnce() {
            if (zoomLogged) return
            zoomLogged = true
            logZoom(title, startZoom, aMap?.cameraPosition?.zoom ?: startZoom)
        }
        return object : AMap.CancelableCallback {
            override fun onFinish() {
                logZoomOnce()
                if (requestId == cameraRequestId && gen == generation) onDone()
            }

            override fun onCancel() {
                logZoomOnce()
                if (requestId == cameraRequestId && gen == generation) onDone()
            }
        }
    }

    /**
     * Animates to a point at a zoom and then calls onArrive. If the camera is already there it
     * calls onArrive directly, because no animation is started in that case.
     */
    private fun moveCameraTo(point: LatLng, zoom: Float, title: String, gen: Int, onArrive: () -> Unit) {
        val map = aMap
        if (map == null) {
            onArrive()
            return
        }
        // Earlier requests become stale here, so their callbacks, if any fire, do not call their
        // own onArrive.
        val requestId = ++cameraRequestId
        val startZoom = map.cameraPosition.zoom
        var zoomLogged = false
        fun logZoomOnce() {
            if (zoomLogged) return
            zoomLogged = true
            logZoom(title, startZoom, map.cameraPosition.zoom)
        }
        if (isCameraAt(map, point, zoom)) {
            logZoomOnce()
            if (requestId == cameraRequestId && gen == generation) {
                onArrive()
            }
            return
        }
        // Stops any running camera animation before starting this one.
        map.stopAnimation()
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(point, zoom), 1000L, object : AMap.CancelableCallback {
            override fun onFinish() {
                logZoomOnce()
                if (requestId == cameraRequestId && gen == generation) onArrive()
            }

            override fun onCancel() {
                logZoomOnce()
                if (requestId == cameraRequestId && gen == generation) onArrive()
            }
        })
    }

    private fun logZoom(title: String, fromZoom: Float, toZoom: Float) {
        Log.d("DynamicTrajectoryMap", "地图缩放，当前点位=$title，缩放比例=$fromZoom -> $toZoom")
    }

    /**
     * Counts as already there within 1 metre and 0.01 zoom levels.
     */
    private fun isCameraAt(map: AMap, point: LatLng, zoom: Float): Boolean {
        val cameraPosition = map.cameraPosition
        return AMapUtils.calculateLineDistance(cameraPosition.target, point) <= 1.0f &&
            abs(cameraPosition.zoom - zoom) <= 0.01f
    }

    /**
     * Draws one segment over 2 seconds as a growing gradient polyline, with the camera following
     * its head. Example with 5 points: progress 2.4 gives index 2, a head 40% of the way from p2
     * to p3, drawn points p0..p2 plus the head, and colors c0..c2 plus c3.
     */
    private fun animateRoute(points: List<LatLng>, transportMode: Int, gen: Int, onEnd: () -> Unit) {
        if (points.size < 2) {
            onEnd()
            return
        }
        val map = aMap ?: return
        // One color per point across the full palette, so each segment runs its own start-to-end
        // gradient during playback.
        val colors = buildGradientColors(points.size)
        cameraAnimator?.cancel()
        val directional = isDirectionalTransport(transportMode)
        // The initial facing looks ahead from the first point; non-directional modes always face
        // the default way.
        var facingLeft = directional && isFacingLeft(points, 0, false)
        // The line animation starts only after the transport marker reports it has started
        // playing.
        showTransportMarker(transportMode, facingLeft) {
            if (gen != generation) return@showTransportMarker
            // Created on the first frame, so each call adds one outline/body pair to
            // routePolylines.
            var layers: RoutePolylineLayers? = null
            val animator = ValueAnimator.ofFloat(0f, points.lastIndex.toFloat())
            animator.duration = 2000L
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { anim ->
                if (gen != generation) return@addUpdateListener
                val progress = anim.animatedValue as Float
                // Clamped so that at the final value (lastIndex) index + 1 stays in range and the
                // fraction reaches 1.0, putting the head on the last point.
                val index = progress.toInt().coerceAtMost(points.lastIndex - 1)
                val current = interpolate(points[index], points[index + 1], progress - index)
                val drawnPoints = points.subList(0, index + 1) + current
                val drawnColors = colors.subList(0, index + 1) + colors[index + 1]
                val drawn = layers
                layers = if (drawn == null) {
                    addRoutePolyline(map, drawnPoints, drawnColors)
                } else {
                    drawn.also { updateRoutePolyline(it, drawnPoints, drawnColors) }
                }
                // Moves the camera without animation every frame so it tracks the head exactly.
                map.moveCamera(CameraUpdateFactory.changeLatLng(current))
                if (directional) {
                    // Direction is recomputed from the current index and flips the marker only on
                    // a change.
                    val left = isFacingLeft(points, index, facingLeft)
                    if (left != facingLeft) {
                        facingLeft = left
                        binding.transportMarker.setTransportDirection(left)
                    }
                }
            }
            // Also runs after cancel(); the identity check protects a newer animator's field, and
            // the generation check stops a cancelled run from continuing.
            animator.doOnEnd {
                if (cameraAnimator === animator) {
                    cameraAnimator = null
                }
                if (gen == generation) {
                    lifecycleScope.launch {
                        // Waits for the transport marker's hide animation before marking the
                        // arrival point.
                        hideTransportMarker(gen)
                        if (gen == generation) onEnd()
                    }
                }
            }
            cameraAnimator = animator
            animator.start()
        }
    }

    /**
     * Only modes 5 and 6 get a left/right-facing transport marker.
     */
    private fun isDirectionalTransport(transportMode: Int): Boolean {
        return transportMode == 5 || transportMode == 6
    }

    /**
     * 从起始段开始向后（找不到再向前）寻找第一段有位移的线段，按经度判断是否朝左
     */
    private fun isFacingLeft(points: List<LatLng>, startIndex: Int, fallback: Boolean): Boolean {
        // Example: points with longitudes 10, 10 (no movement), 9 checked from index 0 skip the
        // still pair, find 10→9 and return true; with no moving pair at all, the fallback is
        // returned.
        if (points.size < 2) return fallback
        // Clamped so the forward scan starts on a valid pair even for an out-of-range start.
        val start = startIndex.coerceIn(0, points.lastIndex - 1)
        val index = (start until points.lastIndex).firstOrNull { isMoving(points[it], points[it + 1]) }
            ?: (start - 1 downTo 0).firstOrNull { isMoving(points[it], points[it + 1]) }
            ?: return fallback
        return points[index + 1].longitude < points[index].longitude
    }

    /**
     * Movement means more than 1 metre between the two points.
     */
    private fun isMoving(from: LatLng, to: LatLng): Boolean {
        return AMapUtils.calculateLineDistance(from, to) > 1.0
    }

    /**
     * A segment is treated as stationary if its distance is at most 1, if both ends share a record
     * id or POI id, or if both have identical coordinates. If either end lacks coordinates it is
     * not stationary, and playRoute then fails on it.
     */
    private fun isStationaryRoute(route: LocationRouteEntity): Boolean {
        if (route.distance <= 1) return true
        // The embedded record's id wins when it is not blank; otherwise the route's own id field
        // is used.
        val depId = (route.depRecord?.id ?: "").ifBlank { route.depRecordId }
        val arrId = (route.arrRecord?.id ?: "").ifBlank { route.arrRecordId }
        if (depId.isNotEmpty() && depId == arrId) return true
        val depPoiId = (route.depRecord?.poiId ?: "").ifBlank { route.depPoiId }
        val arrPoiId = (route.arrRecord?.poiId ?: "").ifBlank { route.arrPoiId }
        if (depPoiId.isNotEmpty() && depPoiId == arrPoiId) return true
        val depPoint = route.depRecord?.let { toLatLng(it) } ?: return false
        val arrPoint = route.arrRecord?.let { toLatLng(it) } ?: return false
        return depPoint.latitude == arrPoint.latitude && depPoint.longitude == arrPoint.longitude
    }

    /**
     * Null when either coordinate is missing.
     */
    private fun toLatLng(record: TravelRecordEntity): LatLng? {
        val lat = record.lat ?: return null
        val lon = record.lon ?: return null
        return LatLng(lat, lon)
    }

    /**
     * Fewer than two points cannot form a line, so an empty list signals "nothing to draw".
     */
    private fun prepareRoutePoints(points: List<LatLng>): List<LatLng> {
        if (points.size < 2) return emptyList()
        return densifyRoute(points)
    }

    /**
     * 点数不足 5 个时，不断在最长线段的中点插入新点
     */
    private fun densifyRoute(points: List<LatLng>): List<LatLng> {
        // Example: 2 points become 3 with the midpoint, then the longest of the two halves is
        // split to make 4, then 5, and the loop stops.
        if (points.size >= 5) return points
        val densified = points.toMutableList()
        while (densified.size in 2..4) {
            // maxByOrNull keeps the first of equal lengths, so ties split the earlier piece.
            val index = (0 until densified.lastIndex).maxByOrNull {
                AMapUtils.calculateLineDistance(densified[it], densified[it + 1])
            } ?: break
            densified.add(index + 1, interpolate(densified[index], densified[index + 1], 0.5f))
        }
        return densified
    }

    /**
     * Linear interpolation in raw degrees, not along the great circle; fraction 0 returns from and
     * 1 returns to.
     */
    private fun interpolate(from: LatLng, to: LatLng, fraction: Float): LatLng {
        val t = fraction.toDouble()
        return LatLng(
            from.latitude + (to.latitude - from.latitude) * t,
            from.longitude + (to.longitude - from.longitude) * t
        )
    }

    /**
     * 按两点距离和地图尺寸估算能完整显示路线的缩放级别
     */
    private fun zoomForRoute(from: LatLng, to: LatLng): Float {
        // Example at latitude 0 with a 1000 px view and 7000 m apart: the target span is 7000/0.7
        // = 10000 m, and log2(156543·1000/10000) ≈ 13.93, so the route fills about 70% of the
        // shorter side.
        val distance = AMapUtils.calculateLineDistance(from, to).toDouble()
        val size = min(binding.textureMapView.measuredWidth, binding.textureMapView.measuredHeight)
        // Very close points or a view not yet measured fall back to zoom 16.
        if (distance <= 1.0 || size <= 0) return 16f
        // The cosine is floored at 0.01 so latitudes near the poles cannot drive the scale to
        // zero.
        val metersPerPixelAtZoom0 = cos(Math.toRadians((from.latitude + to.latitude) / 2.0)).coerceAtLeast(0.01) * 156543.03392
        return (ln(metersPerPixelAtZoom0 * size / (distance / 0.7)) / ln(2.0)).toFloat().coerceIn(3f, 20f)
    }

    /**
     * Spreads the palette evenly across the points. Example: 5 points give fractions 0, 0.25, 0.5,
     * 0.75 and 1; at least 2 colors are always returned.
     */
    private fun buildGradientColors(pointCount: Int): List<Int> {
        val palette = gradientColorIds.map { getColor(it) }
        val count = pointCount.coerceAtLeast(2)
        val colors = ArrayList<Int>(count)
        for (i in 0 until count) {
            colors.add(blendGradientColor(i.toFloat() / (pointCount.coerceAtLeast(2) - 1), palette))
        }
        return colors
    }

    /**
     * Example with 5 palette entries: fraction 0.6 gives position 2.4, blending entries 2 and 3 at
     * 0.4. Fraction 1.0 clamps the index to 3 with weight 1.0, which yields the last entry. The
     * palette needs at least two colors.
     */
    private fun blendGradientColor(fraction: Float, palette: List<Int>): Int {
        val position = fraction.coerceIn(0f, 1f) * palette.lastIndex
        val index = position.toInt().coerceAtMost(palette.lastIndex - 1)
        return ColorUtils.blendARGB(palette[index], palette[index + 1], position - index)
    }

    /**
     * A wider opaque white line drawn under the body (z 10 against 11) so the gradient line has a
     * light border.
     */
    private fun buildOutlineOptions(points: List<LatLng>): PolylineOptions {
        return PolylineOptions().addAll(points).width(dp2px(9f).toFloat()).color(-1)
            .lineCapType(PolylineOptions.LineCapType.LineCapRound)
            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound).zIndex(10f)
    }

    private fun buildBodyOptions(points: List<LatLng>, colors: List<Int>): PolylineOptions {
        return PolylineOptions().addAll(points).width(dp2px(5f).toFloat())
            .colorValues(colors).useGradient(true).lineCapType(PolylineOptions.LineCapType.LineCapRound)
            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound).zIndex(11f)
    }

    /**
     * Both layers are registered in routePolylines so clearRouteMarkers and playOverview can find
     * them.
     */
    private fun addRoutePolyline(map: AMap, points: List<LatLng>, colors: List<Int>): RoutePolylineLayers {
        val layers = RoutePolylineLayers(
            map.addPolyline(buildOutlineOptions(points)),
            map.addPolyline(buildBodyOptions(points, colors))
        )
        routePolylines.add(layers)
        return layers
    }

    /**
     * Replaces the full options of both layers, so points, colors and style are redrawn together.
     */
    private fun updateRoutePolyline(layers: RoutePolylineLayers, points: List<LatLng>, colors: List<Int>) {
        layers.outline.setOptions(buildOutlineOptions(points))
        layers.body.setOptions(buildBodyOptions(points, colors))
    }

    private fun removeRoutePolyline(layers: RoutePolylineLayers) {
        layers.outline.remove()
        layers.body.remove()
    }

    /**
     * Marks a point and prepares its mood marker, returning whether the place has moods. New
     * points get the animated overlay marker, then a real map marker, then the overlay hides;
     * points already marked skip that part. The generation is checked after each suspension.
     */
    private suspend fun showLocation(
        point: LatLng,
        moodKey: String,
        title: String,
        fallbackIndex: Int,
        gen: Int
    ): Boolean {
        val placeMoods = moodsByKey[moodKey] ?: emptyList()
        val markerTitle = formatMarkerTitle(title, fallbackIndex)
        binding.transportMarker.visibility = View.GONE
        if (!isPointMarked(point)) {
            binding.markerLayer.visibility = View.VISIBLE
            showLocationMarker(markerTitle, gen)
            if (gen != generation) return false
            delay(50L)
            if (gen != generation) return false
            // A null result means the point was already marked or there is no map, so the overlay
            // is reset instead of animated away.
            if (addLocationMarker(point, markerTitle, fallbackIndex) == null) {
                binding.locationMarker.reset()
            } else {
                delay(80L)
                if (gen != generation) return false
                hideLocationMarker(gen)
            }
        }
        binding.transportMarker.visibility = View.GONE
        // Always prepares the preferred mood view, even with no moods, so the other view is hidden
        // and both are reset.
        val view = showMoodMarkerFor(placeMoods)
        val hasMoods = placeMoods.isNotEmpty()
        view.visibility = if (hasMoods) View.VISIBLE else View.GONE
        if (hasMoods) {
            alignMoodMarker(view)
        }
        // The overlay layer stays visible only when a mood marker is showing.
        binding.markerLayer.visibility = if (hasMoods) View.VISIBLE else View.GONE
        return hasMoods
    }

    /**
     * Without moods a fixed 750 ms pause keeps the pacing close to a point that has moods;
     * otherwise it suspends through the show and then hide animations.
     */
    private suspend fun playMoodMarker(hasMoods: Boolean, gen: Int) {
        if (!hasMoods) {
            delay(750L)
            return
        }
        showMoodMarker(gen)
        if (gen != generation) return
        hideMoodMarker(gen)
    }

    /**
     * Suspends until the overlay marker's show animation ends, recording the icon offset used to
     * align mood markers. Cancellation resets the view.
     */
    private suspend fun showLocationMarker(title: String, gen: Int) {
        suspendCancellableCoroutine<Unit> { cont ->
            if (gen != generation) {
                cont.resume(Unit)
            } else {
                val view = binding.locationMarker
                view.setMarkerTitle(title)
                view.playShowAnimation {
                    locationMarkerTop = locationIconOffset()
                    if (cont.isActive) {
                        cont.resume(Unit)
                    }
                }
                cont.invokeOnCancellation { view.reset() }
            }
        }
    }

    /**
     * Suspends until the overlay marker's hide animation ends; a stale generation resumes at once.
     */
    private suspend fun hideLocationMarker(gen: Int) {
        suspendCancellableCoroutine<Unit> { cont ->
            if (gen != generation) {
                cont.resume(Unit)
            } else {
                val view = binding.locationMarker
                view.playHideAnimation {
                    if (cont.isActive) {
                        cont.resume(Unit)
                    }
                }
                cont.invokeOnCancellation { view.reset() }
            }
        }
    }

    /**
     * Suspends through the mood marker's own show animation, and resumes at once when it is stale
     * or no mood marker is visible.
     */
    private suspend fun showMoodMarker(gen: Int) {
        suspendCancellableCoroutine<Unit> { cont ->
            if (gen == generation && isMoodMarkerVisible()) {
                val view = visibleMoodMarker()
                playMoodMarkerShow(view) {
                    if (cont.isActive) {
                        cont.resume(Unit)
                    }
                }
                cont.invokeOnCancellation { stopMoodMarkerAnimation(view) }
            } else {
                cont.resume(Unit)
            }
        }
    }

    /**
     * Shrinks and fades the visible mood marker about its center over 300 ms, then hides it and
     * restores alpha and scale so the next show starts from normal values.
     */
    private suspend fun hideMoodMarker(gen: Int) {
        suspendCancellableCoroutine<Unit> { cont ->
            val view = visibleMoodMarker()
            if (gen == generation && view.visibility == View.VISIBLE) {
                view.animate().cancel()
                view.pivotX = view.width / 2f
                view.pivotY = view.height / 2f
                view.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(300L)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            view.visibility = View.GONE
                            resetMoodMarkers()
                            if (cont.isActive) {
                                cont.resume(Unit)
                            }
                        }
                    })
                cont.invokeOnCancellation {
                    view.animate().cancel()
                    resetMoodMarkers()
                }
            } else {
                cont.resume(Unit)
            }
        }
    }

    /**
     * The same shrink-and-fade as the mood marker, applied to the transport marker before the
     * arrival point is shown.
     */
    private suspend fun hideTransportMarker(gen: Int) {
        suspendCancellableCoroutine<Unit> { cont ->
            val view = binding.transportMarker
            if (gen == generation && view.visibility == View.VISIBLE) {
                view.animate().cancel()
                view.stopAnimation()
                view.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(300L)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            view.visibility = View.GONE
                            resetTransportMarker()
                            if (cont.isActive) {
                                cont.resume(Unit)
                            }
                        }
                    })
                cont.invokeOnCancellation {
                    view.animate().cancel()
                    resetTransportMarker()
                }
            } else {
                cont.resume(Unit)
            }
        }
    }

    /**
     * Clears the location and mood overlays, resets and raises the transport marker, and
     * configures its avatars, mode and facing before playing. onStarted is passed to play() and is
     * what starts the line animation.
     */
    private fun showTransportMarker(transportMode: Int, facingLeft: Boolean, onStarted: () -> Unit) {
        binding.markerLayer.visibility = View.VISIBLE
        binding.locationMarker.reset()
        stopMoodMarkerAnimations()
        hideMoodMarkers()
        resetTransportMarker()
        binding.transportMarker.visibility = View.VISIBLE
        binding.transportMarker.bringToFront()
        val avatars = if (moods.isEmpty()) listOf(AppPrefs.getUser().avatar) else moods
        // The callback re-lays out the marker after avatars load, since their size can change.
        binding.transportMarker.setAvatars(avatars) {
            binding.transportMarker.updateLayout()
        }
        binding.transportMarker.setTransportMode(transportMode)
        binding.transportMarker.setTransportDirection(facingLeft)
        binding.transportMarker.updateLayout()
        binding.transportMarker.play(onStarted)
    }

    /**
     * A blank title falls back to the numbered point string before wrapping.
     */
    private fun formatMarkerTitle(title: String, fallbackIndex: Int): String {
        var markerTitle = title
        if (markerTitle.isBlank()) {
            markerTitle = getString(R.string.string_dynamic_trajectory_point, fallbackIndex)
        }
        return wrapMarkerTitle(markerTitle)
    }

    /**
     * 标题超过 9 个字时换行，第二行超长时截断并加省略号
     */
    private fun wrapMarkerTitle(title: String): String {
        // Example: a 20-character title gives 9 characters, a newline, 8 characters and "…". An
        // 18-character title keeps all 9 characters of the second line.
        if (title.length <= 9) return title
        val firstLine = title.take(9)
        val rest = title.drop(9)
        return firstLine + "\n" + (if (rest.length > 9) rest.take(8) + "…" else rest)
    }

    /**
     * Exact double formatting, so only identical coordinates count as the same point.
     */
    private fun pointKey(point: LatLng): String {
        return "${point.latitude},${point.longitude}"
    }

    private fun isPointMarked(point: LatLng): Boolean {
        return markedPointKeys.contains(pointKey(point))
    }

    /**
     * Returns null for an already-marked point. The snapshot is kept so the marker can be rebuilt
     * at another scale.
     */
    private fun addLocationMarker(point: LatLng, title: String, fallbackIndex: Int): Marker? {
        val key = pointKey(point)
        if (!markedPointKeys.add(key)) return null
        val snapshot = TrajectoryLocationMarkerSnapshot(point, title, fallbackIndex)
        markerSnapshots.add(snapshot)
        return addMarker(snapshot, 1f)
    }

    /**
     * Anchored at horizontal center and 58% down the icon, with z 20 so markers sit above the
     * route lines.
     */
    private fun addMarker(snapshot: TrajectoryLocationMarkerSnapshot, scale: Float): Marker? {
        val map = aMap ?: return null
        val marker = map.addMarker(
            MarkerOptions().position(snapshot.point)
                .icon(createMarkerIcon(snapshot.title, snapshot.fallbackIndex, scale))
                .anchor(0.5f, 0.58f).zIndex(20f).draggable(false).infoWindowEnable(false)
        )
        if (marker != null) {
            locationMarkers.add(marker)
        }
        return marker
    }

    /**
     * When markers and snapshots line up, icons are swapped in place; otherwise every marker is
     * removed and rebuilt from snapshots so the index pairing holds again.
     */
    private fun resizeLocationMarkers(scale: Float) {
        if (locationMarkers.size == markerSnapshots.size) {
            markerSnapshots.forEachIndexed { index, snapshot ->
                locationMarkers[index].setIcon(createMarkerIcon(snapshot.title, snapshot.fallbackIndex, scale))
            }
        } else {
            for (marker in locationMarkers) {
                marker.remove()
            }
            locationMarkers.clear()
            for (snapshot in markerSnapshots) {
                addMarker(snapshot, scale)
            }
        }
    }

    /**
     * Inflates a fresh marker view for each icon; any scale other than 1 resizes the image from
     * its intrinsic size and sets the title to 11sp before the view is rendered to a bitmap.
     */
    private fun createMarkerIcon(title: String, fallbackIndex: Int, scale: Float): BitmapDescriptor {
        val markerBinding = ViewTrajectoryLocationMarkerBinding.inflate(layoutInflater, null, false)
        markerBinding.ivMarker.setImageResource(R.mipmap.ic_map_trajectory_location)
        markerBinding.tvTitle.text = if (title.isBlank()) formatMarkerTitle("", fallbackIndex) else title
        if (scale != 1f) {
            val drawable = markerBinding.ivMarker.drawable
            if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                val iconView: View = markerBinding.ivMarker
                val layoutParams = iconView.layoutParams
                layoutParams.width = (drawable.intrinsicWidth * scale).roundToInt().coerceAtLeast(1)
                layoutParams.height = (drawable.intrinsicHeight * scale).roundToInt().coerceAtLeast(1)
                iconView.layoutParams = layoutParams
            }
            markerBinding.tvTitle.textSize = 11f
        }
        return BitmapDescriptorFactory.fromView(markerBinding.root)
    }

    /**
     * The top of the overlay marker's icon, measured from the vertical center of the marker layer.
     */
    private fun locationIconOffset(): Float {
        val view = binding.locationMarker
        val halfHeight = binding.markerLayer.height / 2f
        return view.top + view.translationY + view.locationIconTopInSelf - halfHeight
    }

    /**
     * Reads a JSON string list from server config; a null parse result gives an empty list.
     */
    private fun trajectoryMoodUserIds(): List<String> {
        @Suppress("UNCHECKED_CAST")
        val ids = JsonHelper.fromJson<List<String>>(
            ServerConfig.instance.trajectoryMood,
            object : TypeToken<List<String>>() {}.type
        ) as List<String>?
        return ids ?: emptyList()
    }

    /**
     * Users whose id appears in that list, after trimming, get the image mood marker instead of
     * the default one.
     */
    private fun useImageMoodMarker(): Boolean {
        val userId = AppPrefs.getUserId()
        if (userId.isEmpty()) return false
        return trajectoryMoodUserIds().any { it.trim() == userId }
    }

    private fun preferredMoodMarker(): View {
        if (useImageMoodMarker()) {
            return binding.moodImageMarker
        }
        return binding.userMoodMarker
    }

    /**
     * Returns whichever of the two mood views is not the one passed in.
     */
    private fun otherMoodMarker(view: View): View {
        if (view === binding.moodImageMarker) {
            return binding.userMoodMarker
        }
        return binding.moodImageMarker
    }

    /**
     * Prefers whichever mood view is currently shown and falls back to the preferred one when
     * neither is visible.
     */
    private fun visibleMoodMarker(): View {
        if (binding.userMoodMarker.visibility == View.VISIBLE) {
            return binding.userMoodMarker
        }
        if (binding.moodImageMarker.visibility == View.VISIBLE) {
            return binding.moodImageMarker
        }
        return preferredMoodMarker()
    }

    private fun isMoodMarkerVisible(): Boolean {
        return binding.userMoodMarker.visibility == View.VISIBLE ||
            binding.moodImageMarker.visibility == View.VISIBLE
    }

    /**
     * Hides and stops the non-preferred view so only one mood view can be active, resets both,
     * then loads the place's moods into the preferred view.
     */
    private fun showMoodMarkerFor(placeMoods: List<TrajectoryPointMoodEntity>): View {
        val view = preferredMoodMarker()
        val other = otherMoodMarker(view)
        stopMoodMarkerAnimation(other)
        other.visibility = View.GONE
        resetMoodMarkers()
        setMarkerMoods(view, placeMoods)
        if (placeMoods.isNotEmpty()) {
            view.bringToFront()
        }
        return view
    }

    private fun setMarkerMoods(view: View, placeMoods: List<TrajectoryPointMoodEntity>) {
        if (view is UserMoodMarkerView) {
            view.setMoods(placeMoods)
            return
        }
        if (view is TrajectoryMoodImageMarkerView) {
            view.setMoods(placeMoods)
        }
    }

    /**
     * Puts the mood marker's bottom 4dp above the location icon. If the view has not been laid out
     * yet, it waits for the next layout through a one-shot listener.
     */
    private fun alignMoodMarker(view: View) {
        if (view.isLaidOut && !view.isLayoutRequested) {
            val anchorY = (locationMarkerTop ?: locationIconOffset()) - dp2px(4f)
            if (view is UserMoodMarkerView) {
                view.alignBottomTo(anchorY)
                return
            }
            if (view is TrajectoryMoodImageMarkerView) {
                view.alignBottomTo(anchorY)
            }
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so the listener fires only once.
                v.removeOnLayoutChangeListener(this)
                val anchorY = (locationMarkerTop ?: locationIconOffset()) - dp2px(4f)
                if (view is UserMoodMarkerView) {
                    view.alignBottomTo(anchorY)
                    return
                }
                if (view is TrajectoryMoodImageMarkerView) {
                    view.alignBottomTo(anchorY)
                }
            }
        })
    }

    /**
     * Other view types call onEnd at once so the suspended coroutine still resumes.
     */
    private fun playMoodMarkerShow(view: View, onEnd: () -> Unit) {
        if (view is UserMoodMarkerView) {
            view.playShowAnimation(onEnd)
            return
        }
        if (view is TrajectoryMoodImageMarkerView) {
            view.playShowAnimation(onEnd)
            return
        }
        onEnd()
    }

    private fun stopMoodMarkerAnimation(view: View) {
        view.animate().cancel()
        if (view is UserMoodMarkerView) {
            view.stopAnimation()
            return
        }
        if (view is TrajectoryMoodImageMarkerView) {
            view.stopAnimation()
        }
    }

    private fun stopMoodMarkerAnimations() {
        stopMoodMarkerAnimation(binding.userMoodMarker)
        stopMoodMarkerAnimation(binding.moodImageMarker)
    }

    private fun resetMoodMarkers() {
        resetMarkerView(binding.userMoodMarker)
        resetMarkerView(binding.moodImageMarker)
    }

    /**
     * Clears the animation listener and restores full alpha and scale after a hide animation.
     */
    private fun resetMarkerView(view: View) {
        view.animate().setListener(null)
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
    }

    private fun resetTransportMarker() {
        binding.transportMarker.animate().setListener(null)
        binding.transportMarker.alpha = 1f
        binding.transportMarker.scaleX = 1f
        binding.transportMarker.scaleY = 1f
        binding.transportMarker.updateLayout()
    }

    private fun hideMoodMarkers() {
        binding.userMoodMarker.visibility = View.GONE
        binding.moodImageMarker.visibility = View.GONE
    }

    /**
     * Stops and hides every overlay view; map markers and polylines are left in place.
     */
    private fun hideTrajectoryMarkers() {
        binding.locationMarker.reset()
        binding.transportMarker.stopAnimation()
        binding.userMoodMarker.animate().cancel()
        binding.moodImageMarker.animate().cancel()
        binding.transportMarker.animate().cancel()
        stopMoodMarkerAnimations()
        resetMoodMarkers()
        resetTransportMarker()
        binding.locationMarker.visibility = View.GONE
        hideMoodMarkers()
        binding.transportMarker.visibility = View.GONE
        binding.markerLayer.visibility = View.GONE
    }

    /**
     * Removes all polylines and map markers and forgets marked points, so the next playback
     * redraws and re-marks everything.
     */
    private fun clearRouteMarkers() {
        for (layers in routePolylines) {
            removeRoutePolyline(layers)
        }
        routePolylines.clear()
        hideTrajectoryMarkers()
        for (marker in locationMarkers) {
            marker.remove()
        }
        locationMarkers.clear()
        markerSnapshots.clear()
        markedPointKeys.clear()
    }

    private fun requestScreenCapture() {
        // Ignored while the map or routes are missing, while a recording, encoding or consent
        // request is in progress, or while consent is still pending.
        if (!mapLoaded || routeEntities.isEmpty() || recording || encoding || permissionRequesting || projectionIntent != null) return
        // Clears any leftover projection, recorder or binding before asking for consent again.
        stopScreenCapture()
        permissionRequesting = true
        // launch can throw when no activity handles the intent, and that case is reported as a
        // failure.
        val error = runCatching { launcher.launch(createScreenCaptureIntent()) }.exceptionOrNull()
        if (error != null) {
            permissionRequesting = false
            Log.e("TrajectoryVideo", "系统录屏授权请求失败", error)
            showVideoFailure()
        }
    }

    private fun createScreenCaptureIntent(): Intent {
        // On API 34 and above the consent request is limited to capturing the default display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
        } else {
            mediaProjectionManager.createScreenCaptureIntent()
        }
    }

    /**
     * 录屏授权后先绑定 MediaProjection 前台服务
     */
    private fun bindCaptureService() {
        // Binds only while resumed, with consent pending, and no bind already in flight or made.
        if (!resumed || projectionIntent == null || serviceBinding || serviceBound) return
        serviceBinding = true
        val serviceIntent = Intent(this, TrajectoryCaptureService::class.java)
        val bindResult = runCatching { bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE) }
        // A false return or an exception both count as failure, and the consent is then discarded.
        if (!bindResult.getOrDefault(false)) {
            serviceBinding = false
            Log.e("TrajectoryVideo", "MediaProjection 前台服务启动失败", bindResult.exceptionOrNull())
            clearRecordingRequest()
            releaseCaptureService()
            showVideoFailure()
        }
    }

    /**
     * Consumes the stored consent, creates the projection, clears the previous playback and map
     * objects, covers the map with the mask, and starts a new generation for recording.
     */
    private fun startMediaProjection() {
        val resultCode = projectionResultCode
        val data = projectionIntent
        // Cleared before use, so the same consent result is never used twice.
        clearRecordingRequest()
        if (resultCode == null || data == null) {
            showVideoFailure()
            releaseCaptureService()
            return
        }
        val result = runCatching { mediaProjectionManager.getMediaProjection(resultCode, data) }
        val projection = result.getOrNull()
        if (projection == null) {
            Log.e("TrajectoryVideo", "MediaProjection 创建失败", result.exceptionOrNull())
            showVideoFailure()
            releaseCaptureService()
            return
        }
        trackVideoAction("生成发起")
        resetRecordingState()
        clearRouteMarkers()
        setRouteMapVisible(true)
        savedVideoFile = null
        recordingActive = true
        // resetRecordingState has just bumped the generation, and this second bump gives the
        // recording run its own value.
        val gen = ++generation
        mediaProjection = projection
        prepareRecording(gen, projection)
    }

    /**
     * Describes the full display and the map view's rectangle within it. Example: a 1080×2400
     * display with the map at (0,300) sized 1080×1500 gives a crop of left 0, top 300, 1080×1500.
     */
    private fun buildCaptureSpec(): ScreenCaptureSpec? {
        val bounds: Rect
        val densityDpi: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowManager.maximumWindowMetrics.bounds
            densityDpi = resources.configuration.densityDpi
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)
            bounds = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
            densityDpi = metrics.densityDpi
        }
        // An unreadable display size or density makes the capture area invalid.
        if (bounds.width() <= 0 || bounds.height() <= 0 || densityDpi <= 0) return null
        val location = IntArray(2)
        binding.textureMapView.getLocationOnScreen(location)
        val left = location[0] - bounds.left
        val top = location[1] - bounds.top
        val rect = Rect(left, top, left + binding.textureMapView.width, top + binding.textureMapView.height)
        // intersect clips rect in place to the display and returns false when the map lies fully
        // off screen.
        if (!rect.intersect(0, 0, bounds.width(), bounds.height())) return null
        if (rect.width() <= 0 || rect.height() <= 0) return null
        return ScreenCaptureSpec(
            bounds.width(), bounds.height(), densityDpi,
            rect.left, rect.top, rect.width(), rect.height()
        )
    }

    /**
     * Shows the generating panel, computes the capture area, and builds the recorder on the
     * executor. On the UI thread it then either starts recording and replays from route 0, or
     * cleans up when creation failed or the run went stale.
     */
    private fun prepareRecording(gen: Int, projection: MediaProjection) {
        showVideoPreparing()
        val spec = buildCaptureSpec()
        if (spec == null) {
            Log.d("TrajectoryVideo", "地图屏幕采集区域无效")
            mediaProjection = null
            runCatching { projection.stop() }
            releaseCaptureService()
            showVideoFailure()
            return
        }
        // Each recording gets a timestamped file in the cache subfolder that clearVideoCache later
        // empties.
        val dirPath = FileUtils.getCacheDirPath(this) + "dynamic_trajectory"
        val file = File(dirPath, "trajectory_" + System.currentTimeMillis() + ".mp4")
        val fps = renderFps()
        Log.d(
            "TrajectoryVideo",
            "准备录制，屏幕=" + spec.sourceWidth + "x" + spec.sourceHeight + "，裁剪=" + spec.captureLeft +
                "," + spec.captureTop + "," + spec.captureWidth + "x" + spec.captureHeight +
                "，densityDpi=" + spec.densityDpi + "，请求帧率=" + fps + "fps"
        )
        // Errors the recorder reports later are sent back to the UI thread, where onRecorderError
        // ignores stale recorders.
        executor.execute {
            val result = runCatching {
                TrajectoryVideoRecorder.create(
                    projection, file, spec.sourceWidth, spec.sourceHeight, spec.densityDpi,
                    spec.captureLeft, spec.captureTop, spec.captureWidth, spec.captureHeight, fps, null
                ) { recorder, error ->
                    runOnUiThread { onRecorderError(recorder, error) }
                }
            }
            runOnUiThread {
                // The activity drops its own reference here whatever the outcome, so later
                // teardown does not stop this projection directly.
                mediaProjection = null
                val recorder = result.getOrNull()
                if (recorder == null) {
                    Log.e("TrajectoryVideo", "MediaProjection 视频录制器初始化失败", result.exceptionOrNull())
                    if (!isDestroyed && gen == generation) {
                        releaseCaptureService()
                        showVideoFailure()
                    }
                    return@runOnUiThread
                }
                if (!isDestroyed && gen == generation) {
                    videoRecorder = recorder
                    recording = true
                    encoding = false
                    recorder.start()
                    // start() may report an error immediately, and on the UI thread that clears
                    // videoRecorder, so playback starts only if this recorder is still current.
                    if (videoRecorder === recorder) {
                        playRoute(0, gen)
                    }
                    return@runOnUiThread
                }
                // A recorder that arrives after a reset is released on the executor, or inline if
                // the executor has been shut down.
                val error = runCatching { executor.execute { recorder.release() } }.exceptionOrNull()
                if (error != null) {
                    recorder.release()
                }
            }
        }
    }

    /**
     * Runs once per recording: the flags flip before encoding starts, so a second call does
     * nothing.
     */
    private fun finishRecording() {
        if (recording && !encoding) {
            encoding = true
            recording = false
            val recorder = videoRecorder
            if (recorder != null) {
                finishEncoding(recorder)
            }
        }
    }

    /**
     * Finishes the file on the executor. The UI step ignores results for a recorder that has been
     * replaced or cancelled and accepts only an existing, non-empty file.
     */
    private fun finishEncoding(recorder: TrajectoryVideoRecorder) {
        executor.execute {
            val result = runCatching { recorder.finish() }
            runOnUiThread {
                if (videoRecorder !== recorder) return@runOnUiThread
                videoRecorder = null
                encoding = false
                releaseCaptureService()
                val file = result.getOrNull()
                if (!isDestroyed && file != null && file.exists() && file.length() > 0L) {
                    savedVideoFile = file
                    trackVideoAction("生成成功")
                    showVideoReady()
                    return@runOnUiThread
                }
                if (!isDestroyed) {
                    Log.e("TrajectoryVideo", "MediaProjection 视频封装失败", result.exceptionOrNull())
                    showVideoFailure()
                }
            }
        }
    }

    /**
     * Ignores errors from recorders that are no longer current; otherwise it clears the recording
     * flags, releases the recorder and the service, and shows the failure panel.
     */
    private fun onRecorderError(recorder: TrajectoryVideoRecorder, error: Throwable) {
        if (videoRecorder !== recorder) return
        Log.e("TrajectoryVideo", "MediaProjection 视频生成失败", error)
        recording = false
        encoding = false
        videoRecorder = null
        executor.execute { recorder.release() }
        releaseCaptureService()
        if (!isDestroyed) {
            showVideoFailure()
        }
    }

    /**
     * True at any stage from stored consent through binding, projection, recording and encoding.
     */
    private fun isCaptureInProgress(): Boolean {
        return recording || encoding || videoRecorder != null || mediaProjection != null ||
            projectionIntent != null || serviceBinding || serviceBound
    }

    /**
     * Leaving mid-capture discards the run, clears the map, and sets the playback latch so nothing
     * replays by itself; the user must press generate again. The interruption toast appears on the
     * next resume.
     */
    private fun stopCaptureOnLeave() {
        if (isCaptureInProgress() && !permissionRequesting) {
            Log.d("TrajectoryVideo", "轨迹视频录制中途退出，停止本次生成")
            videoCancelled = true
            savedVideoFile = null
            resetRecordingState()
            stopScreenCapture()
            cancelRotation()
            hideLoadingBanner()
            clearRouteMarkers()
            recordingActive = true
            showGenerateEntry()
        }
    }

    /**
     * HD export requires a VIP account and otherwise opens the VIP dialog. Below API 29 it first
     * asks for storage permission and saves from the permission callback.
     */
    private fun saveVideoToGallery(isHd: Boolean) {
        val file = savedVideoFile?.takeIf { it.exists() } ?: return
        if (isHd && !AppPrefs.getUser().isVip()) {
            VipDialogActivity.start(this, 21)
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (pendingVideoSave == null) {
                pendingVideoSave = PendingVideoSave(file, isHd)
                PermissionLauncher.launchPermissionRequest(
                    storageLauncher, this, getString(R.string.photo_videos_permission_desc),
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            }
        } else {
            saveVideoFile(file, isHd)
        }
    }

    /**
     * Only an existing, non-empty file is exported; anything else shows the save-failed toast.
     */
    private fun saveVideoFile(file: File, isHd: Boolean) {
        if (file.exists() && file.length() > 0L) {
            trackVideoAction("下载发起", qualityLabel(isHd))
            exportVideo(file, isHd)
            return
        }
        showToastRes(this, R.string.string_dynamic_trajectory_video_save_failed)
    }

    /**
     * Saves to the gallery on the executor. Success shows the share panel only when the server
     * config enables it; failure returns to the ready panel.
     */
    private fun exportVideo(file: File, isHd: Boolean) {
        showSavingBanner()
        executor.execute {
            val result = runCatching { TrajectoryVideoSaver.saveToGallery(this, file, isHd) }
            runOnUiThread {
                hideLoadingBanner()
                if (result.getOrDefault(false)) {
                    trackVideoAction("下载成功", qualityLabel(isHd))
                    if (ServerConfig.instance.isShowWechat) {
                        showSharePanel()
                    }
                    showToastRes(this, R.string.string_dynamic_trajectory_video_saved_toast)
                    return@runOnUiThread
                }
                showVideoReady()
                showToastRes(this, R.string.string_dynamic_trajectory_video_save_failed)
            }
        }
    }

    /**
     * Launches the app registered under this package. A missing launch intent or a failing start
     * both show the install toast.
     */
    private fun openWeChat() {
        val launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
        if (launchIntent == null) {
            showToastRes(this, R.string.string_please_install_wx)
            return
        }
        if (runCatching { startActivity(launchIntent) }.exceptionOrNull() != null) {
            showToastRes(this, R.string.string_please_install_wx)
        }
    }

    /**
     * Deletes only .mp4 files in the cache subfolder; if the executor rejects the task, it runs
     * inline on the calling thread.
     */
    private fun clearVideoCache() {
        val dir = File(FileUtils.getCacheDirPath(this), "dynamic_trajectory")
        val task = Runnable {
            val files = dir.listFiles() ?: return@Runnable
            val videos = files.filter { it.isFile && it.extension.equals("mp4", ignoreCase = true) }
            for (video in videos) {
                if (!video.delete() && video.exists()) {
                    Log.d("TrajectoryVideo", "动态轨迹视频缓存清理失败: " + video.absolutePath)
                }
            }
        }
        if (runCatching { executor.execute(task) }.exceptionOrNull() != null) {
            task.run()
        }
    }

    /**
     * Full teardown used by the state panels and onDestroy: it stops playback and capture, hides
     * every panel, and removes all map objects.
     */
    private fun resetAllState() {
        resetRecordingState()
        stopScreenCapture()
        cancelRotation()
        hideLoadingBanner()
        savedVideoFile = null
        binding.generateLayout.visibility = View.GONE
        binding.generatingLayout.visibility = View.GONE
        binding.saveLayout.visibility = View.GONE
        binding.shareLayout.visibility = View.GONE
        binding.videoStatusText.visibility = View.GONE
        binding.generatingText.visibility = View.GONE
        clearRouteMarkers()
    }

    /**
     * 使正在进行的异步回调失效，并隐藏轨迹标记
     */
    private fun resetRecordingState() {
        // The generation and camera-request bumps, together with the cancelled animator and job,
        // make every pending continuation stale before the markers are hidden.
        generation++
        cameraRequestId++
        aMap?.stopAnimation()
        cameraAnimator?.cancel()
        cameraAnimator = null
        videoJob?.cancel()
        videoJob = null
        locationMarkerTop = null
        hideTrajectoryMarkers()
        recordingActive = false
    }

    /**
     * Stops the projection and releases the recorder on the executor, unbinds the service, and
     * removes the recording mask; it clears consent and all capture flags.
     */
    private fun stopScreenCapture() {
        permissionRequesting = false
        recording = false
        encoding = false
        clearRecordingRequest()
        val projection = mediaProjection
        mediaProjection = null
        if (projection != null) {
            runCatching { projection.stop() }
        }
        val recorder = videoRecorder
        videoRecorder = null
        if (recorder != null) {
            executor.execute { recorder.release() }
        }
        releaseCaptureService()
        setRouteMapVisible(false)
    }

    /**
     * 解绑 MediaProjection 前台服务
     */
    private fun releaseCaptureService() {
        // Unbinds even while a bind is still in flight, so a pending connection is dropped too.
        if (serviceBound || serviceBinding) {
            runCatching { unbindService(serviceConnection) }
        }
        serviceBinding = false
        serviceBound = false
        captureService = null
    }

    /**
     * 清空系统录屏授权结果
     */
    private fun clearRecordingRequest() {
        projectionResultCode = null
        projectionIntent = null
    }

    /**
     * Shown for the Empty state, without a retry button.
     */
    private fun showEmptyState() {
        resetAllState()
        binding.stateLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.stateText.setText(R.string.string_dynamic_trajectory_empty)
    }

    /**
     * Shown for the Error state and for segments missing coordinates; retry asks the view model to
     * load again.
     */
    private fun showFailureState() {
        resetAllState()
        binding.stateLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        binding.retryButton.visibility = View.VISIBLE
        binding.stateText.setText(R.string.string_dynamic_trajectory_route_failed)
    }

    /**
     * Shown while routes load, with the progress bar and no retry button.
     */
    private fun showProgressState() {
        resetAllState()
        binding.stateLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.VISIBLE
        binding.retryButton.visibility = View.GONE
        binding.stateText.setText(R.string.string_dynamic_trajectory_preparing)
    }

    /**
     * Generating panel with the spinning icon, shown while the recorder is being prepared and
     * during recorded playback.
     */
    private fun showVideoPreparing() {
        hideLoadingBanner()
        binding.generatingLayout.visibility = View.VISIBLE
        binding.generateLayout.visibility = View.GONE
        binding.saveLayout.visibility = View.GONE
        binding.shareLayout.visibility = View.GONE
        binding.videoStatusText.visibility = View.GONE
        binding.generatingText.setText(R.string.string_dynamic_trajectory_video_generating_hint)
        binding.generatingText.visibility = View.VISIBLE
        startMoodRotation()
    }

    /**
     * Failure panel that puts the generate button back so the user can try again.
     */
    private fun showVideoFailure() {
        hideLoadingBanner()
        cancelRotation()
        setRouteMapVisible(false)
        binding.generatingLayout.visibility = View.GONE
        binding.saveLayout.visibility = View.GONE
        binding.shareLayout.visibility = View.GONE

        binding.generateLayout.visibility = View.VISIBLE
        binding.generatingText.visibility = View.GONE
        binding.videoStatusText.setText(R.string.string_dynamic_trajectory_video_failed)
        binding.videoStatusText.visibility = View.VISIBLE

        binding.generateButton.setText(R.string.string_dynamic_trajectory_video_start)
        binding.generateButton.visibility = View.VISIBLE
    }

    /**
     * Ready panel with the save buttons, shown after a file has been written or a gallery save has
     * failed.
     */
    private fun showVideoReady() {
        hideLoadingBanner()
        cancelRotation()
        setRouteMapVisible(false)
        binding.generatingLayout.visibility = View.GONE
        binding.generateLayout.visibility = View.GONE
        binding.shareLayout.visibility = View.GONE

        binding.saveLayout.visibility = View.VISIBLE
        binding.generatingText.visibility = View.GONE
        binding.videoStatusText.setText(R.string.string_dynamic_trajectory_video_complete_hint)
        binding.videoStatusText.visibility = View.VISIBLE
    }

    /**
     * Default panel, also shown during preview playback and after a recording is cancelled.
     */
    private fun showGenerateEntry() {
        hideLoadingBanner()
        cancelRotation()
        setRouteMapVisible(false)
        binding.generatingLayout.visibility = View.GONE
        binding.saveLayout.visibility = View.GONE
        binding.shareLayout.visibility = View.GONE

        binding.generateLayout.visibility = View.VISIBLE
        binding.generatingText.visibility = View.GONE
        binding.videoStatusText.setText(R.string.string_dynamic_trajectory_hint)
        binding.videoStatusText.visibility = View.VISIBLE

        binding.generateButton.setText(R.string.string_dynamic_trajectory_video_start)
        binding.generateButton.visibility = View.VISIBLE
    }

    /**
     * Share panel shown after a successful gallery save when the server config enables it.
     */
    private fun showSharePanel() {
        hideLoadingBanner()
        cancelRotation()
        setRouteMapVisible(false)
        binding.generatingLayout.visibility = View.GONE
        binding.generateLayout.visibility = View.GONE
        binding.saveLayout.visibility = View.GONE

        binding.shareLayout.visibility = View.VISIBLE
        binding.generatingText.visibility = View.GONE
        binding.videoStatusText.visibility = View.GONE
    }

    /**
     * Keeps the save panel visible underneath and raises the saving banner above it until the
     * export finishes.
     */
    private fun showSavingBanner() {
        cancelRotation()
        binding.generatingLayout.visibility = View.GONE
        binding.generatingText.visibility = View.GONE
        binding.generateLayout.visibility = View.GONE
        binding.saveLayout.visibility = View.VISIBLE
        binding.shareLayout.visibility = View.GONE
        loadImage(binding.savingIcon, R.mipmap.ic_load_video)
        binding.savingBanner.bringToFront()
        binding.savingBanner.visibility = View.VISIBLE
    }

    private fun hideLoadingBanner() {
        binding.savingBanner.visibility = View.GONE
    }

    /**
     * The mask is shown only while recording; it is paired with the logo margin so the logo uses
     * margin -200 during recording and 0 otherwise.
     */
    private fun setRouteMapVisible(visible: Boolean) {
        binding.recordingMask.visibility = if (visible) View.VISIBLE else View.GONE
        setLogoBottomMargin(!visible)
    }

    private fun setLogoBottomMargin(visible: Boolean) {
        val margin = if (visible) 0 else -200
        aMap?.uiSettings?.setLogoBottomMargin(margin)
    }

    /**
     * 启动 360° 循环旋转动画；已在运行时不重复启动
     */
    private fun startMoodRotation() {
        val view = binding.loadingIcon
        // Restarting while running would reset the spin, so a running animator is left alone.
        if (rotationAnimator?.isRunning == true) return
        rotationAnimator?.cancel()
        view.rotation = 0f
        rotationAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun cancelRotation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.loadingIcon.rotation = 0f
    }

    /**
     * Sets the map's render fps to match the display, disables every gesture so only code moves
     * the camera, and applies the custom style from assets. A read failure is swallowed and the
     * style is still enabled.
     */
    private fun setupMap() {
        val fps = renderFps()
        aMap?.setRenderFps(fps)
        Log.d("DynamicTrajectoryMap", "地图渲染帧率设置=" + fps + "fps")
        aMap?.uiSettings?.let { uiSettings ->
            uiSettings.setZoomControlsEnabled(false)
            uiSettings.setZoomGesturesEnabled(false)
            uiSettings.setScrollGesturesEnabled(false)
            uiSettings.setRotateGesturesEnabled(false)
            uiSettings.setTiltGesturesEnabled(false)
        }
        setLogoBottomMargin(true)
        val options = CustomMapStyleOptions()
        runCatching {
            assets.open("style_extra.data").use { options.setStyleExtraData(it.readBytes()) }
            assets.open("style.data").use { options.setStyleData(it.readBytes()) }
        }
        options.setEnable(true)
        aMap?.setCustomMapStyle(options)
    }

    /**
     * Asks for the display mode with the highest refresh rate, breaking ties within 0.01 Hz by
     * larger resolution. Example: among 60 Hz and 120 Hz modes, the 120 Hz one is chosen.
     */
    private fun applyHighRefreshRate() {
        val currentFps = currentRefreshRate()
        val maxFps = maxRefreshRate().takeIf { it.isFinite() && it > 0f } ?: 60f
        val attributes = window.attributes
        attributes.preferredRefreshRate = maxFps
        val targetDisplay: Display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display ?: windowManager.defaultDisplay
        } else {
            windowManager.defaultDisplay
        }
        // 选择刷新率最高的模式，刷新率相同时选分辨率更大的
        var bestMode = targetDisplay.mode
        for (mode in targetDisplay.supportedModes) {
            // Modes that report a non-finite or non-positive rate are ignored.
            if (!mode.refreshRate.isFinite() || mode.refreshRate <= 0f) continue
            val higherRate = mode.refreshRate > bestMode.refreshRate
            val sameRateLarger = abs(mode.refreshRate - bestMode.refreshRate) <= 0.01f &&
                mode.physicalWidth * mode.physicalHeight > bestMode.physicalWidth * bestMode.physicalHeight
            if (higherRate || sameRateLarger) {
                bestMode = mode
            }
        }
        val modeId = bestMode.modeId
        attributes.preferredDisplayModeId = modeId
        window.attributes = attributes
        Log.d(
            "DynamicTrajectoryMap",
            "请求高刷新率，当前=" + currentFps + "fps，最高=" + maxFps + "fps，displayModeId=" + modeId
        )
    }

    /**
     * Uses the activity's own display on API 30 and above when it has one, and otherwise the
     * default display.
     */
    private fun currentRefreshRate(): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentDisplay = display
            if (currentDisplay != null) {
                return currentDisplay.refreshRate
            }
            return windowManager.defaultDisplay.refreshRate
        }
        return windowManager.defaultDisplay.refreshRate
    }

    /**
     * The larger of the current rate and the highest valid supported rate, with 60 as the fallback
     * when the current rate is unusable.
     */
    private fun maxRefreshRate(): Float {
        val current = currentRefreshRate().takeIf { it.isFinite() && it > 0f } ?: 60f
        val targetDisplay: Display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display ?: windowManager.defaultDisplay
        } else {
            windowManager.defaultDisplay
        }
        val maxSupported = targetDisplay.supportedModes.map { it.refreshRate }
            .filter { it.isFinite() && it > 0f }
            .maxOrNull()
        return max(current, maxSupported ?: current)
    }

    /**
     * Rounds the display's maximum rate and keeps it at 15 or above; used both for map rendering
     * and as the recording frame rate.
     */
    private fun renderFps(): Int {
        val maxRate = maxRefreshRate().takeIf { it.isFinite() && it > 0f }
        if (maxRate != null) {
            return maxRate.roundToInt().coerceAtLeast(15)
        }
        return 60
    }

    /**
     * A save held across the storage-permission request.
     */
    data class PendingVideoSave(val sourceFile: File, val isHd: Boolean)

    /**
     * The white outline and gradient body drawn as two polylines for one segment.
     */
    data class RoutePolylineLayers(val outline: Polyline, val body: Polyline)

    /**
     * Full display size and density plus the map's crop rectangle, all in display pixels, as
     * passed to the recorder.
     */
    data class ScreenCaptureSpec(
        val sourceWidth: Int,
        val sourceHeight: Int,
        val densityDpi: Int,
        val captureLeft: Int,
        val captureTop: Int,
        val captureWidth: Int,
        val captureHeight: Int
    )

    /**
     * Enough data to recreate a location marker's icon at a new scale.
     */
    data class TrajectoryLocationMarkerSnapshot(val point: LatLng, val title: String, val fallbackIndex: Int)

    companion object {
        /**
         * Palette for the route gradient, ordered from start to end; blendGradientColor needs at
         * least two entries.
         */
        private val gradientColorIds = intArrayOf(2131099923, 2131099935, 2131099788, 2131099824, 2131099725)

        /**
         * Adds a key only for places that have coordinates, using the same id-first priority as
         * buildPlaceKey.
         */
        fun addPlaceKey(keys: MutableSet<String>, recordId: String, record: TravelRecordEntity?) {
            if (!CoordinateChecker.hasCoordinate(record)) return
            val id = record?.id
            val key = if (!id.isNullOrEmpty()) {
                "record:${record.id}"
            } else if (recordId.isNotEmpty()) {
                "record:$recordId"
            } else {
                "geo:${record?.lat},${record?.lon}"
            }
            keys.add(key)
        }

        /**
         * Counts distinct places with coordinates across all departures and arrivals, so A→B
         * followed by B→C counts 3.
         */
        fun countPlaces(routes: List<LocationRouteEntity>): Int {
            val keys = LinkedHashSet<String>()
            for (route in routes) {
                addPlaceKey(keys, route.depRecordId, route.depRecord)
                addPlaceKey(keys, route.arrRecordId, route.arrRecord)
            }
            return keys.size
        }

        /**
         * Opens the screen only when the non-9999-day routes reach at least two distinct places;
         * otherwise it logs the shortfall and shows a toast.
         */
        fun start(context: Context?, routes: List<LocationRouteEntity>, source: Int, planId: String) {
            if (context == null) return
            val dayRoutes = routes.filter { it.day != 9999 }
            if (countPlaces(dayRoutes) < 2) {
                AnalyticsTracker.track("track_video", mutableMapOf("action" to "地点不足"))
                showToastRes(context, R.string.string_dynamic_trajectory_valid_point_less_toast)
                return
            }
            // Each route is copied with copy() and its polyline put into a new list, so later
            // changes to the caller's lists do not reach the event.
            val copiedRoutes = dayRoutes.map { route ->
                val copy = route.copy()
                copy.polyLine = route.polyLine?.toMutableList()
                copy
            }.toMutableList()
            // Posted sticky before starting the activity so the event is waiting when the activity
            // registers.
            EventBus.getDefault().postSticky(DynamicTrajectoryEvent(copiedRoutes, planId))
            val intent = Intent(context, DynamicTrajectoryActivity::class.java)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }
}
