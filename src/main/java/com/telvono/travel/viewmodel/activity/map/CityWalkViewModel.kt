/*
 * Loads a stored city-walk track for the map and saves a newly recorded walk, reporting each
 * outcome through read-only LiveData. Loading downloads a GeoJSON file, turns the first feature's
 * LineString into map points with a bounding box, reads the annotation markers and posts a
 * TrajectoryInfo. Saving writes the screenshot to a PNG and uploads it. It then builds a GeoJSON
 * track from the walk's points, writes and uploads that file, and finally submits the itinerary.
 * Every job runs in viewModelScope on dispatchers.io. The first failed step posts an error
 * ApiResult and stops the job.
 */
package com.telvono.travel.viewmodel.activity.map

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.cocoahero.android.geojson.Feature
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.LineString
import com.cocoahero.android.geojson.Position
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.CityWalkDetail
import com.telvono.travel.entity.map.CityWalkEntity
import com.telvono.travel.entity.map.LocationMarker
import com.telvono.travel.entity.map.TrajectoryInfo
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.TravelCityWalkEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.upload.UploadOssData
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BitmapUtils
import unnamed.DownloadCallback
import unnamed.DownloadHelper
import unnamed.ItinerarySaveUseCase
import unnamed.JsonHelper
import unnamed.ServerClock
import unnamed.ViewModelDependencies

/**
 * Keeps the mutable LiveData private and exposes read-only views, so only this ViewModel's
 * coroutines and callbacks post results.
 */
class CityWalkViewModel(
    private val itinerarySaveUseCase: ItinerarySaveUseCase,
    dependencies: ViewModelDependencies
) : BaseViewModel(itinerarySaveUseCase, dependencies) {

    /**
     * Each saveCityWalk call posts here once on every path that completes normally, either the
     * first failing step's code and message or the final save result.
     */
    private val saveLiveData = MutableLiveData<ApiResult<*>>()

    /**
     * Receives either a TrajectoryInfo on success or one of the codes 10000 to 10005 from
     * loadTrajectory.
     */
    private val trajectoryLiveData = MutableLiveData<ApiResult<TrajectoryInfo>>()
    private val markerLiveData = MutableLiveData<ApiResult<LocationMarker>>()
    val saveResult: LiveData<ApiResult<*>>
        get() = saveLiveData
    val trajectoryResult: LiveData<ApiResult<TrajectoryInfo>>
        get() = trajectoryLiveData
    val markerResult: LiveData<ApiResult<LocationMarker>>
        get() = markerLiveData

    // 标记
    fun loadMarkerInfo(marker: LocationMarker) {

        // A null title is queried as an empty string.
        viewModelScope.launch(dispatchers.io) {
            // The query result is cast unchecked and its data is replaced by the passed marker, so
            // observers get the query's code and message paired with the original marker.
            val apiResult = itinerarySaveUseCase.queryRecord(marker.title ?: "") as ApiResult<LocationMarker>
            apiResult.data = marker
            markerLiveData.postValue(apiResult)
        }
    }

    /**
     * Every failure and the final result reach observers only through trajectoryLiveData, partly
     * from the download callback rather than from this coroutine.
     */
    fun loadTrajectory(entity: TravelCityWalkEntity?) {
        viewModelScope.launch(dispatchers.io) {
            val context = TravelApplication.getInstance()
            val detail = entity?.cityWalkDetail
            // A null entity or one without a detail is reported as code 10000.
            if (detail == null) {
                trajectoryLiveData.postValue(
                    ApiResult(
                        10000,
                        Objects.requireNonNull(context.getString(R.string.could_not_load_the_track))
                    )
                )
                return@launch
            }
            val pathUrl = detail.pathUrl
            // A null or empty path is reported as code 10001 before any download starts.
            if (pathUrl.isNullOrEmpty()) {
                trajectoryLiveData.postValue(
                    ApiResult(
                        10001,
                        Objects.requireNonNull(context.getString(R.string.can_not_load_track))
                    )
                )
                return@launch
            }

            // Downloads go into a Coordinates subfolder of the helper's cache root.
            val saveFolder = DownloadHelper.cacheRootOf(context) + "Coordinates/"
            // Start and progress events are ignored; only error and success post results.
            itinerarySaveUseCase.downloadToNamedFile(pathUrl, saveFolder, null, object : DownloadCallback {

                override fun onStart() {
                }

                override fun onProgress(progress: Int) {
                }

                // Download failures pass the downloader's own message through under code 10005.
                override fun onError(msg: String) {
                    trajectoryLiveData.postValue(
                        ApiResult(
                            10005,
                            msg
                        )
                    )
                }

                // Any Throwable during reading or parsing becomes code 10004, including malformed
                // JSON and a collection with no features, where features[0] throws.
                override fun onSuccess(file: File) {

                    val builder = StringBuilder()
                    try {
                        builder.append(file.readText())
                        // An empty file is reported as code 10002 before JSON parsing is
                        // attempted.
                        if (builder.isEmpty()) {
                            trajectoryLiveData.postValue(
                                ApiResult(
                                    10002,
                                    context.getString(R.string.track_file_is_empty)
                                )
                            )
                            return
                        }
                        val jsonObject = builder.toString()
                        val json = JSONObject(jsonObject)
                        val collections = FeatureCollection(json)
                        // Only the first feature is read; if its geometry is not a LineString, no
                        // points are collected and the result is code 10003.
                        val trackGeometry = collections.features[0].geometry
                        val latlngs: MutableList<LatLng> = ArrayList()
                        // minLong and maxLong receive latitudes and minLati and maxLati receive
                        // longitudes. A bound of 0.0 counts as unset and is replaced by the next
                        // point. For points (30.1, 120.2) and (30.3, 120.0) the corners become
                        // (30.1, 120.0) and (30.3, 120.2).
                        var minLong = 0.0
                        var maxLong = 0.0
                        var minLati = 0.0
                        var maxLati = 0.0
                        if (trackGeometry is LineString) {
                            for (position in trackGeometry.positions) {
                                // Position latitude and longitude are copied into the LatLng
                                // without any coordinate conversion.
                                val amapLonLat = LatLng(position.latitude, position.longitude)
                                val latitude = amapLonLat.latitude
                                val longitude = amapLonLat.longitude

                                // 获取包络矩形
                                if (minLong == 0.0 || minLong > latitude) minLong = latitude
                                if (minLati == 0.0 || minLati > longitude) minLati = longitude
                                if (maxLong == 0.0 || maxLong < latitude) maxLong = latitude
                                if (maxLati == 0.0 || maxLati < longitude) maxLati = longitude
                                latlngs.add(amapLonLat)
                            }
                        }
                        if (latlngs.isEmpty()) {
                            trajectoryLiveData.postValue(
                                ApiResult(
                                    10003,
                                    context.getString(R.string.have_no_right_track_points)
                                )
                            )
                            return
                        }
                        // Annotations are parsed with Gson through the TypeToken subclass below; a
                        // null result simply yields no markers.
                        val makersList: MutableList<LocationMarker>? = JsonHelper.fromJson(
                            detail.annotations,
                            LocationMarkerListType().getType()
                        )
                        val markers: MutableList<LocationMarker> = ArrayList()
                        if (makersList != null) {
                            for (oldMarker: LocationMarker in makersList) {
                                // Markers missing either coordinate are skipped. The rest are
                                // rebuilt with only latitude, longitude and title.
                                if (oldMarker.lat == null || oldMarker.lon == null) continue
                                val amapLatlng = LatLng(oldMarker.lat!!, oldMarker.lon!!)
                                val marker = LocationMarker(
                                    amapLatlng.latitude, amapLatlng.longitude, oldMarker.title
                                )
                                markers.add(marker)
                            }
                        }
                        // The success payload carries the point list, the southwest and northeast
                        // bounding corners, and the filtered markers.
                        trajectoryLiveData.postValue(
                            ApiResult(
                                TrajectoryInfo(
                                    latlngs,
                                    LatLng(minLong, minLati),
                                    LatLng(maxLong, maxLati),
                                    markers
                                )
                            )
                        )
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        trajectoryLiveData.postValue(
                            ApiResult(
                                10004,
                                context.getString(R.string.load_track_error)
                            )
                        )
                    }
                }
            })
        }
    }

    // 保存城市漫步
    fun saveCityWalk(
        time: String,
        type: Int,
        bitmap: Bitmap,
        entity: CityWalkEntity,
        remark: String
    ) {
        // Steps run strictly in order: screenshot file, picture upload, track file, track upload,
        // detail JSON, itinerary save. Each step needs the previous one's output.
        viewModelScope.launch(dispatchers.io) {
            // One millisecond-precision timestamp from ServerClock names both the PNG and the JSON
            // file, so the two files of one save share a base name.
            val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS")
            val fileTime = sdf.format(Date(ServerClock.now()))
            val context = TravelApplication.getInstance()
            // 保存截图数据
            val pictureFile: File? = BitmapUtils.INSTANCE.saveBitmapToFile(context, "$fileTime.png", bitmap)
            // A failed bitmap write is reported as code 10000.
            if (pictureFile == null) {
                saveLiveData.postValue(
                    ApiResult<Any?>(
                        10000, Objects.requireNonNull(
                            context.getString(R.string.bitmap_to_file_failed)
                        )
                    )
                )
                return@launch
            }
            // On upload failure the server's code and message are forwarded unchanged.
            val uploadPicResult: ApiResult<UploadOssData> =
                itinerarySaveUseCase.uploadFile(1, pictureFile)
            if (!uploadPicResult.isSuccess) {
                saveLiveData.postValue(
                    ApiResult<Any>(
                        uploadPicResult.code,
                        uploadPicResult.msg
                    )
                )
                return@launch
            }
            // A successful upload without a path is still treated as failure, code 10001.
            val picturePath = (uploadPicResult.data)?.data
            if (picturePath.isNullOrEmpty()) {
                saveLiveData.postValue(
                    ApiResult<Any?>(
                        10001, Objects.requireNonNull(
                            context.getString(R.string.not_obtained_picture_path)
                        )
                    )
                )
                return@launch
            }
            // 保存轨迹数据
            val trajectory = entity.list
            val size = trajectory.size
            val lineString = LineString()
            val mapStartLatLng = TravelRecordEntity()
            val mapEndLatLng = TravelRecordEntity()
            // Every point goes into the LineString, while only index 0 fills the start and index
            // size - 1 fills the end. With size 3, index 1 is only added. With a single point the
            // end record stays unfilled, and with no points both stay unfilled.
            for (i in 0 until size) {
                val wgsLat = trajectory[i]
                val latitude = wgsLat.latitude
                val longitude = wgsLat.longitude
                val point = Position(latitude, longitude)
                lineString.addPosition(point)
                if (i == 0) {
                    mapStartLatLng.lon = longitude
                    mapStartLatLng.lat = latitude
                } else if (i == size - 1) {
                    mapEndLatLng.lon = longitude
                    mapEndLatLng.lat = latitude
                }
            }
            val collection = FeatureCollection()
            val feature = Feature(lineString)
            // Extra feature properties record the map provider string and the current ServerClock
            // time in milliseconds.
            val eProperties = JSONObject()
            eProperties.put("map", "amap")
            eProperties.put("time", ServerClock.now())
            // 保存额外信息
            feature.setProperties(eProperties)
            collection.addFeature(feature)
            val jsonObject = collection.toJSON()
            val geoJsonStr = jsonObject.toString()
            val trackPath: String =
                DownloadHelper.cacheRootOf(
                    context
                ) + "files/cityWalk"
            // The result of mkdirs is not checked; if the folder is still missing,
            // FileOutputStream throws a FileNotFoundException, which the IOException handler
            // reports as 10002.
            val file = File(trackPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val trackFileName = "$fileTime.json"
            val trackFile = File(file, trackFileName)
            try {
                val stream = FileOutputStream(trackFile)
                val writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
                // use closes the BufferedWriter, which also closes the wrapped FileOutputStream,
                // whether writing succeeds or throws.
                writer.use {
                    writer.write(geoJsonStr)
                    writer.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                saveLiveData.postValue(
                    ApiResult<Any?>(
                        10002,
                        Objects.requireNonNull(context.getString(R.string.save_track_file_failed))
                    )
                )
                return@launch
            }
            // 提交轨迹文件
            val uploadTrackResult = itinerarySaveUseCase.uploadFile(2, trackFile)
            if (!uploadTrackResult.isSuccess) {
                saveLiveData.postValue(
                    ApiResult<Any?>(
                        uploadTrackResult.code,
                        uploadTrackResult.msg
                    )
                )
                return@launch
            }
            val trackPath2 = uploadTrackResult.data?.data
            // A missing track path after a successful upload is reported as code 10003.
            if (trackPath2.isNullOrEmpty()) {
                saveLiveData.postValue(
                    ApiResult<Any?>(
                        10003, Objects.requireNonNull(
                            context.getString(R.string.not_obtained_track_path)
                        )
                    )
                )
                return@launch
            }
            // 提交数据
            val walkDetail = CityWalkDetail(
                trackPath2, JsonHelper.toJson(entity.mCityWalkMarkerData)
            )
            val Data = JsonHelper.toJson(walkDetail)
            // A null or empty serialization of the detail is reported as code 10004.
            if (Data.isNullOrEmpty()) {
                saveLiveData.postValue(
                    ApiResult<Any?>(
                        10004, Objects.requireNonNull(
                            context.getString(R.string.record_data_can_not_parse_to_json)
                        )
                    )
                )
                return@launch
            }
            val startTime = entity.startTime
            val endTime = entity.lastTime
            // The entity's duration is divided by 1000 before it is sent.
            val duration = entity.durationTime / 1000
            val distance = entity.distance.toInt()
            val coverData = JsonHelper.toJson(ImageEntity().apply { url = picturePath })
            // A null cover serialization is sent as an empty string rather than aborting the save.
            val coverStr = if (coverData == null) "" else coverData
            val arrAltitude = entity.arrAltitude
            val totalStepCount = entity.totalStepCount
            // The first argument is passed as null. The response's code and message are posted,
            // and its data is dropped.
            val result = itinerarySaveUseCase.saveItinerary(
                null,
                time,
                type,
                startTime,
                mapStartLatLng,
                endTime,
                mapEndLatLng,
                duration,
                distance,
                Data,
                coverStr,
                arrAltitude,
                totalStepCount,
                remark
            )
            saveLiveData.postValue(ApiResult<Any>(result.code, result.msg))
        }
    }

    /**
     * A named TypeToken subclass keeps the generic MutableList<LocationMarker> type at runtime so
     * Gson can build the list.
     */
    private class LocationMarkerListType: TypeToken<MutableList<LocationMarker>>()
}
