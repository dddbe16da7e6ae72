/*
 * Supplies the rows of a luggage list widget for one plan. The factory loads the plan's luggage
 * when the widget asks for fresh data, then builds one row per item. A row's name is struck
 * through and its check icon selected while the action receiver's pending flag for that item is
 * set. Each row carries a fill-in intent whose item and plan ids use the keys the receiver reads
 * for a check tap.
 */
package com.telvono.travel.widget

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.telvono.travel.R
import com.telvono.travel.entity.travel.TravelLuggageEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.DensityUtils
import unnamed.TravelProgressRenderer
import unnamed.TravelWidgetManager

@AndroidEntryPoint
class TravelLuggageWidgetService : Hilt_TravelLuggageWidgetService() {
    @Inject
    lateinit var repository: TravelWidgetManager

    /**
     * The scale is floored at 0.1 so a zero or negative value cannot collapse rows, and a missing
     * plan id becomes an empty string.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return LuggageViewsFactory(
            applicationContext,
            repository,
            intent.getStringExtra("travel_luggage_widget_plan_id").orEmpty(),
            intent.getFloatExtra("travel_luggage_widget_layout_scale", 1f).coerceAtLeast(0.1f)
        )
    }

    class LuggageViewsFactory(
        private val context: Context,
        private val repository: TravelWidgetManager,
        private val planId: String,
        private val layoutScale: Float
    ) : RemoteViewsService.RemoteViewsFactory {
        private var items: List<TravelLuggageEntity> = emptyList()
        override fun onCreate() {}

        /**
         * Blocks until the repository returns. getCount and getViewAt only see the list replaced
         * here.
         */
        override fun onDataSetChanged() {
            items = runBlocking { repository.fetchLuggages(planId) }
        }

        override fun onDestroy() {
            items = emptyList()
        }

        override fun getCount(): Int = items.size

        override fun getViewAt(position: Int): RemoteViews? {
            // Returns null for a position outside the current list.
            val item = items.getOrNull(position) ?: return null
            val views = RemoteViews(context.packageName, R.layout.act_travel_plan_luggage_item_widget)
            applyLayoutScale(views)
            // Read on every build, so the row follows the receiver's flag rather than the fetched
            // data.
            val pending = TravelLuggageWidgetActionReceiver.isPending(context, item.id)
            views.setTextViewText(
                R.id.luggageTV,
                TravelProgressRenderer.INSTANCE.formatStrikethrough(item.showMultiLuggageName(), pending)
            )
            views.setImageViewResource(
                R.id.checkIV,
                if (pending) R.drawable.ic_cell_selected else R.drawable.ic_cell_unselected
            )
            val fillInIntent = Intent().apply {
                putExtra("travel_luggage_widget_item_id", item.id)
                putExtra("travel_luggage_widget_item_plan_id", planId)
            }
            views.setOnClickFillInIntent(R.id.rootIC, fillInIntent)
            return views
        }

        override fun getItemId(position: Int): Long {
            // The item id's hash keeps ids steady across reloads, as hasStableIds promises. An
            // out-of-range position falls back to the position itself.
            return items.getOrNull(position)?.id?.hashCode()?.toLong() ?: position.toLong()
        }

        override fun getLoadingView(): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.act_travel_plan_luggage_item_widget)
            applyLayoutScale(views)
            // The placeholder uses the scaled row layout but hides its content, so it reserves the
            // same height.
            views.setViewVisibility(R.id.rootIC, View.INVISIBLE)
            return views
        }

        override fun getViewTypeCount(): Int = 1

        override fun hasStableIds(): Boolean = true

        private fun applyLayoutScale(views: RemoteViews) {
            // These RemoteViews setters need Android 12, so older versions keep the layout's own
            // sizes. With scale 1.5 the row is 42dp high, the icon 18dp square and the text 18sp.
            // Left and right padding are 13.5dp and 16.5dp before conversion to pixels.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
            views.setViewLayoutHeight(R.id.rootIC, 28f * layoutScale, TypedValue.COMPLEX_UNIT_DIP)
            views.setViewLayoutWidth(R.id.checkIV, 12f * layoutScale, TypedValue.COMPLEX_UNIT_DIP)
            views.setViewLayoutHeight(R.id.checkIV, 12f * layoutScale, TypedValue.COMPLEX_UNIT_DIP)
            views.setViewLayoutMargin(R.id.luggageTV, RemoteViews.MARGIN_START, 8f * layoutScale, TypedValue.COMPLEX_UNIT_DIP)
            views.setTextViewTextSize(R.id.luggageTV, TypedValue.COMPLEX_UNIT_SP, 12f * layoutScale)
            views.setViewPadding(
                R.id.rootIC,
                DensityUtils.dpToPx(context, 9f * layoutScale),
                0,
                DensityUtils.dpToPx(context, 11f * layoutScale),
                0
            )
        }
    }
}
