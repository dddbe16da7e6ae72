package com.telvono.travel.ui.activity.plan

import android.widget.CheckBox
import com.amap.api.maps.model.LatLng
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import com.telvono.travel.R
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.SortDetailEntity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The rows of the quick edit page: a title per day, its stops (checkable) and an add row.
 * A tap on an add row asks for a place, a long press on a stop removes it (or the checked ones),
 * a tap on a day title picks a new date for the checked stops.
 */
class QuickSortAdapter(private val dayPosition: Int?) : BaseQuickAdapter<SortDetailEntity>() {
    private val checked = LinkedHashSet<SortDetailEntity>()
    var onCheckListener: ((Set<SortDetailEntity>) -> Unit)? = null
    var onAddClick: ((SortDetailEntity) -> Unit)? = null
    var onRemoveListener: ((SortDetailEntity, List<String>) -> Unit)? = null
    var onDateUpdate: ((Int?, Int, SortDetailEntity) -> Unit)? = null

    val list: List<*> get() = data

    override fun getItemType(item: SortDetailEntity, position: Int) = when {
        item.isAdd -> R.layout.item_quick_edit_add
        item.isTitle -> R.layout.item_quick_edit_day
        else -> R.layout.item_quick_edit_card
    }

    override fun onBindItem(holder: ViewHolder, item: SortDetailEntity, position: Int) {
        when {
            item.isAdd -> holder.setOnClickListener(R.id.tv_add) { onAddClick?.invoke(item) }
            // Title rows carry no text of their own: they read as their day (9999: the unscheduled places), like the other sort lists.
            item.isTitle -> holder.setText(R.id.tv_day, item.text.orEmpty().ifEmpty { holder.itemView.context.getString(if (item.day == 9999) R.string.trip_generate_unassigned else R.string.string_trip_day, item.day) }).setOnClickListener(R.id.tv_day) {
                onDateUpdate?.invoke((item.time / 60000).toInt().takeIf { it > 0 }, position, item)
            }
            else -> {
                holder.setText(R.id.tv_card, item.text)
                val box = holder.getView(R.id.cb_select) as CheckBox
                box.setOnCheckedChangeListener(null)
                box.isChecked = item in checked
                box.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) checked.add(item) else checked.remove(item)
                    onCheckListener?.invoke(checked.toSet())
                }
                holder.itemView.setOnLongClickListener {
                    onRemoveListener?.invoke(item, (checked.ifEmpty { setOf(item) }).map { it.tripDetailId })
                    true
                }
            }
        }
    }

    /** Appends an add row at the end of the list. */
    fun MutableList<Any?>.addCheckNew() {
        add(SortDetailEntity(true))
        notifyDataSetChanged()
    }

    /** Appends an add row for [day]. */
    fun MutableList<Any?>.addDayNew(day: Int) {
        add(SortDetailEntity(true).apply { this.day = day })
        notifyDataSetChanged()
    }
}

/** A row of the list that is no stop: the summary a sort leaves at its end. */
class SortDetailResult

/** A stop made from a searched place, or an add row when [isAdd]. */
fun SortDetailEntity(isAdd: Boolean, data: AreaInfo? = null) = SortDetailEntity().apply {
    this.isAdd = isAdd
    if (data != null) {
        text = data.name
        val lat = data.lat?.toDoubleOrNull()
        val lon = data.lon?.toDoubleOrNull()
        if (lat != null && lon != null) depPoint = LatLng(lat, lon)
    }
}

/** Marks a stop added on this page, shown as changed until saved. */
fun SortDetailEntity.setAsNew() {
    isChanged = true
}

/** The weekday of a day title row, empty without a date. */
val Any.weekDay: String
    get() = (this as? SortDetailEntity)?.time?.takeIf { it > 0 }?.let { SimpleDateFormat("EE", Locale.getDefault()).format(it) }.orEmpty()
