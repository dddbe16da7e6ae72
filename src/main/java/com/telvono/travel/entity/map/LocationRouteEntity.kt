/*
 * Models one trip leg between a departure and an arrival travel record, extending
 * TransportRecordEntity with addresses, route points, bus lines and display position (index, day).
 * createEntity builds a new leg with mode -1 and a straight-line distance; copy and setData bring
 * persisted fields in, and toTransportRecordEntity writes them back out to a plain base entity.
 * The display methods all read mode, distance and takeTime. Mode -1, or a negative takeTime
 * outside mode 9, gives the calculating text, and a zero takeTime gives the not-found string.
 * Otherwise distance and duration are rendered as span text built from transparent spacer
 * drawables and a tinted line drawable.
 */
package com.telvono.travel.entity.map

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.amap.api.services.core.LatLonPoint
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ai.AiTripLocationEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import unnamed.AppPrefs
import unnamed.CoordinateChecker
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.SpanTextBuilder
import unnamed.roundDecimal

/**
 * 两点间总路线实体类
 */
class LocationRouteEntity(
    depRecord: TravelRecordEntity? = null,
    arrRecord: TravelRecordEntity? = null,
    depAddress: String = "",
    arrAddress: String = "",
    polyLine: List<LatLonPoint>? = null,
    busLine: List<BusLineEntity>? = null,
    var isTrafficCard: Boolean = false,
    var index: Int = 0,
    var day: Int = 0,
    var depLocation: AiTripLocationEntity? = null,
    var arrLocation: AiTripLocationEntity? = null
) : TransportRecordEntity() {
    var depRecord = depRecord

    var arrRecord = arrRecord

    var depAddress = depAddress

    var arrAddress = arrAddress

    /**
     * Route geometry and bus segments are set only by callers or carried by copy(keepRoute =
     * true); createEntity and copy(false) leave both null.
     */
    var polyLine: List<LatLonPoint>? = polyLine

    var busLine: List<BusLineEntity>? = busLine

    companion object {

        // 创建实体
        fun createEntity(
            depRecord: TravelRecordEntity, arrRecord: TravelRecordEntity,
            depAddress: String, arrAddress: String,
            planId: String,
            mode: Int = -1,
            index: Int = 0,
            day: Int = 0
        ): LocationRouteEntity {
            // The new leg keeps mode -1 unless one is passed, so the text methods show the
            // calculating state until a route result sets mode and takeTime; the owner is the
            // current user from AppPrefs.
            return LocationRouteEntity(
                depRecord, arrRecord, depAddress, arrAddress,
                index = index,
                day = day
            ).apply {
                userId = AppPrefs.getUserId()
                this.planId = planId
                depRecordId = depRecord.id
                arrRecordId = arrRecord.id
                this.mode = mode
                // Straight-line distance between the two records, truncated by toInt (1234.9
                // becomes 1234), in the unit the display code treats as metres.
                distance = CoordinateChecker.distance(depRecord, arrRecord).toInt()
            }
        }
    }

    /**
     * Builds a new leg sharing the same record objects and addresses and copying ids,
     * isTrafficCard, index, day and chatId; depLocation and arrLocation are not passed and stay
     * null. With keepRoute false, polyLine and busLine stay null, takeTime becomes 0 and mode -1,
     * so the text methods return to the calculating state.
     */
    fun copy(keepRoute: Boolean = true): LocationRouteEntity {
        return LocationRouteEntity(
            depRecord, arrRecord, depAddress, arrAddress,
            isTrafficCard = isTrafficCard,
            index = index, day = day
        ).apply {
            id = this@LocationRouteEntity.id
            userId = this@LocationRouteEntity.userId
            planId = this@LocationRouteEntity.planId
            depRecordId = this@LocationRouteEntity.depRecordId
            arrRecordId = this@LocationRouteEntity.arrRecordId
            depPoiId = this@LocationRouteEntity.depPoiId
            arrPoiId = this@LocationRouteEntity.arrPoiId
            localId = this@LocationRouteEntity.localId
            // Reset path: distance falls back to the straight-line value, the same way
            // createEntity computes it.
            if (!keepRoute) {
                // 重置路线
                // 重新计算距离
                distance = CoordinateChecker.distance(depRecord, arrRecord).toInt()
                // 清空耗时
                takeTime = 0L
                // 重置交通方式
                mode = -1
            } else {
                // Route result is taken over as is; polyLine and busLine are the same list
                // references as in the source leg.
                mode = this@LocationRouteEntity.mode
                distance = this@LocationRouteEntity.distance
                takeTime = this@LocationRouteEntity.takeTime
                polyLine = this@LocationRouteEntity.polyLine
                busLine = this@LocationRouteEntity.busLine
            }
            chatId = this@LocationRouteEntity.chatId
        }
    }

    @DrawableRes
    fun getIconId(): Int {
        // Modes 3 and 8 share one icon, -1 (no transport mode set) shows the arrow, and any value
        // not listed, such as 9, gets the generic icon.
        return when (mode) {
            3 -> {
                R.mipmap.ic_map_measure_bus
            }

            5 -> {
                R.mipmap.ic_map_measure_motorbike
            }

            4 -> {
                R.mipmap.ic_map_measure_takeaway
            }

            6 -> {
                R.mipmap.ic_map_measure_walk
            }

            0 -> {
                R.mipmap.ic_map_measure_train
            }

            1 -> {
                R.mipmap.ic_map_measure_plane
            }

            2 -> {
                R.mipmap.ic_map_measure_drive
            }

            7 -> {
                R.mipmap.ic_map_measure_ship
            }

            8 -> {
                R.mipmap.ic_map_measure_bus
            }

            -1 -> {
                R.mipmap.ic_arrow
            }

            else -> {
                R.mipmap.ic_map_measure_else
            }
        }
    }

    /**
     * Plain-string summary. Mode -1, or a negative takeTime outside mode 9, gives the calculating
     * text. A takeTime of 0 gives the not-found string for every mode, mode 9 included. Otherwise
     * the result is a mode label followed by showText().
     */
    fun overViewShowText(): String {
        // 计算中
        if (mode == -1 || (mode != 9 && takeTime < 0)) {
            return "计算中..."
        }
        if (takeTime == 0L) {
            return TravelApplication.instance.getString(R.string.map_road_not_found)
        }
        // Modes 2, 3 and 4 share one label; 0, 1, 7, 9 and any other value fall to the
        // straight-line-distance label.
        val modeText = when (mode) {
            2, 3, 4 -> "驾车"
            5 -> "骑行"
            6 -> "步行"
            8 -> "公共交通"
            else -> "直线距离"
        }
        // String plus uses the builder's toString, so only the characters of showText() are kept,
        // not its drawables or colours.
        return modeText + showText()
    }

    // 设置数据
    fun setData(entity: TransportRecordEntity) {
        // Copies only the persisted ids and route metrics from entity. Records, addresses,
        // polyLine, busLine, index, day and base fields such as money stay as they were.
        id = entity.id
        userId = entity.userId
        planId = entity.planId
        depRecordId = entity.depRecordId
        arrRecordId = entity.arrRecordId
        depPoiId = entity.depPoiId
        arrPoiId = entity.arrPoiId
        localId = entity.localId
        distance = entity.distance
        takeTime = entity.takeTime
        mode = entity.mode
    }

    /**
     * Map-label variant of showText. lineWidth and lineHeight size the separator line and spacers
     * in dp, and spaceWidth sets the gaps beside it. With takeTimeAbove true, the not-found case
     * gets no line before its text. In the distance-plus-time case the separator is left untinted
     * here.
     */
    fun showMapLoadingText(
        lineWidth: Float = 2f,
        lineHeight: Float = 10f,
        spaceWidth: Float = 5f,
        takeTimeAbove: Boolean = false
    ): SpannableStringBuilder {
        // Every result starts with a 5dp transparent spacer whose height is lineHeight, whichever
        // branch follows.
        val builder = SpanTextBuilder.start(TravelApplication.instance, "")
        val startIcon = ContextCompat.getDrawable(
            TravelApplication.instance,
            R.drawable.bg_transparent
        )
        val endIcon = ContextCompat.getDrawable(
            TravelApplication.instance,
            R.drawable.bg_transparent
        )
        startIcon?.setBounds(
            0, 0, DensityUtils.dpToPx(TravelApplication.instance, 5f),
            DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
        )
        startIcon?.let {
            builder.appendDrawable(it)
        }
        // Mode 9 skips the negative-takeTime check, so for mode 9 only the mode -1 condition could
        // give the calculating text, and it never holds.
        if (mode == -1 || (mode != 9 && takeTime < 0)) {
            builder.appendText(TravelApplication.instance.getString(R.string.common_calculating))
            return builder.build()
        } else {
            val icon = ContextCompat.getDrawable(
                TravelApplication.instance,
                R.drawable.travel_icon_mode
            )
            // No-road case: a takeTime of exactly 0 in any mode other than 9.
            if (takeTime == 0L && mode != 9) {
                if (!takeTimeAbove) {
                    val spaceIcon = ContextCompat.getDrawable(
                        TravelApplication.instance,
                        R.drawable.bg_transparent
                    )
                    spaceIcon?.setBounds(
                        0, 0, DensityUtils.dpToPx(TravelApplication.instance, 5f),
                        DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                    )
                    spaceIcon?.let {
                        builder.appendDrawable(it)
                    }
                    icon?.setBounds(
                        0, 0, DensityUtils.dpToPx(TravelApplication.instance, lineWidth),
                        DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                    )
                    icon?.let {
                        it.setTintList(
                            ColorStateList.valueOf(
                                TravelApplication.instance.getColor(R.color.status_ui_style_3)
                            )
                        )
                        builder.appendDrawable(it)
                    }
                    endIcon?.setBounds(
                        0, 0, DensityUtils.dpToPx(TravelApplication.instance, spaceWidth),
                        DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                    )
                    endIcon?.let {
                        builder.appendDrawable(it)
                    }

                }
                builder.appendText(TravelApplication.instance.getString(R.string.map_road_not_found))
                    .setColor(
                        TravelApplication.instance.getColor(R.color.divider_ui_style_1)
                    )
                return builder.build()
            }
            // 不足1km以米显示
            val target =
                if (distance < 1000) distance else (distance.toDouble() / 1000).roundDecimal()
            // Example: distance 850 gives 850m, while 2345 gives roundDecimal(2.345) followed by
            // km. The unit test reads distance, not target, so the suffix always matches the
            // branch taken.
            val distanceText = target.toString() +
                    if (distance < 1000) "m" else "km"
            val content = TravelApplication.instance.getString(
                R.string.format_travel_map_route_distance, distanceText
            )
            builder.appendText(content)
            // Only mode 9 can reach here with takeTime 0 or below, since the other modes already
            // returned; such a leg ends after the distance.
            if (takeTime <= 0) {
                return builder.build()
            }
            // endIcon is a single Drawable appended on both sides of the line; both setBounds
            // calls give it the same size, so the two spacers render alike.
            endIcon?.setBounds(
                0, 0, DensityUtils.dpToPx(TravelApplication.instance, spaceWidth),
                DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
            )
            endIcon?.let {
                builder.appendDrawable(it)
            }
            icon?.setBounds(
                0, 0, DensityUtils.dpToPx(TravelApplication.instance, lineWidth),
                DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
            )
            icon?.let {
                builder.appendDrawable(it)
            }
            endIcon?.setBounds(
                0, 0, DensityUtils.dpToPx(TravelApplication.instance, spaceWidth),
                DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
            )
            endIcon?.let {
                builder.appendDrawable(it)
            }
            // takeTime is handled as seconds: 45 gives <1min, and 3600 is passed as 3,600,000 to
            // formatShortDuration.
            val time =
                if (takeTime < 60) "<1min"
                else DateUtils2.formatShortDuration(takeTime * 1000)
            builder.appendText(time)
            return builder.build()
        }
    }

    // 总路程显示文本
    fun showText(
        lineWidth: Float = 1.5f, lineHeight: Float = 12f, // 线条
        accentColor: Boolean = false, // 重点色
        spaceWidth: Float = 5f, // 两边留白
        colorInt: Int? = null // 重置颜色
    ): SpannableStringBuilder {
        // colorInt, when given, overrides the line tint in both branches but not the not-found
        // text colour, which follows accentColor only.
        val builder = SpanTextBuilder.start(TravelApplication.instance, "")
        val startIcon = ContextCompat.getDrawable(
            TravelApplication.instance,
            R.drawable.bg_transparent
        )
        val endIcon = ContextCompat.getDrawable(
            TravelApplication.instance,
            R.drawable.bg_transparent
        )
        startIcon?.setBounds(
            0, 0, DensityUtils.dpToPx(TravelApplication.instance, 5f),
            DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
        )
        startIcon?.let {
            builder.appendDrawable(it)
        }
        // Same calculating rule as showMapLoadingText; mode 9 with a negative takeTime goes on to
        // the distance branch.
        if (mode == -1 || (mode != 9 && takeTime < 0)) {
            builder.appendText(TravelApplication.instance.getString(R.string.common_calculating))
            return builder.build()
        } else {
            val icon = ContextCompat.getDrawable(
                TravelApplication.instance,
                R.drawable.travel_icon_mode
            )
            // No-road layout is tinted line, gap, then the not-found text. The line uses the
            // status colour unless accentColor or colorInt changes it.
            if (takeTime == 0L && mode != 9) {
                // 线条
                icon?.setBounds(
                    0, 0, DensityUtils.dpToPx(TravelApplication.instance, lineWidth),
                    DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                )
                val color = colorInt
                    ?: TravelApplication.instance.getColor(
                        if (accentColor)
                            R.color.accent_ui_style_1
                        else R.color.status_ui_style_3
                    )
                icon?.let {
                    it.setTintList(ColorStateList.valueOf(color))
                    builder.appendDrawable(it)
                }
                endIcon?.setBounds(
                    0, 0, DensityUtils.dpToPx(TravelApplication.instance, spaceWidth),
                    DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                )
                endIcon?.let {
                    builder.appendDrawable(it)
                }
                builder.appendText(TravelApplication.instance.getString(R.string.map_road_not_found)).setColor(
                    TravelApplication.instance.getColor(
                        if (accentColor) R.color.accent_ui_style_1
                        else R.color.divider_ui_style_1
                    )
                )
                return builder.build()
            }
            val target =
                // 不足1km以米显示
                if (distance < 1000) distance else (distance.toDouble() / 1000).roundDecimal()
            val distanceText = target.toString() +
                    if (distance < 1000) "m" else "km"
            // An empty time, reachable only in mode 9 with takeTime 0 or below, suppresses the
            // line and duration. The distance is appended bare here, while showMapLoadingText
            // wraps it in a format string.
            val time =
                if (takeTime <= 0) ""
                else if (takeTime < 60) "<1min"
                else DateUtils2.formatShortDuration(takeTime * 1000)
            builder.appendText(distanceText)
            if (time.isNotEmpty()) {
                endIcon?.setBounds(
                    0, 0, DensityUtils.dpToPx(TravelApplication.instance, spaceWidth),
                    DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                )
                endIcon?.let {
                    builder.appendDrawable(it)
                }
                // 线条
                icon?.setBounds(
                    0, 0, DensityUtils.dpToPx(TravelApplication.instance, lineWidth),
                    DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                )
                val color = colorInt
                    ?: TravelApplication.instance.getColor(
                        if (accentColor)
                            R.color.accent_ui_style_1
                        else R.color.divider_ui_style_1
                    )
                icon?.let {
                    it.setTintList(ColorStateList.valueOf(color))
                    builder.appendDrawable(it)
                }
                endIcon?.setBounds(
                    0, 0, DensityUtils.dpToPx(TravelApplication.instance, spaceWidth),
                    DensityUtils.dpToPx(TravelApplication.instance, lineHeight)
                )
                endIcon?.let {
                    builder.appendDrawable(it)
                }
                builder.appendText(time)
            }
            return builder.build()
        }
    }

    /**
     * The depRecord and arrRecord labels print the address strings, not the record objects.
     */
    override fun toString(): String {
        return "LocationRouteEntity(" +
                "id =$id, " +
                "depRecord=$depAddress, " +
                "arrRecord=$arrAddress, " +
                "distance=$distance, " +
                "takeTime=$takeTime" +
                " ,mode = $mode," +
                "index = $index," +
                "day = $day" +
                ")"
    }

    /**
     * Builds a plain TransportRecordEntity with the persisted fields, base ones such as money and
     * timestamps included. Records, addresses, route geometry, index, day and isTrafficCard are
     * not carried over.
     */
    fun toTransportRecordEntity(): TransportRecordEntity {
        // route names the receiver because inside apply, this refers to the new entity.
        val route = this
        return TransportRecordEntity().apply {
            localId = route.localId
            id = route.id
            userId = route.userId
            planId = route.planId
            depRecordId = route.depRecordId
            arrRecordId = route.arrRecordId
            mode = route.mode
            takeTime = route.takeTime
            distance = route.distance
            money = route.money
            lastUpdateUserId = route.lastUpdateUserId
            createTime = route.createTime
            updateTime = route.updateTime
            isDeleted = route.isDeleted
            depPoiId = route.depPoiId
            arrPoiId = route.arrPoiId
            type = route.type
        }
    }
}
