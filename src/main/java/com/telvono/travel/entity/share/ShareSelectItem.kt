/*
 * Pairs a ShareSelectAction with title and icon resource ids; type defaults to 0 and titleText is
 * optional.
 */
package com.telvono.travel.entity.share

data class ShareSelectItem(
    val action: ShareSelectAction, val titleRes: Int, val iconRes: Int, val type: Int = 0,
    val titleText: String? = null
)
