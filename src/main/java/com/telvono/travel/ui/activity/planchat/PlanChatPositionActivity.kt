/*
 * Lets the user choose a position on a map and then sends that position with a map screenshot. The
 * user can pick the position by panning the map, by tapping a nearby-place row, or by pressing the
 * locate button. The view model's LiveData holds the selected location, nearby results and the
 * loading, busy and send states; its observers move the camera and marker and call updateUi, which
 * rebuilds every enabled and visible state from scratch. The userTouched flag tells user pans
 * apart from camera moves made in code. Sending arms a 5-second timeout and a screenshot request,
 * and sendSnapshot lets only the first of them reach the view model.
 */
package com.telvono.travel.ui.activity.planchat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatNearbyAdapter
import com.telvono.travel.databinding.ActivityPlanChatPositionBinding
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.ui.view.MapAvatarMarkView
import com.telvono.travel.viewmodel.activity.planchat.PlanChatPositionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.CoordinateChecker
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.ToastUtils2

@AndroidEntryPoint
class PlanChatPositionActivity : Hilt_PlanChatPositionActivity<ActivityPlanChatPositionBinding>() {

    // region 成员变量

    private val viewModel: PlanChatPositionViewModel by viewModels()

    /**
     * Row taps pick a location; the observers in setupListeners fill in its currentLocation,
     * selectedLocation and data.
     */
    private val nearbyAdapter = PlanChatNearbyAdapter()

    /**
     * Marker for the selected location; it is dropped when the user pans and replaced by
     * updateMarker.
     */
    private var marker: Marker? = null

    /**
     * Stays null until the avatar view has been rendered and scaled; while null, no marker is
     * added and sending stays disabled.
     */
    private var markerIcon: BitmapDescriptor? = null

    /**
     * Set by a touch made while not busy and consumed by onCameraChangeFinish, so only camera
     * moves that follow a touch save the map center; moveToLocation clears it.
     */
    private var userTouched = false

    /**
     * Set by the map-loaded listener and cleared in onDestroy; sending needs it to be true.
     */
    private var mapLoaded = false

    /**
     * True from requestScreenshot until sendSnapshot runs; it blocks a second request, and if it
     * is still true in onDestroy the send is cancelled.
     */
    private var pendingShot = false

    /**
     * The 5-second timeout coroutine of the current screenshot request.
     */
    private var job: Job? = null

    /**
     * Raised for each screenshot request, so a callback that carries an older value is ignored by
     * sendSnapshot.
     */
    private var requestId = 0

    // endregion

    // region 生命周期

    override fun getInsetsTargetView(): View = binding.spacer

    override fun setupViews(savedInstanceState: Bundle?) {
        setClipboardMode(1)
        // Forwarded first, so the map exists before binding.mapView.map is used below.
        binding.mapView.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val windowInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // Top padding is kept and bottom padding is 0, because the bottom inset goes into the
            // title margin and the list padding instead.
            view.setPadding(
                windowInsets.left,
                view.paddingTop,
                windowInsets.right,
                0
            )
            val layoutParams =
                binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            // Lifts the title above the bottom system bar by a further 20 converted through dp2px.
            layoutParams.bottomMargin =
                windowInsets.bottom + DensityUtils.dp2px(this, 20f)
            binding.titleText.layoutParams = layoutParams
            // Keeps the last rows scrollable clear of the bottom inset plus 90 more converted
            // through dp2px.
            binding.chatList.setPadding(
                binding.chatList.paddingLeft,
                binding.chatList.paddingTop,
                binding.chatList.paddingRight,
                windowInsets.bottom + DensityUtils.dp2px(this, 90f)
            )
            insets
        }
        // Back is ignored while a send is busy, the same as the back button.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.busy.value != true) {
                finish()
            }
        }
        binding.mapView.map.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            // 预加载标记
            MapAvatarMarkView(this@PlanChatPositionActivity, Callback2<View?> {
                // The render callback may arrive after the activity is closing or with no view,
                // and then it does nothing.
                if (isFinishing || isDestroyed || it == null) return@Callback2
                BitmapDescriptorFactory.fromView(it).run {
                    val bitmap = bitmap
                    val targetWidth = DensityUtils.dp2px(this@PlanChatPositionActivity, 36f).coerceAtLeast(1)
                    // Height keeps the aspect ratio through integer math, e.g. a 100x120 render
                    // scaled to width 72 gives 120*72/100 = 86; coerceAtLeast(1) keeps both sizes
                    // nonzero for createScaledBitmap.
                    val targetHeight = (bitmap.height * targetWidth / bitmap.width)
                        .coerceAtLeast(1)
                    this@PlanChatPositionActivity.markerIcon = BitmapDescriptorFactory.fromBitmap(
                        Bitmap.createScaledBitmap(
                            bitmap,
                            targetWidth,
                            targetHeight,
                            true
                        )
                    )
                    // Frees the unscaled descriptor once the scaled copy exists.
                    recycle()
                    // 图标就绪后为已选位置添加标记
                    viewModel.selectedLocation.value?.let { updateMarker(it) }
                    updateUi()
                }
            })
            // 消费标记点击事件
            setOnMarkerClickListener { true }
            // 地图加载完成
            setOnMapLoadedListener {
                mapLoaded = true
                updateUi()
            }
            // 记录用户触摸
            setOnMapTouchListener { event ->
                if (viewModel.busy.value != true) {
                    userTouched = true
                }
            }
            // 手势移动地图结束后，以地图中心作为新的位置
            setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                // updateUi runs on every camera step because the send button depends on
                // isMapCentered.
                override fun onCameraChange(position: CameraPosition?) {
                    updateUi()
                }

                override fun onCameraChangeFinish(position: CameraPosition?) {
                    // Camera moves made in code or during a send do not change the location.
                    if (!userTouched || viewModel.busy.value == true) return
                    userTouched = false
                    val latLng = position?.target ?: return
                    // The old marker no longer matches the new center, so it is removed before the
                    // center is saved.
                    marker?.remove()
                    marker = null
                    viewModel.saveLocation(LocationAddress(latLng.latitude, latLng.longitude))
                }
            })
        }
        binding.chatList.layoutManager = LinearLayoutManager(this)
        binding.chatList.adapter = nearbyAdapter
        nearbyAdapter.setOnItemClickListener { _, data, _ ->
            if (viewModel.busy.value != true) {
                viewModel.pickLocation(data)
            }
        }
        binding.backButton.setOnClickListener {
            if (viewModel.busy.value != true) {
                finish()
            }
        }
        // A locate result counts as a success only when it is non-null and its errorCode is 0;
        // anything else shows the error toast.
        binding.locateButton.setOnClickListener(ClickDebounce.debounce {
            if (viewModel.busy.value == true) return@debounce
            CoordinateChecker.start(true).request {
                if (isFinishing || isDestroyed || viewModel.busy.value == true) return@request
                if (it == null || it.errorCode != 0) {
                    ToastUtils2.show(this, getString(R.string.plan_chat_position_error))
                } else {
                    val address = LocationAddress(
                        it.latitude,
                        it.longitude,
                        it.poiName,
                        it.address
                    )
                    // The camera moves right away rather than waiting for the view model.
                    moveToLocation(address)
                    viewModel.saveLocation(address)
                }
            }
        })
        binding.statusText.setOnClickListener {
            // The status text doubles as a retry for the last location while it shows an error.
            viewModel.lastLocation()?.let { address -> viewModel.saveLocation(address) }
        }
        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            requestScreenshot()
        })
        // Falls back from the view model's selection, to the last location, to the JSON extra;
        // when none of them yields a location the activity closes.
        val location = viewModel.selectedLocation.value
            ?: viewModel.lastLocation()
            ?: JsonHelper.fromJson(intent.getStringExtra(EXTRA_INITIAL), LocationAddress::class.java)
        if (location == null) {
            finish()
            return
        }
        // 初始化页面地图位置及内容
        moveToLocation(location)
        // Nearby places are requested only when no result is held yet, e.g. not again after the
        // activity is recreated with the same view model.
        if (viewModel.nearbyResult.value == null) {
            viewModel.saveLocation(location)
        }
        // 等根布局完成布局后，再处理地图容器的位置及大小
        binding.root.run {
            // If the root is already laid out with no layout pending, its height is valid now;
            // otherwise a one-shot listener waits for the next layout.
            if (isLaidOut && !isLayoutRequested) {
                layoutMap()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removed before layoutMap, so the sizing runs once.
                        v.removeOnLayoutChangeListener(this)
                        layoutMap()
                    }
                })
            }
        }
    }

    override fun setupListeners() {
        viewModel.nearbyResult.observe(this, Observer {
            nearbyAdapter.currentLocation = viewModel.lastLocation()
            nearbyAdapter.setData(it.data.orEmpty().toMutableList())
            updateUi()
        })
        viewModel.selectedLocation.observe(this, Observer {
            nearbyAdapter.selectedLocation = it
            // The whole list is refreshed because the highlighted row can be anywhere.
            nearbyAdapter.notifyDataSetChanged()
            if (it != null) {
                moveToLocation(it)
            }
            updateUi()
        })
        viewModel.loading.observe(this, Observer {
            updateUi()
        })
        viewModel.busy.observe(this, Observer {
            updateUi()
        })
        viewModel.sendResult.observe(this, Observer {
            // On success, a non-null pending id opens PlanChatActivity for the plan from the
            // intent, and the activity closes either way; on failure code -10001 shows no toast.
            if (it.isSuccess) {
                val pendingId = it.data
                if (pendingId != null) {
                    PlanChatActivity.startWithPendingSend(
                        this@PlanChatPositionActivity,
                        intent.getStringExtra(EXTRA_PLAN).orEmpty(),
                        pendingId,
                        false,
                    )
                }
                finish()
            } else if (it.code != -10001) {
                ToastUtils2.show(this, it.msg)
            }
        })
    }

    override fun onPause() {
        // The map is paused before super and resumed after it, matching the lifecycle order;
        // hasBinding guards against a binding that was never created.
        if (hasBinding()) binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (hasBinding()) binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (hasBinding()) binding.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        job?.cancel()
        job = null
        // A capture still pending is abandoned and the view model's cancelSend is called.
        if (pendingShot) {
            pendingShot = false
            viewModel.cancelSend()
        }
        // Listeners are cleared before the map is destroyed, so no late camera or load callback
        // reaches this activity.
        binding.mapView.map.apply {
            setOnMapTouchListener(null)
            setOnCameraChangeListener(null)
            setOnMapLoadedListener(null)
        }
        marker?.remove()
        marker = null
        binding.mapView.onDestroy()
        mapLoaded = false
        markerIcon?.run {
            recycle()
            markerIcon = null
        }
        super.onDestroy()
    }

    // endregion

    // region 成员方法

    private fun moveToLocation(location: LocationAddress) {
        // 重置触摸状态，避免相机移动被当作手势操作
        userTouched = false
        // The touch flag is reset before this check, but null coordinates leave the marker and
        // camera unchanged; otherwise the camera jumps to zoom 16.
        val latitude = location.latitude ?: return
        val longitude = location.longitude ?: return
        updateMarker(location)
        binding.mapView.map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                16f
            )
        )
    }

    private fun updateMarker(location: LocationAddress) {
        val latitude = location.latitude ?: return
        val longitude = location.longitude ?: return
        // The marker is centered on the point with anchor 0.5, 0.5; without the icon, no marker is
        // added.
        val markerIcon = markerIcon
        // 标记图标未就绪时不添加标记
        if (markerIcon == null) return
        marker?.remove()
        marker = binding.mapView.map.addMarker(
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .icon(markerIcon)
        )
    }

    private fun layoutMap() {
        val pageHeight = binding.root.height
        // For a 2000 px root, the map gets 1100 px and the bottom container 920 px, so the map
        // overlaps it by 9% of the height; the shadow sits at 2000 - 920 minus 55 converted by
        // dp2px.
        val targetHeight = (pageHeight * 0.46f).toInt()
        binding.mapView.updateLayoutParams {
            height = (pageHeight * 0.55f).toInt()
        }
        binding.bottomContainer.updateLayoutParams {
            height = targetHeight
        }
        binding.shadowLayout.translationY =
            (pageHeight - targetHeight - DensityUtils.dp2px(this, 55f)).toFloat()
    }

    private fun isMapCentered(): Boolean {
        val position = viewModel.selectedLocation.value ?: return false
        val latitude = position.latitude ?: return false
        val longitude = position.longitude ?: return false
        val center = binding.mapView.map.cameraPosition.target
        // Compares with a 0.000001-degree tolerance, so a pan that has not been saved yet disables
        // sending; it returns false when nothing is selected or the coordinates are null.
        return abs(center.latitude - latitude) < 0.000001
                && abs(center.longitude - longitude) < 0.000001
    }

    private fun updateUi() {
        val loading = viewModel.loading.value == true
        val busy = viewModel.busy.value == true
        // Only a loaded result that failed counts as an error; a result that is still null does
        // not.
        val nearbyError = viewModel.nearbyResult.value?.takeUnless { it.isSuccess }
        // 预览相关
        binding.statusText.isVisible = loading || nearbyError != null
        binding.statusText.setText(
            if (loading) R.string.plan_chat_position_loading
            else R.string.plan_chat_position_error
        )
        binding.chatList.isInvisible = loading || nearbyError != null
        // 地图相关
        binding.backButton.isEnabled = !busy
        binding.locateButton.isEnabled = !busy
        binding.mapView.map.uiSettings.setAllGesturesEnabled(!busy)
        // 分享相关
        val enabled = mapLoaded && markerIcon != null && !loading && !busy && isMapCentered()
        binding.titleText.isEnabled = enabled
        binding.titleText.setText(
            if (busy) R.string.plan_chat_position_sending
            else R.string.plan_chat_position_title
        )
        binding.titleText.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                if (enabled) R.color.tt_color_plan_chat_header_button_bg
                else R.color.tt_color_plan_chat_header_button_bg_disabled
            )
        )
    }

    private fun requestScreenshot() {
        if (!mapLoaded || pendingShot || markerIcon == null || !isMapCentered()) return
        val location = viewModel.selectedLocation.value ?: return
        val marker = marker ?: return
        if (!viewModel.canSave()) return
        // The capture rectangle is centered on the marker's screen point, e.g. a point at (540,
        // 600) with sizes of 462 and 162 gives Rect(309, 519, 771, 681).
        val point = binding.mapView.map.projection.toScreenLocation(marker.position)
        val width = DensityUtils.dp2px(this, 231f)
        val height = DensityUtils.dp2px(this, 81f)
        val rect = Rect(
            point.x - width / 2,
            point.y - height / 2,
            point.x - width / 2 + width,
            point.y - height / 2 + height
        )
        // Both flags are set before the timeout and the capture start, so even a callback that
        // arrives at once is accepted.
        pendingShot = true
        val currentRequestId = ++requestId
        // If no screenshot has arrived after 5 seconds, the position is sent without an image.
        job = lifecycleScope.launch {
            // 截图超时后不带截图发送
            delay(5000)
            sendSnapshot(currentRequestId, location, null, rect)
        }
        try {
            binding.mapView.map.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                    // Only status 1 keeps the bitmap; any other status sends without one.
                    val value = if (status == 1) {
                        bitmap
                    } else {
                        null
                    }
                    sendSnapshot(currentRequestId, location, value, rect)
                }

                override fun onMapScreenShot(bitmap: Bitmap?) {
                    sendSnapshot(currentRequestId, location, bitmap, rect)
                }
            })
        } catch (_: Exception) {
            // If the capture call throws, the position is still sent, without an image.
            sendSnapshot(currentRequestId, location, null, rect)
        }
    }

    private fun sendSnapshot(
        currentRequestId: Int,
        location: LocationAddress,
        snapshot: Bitmap?,
        snapshotRect: Rect
    ) {
        // Whichever of the screenshot, the timeout or the exception comes first sends; later or
        // stale calls find pendingShot false or a newer requestId and return.
        if (!pendingShot || currentRequestId != requestId || isDestroyed) return
        job?.cancel()
        job = null
        pendingShot = false
        viewModel.sendPosition(
            intent.getStringExtra(EXTRA_ACCOUNT).orEmpty(),
            intent.getStringExtra(EXTRA_PLAN).orEmpty(),
            location,
            snapshot,
            snapshotRect,
        )
    }

    // endregion

    companion object {

        private const val EXTRA_PLAN = "plan_chat_position_plan"

        private const val EXTRA_INITIAL = "plan_chat_position_initial"

        private const val EXTRA_ACCOUNT = "plan_chat_position_account"

        fun createIntent(
            context: Context,
            plan: String,
            location: LocationAddress,
        ): Intent {
            // Carries the plan id, the initial location as JSON, and the user id read from
            // AppPrefs when the intent is built.
            val intent = Intent(context, PlanChatPositionActivity::class.java)
                .putExtra(EXTRA_PLAN, plan)
                .putExtra(EXTRA_INITIAL, JsonHelper.toJson(location))
                .putExtra(EXTRA_ACCOUNT, AppPrefs.getUserId())
            return intent
        }
    }
}
