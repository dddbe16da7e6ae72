/*
 * Handles the image-list JSON returned to BillEditActivity. It parses the JSON with
 * ImageListTypeToken, then switches the image icon between a count badge and an add icon. It also
 * writes the raw JSON, or an empty string, to bill.img.
 */
package com.telvono.travel.ui.activity.bill

import com.telvono.travel.R
import com.telvono.travel.entity.travel.ImageEntity
import unnamed.Callback2
import unnamed.JsonHelper

class ImageListCallback(private val activity: BillEditActivity) : Callback2<Any?> {
    override fun onResult(imagesJson: Any?) {
        onImagesLoaded(imagesJson as String?)
    }

    /**
     * 图片集合回调
     */
    fun onImagesLoaded(imagesJson: String?) {
        activity.binding.textSeven.setVisibility(android.view.View.GONE)
        // A null result from JsonHelper is treated as an empty list.
        val images = JsonHelper.fromJson<List<ImageEntity>>(
            imagesJson,
            ImageListTypeToken().type
        ) as MutableList<ImageEntity?>?
        val imageList = if (images != null) images else ArrayList<ImageEntity?>()
        // For example, three images show the badge text "3" and keep the raw JSON. An empty list
        // clears bill.img to "".
        if (imageList.size > 0) {
            activity.binding.imageOne.setImageResource(R.mipmap.ic_bill_img_count)
            activity.binding.textSeven.setVisibility(android.view.View.VISIBLE)
            activity.binding.textSeven.setText(imageList.size.toString())
            activity.bill.img = imagesJson
        } else {
            activity.binding.imageOne.setImageResource(R.mipmap.ic_bill_img_add)
            activity.binding.textSeven.setVisibility(android.view.View.GONE)
            activity.bill.img = ""
        }
    }
}
