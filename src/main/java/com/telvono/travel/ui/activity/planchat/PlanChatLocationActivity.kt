/*
 * Shows one destination on an AMap map with a marker, its title, address and optional avatar, and
 * offers a chooser of navigation apps for it. The activity is its own location source: once
 * permission is granted and while it is resumed, an AMapLocationClient sends fixes to
 * onLocationChanged, which updates the user's dot, the distance label and, if a recentre was asked
 * for, the camera. The flags mapLoaded, pendingCenter, autoCenter, resumed and locationFailed are
 * shared by lifecycle callbacks, map listeners and the permission result. A recentre asked for
 * before the map loads or before a fix arrives is therefore deferred rather than dropped.
 */
package com.telvono.travel.ui.activity.planchat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityPlanChatLocationBinding
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.ui.dialog.travel.ChooseMapDialog
import com.telvono.travel.ui.view.MapAvatarMarkView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.JsonHelper
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.dp2px
import unnamed.load
import unnamed.ToastUtils2
import java.util.Locale
import kotlin.math.roundToInt

@AndroidEntryPoint
class PlanChatLocationActivity : Hilt_PlanChatLocationActivity<ActivityPlanChatLocationBinding>(), LocationSource, AMapLocationListener {

    companion object {
        private const val EXTRA_PLAN_CHAT_LOCATION_JSON = "plan_chat_location_place"
        private const val EXTRA_PLAN_CHAT_LOCATION_IS_POSITION = "plan_chat_location_is_position"
        private const val NAVIGATION_DIALOG_TAG = "plan_chat_location_navigation"

        /**
         * Sends the address as JSON in the intent and does nothing for a null context;
         * isPositionMap hides the avatar on the opened screen.
         */
        fun start(context: Context?, locationAddress: LocationAddress, isPositionMap: Boolean = false) {
            context ?: return
            context.startActivity(
                Intent(context, PlanChatLocationActivity::class.java)
                    .putExtra(EXTRA_PLAN_CHAT_LOCATION_JSON, JsonHelper.toJson(locationAddress))
                    .putExtra(EXTRA_PLAN_CHAT_LOCATION_IS_POSITION, isPositionMap)
            )
        }
    }

    /**
     * Null when the passed coordinates are missing or out of range; it then controls whether the
     * marker, navigation button and distance label work.
     */
    private var destination: LatLng? = null
    private var currentLatLng: LatLng? = null
    private var map: AMap? = null
    private var locationClient: AMapLocationClient? = null
    private var locationListener: com.amap.api.maps.LocationSource.OnLocationChangedListener? = null
    private var mapLoaded = false
    /**
     * Set when the user asked to centre on their own position but the map had not loaded or no fix
     * existed yet; cleared once centred, on touch, on denial or on failure.
     */
    private var pendingCenter = false
    private var resumed = false
    /**
     * Stops repeated failure toasts until startLocationUpdates resets it.
     */
    private var locationFailed = false
    /**
     * True only on a fresh launch, and cleared after the first move to the destination or any user
     * interaction, so recreation does not snap the camera back.
     */
    private var autoCenter = true

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions.values.any { it }
        if (granted) {
            // When not resumed, onResume starts updates later instead.
            if (resumed) startLocationUpdates()
        } else {
            // Clearing the request stops a later fix from moving the camera unasked.
            pendingCenter = false
            ToastUtils2.showToast(this, getString(R.string.location_permission_denied_open_map))
        }
    }

    override fun getInsetsTargetView() = binding.viewSpace

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()
        // The MapView needs onCreate with the saved state before its map is used.
        binding.mapview.onCreate(savedInstanceState)
        map = binding.mapview.map

        // Missing or unparseable JSON closes the screen before any view or map setup.
        val locationAddress = JsonHelper.fromJson(intent.getStringExtra(EXTRA_PLAN_CHAT_LOCATION_JSON), LocationAddress::class.java)
            ?: return finish()
        destination = locationAddress.latitude.toValidLatLng(locationAddress.longitude)
        autoCenter = savedInstanceState == null

        binding.planProgressValue.text = locationAddress.title?.takeIf { it.isNotBlank() } ?: getString(R.string.location_selected_item)
        binding.address.text = locationAddress.desc ?: ""
        binding.address.paintFlags = binding.address.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val isPositionMap = intent.getBooleanExtra(EXTRA_PLAN_CHAT_LOCATION_IS_POSITION, false)
        // A position map always gets an empty URL, so the avatar is hidden and the title moves to
        // the parent start with no margin.
        val avatarUrl = if (isPositionMap) "" else locationAddress.firstPhoto
        val emptyAvatar = avatarUrl.isBlank()
        binding.update.isVisible = !emptyAvatar
        (binding.planProgressValue.layoutParams as RelativeLayout.LayoutParams).apply {
            marginStart = if (emptyAvatar) 0 else dp2px(15f)
            if (emptyAvatar) {
                removeRule(RelativeLayout.END_OF)
                addRule(RelativeLayout.ALIGN_PARENT_START)
            }
            // Reassigning the params makes the changed rules take effect.
            binding.planProgressValue.layoutParams = this
        }
        if (!emptyAvatar) {
            val placeHolder = locationAddress.avatarPlaceHolder
            binding.update.load(avatarUrl, placeHolder, placeHolder)
            binding.update.clipToOutline = true
        }
        // Without a valid destination the navigation button is disabled and shown at half opacity.
        binding.text.isEnabled = destination != null
        binding.text.alpha = if (destination != null) 1f else 0.5f
        if (destination == null) {
            ToastUtils2.showToast(this, getString(R.string.location_invalid_open_map))
        }

        map?.run {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = false
            setLocationSource(this@PlanChatLocationActivity)
            val locationStyle = MyLocationStyle()
                .myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
                .showMyLocation(true)
                .strokeColor(android.graphics.Color.TRANSPARENT)
                .strokeWidth(5f)
                .radiusFillColor(android.graphics.Color.TRANSPARENT)
            setMyLocationStyle(locationStyle)
            // The marker view is built asynchronously; its result is ignored if the activity is
            // going away, otherwise a bitmap of it, anchored at its centre, replaces the default
            // location icon.
            MapAvatarMarkView(this@PlanChatLocationActivity, object : Callback2<MapAvatarMarkView?> {
                override fun onResult(markView: MapAvatarMarkView?) {
                    if (isFinishing || isDestroyed || markView == null) return
                    locationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(markView)).anchor(0.5f, 0.5f)
                    map?.setMyLocationStyle(locationStyle)
                }
            })
            // Returning true consumes marker taps.
            setOnMarkerClickListener { true }
            // Any user touch cancels both automatic and deferred centring so the user's pan wins.
            setOnMapTouchListener {
                autoCenter = false
                pendingCenter = false
            }
            // Padding is set first so camera moves use the visible centre; then the first-launch
            // move or a deferred recentre runs.
            setOnMapLoadedListener {
                mapLoaded = true
                updateMapPadding()
                if (autoCenter) moveToDestination()
                if (pendingCenter) currentLatLng?.let(::centerMapOn)
            }
            destination?.let {
                addMarker(
                    MarkerOptions()
                        .position(it)
                        .anchor(0.5f, 1f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_location))
                )
            }
        }

        // The map centre and logo depend on the bottom panel's position, so they are recomputed
        // whenever it lays out again.
        binding.viewPlanBookFroot1.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateMapPadding() }

        binding.bottomShadow.setOnClickListener(ClickDebounce.debounce {
            finish()
        })
        // With permission and a fix it animates at once; with permission and no fix it defers and
        // starts updates; without permission it defers and asks, and the first fix after a grant
        // does the centring.
        binding.viewPlanBookFroot.setOnClickListener(ClickDebounce.debounce {
            autoCenter = false
            if (hasLocationPermission()) {
                currentLatLng?.let(::centerMapOn) ?: run {
                    pendingCenter = true
                    startLocationUpdates()
                }
            } else {
                pendingCenter = true
                requestLocationPermissions()
            }
        })
        binding.text.setOnClickListener(ClickDebounce.debounce {
            showNavigationChooser()
        })
        // Asks only on first creation, so a recreated activity does not prompt again.
        if (savedInstanceState == null && !hasLocationPermission()) requestLocationPermissions()
    }

    override fun setupListeners() {}

    /**
     * Rejects null, NaN or infinite values and out-of-range pairs, e.g. (91.0, 10.0) gives null
     * while (31.2, 121.5) gives a LatLng.
     */
    private fun Double?.toValidLatLng(longitude: Double?): LatLng? {
        val lat = this ?: return null
        val lng = longitude ?: return null
        return if (lat.isFinite() && lng.isFinite() && lat in -90.0..90.0 && lng in -180.0..180.0) {
            LatLng(lat, lng)
        } else {
            null
        }
    }

    /**
     * Instant move at zoom 16, done only once because autoCenter is then cleared.
     */
    private fun moveToDestination() {
        if (!mapLoaded) return
        val target = destination ?: return
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
        autoCenter = false
    }

    /**
     * Before the map loads the request is kept in pendingCenter and replayed by the map-loaded
     * listener.
     */
    private fun centerMapOn(latLng: LatLng) {
        if (!mapLoaded) {
            pendingCenter = true
            return
        }
        pendingCenter = false
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    private fun requestLocationPermissions() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The client is created once and reused with a 5000 ms high-accuracy interval and no address
     * lookup; any exception while enabling the dot or starting counts as a location failure.
     */
    private fun startLocationUpdates() {
        if (!resumed || !hasLocationPermission() || isFinishing) return
        try {
            map?.isMyLocationEnabled = true
            val client = locationClient ?: AMapLocationClient(applicationContext).also { amapClient ->
                val option = AMapLocationClientOption().apply {
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    isNeedAddress = false
                    interval = 5000L
                }
                amapClient.setLocationOption(option)
                amapClient.setLocationListener(this)
                locationClient = amapClient
            }
            // Resetting here lets a new failure show its toast once again.
            locationFailed = false
            client.startLocation()
        } catch (e: Exception) {
            handleLocationFailure()
        }
    }

    /**
     * The map passes its listener here; fixes are forwarded to it to draw the user's dot.
     */
    override fun activate(listener: com.amap.api.maps.LocationSource.OnLocationChangedListener?) {
        locationListener = listener
    }

    override fun deactivate() {
        locationListener = null
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // The state is checked again on the UI thread because a fix can arrive after pausing or
        // finishing.
        runOnUiThread {
            if (!resumed || isFinishing || isDestroyed) return@runOnUiThread
            // A non-success error code is handled the same as unusable coordinates.
            val lastLocation = location?.takeIf { it.errorCode == AMapLocation.LOCATION_SUCCESS }
            val current = lastLocation?.let { it.latitude.toValidLatLng(it.longitude) }
            if (current == null) {
                handleLocationFailure()
                return@runOnUiThread
            }
            currentLatLng = current
            locationListener?.onLocationChanged(location)
            updateDistanceLabel(current)
            if (mapLoaded && pendingCenter) {
                centerMapOn(current)
            }
        }
    }

    private fun showNavigationChooser() {
        val target = destination ?: return
        // The tag check stops a second chooser from being stacked while one is showing.
        if (supportFragmentManager.findFragmentByTag(NAVIGATION_DIALOG_TAG) != null) return
        ChooseMapDialog.newInstance(
            TravelRecordEntity().apply { lon = target.longitude; lat = target.latitude },
            binding.planProgressValue.text.toString()
        ).show(supportFragmentManager, NAVIGATION_DIALOG_TAG)
    }

    /**
     * Below 1000 m whole metres are shown, e.g. 850.4 gives "850" m; otherwise kilometres with one
     * decimal, e.g. 1234 gives "1.2" km and 2000 gives "2.0", shortened to "2" km.
     */
    private fun updateDistanceLabel(current: LatLng) {
        val target = destination ?: return
        val metres = AMapUtils.calculateLineDistance(current, target)
        val distance = if (metres < 1000f) {
            metres.roundToInt().toString()
        } else {
            // The fixed locale keeps "." as the decimal separator so removeSuffix matches.
            String.format(Locale.CHINA, "%.1f", metres / 1000f).removeSuffix(".0")
        }
        val unit = if (metres < 1000f) "m" else "km"
        val text = getString(R.string.distance_template, distance, unit)
        binding.city.text = SpannableString(text).apply {
            // Colours the first match of the number in the formatted template and skips colouring
            // if it is absent.
            val start = text.indexOf(distance)
            if (start >= 0) {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(this@PlanChatLocationActivity, R.color.color_FF8357)), start, start + distance.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun handleLocationFailure() {
        // The toast is shown once per run of failures, and only when there is no fix yet or the
        // user is waiting for a recentre.
        if (!locationFailed && (currentLatLng == null || pendingCenter)) {
            ToastUtils2.showToast(this, getString(R.string.location_unavailable_open_map))
        }
        locationFailed = true
        pendingCenter = false
    }

    private fun updateMapPadding() {
        // Skipped until the panel has a positive top; the centre point is placed halfway down the
        // area above it, e.g. top 1200 and spacer 80 give y = 640.
        if (!mapLoaded || binding.viewPlanBookFroot1.top <= 0) return
        map?.setPointToCenter((binding.mapview.width / 2), (binding.viewPlanBookFroot1.top + binding.viewSpace.height) / 2)
        // The logo sits 6 dp above the panel's height.
        map?.uiSettings?.setLogoBottomMargin(binding.viewPlanBookFroot1.height + dp2px(6f))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map state is saved into the same bundle before the superclass saves its own.
        binding.mapview.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        binding.mapview.onResume()
        // If permission was revoked while away, the stale fix is dropped and the distance shows as
        // unknown.
        if (hasLocationPermission()) {
            startLocationUpdates()
        } else {
            currentLatLng = null
            map?.isMyLocationEnabled = false
            binding.city.setText(R.string.location_distance_unknown)
        }
    }

    override fun onPause() {
        // Clearing resumed first makes late fixes get dropped in onLocationChanged.
        resumed = false
        locationClient?.stopLocation()
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        resumed = false
        // The client is released and the map listeners and location source are cleared before the
        // MapView is destroyed.
        locationClient?.onDestroy()
        locationClient = null
        map?.setOnMapLoadedListener(null)
        map?.setOnMapTouchListener(null)
        map?.isMyLocationEnabled = false
        map?.setLocationSource(null)
        locationListener = null
        binding.mapview.onDestroy()
        map = null
        super.onDestroy()
    }
}
