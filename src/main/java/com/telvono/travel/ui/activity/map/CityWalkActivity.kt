/*
 * Shows a map screen that either records a new city walk for a plan or replays a saved one. The
 * companion helpers put either a plan ("JSON") or a saved walk ("ENTITY") into the intent, always
 * with an "ID". setupViews picks the replay path when a saved walk is present and otherwise
 * requests location permissions. While recording, a bound location service pushes steps, altitude,
 * duration and route JSON through walkCallback, which copies them into cityWalkEntity and onto the
 * map. When circleView reports its end, a map screenshot opens a dialog whose day choice triggers
 * the save, and a successful save unbinds the service and closes the screen.
 */
package com.telvono.travel.ui.activity.map

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.citywalk.LocationService
import com.telvono.travel.citywalk.Utils
import com.telvono.travel.databinding.ActivityCityWalkBinding
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.map.CityWalkEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.map.LocationMarker
import com.telvono.travel.entity.map.TrajectoryInfo
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.travel.TravelCityWalkEntity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.UpdateContentDialog
import com.telvono.travel.ui.dialog.map.CityWalkDialog
import com.telvono.travel.ui.dialog.travel.CityWalkHintDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.ui.view.CircleView
import com.telvono.travel.viewmodel.activity.map.CityWalkViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.CoordinateChecker
import unnamed.DateUtils2
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ForegroundKeeper
import unnamed.ILocationCallback
import unnamed.ILocationService
import unnamed.JsonHelper
import unnamed.PermissionLauncher
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2

@AndroidEntryPoint
class CityWalkActivity : Hilt_CityWalkActivity<ActivityCityWalkBinding>() {

	companion object {
		/**
		 * Returns silently when the context or plan is null or the plan is not valid; otherwise
		 * stores the plan as JSON under "JSON" and its planId under "ID", the keys setupViews
		 * reads back.
		 */
		fun start(context: Context?, entity: PlanParcelable?) {
			if(context == null || entity == null || !entity.isValid) {
				return
			}

			context.startActivity(Intent(context, CityWalkActivity::class.java).apply {
				putExtra("JSON", JsonHelper.toJson(entity))
				putExtra("ID", entity.planId)
			})
		}

		/**
		 * Opens the screen in replay mode: an "ENTITY" extra makes setupViews show the saved stats
		 * instead of requesting permissions, and id is only matched against removal events in
		 * eventSignalR.
		 */
		fun startWithEntity(context: Context?, entity: TravelCityWalkEntity?, id: String) {
			if(context == null || entity == null) {
				return
			}

			context.startActivity(Intent(context, CityWalkActivity::class.java).apply {
				putExtra("ENTITY", JsonHelper.toJson(entity))
				putExtra("ID", id)
			})
		}
	}

	private val viewModel by viewModels<CityWalkViewModel>()

	private var planParcel: PlanParcelable? = null
	private var travelEntity: TravelCityWalkEntity? = null
	private var planId: String = ""

	/**
	 * Receives the result of the flow started by requestPermissions, with RESULT_OK counted as
	 * success. On Q and above the banner linearLayout2 stays visible while background location is
	 * still denied. Recording starts only when pendingStart was set by the textView6 click. The
	 * flag is cleared whatever the result, so a denial here does not start recording on a later
	 * grant.
	 */
	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		val isSuccess = result.resultCode == Activity.RESULT_OK
		//是否开启了后台定位权限
		if(isSuccess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			val isBackgroundLocationGranted = ContextCompat.checkSelfPermission(
				this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
			) == PackageManager.PERMISSION_GRANTED

			if(!isBackgroundLocationGranted) {
				binding.linearLayout2.visibility = View.VISIBLE
				Analytics2.trackShow("citywalk_定位权限提醒横幅")
			} else {
				binding.linearLayout2.visibility = View.GONE
			}
		}
		binding.locationMapView.setAutoLocate(isSuccess)
		//是否直接开始记录
		if(pendingStart) {
			pendingStart = false
			if(isSuccess) {
				binding.textView6.visibility = View.GONE
				binding.relativeLayout4.visibility = View.VISIBLE
				binding.locationMapView.resetCityWalk()
				startRecording("START_LOCATION")
			}
		}
	}
	/**
	 * Stays false for the permission request made from setupViews, so granting there only turns on
	 * auto-locate and does not start recording.
	 */
	private var pendingStart = false
	/**
	 * Becomes true once the first route with at least two points has been framed and its markers
	 * added; after that, onRouteChanged only redraws the polyline.
	 */
	private var routeShown = false
	private var cityWalkDialog: CityWalkDialog? = null
	/**
	 * Latest route snapshot from the service. Each onRouteChanged replaces it entirely, and it
	 * becomes null if the JSON does not parse; the step, altitude and duration callbacks write
	 * into whichever snapshot is current.
	 */
	private var cityWalkEntity: CityWalkEntity? = null
	/**
	 * uptimeMillis of the last camera move, used to throttle moveToLocation.
	 */
	private var lastUpdateTime = 0L
	/**
	 * Each callback posts its work through runOnUiThread, because binder callbacks do not arrive
	 * on the main thread and views must only be touched there.
	 */
	private val walkCallback = object: ILocationCallback.Stub() {

		override fun onStepsChanged(steps: Int) {
			runOnUiThread {
				binding.textView8.text = steps.toString()
				cityWalkEntity?.totalStepCount = steps
			}
		}

		override fun onAltitudeChanged(altitude: Double) {
			runOnUiThread {
				binding.textView1.text = CoordinateChecker.format(altitude.toFloat())
				cityWalkEntity?.arrAltitude = altitude
			}
		}

		override fun onDurationChanged(duration: Long) {
			runOnUiThread {
				binding.textView10.text = DateUtils2.formatDuration(duration)
				cityWalkEntity?.durationTime = duration
			}
		}

		override fun onRouteChanged(json: String?) {
			runOnUiThread {
				// A parse failure leaves cityWalkEntity null, so the marker button then reports
				// that there is no location.
				val entity = JsonHelper.fromJson(json, CityWalkEntity::class.java)
				cityWalkEntity = entity
				if(entity == null) {
					return@runOnUiThread
				}

				//1秒更新一次地图位置
				if(SystemClock.uptimeMillis() - lastUpdateTime >= 1000L) {
					// With updates at 0, 400 and 1000 ms, the camera moves only at 0 and 1000. The
					// timestamp is stamped only when a location exists, so a snapshot without one
					// does not restart the window.
					entity.currentLocation?.let {
						binding.locationMapView.moveToLocation(it)
						lastUpdateTime = SystemClock.uptimeMillis()
					}
				}
				//更新地点信息
				binding.locationMapView.moveToAddress(
					entity.currentLocation?.let { ll -> LocationAddress(ll.latitude, ll.longitude) }
				)
				//聚焦到位置点
				entity.currentLocation?.let {
					// Wraps the coordinates in a platform Location so they can reach the map
					// view's onLocationChanged as an AMapLocation.
					val location = Location("")
					location.latitude = it.latitude
					location.longitude = it.longitude
					binding.locationMapView.onLocationChanged(AMapLocation(location))
				}
				//更新距离和海拔
				binding.textView3.text = CoordinateChecker.format(entity.distance)
				binding.textView1.text = CoordinateChecker.format(entity.arrAltitude.toFloat())
				//绘制轨迹
				if(routeShown) {
					binding.locationMapView.drawPolyline(entity.mDrawList)
					return@runOnUiThread
				}
				// Frames the camera to the snapshot's stored southwest/northeast bounds and adds
				// its markers once. With fewer than two points nothing is framed, and the next
				// snapshot tries again.
				if(entity.list.size >= 2) {
					binding.locationMapView.zoomToBounds(
						entity.list,
						LatLng(entity.mSouthwestLat, entity.mSouthwestLon),
						LatLng(entity.mNortheastLat, entity.mNortheastLon)
					)
					binding.locationMapView.addLocationMarkers(entity.mCityWalkMarkerData)
					routeShown = true
				}
			}
		}
	}
	/**
	 * On connect, wraps the binder in the AIDL interface and registers walkCallback. A failing
	 * registration is swallowed, which leaves walkService set but no updates flowing. On
	 * disconnect the field is nulled, so pause and marker calls become no-ops through the safe
	 * calls.
	 */
	private val serviceConnection = object: ServiceConnection {
		override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
			walkService = ILocationService.Stub.asInterface(service)
			runCatching {
				walkService?.registerCallback(walkCallback)
			}
		}

		override fun onServiceDisconnected(name: ComponentName?) {
			walkService = null
		}
	}
	private var walkService: ILocationService? = null

	override fun setupViews(saveState: Bundle?) {
		//保持屏幕常亮
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

		travelEntity = JsonHelper.fromJson(intent.getStringExtra("ENTITY"), TravelCityWalkEntity::class.java)
		planParcel = JsonHelper.fromJson(intent.getStringExtra("JSON"), PlanParcelable::class.java)

		//检测参数
		if(travelEntity == null && planParcel?.isValid != true) {
			finish()
			return
		}
		planId = intent.getStringExtra("ID") ?: ""
		EventBus.getDefault().register(this)

		trackPageView()

		binding.imageView.setOnClickListener(ClickDebounce.debounce {
			finish()
		})
		//判断是否查看历史
		if(travelEntity != null) {
			binding.textView6.visibility = View.GONE
			binding.relativeLayout4.visibility = View.VISIBLE
			binding.linearLayout1.visibility = View.GONE
			// takeTime is multiplied by 1000 before formatting; for example, 90 becomes 90000 for
			// formatDuration.
			binding.textView10.text = DateUtils2.formatDuration((travelEntity?.takeTime ?: 0L) * 1000L)
			binding.textView3.text = CoordinateChecker.format(travelEntity?.distance ?: 0f)
			binding.textView1.text = CoordinateChecker.format(travelEntity?.arrAltitude?.toFloat() ?: 0f)
			binding.textView8.text = travelEntity?.totalStepCount.toString()
			// The loading indicator stays up until the trajectoryResult observer hides it, after
			// loadTrajectory is called at the end of setupListeners.
			DialogUtils.showLoading(this)
		} else {
			requestPermissions()
		}

		binding.locationMapView.initMap(saveState, true)

		binding.textView6.setOnClickListener(ClickDebounce.debounce {
			trackPageClick("开始记录")

			pendingStart = true
			requestPermissions()
		})

		// isFollowMode serves as the paused flag: follow mode means paused. Resuming switches to
		// locate mode, unpauses the service, shows the marker button textView5 and hides
		// relativeLayout1. Pausing does the reverse and exposes the long-press area that ends the
		// walk.
		binding.textView7.setOnClickListener(ClickDebounce.debounce {
			val isFollow = binding.locationMapView.isFollowMode
			if(isFollow) {
				trackPageClick("继续")

				binding.locationMapView.enterLocateMode()
				walkService?.setPaused(false)

				binding.textView7.setBackgroundResource(R.drawable.shape_bg_ffc107_cr8)
				binding.textView7.setText(R.string.pause_title)
				binding.textView5.visibility = View.VISIBLE
				binding.relativeLayout1.visibility = View.GONE
			} else {
				trackPageClick("暂停")

				binding.locationMapView.enterFollowMode()
				walkService?.setPaused(true)

				binding.textView7.setBackgroundResource(R.drawable.shape_bg_gradient_fbc6ff_334e2f_cr8)
				binding.textView7.setText(R.string.continue_title)
				binding.textView5.visibility = View.GONE
				binding.relativeLayout1.visibility = View.VISIBLE
			}
		})

		binding.textView5.setOnClickListener(ClickDebounce.debounce {
			trackPageClick("标记地点")
			// A marker needs a current location and is refused when the last marker already sits
			// on that same point; both cases show the same toast.
			val currentLocation = cityWalkEntity?.currentLocation
			if(currentLocation == null) {
				ToastUtils2.showToast(this, getString(R.string.no_walk_location_title))
				return@debounce
			}
			val markers = cityWalkEntity?.mCityWalkMarkerData
			if(!markers.isNullOrEmpty() && markers.last().equal(currentLocation)) {
				//重复定点
				ToastUtils2.showToast(this, getString(R.string.no_walk_location_title))
				return@debounce
			}
			// currentLocation is captured at click time, so moving before submitting does not
			// shift the marker. An empty address is ignored, and the request's outcome arrives in
			// the markerResult observer.
			val dialog = UpdateContentDialog().setSubmitCallback { address ->
				if(!address.isNullOrEmpty()) {
					viewModel.loadMarkerInfo(LocationMarker(
						currentLocation.latitude, currentLocation.longitude, address
					))
				}
			}
			dialog.show(supportFragmentManager)
		})

		binding.circleView.setListener(object: CircleView.OnAnimationEndListener {
			// A walk under 10000 ms or with distance under 10 is not saved; for example, 8 s with
			// distance 50 and 20 s with distance 5 both get the hint dialog. Its callback unbinds
			// and calls super.finish, which skips the discard confirmation in this class's finish.
			// Longer walks screenshot the route bounds, and both listener overloads go to
			// showScreenshotDialog.
			override fun onEnd() {
				val duration = cityWalkEntity?.durationTime ?: 0L
				val distance = cityWalkEntity?.distance ?: 0f
				if(duration < 10000 || distance < 10) {
					CityWalkHintDialog.FACTORY.newInstance {
						unbindLocationService()
						super@CityWalkActivity.finish()
					}.show(supportFragmentManager)
					return
				}
				val entity = cityWalkEntity
				if(entity != null) {
					binding.locationMapView.captureScreenShot(
						entity.mSouthwestLat, entity.mSouthwestLon,
						entity.mNortheastLat, entity.mNortheastLon,
						object: AMap.OnMapScreenShotListener {
							override fun onMapScreenShot(bitmap: Bitmap?) {
								showScreenshotDialog(bitmap)
							}

							override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
								showScreenshotDialog(bitmap)
							}
						}
					)
				}
			}
		})
		//长按响应录制结束效果
		binding.relativeLayout1.setOnTouchListener { view, event ->
			when(event.action and MotionEvent.ACTION_MASK) {
				// Every branch returns false so the view keeps handling the touch and the
				// long-click listener can still fire; down stops circleView, and up or cancel
				// starts it again.
				MotionEvent.ACTION_DOWN -> {
					binding.circleView.stop()
					false
				}
				MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
					binding.circleView.start()
					false
				}
				else -> {
					false
				}
			}
		}
		binding.relativeLayout1.setOnLongClickListener {
			trackPageClick("长按结束")
			binding.circleView.stop()
			true
		}

		//跳转应用设置开启权限
		binding.linearLayout2.setOnClickListener(ClickDebounce.debounce {
			Analytics2.trackClick("citywalk_定位权限提醒横幅", "去开启")
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			val uri = Uri.fromParts("package", packageName, null)
			intent.data = uri
			startActivity(intent)
		})
	}

	/**
	 * On a successful save, the saveResult value already holds success when finish runs, so finish
	 * skips the discard confirmation. UpdatePlanDetail is posted so other screens can refresh the
	 * plan.
	 */
	override fun setupListeners() {
		viewModel.saveResult.observe(this) { result ->
			DialogUtils.hideLoading(this)
			if(!result.isSuccess) {
				ToastUtils2.showToast(this, result.msg)
				return@observe
			}

			cityWalkDialog?.dismissAllowingStateLoss()
			binding.textView6.visibility = View.GONE
			binding.relativeLayout4.visibility = View.VISIBLE
			binding.linearLayout1.visibility = View.GONE

			EventBus.getDefault().post(UpdatePlanDetail())

			unbindLocationService()
			finish()
		}

		// Replay path: draws the stored trajectory and its markers, or shows a toast when the
		// server returns no recording.
		viewModel.trajectoryResult.observe(this) { result ->
			DialogUtils.hideLoading(this)
			if(!result.isSuccess) {
				ToastUtils2.showToast(this, result.msg)
				return@observe
			}
			val data: TrajectoryInfo? = result.data
			if(data == null) {
				ToastUtils2.showToastRes(this, R.string.city_walk_no_recording_title)
				return@observe
			}
			binding.locationMapView.zoomToBounds(
				data.latLngList, data.southwest, data.northeast
			)
			binding.locationMapView.addLocationMarkers(data.markerList)
		}

		// A success is expected to carry data. The marker is added to the local snapshot, so the
		// duplicate check in the textView5 click sees it at once, and it is forwarded to the
		// service as JSON. A failure with an empty message falls back to a built-in text.
		viewModel.markerResult.observe(this) { result ->
			if(result.isSuccess) {
				val data = result.data!!
				cityWalkEntity?.mCityWalkMarkerData?.add(data)
				walkService?.addMarker(JsonHelper.toJson(data))
				//添加到地图
				val latLng = data.toLatLng()
				if(latLng != null) {
					binding.locationMapView.addInfoMarker(latLng, data.title)
				}
			} else {
				ToastUtils2.showToast(this, result.msg.ifEmpty { "标记失败，请稍后再试" })
			}
		}

		// Requested only in replay mode, after all observers are attached.
		if(travelEntity != null) {
			viewModel.loadTrajectory(travelEntity!!)
		}
	}

	/**
	 * The map view is destroyed only when a binding exists.
	 */
	override fun onDestroy() {
		super.onDestroy()
		unbindLocationService()
		EventBus.getDefault().unregister(this)
		if(hasBinding()) {
			binding.locationMapView.onDestroy()
		}
	}

	/**
	 * Rechecks background location only while the banner is visible, so returning from app
	 * settings hides it once the permission is granted.
	 */
	override fun onResume() {
		super.onResume()
		if(binding.linearLayout2.visibility == View.VISIBLE &&
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			val isBackgroundLocationGranted = ContextCompat.checkSelfPermission(
				this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
			) == PackageManager.PERMISSION_GRANTED
			if(!isBackgroundLocationGranted) {
				binding.linearLayout2.visibility = View.VISIBLE
			} else {
				binding.linearLayout2.visibility = View.GONE
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		if(hasBinding()) {
			binding.locationMapView.onSaveInstanceState(outState)
		}
	}

	/**
	 * Asks for confirmation before discarding only while recording for a plan: no saved walk, a
	 * valid plan, recording begun (textView6 hidden) and no successful save yet. Confirming
	 * unbinds the service before closing; every other case closes at once.
	 */
	override fun finish() {
		if(travelEntity == null &&
			planParcel?.isValid == true &&
			binding.textView6.visibility != View.VISIBLE &&
			viewModel.saveResult.value?.isSuccess != true) {
			DeleteConfirmDialog().setMessage(getString(R.string.crash_title))
				.setCancelText(getString(R.string.cancel_title))
				.setConfirmText(getString(R.string.discard_title))
				.setConfirmClickListener {
					unbindLocationService()
					super.finish()
				}.show(supportFragmentManager)
			return
		}
		super.finish()
	}

	private fun requestPermissions() {
		// ACCESS_BACKGROUND_LOCATION exists only from Android Q, so older versions request the
		// remaining permissions without it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			PermissionLauncher.launchPermissionRequest(
				permissionLauncher, this, getString(R.string.location_permission_title) +
					"\n${getString(R.string.permission_usage)}",
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_BACKGROUND_LOCATION,
				Manifest.permission.ACTIVITY_RECOGNITION
			)
		} else {
			PermissionLauncher.launchPermissionRequest(
				permissionLauncher, this, getString(R.string.location_permission_title) +
					"\n${getString(R.string.permission_usage)}",
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACTIVITY_RECOGNITION
			)
		}
	}

	/**
	 * The action string becomes the Intent action the service is bound with.
	 */
	private fun startRecording(action: String) {
		bindLocationService(action)
		ForegroundKeeper.getInstance().start(applicationContext)
	}

	/**
	 * Ignores a null bitmap and replay mode. Choosing a day writes it into the plan, and a null
	 * index aborts without saving. The save then runs only for a valid plan with a current
	 * snapshot, and its result is handled by the saveResult observer.
	 */
	private fun showScreenshotDialog(map: Bitmap?) {
		if(map == null || travelEntity != null) {
			return
		}
		val dialog = CityWalkDialog.create(planParcel, map)
			.setDaySelectedListener { index ->
				planParcel?.let {
					index ?: return@setDaySelectedListener
					it.day = index
				}
				if(planParcel == null || planParcel?.isValid != true) {
					return@setDaySelectedListener
				}
				DialogUtils.showLoading(this)

				val entity = cityWalkEntity
				if(entity != null) {
					viewModel.saveCityWalk(
						planParcel?.planId ?: "",
						planParcel?.day ?: 0,
						map,
						entity,
						planParcel?.userId ?: ""
					)
				}
			}
		cityWalkDialog = dialog
		// Dismissal clears the reference and recycles the bitmap. The success observer dismisses
		// the dialog only after the save result arrives, so the bitmap passed to saveCityWalk
		// outlives the save call.
		dialog?.setDismissListenerChained {
			cityWalkDialog = null
			runCatching {
				if(!map.isRecycled) {
					map.recycle()
				}
			}.onFailure {
				it.printStackTrace()
			}
		}?.show(supportFragmentManager)
	}

	private fun bindLocationService(action: String) {
		val intent = Intent(this, LocationService::class.java).apply {
			this.action = action
		}
		// Bound through applicationContext, the same context unbindLocationService unbinds from;
		// BIND_AUTO_CREATE creates the service when it is not running.
		applicationContext.bindService(
			intent, serviceConnection, Context.BIND_AUTO_CREATE
		)
	}

	/**
	 * Called from several exit paths, possibly more than once. unbindService throws
	 * IllegalArgumentException when not bound, and runCatching absorbs it.
	 */
	private fun unbindLocationService() {
		runCatching {
			applicationContext.unbindService(serviceConnection)
			sendBroadcast(Utils.INSTANCE.closeServiceIntent())
		}
	}

	override fun getPageName(): String {
		return "citywalk记录页"
	}

	override fun getInsetsTargetView(): View {
		return binding.plainView1
	}

	/**
	 * A removed plan closes the screen through super.finish, skipping the discard confirmation.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun eventRemoved(event: PlanRemoved) {
		unbindLocationService()
		super.finish()
	}

	//计划成员已被移除
	@Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
	fun eventSignalR(event: WebSocketEvent) {
		// Events arriving after the screen has started finishing are ignored.
		if(isFinishing) {
			return
		}
		val e = event.entity
		val data = e.data
		// Only a RemoveFromTeam event for this screen's planId that names the current user shows
		// the removal dialog; priority 10 makes EventBus deliver it before lower-priority
		// subscribers.
		if(data != null && data.planId == planId && e.businessName == "RemoveFromTeam"
			&& data.userId == AppPrefs.getUserId()) {
			TravelRemovedDialog.newInstance().show(supportFragmentManager)
		}
	}
}
