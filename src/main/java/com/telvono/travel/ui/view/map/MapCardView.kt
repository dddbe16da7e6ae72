/*
 * Builds one itinerary card inside this RelativeLayout from a DetailListEntity, picking a place,
 * traffic or hotel layout by the entry's schedule type. bindDetailCard inflates the chosen binding
 * straight into this view, fills its texts, visibility and margins, and wires click handlers;
 * applyPlaceTextColor tints the place and hotel variants. Tapping a card records an analytics
 * event and then either shows a read-only toast or opens the card operation dialog. Each variant
 * also has an expand/collapse label whose handler flips a details section, the card background and
 * the label text, using the section's current visibility as its only state. The view's context has
 * to be an Activity (a FragmentActivity wherever a dialog is opened), since the code casts it
 * directly.
 */
package com.telvono.travel.ui.view.map

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.telvono.travel.R
import com.telvono.travel.databinding.ItemRlvCardMapPlaceBinding
import com.telvono.travel.databinding.ItemRlvCardMapTrafficBinding
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.ui.dialog.travel.DetailCardOperationDialog
import com.telvono.travel.ui.dialog.travel.TrainStationDialog
import unnamed.Analytics2
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.MapRecordMapper
import unnamed.MoneyFormatter
import unnamed.equalizeWidth
import unnamed.load
import unnamed.toast

/**
 * Has no state of its own: whatever is shown comes from the views that bindDetailCard inflates and
 * attaches as children.
 */
class MapCardView : RelativeLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Dispatches on scheduleType: 1 is a place, 0 is traffic, 2 is a hotel, and any other value
     * inflates nothing. Every call inflates with attachToRoot true, so each call adds one more
     * child to this view. When the matching location, traffic or hotel is null, the layout is
     * still attached but none of its fields are filled. timeLineMode only affects the traffic
     * station line, and isRecommendPage picks the analytics source value.
     */
    fun bindDetailCard(detailListEntity: DetailListEntity, timeLineMode: Int, isRecommendPage: Boolean, isReadOnly: Boolean) {
        val inflater = LayoutInflater.from(context)
        when (detailListEntity.scheduleType) {
            1 -> {
                val binding = ItemRlvCardMapPlaceBinding.inflate(inflater, this, true)
                val location = detailListEntity.location
                location?.let {
                    with(binding) {
                        with(firstNoPaddingText) {
                            text = location.name
                        }
                        with(secondNoPaddingText) {
                            text = MapRecordMapper.getTypeText(it.record?.type)
                            visibility = View.GONE
                        }
                        with(thirdNoPaddingText) {
                            // When the formatter returns null, the fallback "待定" is shown instead.
                            // A check-in such as 5 March 14:30 gives "3月5日 14:30", formatted in
                            // the location's own check-in zone.
                            val checkInTime = DateUtils2.formatMillisInZone(location.checkIn, "M月d日 HH:mm", it.inZoneId)?:"待定"
                            val checkOutTime = DateUtils2.formatMillisInZone(location.checkOut, "M月d日 HH:mm", it.outZoneId)?:"待定"
                            text = "${checkInTime} — $checkOutTime"
                            // The range is hidden only when both ends fell back to "待定". If just
                            // one end is known, the line shows something like "3月5日 14:30 — 待定".
                            visibility = if (checkInTime == "待定" && checkOutTime == "待定") View.GONE else View.VISIBLE
                        }
                        // This is the expanded background. The toggle below switches between it
                        // and the collapsed border shape.
                        relativeLayout3.setBackgroundResource(R.drawable.shape_size_width_d5_2)

                        applyPlaceTextColor(binding, R.color.placeColor)
                        secondText.text = MoneyFormatter.formatAbsMoney(detailListEntity.money)
                        // formatAbsMoney prints the absolute amount, but the price row only
                        // appears when money is strictly positive, so zero or negative amounts
                        // hide it.
                        relativeLayout2.visibility = if (detailListEntity.money>0) View.VISIBLE else View.GONE

                        // Uses the location's own avatar placeholder both while the photo loads
                        // and on error, and crops the image to a circle.
                        imageFilterView.load(url = location.record?.firstPhoto,
                            loading = location.avatarPlaceHolder,
                            error = location.avatarPlaceHolder,
                            transform = CircleCropTransform(imageFilterView))
                        with(firstText) {
                            text = MapRecordMapper.getTypeText(it.record?.type)
                        }

                        // The cast requires an Activity context, otherwise it throws
                        // ClassCastException.
                        cardImageTextView.updateContent(location.desc, location.imageList, context as Activity)
                        // The block is hidden only when the description is empty and the image
                        // list is null or empty.
                        cardImageTextView.visibility = if (location.desc.isEmpty() && location.imageList.isNullOrEmpty()) View.GONE else View.VISIBLE

                        // Top margin is cleared and 20dp is set on each side. The params are
                        // assigned back so the changed margins take effect. The cast holds because
                        // the binding was inflated into this RelativeLayout.
                        with(relativeLayout3.layoutParams as RelativeLayout.LayoutParams) {
                            topMargin = 0
                            marginStart = DensityUtils.dpToPx(context,20f)
                            marginEnd = DensityUtils.dpToPx(context,20f)
                            relativeLayout3.layoutParams = this
                        }
                        // The analytics event fires before the permission check, so taps in
                        // read-only mode are recorded as well.
                        relativeLayout3.setOnClickListener(
                            ClickDebounce.click {
                                Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_地点", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                // Read-only cards and cards on the recommend page only get a
                                // toast. Every other card opens the operation dialog on the
                                // activity's fragment manager.
                                if (isReadOnly || isRecommendPage) {
                                    context.toast(context.getString(R.string.show_tree_toll_tip))
                                    return@click
                                }
                                val dialog = DetailCardOperationDialog.newInstance(detailListEntity)
                                (context as FragmentActivity).supportFragmentManager.let { dialog.show(it) }
                            }
                        )
                        with(thirdText) {
                            setOnClickListener(
                                ClickDebounce.click {
                                    // Whether relativeLayout4 is visible is the only
                                    // expand/collapse state. Hiding it sets the label to "展开"
                                    // (expand) and the collapsed background, and showing it does
                                    // the reverse.
                                    if (relativeLayout4.visibility == View.VISIBLE) {
                                        Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_收起", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                        relativeLayout4.visibility = View.GONE
                                        thirdText.text = "展开"
                                        relativeLayout3.setBackgroundResource(R.drawable.shape_rectangle_corner_border_f5_15_ec)
                                    } else {
                                        Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_展开", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                        relativeLayout4.visibility = View.VISIBLE
                                        thirdText.text = "收起"
                                        relativeLayout3.setBackgroundResource(R.drawable.shape_size_width_d5_2)
                                    }
                                }
                            )
                        }
                    }
                }
            }
            0 -> {
                val binding = ItemRlvCardMapTrafficBinding.inflate(inflater, this, true)
                val stationInfo = detailListEntity.stationInfo()
                val traffic = detailListEntity.traffic
                traffic?.let {
                    with(binding) {
                        // A departure time of zero or less shows the "still to plan" string.
                        // Otherwise the time is formatted as HH:mm in the departure zone.
                        rightTime3.text = if (traffic.depTime<=0) context.getString(R.string.still_wait_to_plan) else (DateUtils2.formatMillisInZone(traffic.depTime, "HH:mm", traffic.depZoneId))
                        rightTime2.text = traffic.depPlace
                        subtitleText.setText(R.string.traffic)
                        // Starts hidden because the card starts expanded. The collapse handler
                        // makes this traffic subtitle visible.
                        subtitleText.visibility = View.GONE
                        startAddress.text = if (traffic.arrTime<=0) context.getString(R.string.still_wait_to_plan) else (DateUtils2.formatMillisInZone(traffic.arrTime, "HH:mm", traffic.arrZoneId))
                        // Runs after both time texts are set, so it works on their final content.
                        equalizeWidth(rightTime3, startAddress)
                        startName.text = traffic.arrPlace
                        // A traffic type of 0 gets the bus title, and every other type gets the
                        // train title.
                        destinationAddress.setText(if (traffic.type == 0) R.string.bus_tile else R.string.train_title)
                        destination.text = traffic.gateNo
                        footerContainer.visibility = if (traffic.gateNo.isNotEmpty()) View.VISIBLE else View.GONE
                        rightTime.text = traffic.seatNo
                        middleLayout.visibility = if (traffic.seatNo.isNotEmpty()) View.VISIBLE else View.GONE
                        // With neither gate nor seat, the column becomes INVISIBLE rather than
                        // GONE, so it still takes up its space in the layout.
                        rightContent.visibility = if (traffic.gateNo.isNotEmpty() || traffic.seatNo.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                        // A positive via time adds a short duration in brackets after the via
                        // place. Otherwise only the place name is shown.
                        timing.text = if (traffic.viaTime>0) "${traffic.viaPlace} (${DateUtils2.formatShortDuration(traffic.viaTime)})" else traffic.viaPlace
                        // The via text and its label are hidden together when viaPlace is null or
                        // empty.
                        timing.visibility = if (traffic.viaPlace.isNullOrEmpty()) View.GONE else View.VISIBLE
                        timingLabel.visibility = if (traffic.viaPlace.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // The date lines appear only for positive times, though their text is set
                        // either way.
                        transferDetail.visibility = if (traffic.depTime>0) View.VISIBLE else View.GONE
                        transferDetail.text = DateUtils2.formatMillisInZone(traffic.depTime, "yyyy-MM-dd", traffic.depZoneId)
                        transferText.visibility = if (traffic.arrTime>0) View.VISIBLE else View.GONE
                        transferText.text = DateUtils2.formatMillisInZone(traffic.arrTime, "yyyy-MM-dd", traffic.arrZoneId)
                        iconView.setImageResource(traffic.icon)
                        noteText.text = traffic.distance
                        statusText.text = MoneyFormatter.formatAbsMoney(detailListEntity.money)
                        headerRow.visibility = if (detailListEntity.money>0) View.VISIBLE else View.GONE

                        val paddingLeft = 64
                        val paint = Paint()
                        if (!stationInfo.isNullOrEmpty()) {
                            stationInfo == context.getString(R.string.string_alreadly_arrive)
                        }

                        // Picks the width threshold from which of gate and seat are present: 64
                        // when both are present, 135 when exactly one is, and 206 when neither is.
                        var availableWidthPx: Float = when {
                            traffic.gateNo.isNotEmpty() && traffic.seatNo.isNotEmpty() -> {
                                paddingLeft.toFloat()
                            }
                            traffic.gateNo.isNotEmpty() && traffic.seatNo.isEmpty() -> {
                                135f
                            }
                            traffic.gateNo.isEmpty() && traffic.seatNo.isNotEmpty() -> {
                                135f
                            }
                            else -> {
                                206f
                            }
                        }
                        // Measured with a new default Paint, not with a TextView's own paint. A
                        // null stationInfo is measured as the four-character string "null".
                        val textWidthPx = paint.measureText(stationInfo.toString())
                        // Text that fits goes into the short leftTime slot, and text that is wider
                        // goes into middleText under leftContent. For example, with only a gate
                        // set the threshold is 135, so a text measuring 100 takes the short slot
                        // and one measuring 150 takes the long one.
                        if (textWidthPx <= availableWidthPx) {
                            // Even when the text fits, the short row is shown only in timeline
                            // mode 1 with a non-empty station text. Otherwise the text is set but
                            // stays hidden.
                            infoContainer.visibility = if (timeLineMode == 1&&stationInfo?.isNotEmpty()==true) View.VISIBLE else View.GONE
                            leftContent.visibility = View.GONE
                            leftTime.text = stationInfo
                        } else {
                            infoContainer.visibility = View.GONE
                            leftContent.visibility = View.VISIBLE
                            middleText.text = stationInfo
                        }
                        val footerParams = rightContent.layoutParams
                        // True unless timeline mode is 1 and there is station text to show. It
                        // decides the collapsed 2dp footer in the first branch below.
                        val isHideFooter = !(timeLineMode == 1&&stationInfo?.isNotEmpty()==true)
                        // Example: with no gate, no seat and timeLineMode 0, the footer is 2dp.
                        // With a gate, timeline mode 1 and station text that fits the threshold,
                        // it is 55dp, and with wider text it is 110dp.
                        if (traffic.gateNo.isEmpty() && traffic.seatNo.isEmpty() && isHideFooter) {
                            // Case: 都为空且不显示站点 → 高度 = 2dp
                            footerParams.height = DensityUtils.dpToPx(context, 2f)
                        } else if (textWidthPx <= availableWidthPx) {
                            // Case: 文字没超 → 高度 = 55dp
                            footerParams.height = DensityUtils.dpToPx(context, 55f)
                        } else {
                            // Case: 文字超了 → 高度 = 110dp
                            footerParams.height = DensityUtils.dpToPx(context, 110f)
                        }
                        // Assigning the params back applies the new height.
                        rightContent.layoutParams = footerParams


                        // As in the place card, this cast needs an Activity context.
                        cardImageText.updateContent(traffic.desc, traffic.imageList, context as Activity)
                        cardImageText.visibility = if (traffic.desc.isEmpty() && traffic.imageList.isNullOrEmpty()) View.GONE else View.VISIBLE

                        with(rootRow.layoutParams as RelativeLayout.LayoutParams) {
                            topMargin = 0
                            marginStart = DensityUtils.dpToPx(context,20f)
                            marginEnd = DensityUtils.dpToPx(context,20f)
                            rootRow.layoutParams = this
                        }

                        // Same flow as the place card: track the traffic tap, show a toast if the
                        // card is read-only or on the recommend page, otherwise open the operation
                        // dialog.
                        rootRow.setOnClickListener(
                            ClickDebounce.click {
                                Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_交通", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                if (isReadOnly || isRecommendPage) {
                                    context.toast(context.getString(R.string.show_tree_toll_tip))
                                    return@click
                                }
                                val dialog = DetailCardOperationDialog.newInstance(detailListEntity)
                                (context as FragmentActivity).supportFragmentManager.let { dialog.show(it) }
                            }
                        )

                        // Opens the station list dialog with the entity's stations and the
                        // departure and arrival times. stationInfo() is called again here, and a
                        // null result is passed as an empty string.
                        leftTime.setOnClickListener(ClickDebounce.click{
                            val dialog = TrainStationDialog.newInstance(detailListEntity.stationList, traffic.depTime, traffic.arrTime, detailListEntity.stationInfo()?:"")
                            (context as FragmentActivity).supportFragmentManager.let { dialog.show(it) }
                        })

                        summaryText.setOnClickListener(
                            ClickDebounce.click {
                                // Collapsing hides timeRow and shows the subtitle with the expand
                                // background. Expanding reverses both. The label text follows
                                // whichever state is now shown.
                                if (timeRow.visibility == View.VISIBLE) {
                                    Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_收起", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                    timeRow.visibility = View.GONE
                                    subtitleText.visibility = View.VISIBLE
                                    rootRow.setBackgroundResource(R.drawable.card_traffic_expand)
                                    summaryText.text = "展开"
                                } else {
                                    Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_展开", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                    timeRow.visibility = View.VISIBLE
                                    subtitleText.visibility = View.GONE
                                    rootRow.setBackgroundResource(R.drawable.card_traffic_shrink)
                                    summaryText.text = "收起"
                                }
                            }
                        )
                    }
                }
            }

            2-> {
                val binding = ItemRlvCardMapPlaceBinding.inflate(inflater, this, true)
                // The hotel card reuses the place binding. It differs only in its texts, colours,
                // backgrounds and fixed placeholder image.
                val hotel = detailListEntity.hotel
                hotel?.let {
                    with(binding) {
                        with(firstNoPaddingText) {
                            text = hotel.name
                        }
                        with(secondNoPaddingText) {
                            text = MapRecordMapper.getTypeText(it.record?.type)
                            visibility = View.GONE
                        }
                        with(thirdNoPaddingText) {
                            // The hotel format puts "入住" (check-in) and "离店" (check-out) into the
                            // pattern itself. The two ends are joined with " | ", and either one
                            // falls back to "待定" when formatting returns null.
                            val checkInTime = DateUtils2.formatMillisInZone(hotel.checkIn, "M月d日 HH:mm入住", it.inZoneId)?:"待定"
                            val checkOutTime = DateUtils2.formatMillisInZone(hotel.checkOut, "M月d日 HH:mm离店", it.outZoneId)?:"待定"
                            text = "${checkInTime} | $checkOutTime"
                            visibility = if (checkInTime == "待定" && checkOutTime == "待定") View.GONE else View.VISIBLE
                        }
                        // The expanded hotel background. The toggle below restores it on expand
                        // and switches to a white border shape on collapse.
                        relativeLayout3.setBackgroundResource(R.drawable.shape_vip_banner)

                        with(firstText) {
                            text = "住宿"
                        }
                        applyPlaceTextColor(binding, R.color.hotelColor)
                        secondText.text = MoneyFormatter.formatAbsMoney(detailListEntity.money)
                        relativeLayout2.visibility = if (detailListEntity.money>0) View.VISIBLE else View.GONE

                        // Unlike the place card, the loading and error image is a fixed hotel
                        // placeholder, not one taken from the entity.
                        imageFilterView.load(url = hotel.record?.firstPhoto,
                            loading = R.mipmap.ic_placehodler_hotel,
                            error = R.mipmap.ic_placehodler_hotel,
                            transform = CircleCropTransform(imageFilterView))
                        cardImageTextView.updateContent(hotel.desc, hotel.imageList, context as Activity)
                        cardImageTextView.visibility = if (hotel.desc.isEmpty() && hotel.imageList.isNullOrEmpty()) View.GONE else View.VISIBLE
                        with(relativeLayout3.layoutParams as RelativeLayout.LayoutParams) {
                            topMargin = 0
                            marginStart = DensityUtils.dpToPx(context,20f)
                            marginEnd = DensityUtils.dpToPx(context,20f)
                            relativeLayout3.layoutParams = this
                        }
                        relativeLayout3.setOnClickListener(
                            ClickDebounce.click {
                                // Apart from the "卡片_住宿" analytics action, the check and the
                                // dialog match the place card's handler.
                                Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_住宿", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                if (isReadOnly || isRecommendPage) {
                                    context.toast(context.getString(R.string.show_tree_toll_tip))
                                    return@click
                                }
                                val dialog = DetailCardOperationDialog.newInstance(detailListEntity)
                                (context as FragmentActivity).supportFragmentManager.let { dialog.show(it) }
                            }
                        )
                        with(thirdText) {
                            setOnClickListener(
                                ClickDebounce.click {
                                    if (relativeLayout4.visibility == View.VISIBLE) {
                                        Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_收起", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                        relativeLayout4.visibility = View.GONE
                                        relativeLayout3.setBackgroundResource(R.drawable.shape_rectangle_corner_border_white_15_ec)
                                        thirdText.text = "展开"
                                    } else {
                                        Analytics2.track("旅行计划详情_行程板块_地图视图", "卡片_展开", mapOf("source" to if (isRecommendPage) "推荐计划详情页" else "旅行计划详情"))
                                        relativeLayout4.visibility = View.VISIBLE
                                        relativeLayout3.setBackgroundResource(R.drawable.shape_vip_banner)
                                        thirdText.text = "收起"
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the same resolved colour on firstText and thirdText. The place card passes placeColor
     * and the hotel card passes hotelColor. The colour is resolved through the binding root's
     * context, and Context.getColor needs API 23 or higher.
     */
    fun applyPlaceTextColor(binding: ItemRlvCardMapPlaceBinding, colorResId: Int) {
        val color = binding.root.context.getColor(colorResId)
        binding.firstText.setTextColor(color)
        binding.thirdText.setTextColor(color)
    }
}
