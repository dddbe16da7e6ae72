/*
 * Binds each selected location as a chip showing its title, with a remove button whose
 * accessibility text names that title; every chip but the last gets an end margin of 8, so space
 * appears only between chips.
 */
package com.telvono.travel.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.telvono.travel.R
import com.telvono.travel.entity.map.LocationAddress
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.DensityUtils

class SearchSelectedLocationAdapter : BaseQuickAdapter<LocationAddress>(R.layout.item_search_selected) {

    override fun onBindItem(holder: ViewHolder, item: LocationAddress, position: Int) {
        // A null title is shown and announced as empty.
        holder.setText(R.id.tv_address, item.title ?: "")
            .getView<View>(R.id.btn_remove).contentDescription =
            getContext2().getString(R.string.search_remove_selected, item.title ?: "")
        holder.getView<View>(R.id.item).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = if (position == data.lastIndex) 0 else DensityUtils.toDp(getContext2(), 8f)
        }
    }
}
