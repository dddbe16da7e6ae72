/*
 * Holds one copied detail id and its optional list of CopyLocationReq entries; an unset id is
 * empty.
 */
package com.telvono.travel.entity.travel

import com.telvono.travel.entity.lodging.CopyLocationReq

data class BatchCopyTripRespEntity(
    val detailId: String = "",
    val copyToDaysInfos: List<CopyLocationReq>? = null,
)
