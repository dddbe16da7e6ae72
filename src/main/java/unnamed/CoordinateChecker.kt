package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.travel.TravelRecordEntity
import java.text.DecimalFormat
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Checks and measures the coordinates of places; 0,0 counts as no position. */
object CoordinateChecker {
    private const val EARTH_RADIUS_M = 6371000.0
    private val MUNICIPALITIES = listOf("北京", "上海", "天津", "重庆")

    @JvmStatic
    fun isValid(lat: Double?, lon: Double?): Boolean =
        lat != null && lon != null && lat in -90.0..90.0 && lon in -180.0..180.0 && !(lat == 0.0 && lon == 0.0)

    @JvmStatic fun isValid(record: TravelRecordEntity?) = record != null && isValid(record.lat, record.lon)
    @JvmStatic fun isValidCoordinate(record: TravelRecordEntity?) = isValid(record)
    @JvmStatic fun hasCoordinate(record: TravelRecordEntity?) = isValid(record)
    @JvmStatic fun hasCoordinates(record: TravelRecordEntity?) = isValid(record)
    @JvmStatic fun isLocated(record: TravelRecordEntity?) = isValid(record)
    @JvmStatic fun isValidLatLng(lat: Double?, lon: Double?) = isValid(lat, lon)
    @JvmStatic fun isValidLocation(lat: Double?, lon: Double?) = isValid(lat, lon)

    /** Straight-line (great-circle) distance in metres, 0 when either place has no position. */
    @JvmStatic
    fun distance(from: TravelRecordEntity?, to: TravelRecordEntity?): Float {
        if (!isValid(from) || !isValid(to)) return 0f
        val lat1 = Math.toRadians(from!!.lat!!)
        val lat2 = Math.toRadians(to!!.lat!!)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(to.lon!! - from.lon!!)
        val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return (2 * EARTH_RADIUS_M * asin(sqrt(h))).toFloat()
    }

    @JvmStatic fun calculateDistance(from: TravelRecordEntity?, to: TravelRecordEntity?) = distance(from, to)

    /** The number with at most two decimals and no trailing zeros. */
    @JvmStatic fun format(value: Number): String = DecimalFormat("0.##").format(value.toDouble())

    /** Whether the province is one of the municipalities (北京, 上海, 天津, 重庆). */
    @JvmStatic
    fun isMunicipality(provinceName: String?): Boolean =
        provinceName != null && MUNICIPALITIES.any { provinceName.startsWith(it) }

    @JvmStatic fun check(provinceName: String?) = isMunicipality(provinceName)

    /** A place name as looked up: without surrounding blanks. */
    @JvmStatic fun normalize(name: String) = name.trim()

    private var client: LocationClient? = null

    /** The shared device-location client of the map views, made on first use. */
    fun getClient(): LocationClient =
        client ?: LocationClient(AMapLocationClient(TravelApplication.getInstance())).also { client = it }

    /** The shared client, asked for one fix ([once]) or for fixes until it is stopped. */
    fun start(once: Boolean): LocationClient = getClient().setOwner(!once)

    fun stop() {
        client?.amapClient?.stopLocation()
    }

    fun release() {
        client?.amapClient?.onDestroy()
        client = null
    }

    /** Starts fixes for one listener; an owner keeps getting fixes, any other caller gets one. */
    class LocationClient(val amapClient: AMapLocationClient) {
        private var owner = false

        /** The listener that the client reports its fixes to, the last one started. */
        var listener: AMapLocationListener? = null
            private set

        fun setOwner(owner: Boolean): LocationClient = apply { this.owner = owner }

        /** The next fix for [callback]: null or a nonzero errorCode where the device could not locate. */
        fun request(callback: (AMapLocation?) -> Unit) = start(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                amapClient.unRegisterLocationListener(this)
                callback(location)
            }
        })

        fun start(listener: AMapLocationListener) {
            this.listener?.let { amapClient.unRegisterLocationListener(it) }
            this.listener = listener
            amapClient.setLocationOption(AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isNeedAddress = true
                isOnceLocation = !owner
            })
            amapClient.setLocationListener(listener)
            amapClient.startLocation()
        }
    }
}
