/*
 * Refreshes the recharge strategy, then reads it back from AppPrefs. It returns the strategy only
 * when it has a discount name and a dialog, and no true flag is stored under its localId.
 */
package com.telvono.travel.viewmodel.activity

import com.telvono.travel.entity.vip.RechargeStrategyEntity
import unnamed.AppPrefs

class RechargeStrategyLoader(private val model: MainViewModel) {

        suspend fun load(): RechargeStrategyEntity? {
            // The fetch result is ignored. The outcome depends only on what AppPrefs holds after
            // this call.
            model.repository2.fetchRechargeStrategy()
            val entity: RechargeStrategyEntity = AppPrefs.getRechargeStrategy() ?: return null

            // 1、判断是否有弹框
            if (entity.discountName.isNullOrEmpty()) return null
            // 2、查看本地是否有记录
            val localId = entity.localId
            val dialog = entity.dialog
            if (dialog.isNullOrEmpty()) return null
            // The flag defaults to false. Once it is true, this strategy is never returned again.
            val isExists = AppPrefs.getValue(localId, false) as Boolean
            if (!isExists) {
                return entity
            }
            return null
        }
    }
