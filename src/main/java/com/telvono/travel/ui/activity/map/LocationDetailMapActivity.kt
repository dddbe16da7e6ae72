/*
 * Shows one place on an AMap map under a custom labelled marker and, when a travel record comes
 * with it, a detail panel. start() packs the record as JSON plus a trip detail id, name and
 * country into Intent extras, and setupViews reads them back. With no record, it hides the scroll
 * panel and asks the view model to search by name and country. The location observer then turns
 * the result into a temporary record and places the marker. With a record, it places the marker at
 * once, loads the photo and, given an id, fetches detail that bindDetail renders. Whether
 * travelRecord is null also picks the camera zoom, and the MapView gets onCreate in setupViews and
 * onDestroy in onDestroy.
 */
package com.telvono.travel.ui.activity.map

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.Space
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityLocationDetailMapBinding
import com.telvono.travel.databinding.LayoutMapMarkerBinding
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.viewmodel.activity.map.LocationDetailMapViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.ImageLoader
import unnamed.JsonHelper
import unnamed.MoneyFormatter
import unnamed.PlaceTypeHelper
import unnamed.PoiTypeUtil

@AndroidEntryPoint
class LocationDetailMapActivity : BaseActivity<ActivityLocationDetailMapBinding>() {

    private val viewModel: LocationDetailMapViewModel by viewModels()

    /**
     * Stays null until setupViews reads it from the MapView, so every use goes through safe calls.
     */
    private var map: AMap? = null

    /**
     * Decoded from the ENTITY extra; null selects search mode here and the wide zoom in
     * moveCameraToMarker.
     */
    private var travelRecord: TravelRecordEntity? = null

    private var locationName: String = ""

    companion object {
        fun start(
            context: Context?,
            entity: TravelRecordEntity? = null,
            tripDetailId: String? = null,
            name: String,
            country: String? = null,
        ) {
            // A null context returns quietly and starts nothing.
            val activity = context ?: return
            val intent = Intent(activity, LocationDetailMapActivity::class.java)
            // The record travels as a JSON string and is decoded in setupViews with the same
            // helper.
            intent.putExtra("ENTITY", JsonHelper.toJson(entity))
            intent.putExtra("TRIP_DETAIL_ID", tripDetailId)
            intent.putExtra("NAME", name)
            intent.putExtra("COUNTRY", country)
            activity.startActivity(intent)
        }
    }

    override fun getInsetsTargetView(): Space = binding.space

    override fun setupViews(savedInstanceState: Bundle?) {
        val themDetailJson = intent.getStringExtra("ENTITY")
        locationName = intent.getStringExtra("NAME") ?: ""
        travelRecord = JsonHelper.fromJson(themDetailJson, TravelRecordEntity::class.java)
        val tripDetailId = intent.getStringExtra("TRIP_DETAIL_ID") ?: ""
        val country = intent.getStringExtra("COUNTRY") ?: ""

        // The MapView must get onCreate with the saved state before its map is read on the next
        // line.
        binding.scanMapView.onCreate(savedInstanceState)
        map = binding.scanMapView.map
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.isMyLocationButtonEnabled = false
        // Returning true marks every marker click as handled.
        map?.setOnMarkerClickListener { true }

        if (travelRecord == null) {
            viewModel.searchLocation(locationName, country)
            binding.scanSimpleScrollView.isGone = true
        } else {
            travelRecord?.also { one -> addMarker(one, locationName) }
            binding.tvCountInfo.text = locationName
            // The first matching check wins, and the chosen drawable serves as both placeholder
            // and error image.
            val res = when {
                PoiTypeUtil.getCategory(travelRecord?.type) == 1 -> R.drawable.ic_yongcan
                PlaceTypeHelper.resolve(travelRecord?.type) == 1 -> R.drawable.ic_zhushu
                else -> R.drawable.ic_luguang
            }
            ImageLoader.loadImage(
                binding.ivMapImage,
                travelRecord?.firstPhoto,
                res,
                res,
                transform = CircleCropTransform(binding.ivMapImage)
            )
            // A missing id becomes an empty string and skips the detail request, so the detail
            // views keep their layout state.
            if(tripDetailId.isNotEmpty()) {
                viewModel.searchPoi(tripDetailId)
            }
        }

        binding.ivLocation.setOnClickListener(ClickDebounce.debounce {
            finish()
        })

        // Toggles the tool layout, rotating the icon to 180 when hiding it and back to 0 when
        // showing it.
        binding.ivAddPhoto.setOnClickListener(ClickDebounce.debounce {
            if (binding.scanToolLayout.isVisible) {
                binding.ivAddPhoto.rotation = 180F
                binding.scanToolLayout.isGone = true
            } else {
                binding.scanToolLayout.isVisible = true
                binding.ivAddPhoto.rotation = 0F
            }
        })
    }

    override fun setupListeners() {
        viewModel.getPoiLiveData().observe(this) {
            it?.also { one -> bindDetail(one) }
        }

        // Search results reuse addMarker by wrapping the title and coordinates in a new record.
        // travelRecord stays null, so the camera uses the wide zoom.
        viewModel.getLocationData().observe(this) {
            it?.also { one ->
                val title = one.title ?: ""
                TravelRecordEntity().apply {
                    adName = title
                    lon = one.longitude
                    lat = one.latitude
                }.also { entity ->
                    addMarker(entity, locationName)
                }
            }
        }
    }

    private fun addMarker(entity: TravelRecordEntity, title: String) {
        // A missing latitude or longitude falls back to 1000.0 for that coordinate.
        val latLng = LatLng(entity.lat ?: 1000.0, entity.lon ?: 1000.0)
        val option = MarkerOptions()
            .icon(createMarkerIcon(title))
            .position(latLng)
            .title(entity.adName)
        // If the map is null or addMarker returns null, the camera is not moved.
        map?.addMarker(option)?.also { maker ->
            moveCameraToMarker(maker)
        }
    }

    private fun moveCameraToMarker(marker: Marker) {
        // For example, search mode gives zoom 5 and a passed record gives zoom 16.
        val zoomLevel = if (travelRecord == null) {
            5f
        } else {
            16f
        }
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, zoomLevel))
    }

    private fun bindDetail(entity: DetailListEntity) {
        val location = entity.location
        val hotel = entity.hotel
        val money = entity.money
        binding.tvCity.text = MoneyFormatter.formatAbsMoney(money)
        // Only a positive amount shows the money row; zero or a negative amount hides it.
        binding.scanTitleLayout.isVisible = money > 0
        // Hotel times win over location times, and 0L is used when both are absent.
        val checkIn = hotel?.checkIn ?: location?.checkIn ?: 0L
        // A null from the formatter becomes the placeholder string, and the range label is hidden
        // only when both ends are placeholders.
        val start = DateUtils2.formatMillisInZone(checkIn, "M月d日 HH:mm", null) ?: "待定"
        val checkOut = hotel?.checkOut ?: location?.checkOut ?: 0L
        val end = DateUtils2.formatMillisInZone(checkOut, "M月d日 HH:mm", null) ?: "待定"
        binding.tvLocationText.text = "$start — $end"
        binding.tvLocationText.isVisible = start != "待定" || end != "待定"
        val text = hotel?.desc ?: location?.desc
        // The text falls back from hotel to location desc, but the images come only from the hotel
        // whenever a hotel exists.
        val images = if (hotel == null) location?.imageList else hotel.imageList
        binding.cardText.updateContent(text, images, this)
        // The card shows when the chosen source has text or at least one image.
        binding.cardText.isVisible = if (hotel == null) {
            !location?.desc.isNullOrEmpty() || !location?.imageList.isNullOrEmpty()
        } else {
            hotel.desc.isNotEmpty() || !hotel.imageList.isNullOrEmpty()
        }
        text?.also {
            binding.cardText.bindTextClick(it, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the MapView, matching the onCreate call in setupViews.
        binding.scanMapView.onDestroy()
    }

    private fun createMarkerIcon(label: String): BitmapDescriptor? {
        // The layout is inflated with no parent and turned into a bitmap by fromView, so only its
        // drawn state at this moment reaches the marker.
        val markerLayoutBinding = LayoutMapMarkerBinding.inflate(layoutInflater, null, false)
        markerLayoutBinding.secondText.text = label
        markerLayoutBinding.firstText.text = null
        markerLayoutBinding.firstText.setBackgroundResource(R.drawable.bg_launch_map)
        markerLayoutBinding.secondText.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.color_33AB83)
        )
        markerLayoutBinding.secondText.setTextColor(ContextCompat.getColor(this, R.color.white))
        markerLayoutBinding.image.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.color_33AB83)
        )
        return BitmapDescriptorFactory.fromView(markerLayoutBinding.root)
    }
}
