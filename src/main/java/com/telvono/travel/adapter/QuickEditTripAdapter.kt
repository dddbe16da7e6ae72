/*
 * Renders a flat list of SortDetailEntity rows as one of three row kinds, picked per entity: day
 * headers, per-day add rows and schedule cards. Cards keep their checkbox state in selectedIds,
 * keyed by tripDetailId, so checks survive rebinding, and they report each toggle through
 * checkChangeListener. The page label, its icon and a spinning icon are drawn by bindEditFields
 * from three provider lambdas. onBindItem, refreshVisibleHolders and onViewAttachedToWindow all
 * call bindEditFields, so after changing a provider, calling refreshVisibleHolders updates the
 * cards on screen without a full rebind. releaseHolder stops the spin when a card leaves the
 * window, is recycled or the adapter is detached.
 */
package com.telvono.travel.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.databinding.ItemQuickEditCardBinding
import com.telvono.travel.entity.travel.SortDetailEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.DateUtils
import unnamed.DensityUtils

class QuickEditTripAdapter : BaseQuickAdapter<SortDetailEntity>() {

    /**
     * Only compared with 0: at 0 each card shows its drag handle, and any other value hides it.
     */
    var checkMode = 0
    /**
     * Called on a long press of a card's content area with that card's holder; its return value
     * becomes the long-click result, and with no listener the press is not consumed.
     */
    var longClickListener: ((ViewHolder) -> Boolean)? = null
    /**
     * Receives the new checked state after selectedIds has already been updated for that card.
     */
    var checkChangeListener: ((isChecked: Boolean) -> Unit)? = null
    /**
     * When set, the page label becomes clickable and the more icon is shown; when null, both are
     * turned off on the next bind.
     */
    var itemClickListener: ((SortDetailEntity) -> Unit)? = null
    /**
     * Receives an add row's day when that row's show-map view is tapped.
     */
    var dayClickListener: ((Int) -> Unit)? = null
    /**
     * Also gates visibility: the add-route and add-schedule links of an empty day show only while
     * this is non-null.
     */
    var addClickListener: ((Int) -> Unit)? = null
    /**
     * When false, cards hide the checkbox, attach no check listener and make the content area not
     * clickable.
     */
    var selectable = true
    /**
     * Global switch for the page label; false hides it even when textProvider returns text.
     */
    var textVisible = true
    /**
     * Ids of checked cards. Here they are written only by checkbox toggles and read on every bind
     * to restore each check, so callers may change the set and then rebind.
     */
    val selectedIds = mutableSetOf<String>()

    /**
     * Text for a card's page label; null or empty hides the label.
     */
    var textProvider: (SortDetailEntity) -> CharSequence? = { null }

    /**
     * Icon for icon_add, used only while checkedProvider returns false for the entity.
     */
    var iconProvider: (SortDetailEntity) -> Int = { R.mipmap.ic_location }

    /**
     * True swaps the icon for ic_match and, if the label is visible, starts the spin.
     */
    var checkedProvider: (SortDetailEntity) -> Boolean = { false }

    /**
     * Layout ids double as view types, and releaseHolder relies on the card layout id; isAdd wins
     * over isTitle when both are set.
     */
    override fun getItemType(entity: SortDetailEntity, position: Int): Int {
        return when {
            entity.isAdd -> R.layout.item_quick_edit_add
            entity.isTitle -> R.layout.item_quick_edit_day
            else -> R.layout.item_quick_edit_card
        }
    }

    override fun onBindItem(holder: ViewHolder, entity: SortDetailEntity, position: Int) {
        if (entity.isAdd) {
            // A day counts as empty when no card in the whole list has the same day. Day 9999 is
            // never treated as empty, so its add links stay hidden.
            val isEmptyDay = entity.day != 9999 && getData().none { it.day == entity.day && !it.isTitle && !it.isAdd }
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Empty days get the smaller top margin: 3 instead of 7, passed through
                // DensityUtils.toDp.
                topMargin = DensityUtils.toDp(getContext2(), if (isEmptyDay) 3f else 7f)
            }
            holder.setVisible(R.id.txt_add_route, isEmptyDay && addClickListener != null)
                .setVisible(R.id.txt_add_schedule, isEmptyDay && addClickListener != null)
                .setOnClickListener(R.id.tv_show_map) { dayClickListener?.invoke(entity.day) }
                .setOnClickListener(R.id.txt_add_route) { addClickListener?.invoke(entity.day) }
                .setOnClickListener(R.id.txt_add_schedule) { addClickListener?.invoke(entity.day) }
            // Add rows skip all of the header and card binding below.
            return
        }

        if (entity.isTitle) {
            holder.itemView.apply {
                // The row at position 0 gets 4 as top padding, and later headers get 3.
                updatePadding(top = DensityUtils.toDp(getContext2(), if (position == 0) 4f else 3f))
            }
            // The summary shows only when this header is not the last row and the next row is a
            // card. For example, for [title, add] it stays hidden.
            val isWillSummary = position != getDataSize() - 1 && !getData()[position + 1].isTitle && !getData()[position + 1].isAdd
            holder.setText(
                R.id.tv_day, when {
                    // Day 9999 uses the unassigned string; otherwise a positive time is formatted
                    // as month.day plus weekday, and anything else puts the day number into a
                    // placeholder string.
                    entity.day == 9999 -> getContext2().getString(R.string.trip_generate_unassigned)
                    entity.time > 0 -> DateUtils.formatTime(entity.time, "M.d EE")
                    else -> getContext2().getString(R.string.quick_edit_trip_day_placeholder, entity.day)
                }
            ).setVisible(R.id.tv_summary, isWillSummary && entity.day != 9999)
            return
        }

        // The listener is set on every bind, so it captures the holder currently showing this row.
        holder.getView<View>(R.id.layout_content).setOnLongClickListener { longClickListener?.invoke(holder) ?: false }
        // scheduleType 0 to 3 each have their own icon; any other value shares one fallback icon,
        // which is tinted gray below.
        val iconSrc = when (entity.scheduleType) {
            0 -> R.mipmap.ic_search_category_restaurant_theme
            1 -> R.mipmap.ic_tab_homefu
            2 -> R.mipmap.ic_search_category_hotel_theme
            3 -> R.mipmap.ic_group_black_18
            else -> R.mipmap.ic_search_category_toilet_theme
        }
        holder.setText(R.id.tv_schedule_name, entity.text)
            .setImageResource(R.id.icon_image, iconSrc)
            .setVisible(R.id.icon_drag, checkMode == 0)
        val imageView = holder.getView(R.id.icon_image) as ImageView
        if (entity.scheduleType in 0..3) {
            // Clearing the tint matters because a recycled view may still carry the gray tint of
            // an earlier fallback row.
            imageView.imageTintList = null
        } else {
            imageView.imageTintList = ContextCompat.getColorStateList(getContext2(), R.color.color_gray_9)
        }
        holder.setTextColor(
            R.id.tv_schedule_name,
            ContextCompat.getColor(
                getContext2(),
                if (entity.isChanged) R.color.color_gray_6 else R.color.color_gray_9
            )
        )
        holder.setVisible(R.id.icon_check_box, selectable)
        val checkBox = holder.getView(R.id.icon_check_box) as CheckBox
        // The old listener must be removed before isChecked is set. Otherwise, restoring the state
        // on a recycled view would fire the previous row's listener and change selectedIds for the
        // wrong id.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = selectedIds.contains(entity.tripDetailId)
        if (selectable) {
            // The listener is attached only when selectable, so unselectable cards never write to
            // selectedIds.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedIds.add(entity.tripDetailId)
                } else {
                    selectedIds.remove(entity.tripDetailId)
                }
                checkChangeListener?.invoke(isChecked)
            }
        }
        // A tap on the content toggles the checkbox through performClick, which runs the listener
        // above; passing null removes a click listener left from an earlier bind.
        holder.getView<View>(R.id.layout_content).setOnClickListener(
            if (selectable) View.OnClickListener { checkBox.performClick() } else null
        )
        bindEditFields(holder, entity)
    }

    /**
     * Binds only the parts of a card that depend on the providers, textVisible and
     * itemClickListener, so it can run on its own for a card holder. Callers must pass a card
     * holder, because it looks up views that only the card layout has.
     */
    fun bindEditFields(holder: ViewHolder, entity: SortDetailEntity) {
        val text = textProvider(entity)
        val checked = checkedProvider(entity)
        holder.setText(R.id.tv_page, text)
            .setImageResource(R.id.icon_add, if (checked) R.mipmap.ic_match else iconProvider(entity))
        val textView = holder.getView<View>(R.id.layout_page)
        textView.visibility = if (textVisible && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Looks at the row above in the data after subtracting header rows from the adapter
        // position; for the first card under a header, this is the header.
        val isPreviousTitle = getData().getOrNull(holder.bindingAdapterPosition - getHeaderCount() - 1)?.isTitle == true
        textView.updateLayoutParams<RelativeLayout.LayoutParams> {
            // A visible label directly under a header is pulled up by -2; every other case,
            // including any hidden label, gets 0.
            topMargin = DensityUtils.toDp(
                getContext2(),
                if (textView.visibility == View.VISIBLE && isPreviousTitle) -2f else 0f
            )
        }
        // The content area and the checkbox share one top margin: 4 when the label is visible, 3
        // when it is not.
        val textMargins = DensityUtils.toDp(getContext2(), if (textView.visibility == View.VISIBLE) 4f else 3f)
        holder.getView<View>(R.id.layout_content).updateLayoutParams<RelativeLayout.LayoutParams> { topMargin = textMargins }
        holder.getView<View>(R.id.icon_check_box).updateLayoutParams<RelativeLayout.LayoutParams> { topMargin = textMargins }
        holder.setVisible(R.id.icon_more, itemClickListener != null)
        // Passing null clears any click listener left from an earlier bind.
        textView.setOnClickListener(itemClickListener?.let { callback -> View.OnClickListener { callback(entity) } })
        val iconAdd = holder.getView<View>(R.id.icon_add)
        // The spin runs only while the card is checked and its label is visible. The null check
        // keeps a rebind from restarting a spin that is already running, so the rotation does not
        // jump back to 0.
        if (checked && textView.visibility == View.VISIBLE) {
            if (iconAdd.animation == null) {
                iconAdd.startAnimation(
                    RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    ).apply {
                        duration = 1000
                        // One full turn every 1000 ms, repeated until clearAnimation is called.
                        repeatCount = Animation.INFINITE
                        interpolator = LinearInterpolator()
                    })
            }
        } else {
            iconAdd.clearAnimation()
        }
    }

    /**
     * Only card holders have icon_add, so every other view type is skipped.
     */
    fun releaseHolder(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType == R.layout.item_quick_edit_card) {
            holder.itemView.findViewById<View>(R.id.icon_add)?.clearAnimation()
        }
    }

    /**
     * Rebinds the provider-driven fields on each attached card. Headers, add rows, holders of
     * other types and positions outside the data are skipped; for example, NO_POSITION during a
     * removal gives getOrNull a negative index.
     */
    fun refreshVisibleHolders(recyclerView: RecyclerView) {
        for (index in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as? ViewHolder ?: continue
            val entity = getData().getOrNull(holder.bindingAdapterPosition - getHeaderCount()) ?: continue
            if (holder.itemViewType == R.layout.item_quick_edit_card && !entity.isTitle && !entity.isAdd) {
                bindEditFields(holder, entity)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        (0 until recyclerView.childCount).forEach { releaseHolder(recyclerView.getChildViewHolder(recyclerView.getChildAt(it))) }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewHolder = holder as? ViewHolder ?: return
        // Reapplies the provider fields when a card comes back on screen, because detaching
        // cleared its animation and a cached view can be reattached without onBindItem running
        // again.
        val entity = getData().getOrNull(viewHolder.bindingAdapterPosition - getHeaderCount()) ?: return
        if (viewHolder.itemViewType == R.layout.item_quick_edit_card && !entity.isTitle && !entity.isAdd) {
            bindEditFields(viewHolder, entity)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Detaching stops the spin, and onViewAttachedToWindow starts it again if the card still
        // needs it.
        releaseHolder(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Clears the spin so the recycled view carries no animation into the next row it shows.
        releaseHolder(holder)
        super.onViewRecycled(holder)
    }
}
