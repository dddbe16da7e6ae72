/*
 * Builds one MapCardView per entry and hands those same views to a ViewPager, and by index to
 * getView callers. setViews replaces the list and calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then drops and re-creates every page. Set type
 * before calling setViews.
 */
package com.telvono.travel.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.ui.view.map.MapCardView
import unnamed.PagerOwner

/**
 * @Description: 地图详情
 *
 */
class DetailMapPagerAdapter(val context: Context) : PagerAdapter(), PagerOwner {

    /**
     * Only read inside setViews, so changing it later does not rebind cards already built.
     */
    var type = 0
    var data: List<DetailListEntity> = mutableListOf()
    private val viewList = mutableListOf<View>()

    fun setViews(
        data: List<DetailListEntity>,
        showDays: Boolean = false,
        showSpot: Boolean = false
    ) {
        this.data = data
        viewList.clear()
        data.forEach {
            val view = MapCardView(context).apply {
                bind(it, type, showDays, showSpot)
            }
            viewList.add(view)
        }
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = viewList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getView(index: Int): View? {
        return viewList.getOrNull(index)
    }

    /**
     * A cached view may still be attached to an earlier container. addView throws for a view that
     * already has a parent, so the view is detached first.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewList[position]
        val parent = view.parent
        val group = if (parent is ViewGroup) parent else null
        group?.removeView(view)
        container.addView(view)
        return view
    }
}
