/*
 * Receives the images chosen in the picker started by ImageTextRemarkView.pickImages. It records
 * an upload analytics event, then inserts the images into the owner's adapter and imageList.
 * startCount is the adapter size at launch, including the placeholder, so startCount - 1 is the
 * add tile's index.
 */
package com.telvono.travel.ui.view

import com.telvono.travel.entity.travel.ImageEntity
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.Analytics2
import unnamed.AppPrefs

class PickResultListener(val startCount: Int, val maxCount: Int, val owner: ImageTextRemarkView) :
    OnResultCallbackListener<ImageEntity> {
    override fun onResult(images: ArrayList<ImageEntity>?) {
        if (!images.isNullOrEmpty()) {
            // Adds size and originalSize for every image. The kb value rounds up, so 1025 bytes
            // gives "2kb".
            var fileSize = 0L
            images.forEach {
                fileSize += it.size
                fileSize += it.originalSize
            }
            /*重要数据埋点：pic_num（上传图片数量）参数格式为数字；
            file_size参数格式为String，取值需要以kb为单位，并且要向上取整数！例如：245kb；
            is_artwork参数格式为布尔值，上传了原图则为true，没有上传原图则为false。
            */
            Analytics2.track(
                "pic_upload", mapOf(
                    "action" to "发起",
                    "source" to "卡片详情页",
                    "is_artwork" to !(images[0].originalUrl.isNullOrEmpty()),
                    "pic_num" to images.size,
                    "file_size" to "${(fileSize + 1023) / 1024}kb"
                )
            )
            // Example: a VIP user with 5 images (startCount 6) picks 4. Since 4 + 6 >= 9 + 1, the
            // add tile at index 5 is removed and the grid ends with 9 images and no tile.
            if (images.size + startCount >= maxCount + if (AppPrefs.getUser().isVip()) 1 else 2) {
                owner.adapter.removeItemAt(startCount - 1)
                owner.adapter.addAll(images)
                // The first picked image takes the former tile slot, so it is reported as changed
                // and only images.size - 1 items as inserted; 6 + 4 picks gives a change at 5 and
                // 3 inserts from 6.
                owner.adapter.notifyDataItemChanged(startCount - 1)
                if (startCount < maxCount) {
                    owner.adapter.notifyItemRangeInserted(startCount, images.size - 1)
                }
            } else {
                // Otherwise the images go in before the add tile, which stays last.
                owner.adapter.addAllAt(startCount - 1, images)
            }
            images.forEach {
                owner.imageList.add(it)
            }
        }
    }

    override fun onCancel() {
    }

}
