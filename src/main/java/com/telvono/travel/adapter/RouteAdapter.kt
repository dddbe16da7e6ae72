/*
 * Shows one row per route option, using a bus layout for mode 8 and a shared layout for every
 * other mode. Each row begins with a fixed label chosen by mode, followed by the entity's
 * showText. Every row whose mode equals selectedMode gets the selected background, theme-colored
 * text and icon, and a visible check mark. Bus rows also show a duration, a fee and a horizontal
 * list of lines built by a nested ChooseRouteWayAdapter.
 */
package com.telvono.travel.adapter

import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.entity.map.LocationRouteEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.DensityUtils
import unnamed.toSpanTextBuilder

class RouteAdapter : BaseQuickAdapter<LocationRouteEntity>() {

    /**
     * Every row whose mode equals this value is drawn as selected; after changing it, rows must be
     * rebound to show the change.
     */
    var selectedMode = 0

    /**
     * A null entity falls through to the walk layout, and onBindItem then binds nothing on it.
     */
    override fun getItemType(entity: LocationRouteEntity?, position: Int): Int {
        if (entity?.mode == 8) {
            return R.layout.item_route_bus
        }
        return R.layout.item_route_walk
    }

    override fun onBindItem(holder: ViewHolder, entity: LocationRouteEntity?, position: Int) {
        // A null entity leaves the row showing whatever it was last bound with.
        entity?.let {
            // The label prefix is chosen by mode, and unlisted modes get the last label; showText
            // is asked to accent its text only on selected rows.
            val time = when (entity.mode) {
                2 -> "驾车"
                5 -> "骑行"
                6 -> "步行"
                8 -> "公共交通"
                else -> "直线距离"
            }.toSpanTextBuilder()
                .append(
                    entity.showText(
                        lineHeight = 10f,
                        accentColor = selectedMode == entity.mode
                    )
                ).build()
            if (entity.mode == 8) {
                holder.setText(R.id.txt_distance, time)
                val txtTime = holder.getView(R.id.txt_time) as TextView
                var duration = ""
                // takeTime / 60 gives minutes, and minutes / 60 gives hours. For example, 5400
                // gives 90 minutes and uses the hours-and-minutes string with 1 and 30, while 7200
                // uses the hours-only string with 2. A non-positive takeTime leaves the text
                // empty.
                if (entity.takeTime > 0) {
                    val minutes = entity.takeTime / 60
                    val hours = minutes / 60
                    val remainingMinutes = minutes % 60
                    duration = when {
                        // Reached only for takeTime from 1 to 59, since any larger value gives at
                        // least one minute.
                        minutes < 1L -> "<1min"
                        hours >= 1L && remainingMinutes <= 0L -> getContext2().getString(
                            R.string.route_duration_hours_value,
                            hours
                        )
                        hours >= 1L -> getContext2().getString(
                            R.string.route_duration_hours_minutes_value,
                            hours, remainingMinutes
                        )
                        else -> getContext2().getString(R.string.route_duration_minutes_value, minutes)
                    }
                }
                txtTime.text = duration
                // Reset so that a zero fee clears the fee text instead of repeating the duration.
                duration = ""
                val txtFees = holder.getView(R.id.txt_fees) as TextView
                if (entity.money > 0) {
                    duration = getContext2().getString(R.string.route_fee_value, entity.money)
                }
                txtFees.text = duration
                // A null line list binds as empty.
                val channelData = entity.busLine ?: mutableListOf()
                // A new nested adapter is built on every bind and replaces the previous one on the
                // recycled list view.
                val channelAdapter = ChooseRouteWayAdapter()
                channelAdapter.selectedHighlight = entity.mode == selectedMode
                (holder.getView(R.id.rv) as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // The decoration is added only once per list view; recycled rows keep their
                    // decorations, so adding it again would stack the spacing.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            LinearItemDecoration(context)
                                .setHorizontalEdges(DensityUtils.toDp(context, 14f), DensityUtils.toDp(context, 20f))
                                .setSpacing(DensityUtils.toDp(context, 10f))
                        )
                    }
                    adapter = channelAdapter
                }
                // Set before the data, so the last line starts out marked; with no lines this is
                // -1.
                channelAdapter.selectedPosition = channelData.size - 1
                channelAdapter.setData(channelData)
                // Background, the three text colors and the check mark all follow the same
                // selected test.
                holder.setBackgroundRes(
                    R.id.layout_bus_route,
                    if (entity.mode == selectedMode) R.drawable.bg_selected_route else R.drawable.bg_unselected_route
                )
                    .setTextColorRes(
                        R.id.txt_distance,
                        if (entity.mode == selectedMode) R.color.mainTheme else R.color.color_gray_7
                    )
                    .setTextColorRes(
                        R.id.txt_time,
                        if (entity.mode == selectedMode) R.color.mainTheme else R.color.color_gray_7
                    )
                    .setTextColorRes(
                        R.id.txt_fees,
                        if (entity.mode == selectedMode) R.color.mainTheme else R.color.color_gray_7
                    )
                    .setVisible(R.id.iv_selected, entity.mode == selectedMode)
                    .setVisible(R.id.tv_bus_title, true)
                (holder.getView(R.id.iv_bus) as ImageView).setColorFilter(
                    ContextCompat.getColor(
                        getContext2(),
                        if (entity.mode == selectedMode) R.color.mainTheme else R.color.color_gray_5
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                // Non-bus modes pick their icon by mode, and unlisted modes use ic_location; the
                // icon is then tinted by the selected test.
                holder.setText(R.id.txt_route_info, time).setImageResource(
                    R.id.route_icon, when (entity.mode) {
                        6 -> R.mipmap.ic_route_walk
                        2 -> R.mipmap.ic_route_driving
                        5 -> R.mipmap.ic_route_bike
                        else -> R.mipmap.ic_location
                    }
                )
                    .setBackgroundRes(
                        R.id.layout_route,
                        if (entity.mode == selectedMode) R.drawable.bg_selected_route else R.drawable.bg_unselected_route
                    )
                    .setTextColorRes(
                        R.id.txt_route_info,
                        if (entity.mode == selectedMode) R.color.mainTheme else R.color.color_gray_7
                    )
                    .setVisible(R.id.iv_selected, entity.mode == selectedMode)
                (holder.getView(R.id.route_icon) as ImageView).setColorFilter(
                    ContextCompat.getColor(
                        getContext2(),
                        if (entity.mode == selectedMode) R.color.mainTheme else R.color.color_gray_5
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
