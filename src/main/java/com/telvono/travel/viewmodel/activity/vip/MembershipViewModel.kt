package com.telvono.travel.viewmodel.activity.vip

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.album.AlbumLimitEntity
import com.telvono.travel.entity.user.MembershipRightsEntity
import com.telvono.travel.entity.user.User
import com.telvono.travel.entity.vip.CreateOrderEntity
import com.telvono.travel.entity.vip.VipConfigTotal
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Objects
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.CollectionUtils
import unnamed.ComparisonUtils
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.VipConfigRepository
import unnamed.ViewModelDependencies

class MembershipViewModel(val repository1: VipConfigRepository, dependencies: ViewModelDependencies) : BaseViewModel(repository1, dependencies) {
    private val _strategyLiveData = MutableLiveData<User?>()
    private val _infoLiveData = MutableLiveData<ApiResult<List<VipConfigTotal>>>()
    private val _orderResultLiveData = MutableLiveData<ApiResult<CreateOrderEntity>>()
    private val _orderCheckLiveData = MutableLiveData<ApiResult<Int>>()

    val strategyLiveData: LiveData<User?>
        get() = _strategyLiveData
    val infoLiveData: LiveData<ApiResult<List<VipConfigTotal>>>
        get() = _infoLiveData
    val orderResultLiveData: LiveData<ApiResult<CreateOrderEntity>>
        get() = _orderResultLiveData
    val orderCheckLiveData: LiveData<ApiResult<Int>>
        get() = _orderCheckLiveData

    fun fetchStrategy() {
        viewModelScope.launch(dispatchers.io()) {
            // The strategy load runs first and its result is discarded. Only the user info is
            // posted, and only on success.
            repository1.loadRechargeStrategy()
            val repositoryResult = repository1.refreshUserInfo()
            if (repositoryResult.isSuccess) {
                _strategyLiveData.postValue(repositoryResult.data)
            }
        }
    }

    fun loadInfo() {
        viewModelScope.launch(dispatchers.io()) {
            val listData = repository1.loadVipConfigTotalList()
            _infoLiveData.postValue(listData)
        }
    }

    // Runs the requests in parallel; the VIP config list only when asked for
    fun loadAll(showInfo: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            val strategy = async { repository1.refreshUserInfo() }
            val strategyList = async { repository1.loadRechargeStrategy() }
            val info = if (showInfo) async { repository1.loadVipConfigTotalList() } else null
            val strategy2 = strategy.await()
            // This is awaited only so the strategy load finishes before anything is posted. Its
            // result is not used.
            strategyList.await()
            info?.await()?.let {
                _infoLiveData.postValue(it)
            }
            // Unlike fetchStrategy, this posts the data even when refreshUserInfo failed, so
            // observers may receive null.
            val data1 = strategy2.data
            _strategyLiveData.postValue(data1)
        }
    }

    fun checkPendingOrder() {
        // This reads the last value delivered on the main thread. A result that createOrder posted
        // but that has not been dispatched yet is not seen here.
        val th = _orderResultLiveData.value
        if (!(th == null || (th.data as CreateOrderEntity?) == null)) {
            val orderId = (th.data as CreateOrderEntity).orderId
            // An empty orderId is reported the same way as a missing order: code 330 with the
            // toast text.
            if (orderId != null && orderId.length != 0) {
                Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "检查订单"), PairFactory.create(
                    "order_id", orderId)))
                verifyOrder(orderId)
                return
            }
            Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "订单不存在")))
            _orderCheckLiveData.postValue(ApiResult<Int>(330, Objects.requireNonNull(TravelApplication.instance
                .getString(R.string.toast_vip_order))))
            return
        }
        Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "订单不存在")))
        _orderCheckLiveData.postValue(ApiResult<Int>(330, Objects.requireNonNull(TravelApplication.instance
            .getString(R.string.toast_vip_order))))
    }

    fun verifyOrder(c: String?) {
        viewModelScope.launch(dispatchers.io()) {
            val repositoryResult = repository1.loadVipConfig(c)
            val data = repositoryResult.data as Int?
            if (repositoryResult.isSuccess && data == 1) {
                val jSONObject = AppPrefs.getOrderInfo()
                // order_finish is tracked only when the stored order info belongs to this same
                // order id.
                if (jSONObject?.get("order_id") == c) {
                    Analytics2.trackJson("order_finish", jSONObject)
                }
            } else {
                Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "订单失败"), PairFactory.create(
                    "order_id", c), PairFactory.create("data", data ?: -1)))
            }
            // The result is posted on both success and failure, so observers decide what to show.
            _orderCheckLiveData.postValue(repositoryResult)
        }
    }

    fun createOrder(productionId: String, payType: Int, taskName: String, amount: Double, name: String?, payTypeInit: Int, firstData: String, productType: Int = 0) {
        viewModelScope.launch(dispatchers.io()) {
            val repositoryResult = repository1.loadVipConfigTotal(productionId, payType, taskName, productType)
            // The method and payType are set on the entity before it is posted, so observers of
            // orderResultLiveData see both values.
            if (repositoryResult.isSuccess) {
                (repositoryResult.data as CreateOrderEntity?)?.let { createOrderEntity ->
                    createOrderEntity.method = payType
                }
                (repositoryResult.data as CreateOrderEntity?)?.let { createOrderEntity ->
                    createOrderEntity.payType = payTypeInit
                }
                val payMethodName = when (payType) {
                    0 -> {
                        "支付宝"
                    }
                    1 -> {
                        "微信"
                    }
                    5 -> {
                        "网页支付"
                    }
                    else -> {
                        "其它"
                    }
                }
                val iapType = if (productType == 0) "VIP" else "其它"
                // source is the first piece of taskName split on "_". For example, "home_banner"
                // gives "home".
                val str = StringUtils.split(taskName, arrayOf("_"))[0]
                val initEntity = MapUtils.mapOf(PairFactory.create("order_id", (repositoryResult.data as CreateOrderEntity?)?.orderId), PairFactory.create("currency", "CNY"), PairFactory.create(
                    "pay_amount_in_cny", amount), PairFactory.create(
                    "pay_amount", amount), PairFactory.create(
                    "payment_method", payMethodName), PairFactory.create(
                    "iap_type", iapType), PairFactory.create(
                    "iap_name", name), PairFactory.create(
                    "order_page", firstData), PairFactory.create(
                    "source", str), PairFactory.create(
                    "product_id", productionId))
                // The same map is stored in prefs and sent as order_init. The amount is logged
                // twice under a fixed CNY currency.
                AppPrefs.setOrderInfo(Analytics2.getJsonObject(initEntity))
                Analytics2.track("order_init", initEntity)
            }
            // The result is posted even on failure. checkPendingOrder later reads it to find the
            // order id.
            _orderResultLiveData.postValue(repositoryResult)
        }
    }

    /**
     * Returns at least 17 entries, 18 when plan is 0, and 19 when the stored strategy also has
     * routePlanning set. The result is ordered by sort, not by id.
     */
    fun buildRights(context: Context, plan: Int): MutableList<MembershipRightsEntity> {
        // Rights entities built from plan template + strategy
        val cfg = ServerConfig.instance
        val rechargeStrategy = AppPrefs.getRechargeStrategy()
        val strategyExists = rechargeStrategy != null
        // Entry 10 shows the pro variant only when a strategy is stored and its planing is exactly
        // 1. A missing strategy counts as inactive.
        val strategyActive = strategyExists && rechargeStrategy!!.planing == 1
        // Without album limits in the server config, a default AlbumLimitEntity supplies the
        // counts for entry 13.
        val limitData = cfg.getTravelAlbumLimitData() ?: AlbumLimitEntity()
        val list = mutableListOf(MembershipRightsEntity(1, 2131689998, 2131689973, 2131689999, ContextCompat.getString(context, 2131887389), ResourceUtils.getText(context, 2131887390), null, null, 2))
        val list2 = list.apply {
            add(MembershipRightsEntity(2, 2131689994, 2131689971, 2131689995, ContextCompat.getString(context, 2131887383), ResourceUtils.getText(context, if (plan == 0) 2131887385 else 2131887384), null, null, 3))
            add(MembershipRightsEntity(3, 2131690014, 2131689990, 2131690015, ContextCompat.getString(context, 2131887419), ResourceUtils.getText(context, 2131887420), context.getString(2131888203, cfg.travelPlanCountLimit), null, 1))
            add(MembershipRightsEntity(4, 2131690006, 2131690032, 2131690007, ContextCompat.getString(context, 2131887410), ResourceUtils.getText(context, 2131887411), null, null, 8))
            add(MembershipRightsEntity(5, 2131690010, 2131689987, 2131690011, ContextCompat.getString(context, 2131887414), ResourceUtils.getText(context, 2131887415), null, null, 14))
            add(MembershipRightsEntity(6, 2131690008, 2131689985, 2131690009, ContextCompat.getString(context, 2131887412), ResourceUtils.getText(context, 2131887413), null, null, 15))
            add(MembershipRightsEntity(7, 2131690004, 2131689984, 2131690005, ContextCompat.getString(context, 2131887408), ResourceUtils.getText(context, 2131887409), null, null, 11))
            add(MembershipRightsEntity(8, 2131690002, 2131689981, 2131690003, ContextCompat.getString(context, 2131887406), ResourceUtils.getText(context, 2131887407), null, null, 12))
            val i2 = if (strategyActive) 2131689970 else 2131689969
            add(MembershipRightsEntity(10, 2131689992, i2, 2131689993, ContextCompat.getString(context, 2131887380), if (strategyActive) {
                ResourceUtils.getFormattedText(context, 2131887382, cfg.aiCountPro)
            } else {
                ResourceUtils.getText(context, 2131887381)
            }, context.getString(if (strategyActive) 2131888214 else 2131888213, if (strategyActive) cfg.aiCountCommon else cfg.aiTravelCount), if (strategyActive) context.getString(2131888214, cfg.aiCountPro) else context.getString(2131888216), 7))
            add(MembershipRightsEntity(17, 2131690000, 2131689978, 2131690001, ContextCompat.getString(context, 2131887404), ResourceUtils.getText(context, 2131887405), context.getString(2131888215), context.getString(2131888196), 6))
            add(MembershipRightsEntity(11, 2131689996, 2131689972, 2131689997, ContextCompat.getString(context, 2131887386), ResourceUtils.getText(context, 2131887387), null, null, 10))
            add(MembershipRightsEntity(18, 2131690018, 2131690026, 2131690019, ContextCompat.getString(context, 2131887423), ResourceUtils.getText(context, 2131887424), context.getString(2131888215), context.getString(2131888196), 9))
            add(MembershipRightsEntity(12, 2131690016, 2131689991, 2131690017, ContextCompat.getString(context, 2131887421), ResourceUtils.getText(context, 2131887422), context.getString(if (cfg.oneClickfillVip) 2131888210 else 2131888215), null, 4))
            add(MembershipRightsEntity(13, 2131690022, 2131690030, 2131690023, ContextCompat.getString(context, 2131887428), ResourceUtils.getFormattedText(context, 2131887429, limitData.albumVipTotalCount), context.getString(2131888208, limitData.albumTotalCount), context.getString(2131888208, limitData.albumVipTotalCount), 13))
            add(MembershipRightsEntity(14, 2131690024, 2131690031, 2131690025, ContextCompat.getString(context, 2131887430), ResourceUtils.getText(context, 2131887431), context.getString(2131888203, cfg.travelPlanCountLimit), null, 16))
            add(MembershipRightsEntity(16, 2131690020, 2131690029, 2131690021, ContextCompat.getString(context, 2131887426), ResourceUtils.getText(context, 2131887427), context.getString(2131888215), context.getString(2131888196), 18))
            add(MembershipRightsEntity(19, 2131690012, 2131689989, 2131690013, context.getString(2131887446), ResourceUtils.getText(context, 2131887447), context.getString(2131887443), context.getString(2131887444), 19))
        }
        // Conditionally add route planning
        var conditionalEntry = AppPrefs.getRechargeStrategy()
        // This reads AppPrefs.getRechargeStrategy() again instead of reusing rechargeStrategy, so the
        // two checks see whatever the prefs hold at each read.
        if (conditionalEntry != null && conditionalEntry.routePlanning) {
            var showTransport = if (cfg.isDefaultTransport) 2131689989 else 2131689988
            list2.add(MembershipRightsEntity(15, 2131690012, showTransport, 2131690013, ContextCompat.getString(context, 2131887416), ResourceUtils.getText(context, if (cfg.isDefaultTransport) 2131887418 else 2131887417), null, null, 5))
        }
        if (plan == 0) {
            list2.add(MembershipRightsEntity(9, 2131689994, 2131689974, 2131689995, ContextCompat.getString(context, 2131887391), ResourceUtils.getText(context, 2131887392), null, null, 17))
        }
        // The list is sorted ascending by sort, so the order of the add calls does not decide the
        // display order. Entries 15 and 9 land at sort 5 and 17 wherever they are appended.
        if (list2.size > 1) {
            CollectionUtils.sortWith(list2, RightsSortComparator())
        }
        return list2
    }

    class RightsSortComparator : Comparator<MembershipRightsEntity> {
        override fun compare(o: MembershipRightsEntity, o1: MembershipRightsEntity): Int {
            // Sorts ascending by sort. Entries with equal sort compare as 0.
            return ComparisonUtils.compareValues(o.sort, o1.sort)
        }
    }

    // Maps a code onto a membership rights id
    fun mapRightCode(i: Int): Int {
        if (i <= 0) return 1
        if (10 <= i && i < 14) return 1
        if (101 <= i && i < 200) return 1
        if (201 <= i && i < 300) return 2
        if (301 <= i && i < 400) return 3
        if (801 <= i && i < 900) return 8
        if (i == 14) return 10
        if (i == 15) return 11
        if (i == 16) return 12
        if (i == 17) return 13
        if (i == 18) return 14
        if (i == 19) return 15
        if (i == 21) return 16
        if (i == 22) return 17
        if (i == 23) return 18
        if (i == 24) return 19
        return i
    }
}
