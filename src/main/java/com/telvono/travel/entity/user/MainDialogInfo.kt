package com.telvono.travel.entity.user

import com.telvono.travel.entity.vip.OperationEntity
import com.telvono.travel.entity.vip.RechargeStrategyEntity

/**
 * isHomeShow may be null as well as true or false, so check all three.
 */
data class MainDialogInfo (
    //升级信息
    var updateInfo: CheckUpdateEntity? = null,
    //是否展示充值策略弹窗
    var rechargeStrategy: RechargeStrategyEntity? = null,
    //会员过期弹窗次数 0-没有剩余弹窗次数 1-只有最后一次弹窗机会了 -1-没倒计时功能
    var expTimeDialogNum: Int = -1,
    //首页运营弹窗
    var operateInfo : OperationEntity? = null,
    //是否展示询问对话框 true-已展示询问框  false-需要展示询问框
    var isHomeShow : Boolean? = false
)
