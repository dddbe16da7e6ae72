/*
 * Loads the user, the recharge strategy and the VIP configuration through VipConfigRepository on
 * the IO dispatcher, and publishes the results to the membership screen through LiveData with
 * postValue. Paying for an order is a two-step flow. createOrder posts the server's
 * CreateOrderEntity to orderResultLiveData and saves the tracking fields via
 * AppPrefs.setOrderInfo. Later, checkPendingOrder reads that posted entity and hands its order id
 * to verifyOrder, which posts to orderCheckLiveData and tracks a finish event only when the saved
 * order id matches. buildRights assembles the rights list from ServerConfig and the saved recharge
 * strategy, and mapRightCode maps codes onto those rights ids.
 */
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
    /**
     * The mutable holders stay private and are exposed below as read-only LiveData, so only this
     * class can publish values; every write uses postValue because it runs on the IO dispatcher.
     */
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

    /**
     * Calls loadRechargeStrategy first and ignores what it returns, then refreshes the user; only
     * a successful refresh is posted, so on failure observers keep whatever User they had before.
     */
    fun fetchStrategy() {
        viewModelScope.launch(dispatchers.io()) {
            repository1.loadRechargeStrategy()
            val repositoryResult = repository1.refreshUserInfo()
            if (repositoryResult.isSuccess) {
                _strategyLiveData.postValue(repositoryResult.data)
            }
        }
    }

    /**
     * The ApiResult is posted whether it succeeded or failed, so observers must check it
     * themselves.
     */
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
            // Unlike fetchStrategy, the user's data is posted below even when the refresh failed,
            // so strategyLiveData can receive null here.
            val strategy2 = strategy.await()
            // Awaited so the posts below happen only after the strategy load has finished; its
            // result is not used.
            strategyList.await()
            // The config list is posted before the user, and only when showInfo requested it; with
            // showInfo false, info is null and nothing is posted.
            info?.await()?.let {
                _infoLiveData.postValue(it)
            }
            val data1 = strategy2.data
            _strategyLiveData.postValue(data1)
        }
    }

    /**
     * Reads the last order result synchronously through value, so it only sees a createOrder
     * result whose post has already run on the main thread. If there is no result, no entity, or a
     * null or empty orderId (for example orderId ""), it tracks the "order missing" status and
     * posts code 330 with the toast_vip_order text. Otherwise it tracks the check and delegates to
     * verifyOrder.
     */
    fun checkPendingOrder() {
        val th = _orderResultLiveData.value
        if (!(th == null || (th.data as CreateOrderEntity?) == null)) {
            val orderId = (th.data as CreateOrderEntity).orderId
            if (orderId != null && orderId.length != 0) {
                Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "检查订单"), PairFactory.create(
                    "order_id", orderId)))
                verifyOrder(orderId)
                return
            }
            Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "订单不存在")))
            // This failure post is identical to the one after the outer if, so both missing-data
            // paths look the same to observers.
            _orderCheckLiveData.postValue(ApiResult<Int>(330, Objects.requireNonNull(TravelApplication.instance
                .getString(R.string.toast_vip_order))))
            return
        }
        Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "订单不存在")))
        _orderCheckLiveData.postValue(ApiResult<Int>(330, Objects.requireNonNull(TravelApplication.instance
            .getString(R.string.toast_vip_order))))
    }

    /**
     * Asks the repository about order c and treats only a successful result whose Int data equals
     * 1 as completed. For example, a success with data 0 takes the else branch and logs data 0; a
     * failure with null data logs -1.
     */
    fun verifyOrder(c: String?) {
        viewModelScope.launch(dispatchers.io()) {
            val repositoryResult = repository1.loadVipConfig(c)
            val data = repositoryResult.data as Int?
            if (repositoryResult.isSuccess && data == 1) {
                val jSONObject = AppPrefs.getOrderInfo()
                // The saved JSON comes from createOrder, so the finish event fires only when the
                // last created order is the one being checked.
                if (jSONObject?.get("order_id") == c) {
                    Analytics2.trackJson("order_finish", jSONObject)
                }
            } else {
                Analytics2.track("order_check", MapUtils.mapOf(PairFactory.create("status", "订单失败"), PairFactory.create(
                    "order_id", c), PairFactory.create("data", data ?: -1)))
            }
            // The raw result is posted in every case, including failures.
            _orderCheckLiveData.postValue(repositoryResult)
        }
    }

    /**
     * Only productionId, payType, taskName and productType go to the server; amount, name,
     * payTypeInit and firstData are used only for the tracking map. On success, the entity's
     * method is set to payType and its payType field is overwritten with payTypeInit.
     */
    fun createOrder(productionId: String, payType: Int, taskName: String, amount: Double, name: String?, payTypeInit: Int, firstData: String, productType: Int = 0) {
        viewModelScope.launch(dispatchers.io()) {
            val repositoryResult = repository1.loadVipConfigTotal(productionId, payType, taskName, productType)
            if (repositoryResult.isSuccess) {
                (repositoryResult.data as CreateOrderEntity?)?.let { createOrderEntity ->
                    createOrderEntity.method = payType
                }
                (repositoryResult.data as CreateOrderEntity?)?.let { createOrderEntity ->
                    createOrderEntity.payType = payTypeInit
                }
                // Only payType codes 0, 1 and 5 get their own payment label; any other value is
                // tracked under the "other" label.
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
                // The default productType 0 is tracked as VIP; every other type shares one label.
                val iapType = if (productType == 0) "VIP" else "其它"
                // Takes the first piece of taskName split on underscores; for example,
                // "home_banner" gives "home".
                val source = StringUtils.split(taskName, arrayOf("_"))[0]
                val initEntity = MapUtils.mapOf(PairFactory.create("order_id", (repositoryResult.data as CreateOrderEntity?)?.orderId), PairFactory.create("currency", "CNY"), PairFactory.create(
                    "pay_amount_in_cny", amount), PairFactory.create(
                    "pay_amount", amount), PairFactory.create(
                    "payment_method", payMethodName), PairFactory.create(
                    "iap_type", iapType), PairFactory.create(
                    "iap_name", name), PairFactory.create(
                    "order_page", firstData), PairFactory.create(
                    "source", source), PairFactory.create(
                    "product_id", productionId))
                // The same map is both saved and tracked, and the saved copy is what verifyOrder
                // later matches by order_id and sends as order_finish.
                AppPrefs.setOrderInfo(Analytics2.getJsonObject(initEntity))
                Analytics2.track("order_init", initEntity)
            }
            // Posted even on failure, after the prefs write, so a later checkPendingOrder reads
            // whatever this attempt returned.
            _orderResultLiveData.postValue(repositoryResult)
        }
    }

    /**
     * Builds the fixed set of rights entries and adds two optional ones; the order they are added
     * in does not matter, because the list is sorted by each entity's sort value before it is
     * returned.
     */
    fun buildRights(context: Context, plan: Int): MutableList<MembershipRightsEntity> {
        // Rights entities built from plan template + strategy
        val cfg = ServerConfig.instance
        val rechargeStrategy = AppPrefs.getRechargeStrategy()
        val strategyExists = rechargeStrategy != null
        // strategyActive is true only when a strategy is saved and its planing equals 1; it
        // switches the AI entry's icon, hint and limit texts below.
        val strategyActive = strategyExists && rechargeStrategy!!.planing == 1
        // A default AlbumLimitEntity stands in when the config has no album limits, so the album
        // entry below never reads from null.
        val limitData = cfg.getTravelAlbumLimitData() ?: AlbumLimitEntity()
        val list = mutableListOf(MembershipRightsEntity(1, R.mipmap.ic_membership_rights_card, R.mipmap.ic_membership_card, R.mipmap.ic_membership_rights_card_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_card), ResourceUtils.getText(context, R.string.string_membership_dialog_card_hint), null, null, 2))
        val rights = list.apply {
            // With plan 0, the bill entry uses the dialog variant of its hint.
            add(MembershipRightsEntity(2, R.mipmap.ic_membership_rights_bill, R.mipmap.ic_membership_bill, R.mipmap.ic_membership_rights_bill_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_bill), ResourceUtils.getText(context, if (plan == 0) R.string.string_membership_dialog_bill_hint_dialog else R.string.string_membership_dialog_bill_hint), null, null, 3))
            add(MembershipRightsEntity(3, R.mipmap.ic_membership_rights_plan, R.mipmap.ic_membership_plan, R.mipmap.ic_membership_rights_plan_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_plan), ResourceUtils.getText(context, R.string.string_membership_dialog_plan_hint), context.getString(R.string.string_vip_right_limit_count, cfg.travelPlanCountLimit), null, 1))
            add(MembershipRightsEntity(4, R.mipmap.ic_membership_rights_invite, R.mipmap.ic_membershipinvite, R.mipmap.ic_membership_rights_invite_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_invite), ResourceUtils.getText(context, R.string.string_membership_dialog_invite_hint), null, null, 8))
            add(MembershipRightsEntity(5, R.mipmap.ic_membership_rights_notification, R.mipmap.ic_membership_notification, R.mipmap.ic_membership_rights_notification_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_notification), ResourceUtils.getText(context, R.string.string_membership_dialog_notification_hint), null, null, 14))
            add(MembershipRightsEntity(6, R.mipmap.ic_membership_rights_luggage, R.mipmap.ic_membership_luggage, R.mipmap.ic_membership_rights_luggage_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_luggage), ResourceUtils.getText(context, R.string.string_membership_dialog_luggage_hint), null, null, 15))
            add(MembershipRightsEntity(7, R.mipmap.ic_membership_rights_image, R.mipmap.ic_membership_image, R.mipmap.ic_membership_rights_image_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_image), ResourceUtils.getText(context, R.string.string_membership_dialog_image_hint), null, null, 11))
            add(MembershipRightsEntity(8, R.mipmap.ic_membership_rights_day, R.mipmap.ic_membership_edit_day, R.mipmap.ic_membership_rights_day_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_day), ResourceUtils.getText(context, R.string.string_membership_dialog_day_hint), null, null, 12))
            val aiIcon = if (strategyActive) R.mipmap.ic_membership_ai_new else R.mipmap.ic_membership_ai
            // With an active strategy, the hint is formatted with aiCountPro, and both limit texts
            // use the per-day string, with aiCountCommon and aiCountPro. Otherwise, the first
            // limit text shows aiTravelCount with the total-times string and the second shows
            // unlimited.
            add(MembershipRightsEntity(10, R.mipmap.ic_membership_rights_ai, aiIcon, R.mipmap.ic_membership_rights_ai_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_ai), if (strategyActive) {
                ResourceUtils.getFormattedText(context, R.string.string_membership_dialog_ai_hint_new, cfg.aiCountPro)
            } else {
                ResourceUtils.getText(context, R.string.string_membership_dialog_ai_hint)
            }, context.getString(if (strategyActive) R.string.string_vip_right_limit_times_per_day else R.string.string_vip_right_limit_times, if (strategyActive) cfg.aiCountCommon else cfg.aiTravelCount), if (strategyActive) context.getString(R.string.string_vip_right_limit_times_per_day, cfg.aiCountPro) else context.getString(R.string.string_vip_right_limit_unlimited), 7))
            add(MembershipRightsEntity(17, R.mipmap.ic_membership_rights_currency, R.mipmap.ic_membership_currency, R.mipmap.ic_membership_rights_currency_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_currency), ResourceUtils.getText(context, R.string.string_membership_dialog_currency_hint), context.getString(R.string.string_vip_right_limit_unavailable), context.getString(R.string.string_vip_right_limit_available), 6))
            add(MembershipRightsEntity(11, R.mipmap.ic_membership_rights_bill_img, R.mipmap.ic_membership_bill_img, R.mipmap.ic_membership_rights_bill_img_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_bill_img), ResourceUtils.getText(context, R.string.string_membership_dialog_bill_img_hint), null, null, 10))
            add(MembershipRightsEntity(18, R.mipmap.ic_membership_rights_share_bill, R.mipmap.ic_membership_share_bill, R.mipmap.ic_membership_rights_share_bill_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_share_bill), ResourceUtils.getText(context, R.string.string_membership_dialog_share_bill_hint), context.getString(R.string.string_vip_right_limit_unavailable), context.getString(R.string.string_vip_right_limit_available), 9))
            // The quick-plan limit text depends on cfg.oneClickfillVip, and its second limit text
            // is null.
            add(MembershipRightsEntity(12, R.mipmap.ic_membership_rights_quick_plan, R.mipmap.ic_membership_quick_plan, R.mipmap.ic_membership_rights_quick_plan_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_quick_plan), ResourceUtils.getText(context, R.string.string_membership_dialog_quick_plan_hint), context.getString(if (cfg.oneClickfillVip) R.string.string_vip_right_limit_once else R.string.string_vip_right_limit_unavailable), null, 4))
            // The hint and the second limit text use albumVipTotalCount, while the first limit
            // text uses albumTotalCount.
            add(MembershipRightsEntity(13, R.mipmap.ic_membership_rights_travel_album, R.mipmap.ic_membership_travel_album, R.mipmap.ic_membership_rights_travel_album_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_travel_album), ResourceUtils.getFormattedText(context, R.string.string_membership_dialog_travel_album_hint, limitData.albumVipTotalCount), context.getString(R.string.string_vip_right_limit_images_per_plan, limitData.albumTotalCount), context.getString(R.string.string_vip_right_limit_images_per_plan, limitData.albumVipTotalCount), 13))
            add(MembershipRightsEntity(14, R.mipmap.ic_membership_rights_weather_warning, R.mipmap.ic_membership_weather_warning, R.mipmap.ic_membership_rights_weather_warning_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_weather_warning), ResourceUtils.getText(context, R.string.string_membership_dialog_weather_warning_hint), context.getString(R.string.string_vip_right_limit_count, cfg.travelPlanCountLimit), null, 16))
            add(MembershipRightsEntity(16, R.mipmap.ic_membership_rights_trajectory, R.mipmap.ic_membership_trajectory, R.mipmap.ic_membership_rights_trajectory_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_trajectory), ResourceUtils.getText(context, R.string.string_membership_dialog_trajectory_hint), context.getString(R.string.string_vip_right_limit_unavailable), context.getString(R.string.string_vip_right_limit_available), 18))
            add(MembershipRightsEntity(19, R.mipmap.ic_membership_rights_path_planning, R.mipmap.ic_membership_path_planning_with_transport, R.mipmap.ic_membership_rights_path_planning_dialog, context.getString(R.string.string_membership_travel_transport), ResourceUtils.getText(context, R.string.string_membership_travel_transport_hint), context.getString(R.string.string_membership_transport_normal), context.getString(R.string.string_membership_transport_pro), 19))
        }
        // Conditionally add route planning
        var conditionalEntry = AppPrefs.getRechargeStrategy()
        // This reads AppPrefs.getRechargeStrategy() again instead of reusing rechargeStrategy, so the
        // two checks see whatever the prefs hold at each read.
        if (conditionalEntry != null && conditionalEntry.routePlanning) {
            // isDefaultTransport picks both the icon here and the hint below, so the two always
            // agree.
            var showTransport = if (cfg.isDefaultTransport) R.mipmap.ic_membership_path_planning_with_transport else R.mipmap.ic_membership_path_planning
            rights.add(MembershipRightsEntity(15, R.mipmap.ic_membership_rights_path_planning, showTransport, R.mipmap.ic_membership_rights_path_planning_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_path_planning), ResourceUtils.getText(context, if (cfg.isDefaultTransport) R.string.string_membership_dialog_path_planning_with_transport_hint else R.string.string_membership_dialog_path_planning_hint), null, null, 5))
        }
        // The category entry (id 9) is added only for plan 0, the same condition that picks the
        // bill dialog hint above.
        if (plan == 0) {
            rights.add(MembershipRightsEntity(9, R.mipmap.ic_membership_rights_bill, R.mipmap.ic_membership_category, R.mipmap.ic_membership_rights_bill_dialog, ContextCompat.getString(context, R.string.string_membership_dialog_category), ResourceUtils.getText(context, R.string.string_membership_dialog_category_hint), null, null, 17))
        }
        // Lists with zero or one entry are returned unsorted, since there is nothing to reorder.
        if (rights.size > 1) {
            CollectionUtils.sortWith(rights, RightsSortComparator())
        }
        return rights
    }

    /**
     * Orders entities by ascending sort value via ComparisonUtils.compareValues; it is used only
     * by buildRights.
     */
    class RightsSortComparator : Comparator<MembershipRightsEntity> {
        override fun compare(o: MembershipRightsEntity, o1: MembershipRightsEntity): Int {
            return ComparisonUtils.compareValues(o.sort, o1.sort)
        }
    }

    // Maps a code onto a membership rights id
    fun mapRightCode(i: Int): Int {
        // Worked values: 0 or any negative gives 1; 10 to 13 give 1; 150 gives 1; 250 gives 2; 350
        // gives 3; 850 gives 8. The range checks run before the single-value checks, but they
        // don't overlap. Codes that match no rule come back unchanged, for example 5, 20, 100, 200
        // or 500.
        if (i <= 0) return 1
        if (10 <= i && i < 14) return 1
        if (101 <= i && i < 200) return 1
        if (201 <= i && i < 300) return 2
        if (301 <= i && i < 400) return 3
        if (801 <= i && i < 900) return 8
        // Codes 14 to 19 shift to ids 10 to 15, and codes 21 to 24 map to ids 16 to 19. Code 20
        // has no rule and falls through.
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
