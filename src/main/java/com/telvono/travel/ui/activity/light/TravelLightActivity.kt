/*
 * Runs a footprint map screen: an AMap view shows region outlines under a world-wide tint, and a
 * ViewPager2 holds one page per code in the loaded country result. Each page selection sets
 * selectedCode and calls switchRegion. That call reuses a cached RegionEntity from regions, or
 * parses the code's district GeoJSON on the IO dispatcher and then draws outlines on the main
 * thread. Next, playRegionAnimation fills lit subregions and animates newly lit ones, and
 * scheduleMapRefresh captures the map bitmap that the share buttons need and re-enables paging.
 * The regionLoaded and dialogDismissed flags gate map taps, the medal button and the top-level
 * animation.
 */
package com.telvono.travel.ui.activity.light

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.MultiPolygon
import com.cocoahero.android.geojson.Polygon as GeoPolygon
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityTravelLightBinding
import com.telvono.travel.databinding.LayoutMarkCityBinding
import com.telvono.travel.entity.event.BackTravelLight
import com.telvono.travel.entity.light.CountryLightResp
import com.telvono.travel.entity.light.ProvinceInfoEntity
import com.telvono.travel.entity.light.RegionEntity
import com.telvono.travel.entity.light.SubRegionEntity
import com.telvono.travel.ui.dialog.light.LightRegionDialog
import com.telvono.travel.ui.dialog.light.ShareLightMedalDialog
import com.telvono.travel.ui.fragment.light.CountryLightFragment
import com.telvono.travel.ui.fragment.light.ProvinceLightFragment
import com.telvono.travel.viewmodel.activity.light.TravelLightViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.Analytics2
import unnamed.ZipExtractor
import unnamed.AssetUtils
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DialogUtils
import unnamed.DownloadHelper
import unnamed.RegionAnimator
import unnamed.ToastUtils2

@AndroidEntryPoint
class TravelLightActivity : Hilt_TravelLightActivity<ActivityTravelLightBinding>() {

    /**
     * Feeds three observed results: countryLiveData builds the pager, recordsLiveData supplies
     * per-code records for markers and getProvinceInfo, and adCodesLiveData completes the page-0
     * share.
     */
    val viewModel by viewModels<TravelLightViewModel>()

    /**
     * Replaced on each non-null country result; its codeList index equals the pager position,
     * which the marker click, event and page callbacks rely on.
     */
    private var countryResp: CountryLightResp? = null

    private var aMap: AMap? = null

    /**
     * Read from the "SOURCE" extra; it selects the page_location label in pageParams and is passed
     * on to CountryLightFragment.
     */
    private var source = 0

    /**
     * Fixed top-level code: only when selectedCode equals it are map taps handled, gestures
     * unlocked and the smaller camera paddings (20/30 instead of 50/60) used.
     */
    private var provinceCode = "100000"
    /**
     * Code of the currently selected page; onPageSelected sets it before switchRegion, and the
     * async loader compares against it to drop results for a page the user already left.
     */
    private var selectedCode = "100000"

    /**
     * Set true once any region finishes loading while still selected; until then map taps, the
     * medal button and the top-level animation do nothing.
     */
    private var regionLoaded = false
    /**
     * False while LightRegionDialog is showing; its dismiss listener sets it back and replays the
     * animation that was held back.
     */
    private var dialogDismissed = true

    /**
     * Cache of regions whose polygons have been drawn; switchRegion looks here first, and only
     * regions loaded while selected are added.
     */
    private val regions = mutableListOf<RegionEntity>()
    /**
     * Lit province and city codes, appended on each country result; a GeoJSON feature whose adcode
     * is listed here is marked lit.
     */
    private val totalCodes = mutableListOf<String>()
    /**
     * Newly lit codes; matching subregions are animated one by one rather than filled at once.
     */
    private val newCodes = mutableListOf<String>()

    /**
     * Polygons of the last tapped unlit subregion, kept so the next tap or marker click can reset
     * their fill.
     */
    private var highlightedPolygons: List<Polygon> = emptyList()

    /**
     * At most one city marker is kept; every path that adds or selects a marker removes this one
     * first.
     */
    private var selectedMarker: Marker? = null

    /**
     * Page requested by BackTravelLight, applied on the next onResume; -1 means no pending jump.
     */
    private var pendingPageIndex = -1

    companion object Launcher {
        /**
         * Does nothing when context is null; the list and source travel as the "LIST" and "SOURCE"
         * extras read in setupViews.
         */
        fun start(context: Context?, list: ArrayList<String>, source: Int) {
            val host = context ?: return
            host.startActivity(Intent(host, TravelLightActivity::class.java).apply {
                putStringArrayListExtra("LIST", list)
                putExtra("SOURCE", source)
            })
        }
    }

    override fun getPageName(): String {
        return "足迹-扉页"
    }

    override fun getInsetsTargetView(): View? {
        return binding.spacer
    }

    /**
     * Registered in setupViews and unregistered in onDestroy. An adCode that is missing from
     * codeList, or arrives before any data, yields -1, so onResume makes no jump.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMedalBack(event: BackTravelLight) {
        pendingPageIndex = countryResp?.codeList?.indexOfFirst { it == event.adCode } ?: -1
    }

    /**
     * MapView needs its lifecycle forwarded. Setting currentItem here fires onPageSelected, which
     * switches the map region for the pending page.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        if (pendingPageIndex != -1) {
            binding.pager.currentItem = pendingPageIndex
            pendingPageIndex = -1
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Registers for events, reads the extras, starts the country load behind a loading dialog and
     * creates the MapView with the saved state. It then locks every gesture; playRegionAnimation
     * later unlocks zoom and scroll on the top-level page.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        source = intent.getIntExtra("SOURCE", 0)
        val codeList = intent.getStringArrayListExtra("LIST") ?: arrayListOf()
        DialogUtils.showLoading(this)
        viewModel.loadCountryFootprints(codeList)
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.setLogoBottomMargin(-200)
        aMap?.uiSettings?.isZoomGesturesEnabled = false
        aMap?.uiSettings?.isScrollGesturesEnabled = false
        aMap?.uiSettings?.isRotateGesturesEnabled = false
        aMap?.uiSettings?.isTiltGesturesEnabled = false
        // The tint polygon at zIndex 1 spans latitudes ±84.9 and longitudes ±179.9, so region
        // outlines (zIndex 2) and markers (zIndex 3) draw above it.
        aMap?.setOnMapLoadedListener {
            // Cover the whole world with a tinted overlay
            val center = mutableListOf(
                LatLng(84.9, -179.9), LatLng(84.9, 179.9),
                LatLng(-84.9, 179.9), LatLng(-84.9, -179.9)
            )
            aMap?.addPolygon(
                PolygonOptions().addAll(center)
                    .fillColor(ContextCompat.getColor(this, R.color.color_C4E9FF_80))
                    .zIndex(1f)
            )
            binding.divider.alpha = 0f
        }
        aMap?.setOnMapClickListener { point ->
            onMapPointClicked(point)
        }
        // The marker snippet holds the adCode set by addCityMarker. For example, with codeList [P,
        // X, Y] and snippet Y, the index is 2, so the pager jumps to page 2. Returning true
        // consumes the click.
        aMap?.setOnMarkerClickListener { marker ->
            val adCode = marker.snippet
            val index = countryResp?.codeList?.indexOfFirst { it == adCode } ?: -1
            Analytics2.trackClick(
                "省份浮窗",
                "查看",
                mapOf("page_location" to (countryResp?.modelList?.firstOrNull { it.adCode == adCode }?.name.toString()))
            )
            if (index >= 0) {
                // Highlighted polygons get the lighter fill and are hidden before leaving the
                // page; switchRegion shows them again if this region is reselected.
                highlightedPolygons.forEach { p ->
                    p.fillColor = getColor(R.color.color_C4E9FF_40)
                    p.isVisible = false
                }
                selectedMarker?.remove()
                binding.pager.currentItem = index
            }
            true
        }
        aMap?.setOnPOIClickListener { poi ->
            onMapPointClicked(poi.coordinate)
        }
        binding.lightImage1.setOnClickListener(ClickDebounce.click {
            finish()
        })
        // Ignored until a region is loaded and the new-region dialog is closed.
        binding.lightImage3.setOnClickListener(ClickDebounce.click {
            if (!regionLoaded || !dialogDismissed) return@click
            trackPageClick("勋章", pageParams())
            ProvinceMedalActivity.start(this)
        })
        // The screenshot is cleared on every page change and set again by scheduleMapRefresh, so
        // sharing waits for the current page's capture.
        binding.lightImage4.setOnClickListener(ClickDebounce.click {
            val currentScreenshot = screenshot
            if (currentScreenshot == null) {
                ToastUtils2.show(this, "内容加载中，请稍候再试")
                return@click
            }
            if (binding.pager.currentItem == 0) {
                trackPageClick("分享", pageParams())
                // Page 0 only requests data here; the dialog opens later in the adCodesLiveData
                // observer.
                val provinceCodes = countryResp?.totalProvinceAdCodes
                if (provinceCodes != null) {
                    viewModel.loadLightModels(provinceCodes)
                }
            } else {
                Analytics2.trackClick("足迹-子页", "分享")
                // Each ProvinceLightFragment that returns a non-null entity for selectedCode opens
                // its own dialog with the current bitmap attached.
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is ProvinceLightFragment) {
                        val provinceEntity = fragment.findShareEntity(selectedCode)
                        if (provinceEntity != null) {
                            provinceEntity.bitmap = currentScreenshot
                            ShareLightMedalDialog
                                .newInstance(1, provinceEntity, 0)
                                .show(supportFragmentManager)
                        }
                    }
                }
            }
        })
        binding.lightImage2.setOnClickListener(ClickDebounce.click {
            Analytics2.trackClick("足迹-子页", "首页")
            binding.pager.currentItem = 0
        })
        binding.label1.setOnClickListener(ClickDebounce.click {
            finish()
        })
        // Retry path: bottomLayout is shown when the country result is null, and this reloads with
        // the same list from the intent.
        binding.label3.setOnClickListener(ClickDebounce.click {
            DialogUtils.showLoading(this)
            viewModel.loadCountryFootprints(codeList)
        })
        // An empty listener makes the layout clickable, so taps on it do not fall through to views
        // below.
        binding.bottomLayout.setOnClickListener(ClickDebounce.click {})
        // Paging stays off until the first screenshot callback turns it on.
        binding.pager.isUserInputEnabled = false
    }

    private var screenshot: Bitmap? = null

    fun getCountryLightResp(): CountryLightResp? {
        return countryResp
    }

    /**
     * Uses the record from recordsLiveData, or a new empty entity when none exists, and attaches
     * the matching medal (null if absent). A cached record is modified in place.
     */
    fun getProvinceInfo(adCode: String): ProvinceInfoEntity {
        val medal = countryResp?.modelList?.firstOrNull { it.adCode == adCode }
        val entity = viewModel.recordsLiveData.value?.get(adCode) ?: ProvinceInfoEntity()
        entity.medal = medal
        return entity
    }

    /**
     * Acts only on the top-level page after loading and dialog dismissal, and only when codeList
     * has more than one entry. The first subregion with any polygon containing the point gets a
     * marker; it is also highlighted only if it is not lit. A point outside every subregion just
     * clears the previous highlight and marker.
     */
    fun onMapPointClicked(point: LatLng) {
        if (selectedCode != provinceCode || !regionLoaded || !dialogDismissed) return
        if ((countryResp?.codeList?.size ?: 0) <= 1) return
        highlightedPolygons.forEach { p ->
            p.fillColor = getColor(R.color.color_C4E9FF_40)
        }
        selectedMarker?.remove()
        // The top-level region must already be in the cache; otherwise the tap is ignored.
        val subRegions = regions.firstOrNull { it.code == provinceCode }?.subRegion ?: return
        for (sub in subRegions) {
            if (sub.regionList.any { it.contains(point) }) {
                addCityMarker(sub.adCode, point)
                if (!sub.isLight) {
                    highlightedPolygons = sub.regionList
                    sub.regionList.forEach { it.fillColor = getColor(R.color.color_C4E9FF_90) }
                }
                return
            }
        }
    }

    /**
     * Uses the model name, falling back to the raw adCode, plus the record's firstTime (0 when no
     * record exists) for the label. The snippet carries adCode back to the marker click handler.
     */
    fun addCityMarker(adCode: String?, point: LatLng) {
        selectedMarker?.remove()
        val cityName = countryResp?.modelList?.firstOrNull { it.adCode == adCode }
        trackPageClick(cityName?.name.toString(), pageParams())
        Analytics2.trackExposure("省份浮窗", mapOf("page_location" to cityName?.name))
        val timestamp = viewModel.recordsLiveData.value?.get(adCode)?.firstTime ?: 0L
        val icon = createMarkerDescriptor(cityName?.name ?: adCode, timestamp)
        val markerOptions = MarkerOptions()
            .icon(icon)
            .position(point)
            .draggable(false)
            .snippet(adCode)
            .zIndex(3f)
        selectedMarker = aMap?.addMarker(markerOptions)
    }

    /**
     * On the top-level page this waits for both the load and the dialog dismissal; other pages run
     * it at once. It fills lit subregions, staggers the animated ones, then schedules a
     * screenshot.
     */
    fun playRegionAnimation() {
        if (selectedCode == provinceCode && (!regionLoaded || !dialogDismissed)) {
            return
        }
        val fillColor = ContextCompat.getColor(this, R.color.high_light)
        var delay = 0
        regions.firstOrNull { it.code == selectedCode }?.let { region ->
            region.subRegion.sortBy { it.isLight }
            // sortBy is stable, so after both sorts non-animated entries come first, then animated
            // ones, each group ordered unlit before lit.
            region.subRegion.sortBy { it.isAnimation }
            region.subRegion.forEach { sub ->
                if (sub.isAnimation) {
                    // Newly lit regions light up one after another, a second apart
                    Handler(Looper.getMainLooper()).postDelayed({
                        RegionAnimator.animatePolygons(sub.regionList, fillColor)
                    }, delay * 1000L)
                    // Three animated subregions start at 0, 1000 and 2000 ms; delay ends at 3, so
                    // the gesture unlock below runs at 3000 ms.
                    delay++
                } else if (sub.isLight) {
                    sub.regionList.forEach { polygon ->
                        polygon.fillColor = fillColor
                    }
                }
            }
        }
        // If the region is not cached, nothing is filled, delay stays 0 and the follow-up steps
        // still run.
        if (selectedCode == provinceCode) {
            Handler(Looper.getMainLooper()).postDelayed({
                aMap?.uiSettings?.isZoomGesturesEnabled = true
                aMap?.uiSettings?.isScrollGesturesEnabled = true
                scheduleMapRefresh()
            }, delay * 1000L)
        } else {
            scheduleMapRefresh()
        }
    }

    /**
     * Waits 100 ms after posting before capturing; the one-argument callback stores the bitmap for
     * sharing and re-enables paging.
     */
    fun scheduleMapRefresh() {
        binding.mapView.postDelayed({
            aMap?.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap?) {
                    screenshot = bitmap
                    binding.pager.isUserInputEnabled = true
                }

                override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {}
            })
        }, 100L)
    }

    /**
     * The time line is hidden when the formatter returns null or empty. The inflated layout is
     * rendered into the marker bitmap.
     */
    fun createMarkerDescriptor(name: String?, timestamp: Long): BitmapDescriptor {
        val markerBinding = LayoutMarkCityBinding.inflate(layoutInflater, null, false)
        markerBinding.firstText.text = name
        val timeText = DateUtils2.formatMillis(timestamp)
        if (timeText.isNullOrEmpty()) {
            markerBinding.thirdText.visibility = View.GONE
        } else {
            markerBinding.thirdText.text = timeText
        }
        return BitmapDescriptorFactory.fromView(markerBinding.root)
    }

    /**
     * Disables paging until the next screenshot. Each cached region other than code has its
     * polygons hidden. A cached match gets the camera moved, limits set to its stored bounds and
     * its polygons shown; a miss falls through to loading.
     */
    fun switchRegion(code: String) {
        binding.pager.isUserInputEnabled = false
        aMap?.setMapStatusLimits(null)
        var found = false
        regions.forEach { region ->
            if (region.code == code) {
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        region.bounds,
                        if (code == provinceCode) 20 else 50
                    )
                )
                aMap?.setMapStatusLimits(region.bounds)
                region.subRegion.forEach { sub ->
                    sub.regionList.forEach { polygon ->
                        polygon.isVisible = true
                    }
                }
                found = true
            } else {
                region.subRegion.forEach { sub ->
                    sub.regionList.forEach { polygon ->
                        if (polygon.isVisible) {
                            polygon.isVisible = false
                        }
                    }
                }
            }
        }
        if (found) {
            scheduleMapRefresh()
            return
        }
        // Region not loaded yet: read its boundaries from the bundled district GeoJSON
        lifecycleScope.launch(Dispatchers.IO) {
            // The archive is extracted only when the code's file is not already in the cache
            // directory.
            val geoJsonFile = File(DownloadHelper.cachedDistrictDirPath() + "/", "$code.geoJson")
            if (!geoJsonFile.exists()) {
                ZipExtractor().extract(this@TravelLightActivity, "ChinaDistrict.zip", "district")
            }
            val geoJson = AssetUtils.readFile(
                DownloadHelper.cachedDistrictDirPath() + "/",
                "$code.geoJson"
            )
            val featureCollection = FeatureCollection(JSONObject(geoJson))
            val bounds = LatLngBounds.builder()
            // Bounds start null and are filled after the camera settles; the subregion list fills
            // per feature.
            val subRegion = RegionEntity(code, null, ArrayList())
            // Each feature becomes one SubRegionEntity, whose lit and animated flags come from
            // membership of its adcode in totalCodes and newCodes.
            for (feature in featureCollection.features) {
                val geometry = feature.geometry
                val adCode = feature.properties["adcode"].toString()
                val light = totalCodes.contains(adCode)
                val animation = newCodes.contains(adCode)
                val subRegionData = SubRegionEntity(adCode, ArrayList(), ArrayList(), light, animation)
                val latLngLists = mutableListOf<List<LatLng>>()

                // latLngList is cleared at each ring's last position, so every ring, holes
                // included, becomes its own point list. For example, a 5-position ring is copied
                // at index 4.
                if (geometry is MultiPolygon) {
                    geometry.polygons?.forEach { polygonItem ->
                        val latLngList = mutableListOf<LatLng>()
                        polygonItem.rings.forEach { ringItem ->
                            ringItem.positions.forEachIndexed { index, position ->
                                val latLng = LatLng(position.latitude, position.longitude)
                                bounds.include(latLng)
                                latLngList.add(latLng)
                                if (index == ringItem.positions.size - 1) {
                                    latLngLists.add(mutableListOf<LatLng>().apply {
                                        addAll(
                                            latLngList
                                        )
                                    })
                                    latLngList.clear()
                                }
                            }
                        }
                    }
                }

                // A single Polygon uses the same ring-by-ring split, and every point also widens
                // the overall bounds.
                if (geometry is GeoPolygon) {
                    val latLngList = mutableListOf<LatLng>()
                    geometry.rings.forEach { ringItem ->
                        ringItem.positions.forEachIndexed { index, position ->
                            val latLng = LatLng(position.latitude, position.longitude)
                            bounds.include(latLng)
                            latLngList.add(latLng)
                            if (index == ringItem.positions.size - 1) {
                                latLngLists.add(mutableListOf<LatLng>().apply { addAll(latLngList) })
                                latLngList.clear()
                            }
                        }
                    }
                }
                subRegionData.regionPoint = latLngLists
                subRegion.subRegion.add(subRegionData)
            }

            val builtBounds = bounds.build()
            // Moves the camera over 10 ms; padding is 30 on the top-level page and 60 otherwise.
            launch(Dispatchers.Main) {
            aMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builtBounds,
                    if (code == provinceCode) 30 else 60
                ),
                10L, object : AMap.CancelableCallback {
                    override fun onCancel() {}
                    override fun onFinish() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // After 100 ms the stored bounds become the visible area once framed,
                            // not the raw GeoJSON bounds, so cached reuse restores the same view.
                            subRegion.bounds = aMap?.projection?.visibleRegion?.latLngBounds
                            aMap?.setMapStatusLimits(subRegion.bounds)
                            // If the user changed pages meanwhile, no polygons are drawn and
                            // nothing is cached, so returning to this code loads it again.
                            if (selectedCode == code) {
                                val strokeColor = ContextCompat.getColor(
                                    this@TravelLightActivity,
                                    R.color.color_006AE6
                                )
                                subRegion.subRegion.forEach { sub ->
                                    val polygons = mutableListOf<Polygon>()
                                    sub.regionPoint.forEach { points ->
                                        val polygonOption = PolygonOptions()
                                            .addAll(points)
                                            .fillColor(0x00000000)
                                            .strokeColor(strokeColor)
                                            .strokeWidth(3f)
                                            .zIndex(2f)
                                        val polygon = aMap?.addPolygon(polygonOption)
                                        if (polygon != null) {
                                            polygons.add(polygon)
                                            polygon.isVisible = selectedCode == code
                                        }
                                    }
                                    sub.regionList.addAll(polygons)
                                }
                                // Caching here and setting regionLoaded before playRegionAnimation
                                // lets that call find the region and pass its gate.
                                regions.add(subRegion)
                                regionLoaded = true
                                playRegionAnimation()
                            } else {
                                binding.pager.isUserInputEnabled = true
                            }
                        }, 100L)
                    }
                })
            }
        }
    }

    /**
     * The country observer rebuilds the pager on each non-null result. The share observer finishes
     * the page-0 share once the names arrive.
     */
    override fun setupListeners() {
        viewModel.countryLiveData.observe(this) { model ->
            DialogUtils.dismissLoading(this)
            // A null result leaves the screen empty with the retry layout visible.
            if (model == null) {
                binding.bottomLayout.visibility = View.VISIBLE
                return@observe
            }
            binding.bottomLayout.visibility = View.GONE
            countryResp = model
            // While the new-region dialog is open, the top-level animation is held back; the
            // dismiss listener plays it.
            if (!model.newProvinceAdInfos.isNullOrEmpty()) {
                dialogDismissed = false
                LightRegionDialog.newInstance(model.newProvinceAdInfos, 1)
                    .setDismissListenerChained {
                        dialogDismissed = true
                        playRegionAnimation()
                    }
                    .show(supportFragmentManager)
            }
            model.totalProvinceAdCodes?.let { totalCodes.addAll(it) }
            model.totalCityAdCodes?.let { totalCodes.addAll(it) }
            newCodes.addAll(model.newProvinceAdCodes)
            newCodes.addAll(model.newCityAdCodes.orEmpty())
            binding.pager.let { pager ->
                val fragmentActivity = this@TravelLightActivity
                pager.offscreenPageLimit = 2
                // Page count equals codeList size; position 0 gets CountryLightFragment and every
                // other position gets ProvinceLightFragment with its code.
                pager.adapter = object : FragmentStateAdapter(fragmentActivity) {
                    override fun getItemCount(): Int = model.codeList.size

                    override fun createFragment(position: Int): Fragment {
                        return if (position == 0) {
                            CountryLightFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("COUNT", model.codeList.size)
                                    putInt("SOURCE", source)
                                }
                            }
                        } else {
                            ProvinceLightFragment().apply {
                                arguments = Bundle().apply {
                                    putString("code", model.codeList[position])
                                }
                            }
                        }
                    }
                }
                pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        val itemCount = pager.adapter?.itemCount ?: return
                        // Fires on every scroll callback while the last page is current, and only
                        // when there are at least two pages.
                        if (position == itemCount - 1 && itemCount >= 2) {
                            ToastUtils2.show(fragmentActivity, pager.context.getString(R.string.str_last_page))
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        if (position > 0) {
                            trackPageClick("翻页", pageParams())
                        }
                        // Clears the screenshot before switching so sharing cannot use the
                        // previous page's map.
                        screenshot = null
                        if (position == 0) {
                            binding.lightImage3.visibility = View.VISIBLE
                            binding.lightImage2.visibility = View.GONE
                            binding.lightImage1.visibility = View.VISIBLE
                        } else {
                            binding.lightImage3.visibility = View.GONE
                            binding.lightImage2.visibility = View.VISIBLE
                            binding.lightImage1.visibility = View.GONE
                        }
                        // Sets selectedCode first, because switchRegion and the async loader read
                        // it to decide what to draw.
                        countryResp?.codeList?.let { codes ->
                            selectedCode = codes[position]
                            switchRegion(codes[position])
                        }
                    }
                })
            }
        }

        // Runs after the page-0 share requests loadLightModels. It puts the returned names and the
        // current screenshot into the country fragment's share entity and opens the share dialog.
        viewModel.adCodesLiveData.observe(this) { codes ->
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is CountryLightFragment) {
                    val entity = fragment.shareEntity
                    entity.pNameList = codes
                    val currentScreenshot = screenshot
                    entity.bitmap = currentScreenshot
                    ShareLightMedalDialog.newInstance(2, entity, 1)
                        .show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Sources 1 to 3 map to their own labels; any other value, including the default 0, gets the
     * last label.
     */
    private fun pageParams(): Map<String, String> {
        return mapOf(
            "page_location" to when (source) {
                1 -> "足迹点亮弹窗"
                2 -> "足迹封面"
                3 -> "推送"
                else -> "个人中心页"
            }
        )
    }
}
