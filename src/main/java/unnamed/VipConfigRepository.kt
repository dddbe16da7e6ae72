/*
 * Handles membership payment data by passing order status checks and order creation straight to
 * the API data source. The plan list is post-processed in place: the first plan's coupon
 * visibility is set from a stored show time, and each plan's promoted product is chosen by
 * matching its coupon keys. The recharge strategy is saved to app preferences whenever it loads
 * successfully.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.vip.CreateOrderEntity
import com.telvono.travel.entity.vip.RechargeStrategyEntity
import com.telvono.travel.entity.vip.VipConfigTotal

/**
 * 会员配置数据仓库，负责会员价格、优惠券等数据获取
 */
class VipConfigRepository : TravelDataRepository() {

    /**
     * 订单支付状态（Order/CheckStatus：1 已支付）
     */
    suspend fun loadVipConfig(
        orderId: String?
    ): ApiResult<Int> {
        // A null order id is sent as an empty string.
        return dataApiDataSource.onVipDetail2(orderId ?: "")
    }


    /**
     * 创建订单（Order/CreateOrder）
     */
    suspend fun loadVipConfigTotal(
        sku: String,
        payType: Int,
        source: String,
        productType: Int,
    ): ApiResult<CreateOrderEntity> {
        return dataApiDataSource.onVipPrivilege(sku, payType, source, productType)
    }

    /**
     * 获取会员套餐
     */
    suspend fun loadVipConfigTotalList(): ApiResult<List<VipConfigTotal>> {
        val data = dataApiDataSource.onVipConfigTotal()
        // A failed result is returned untouched.
        if (data.isSuccess) {
            val data = data.data
            if (!data.isNullOrEmpty()) {
                data.forEachIndexed { index, ccVE ->
                    if (index == 0) {
                        val lastH = AppPrefs.getCouponShowTime()
                        val cccc = ccVE.coupons?.firstOrNull()?.countdown ?: 0L
                        if (cccc <= 0) {
                            ccVE.isShowCoupon = false
                        }
                        // The coupon is shown when no show time is stored or the stored time
                        // differs from the first coupon's countdown. For example, stored 0 shows
                        // it, while stored 300 with countdown 300 hides it.
                        ccVE.isShowCoupon = lastH <= 0 || lastH != cccc
                    }
                    val choseCoupons = ccVE.coupons
                    val okMapSource = ccVE.coupons?.size ?: 0
                    // Maps each coupon key to true, and null keys collapse into one "" entry.
                    val okMap = mutableMapOf<String, Boolean>()
                    if (okMapSource > 0) {
                        if (choseCoupons!=null) {
                            choseCoupons.forEach { coupon ->
                                okMap[coupon.key ?: ""] = true
                            }
                        }
                        // Picks the first condition whose coupons map equals okMap exactly. For
                        // example, keys a and b match {a=true, b=true} but not {a=true}.
                        val thePro = ccVE.couponProProductCondition?.firstOrNull { it.coupons==okMap }
                        if (thePro!=null) {
                            ccVE.proProduct = thePro.proProduct
                            ccVE.proProduct.isCheckCoupon = okMap
                        }
                    }
                }
            }
        }
        // The same result object is returned, with its plans changed in place.
        return data
    }

    /**
     * 获取支付推广列表
     */
    suspend fun loadRechargeStrategy(): ApiResult<RechargeStrategyEntity> {
        val strategyResult = dataApiDataSource.fetchRechargeStrategy()
        if (strategyResult.isSuccess) {
            // The strategy is stored only on success, so a failed load keeps the previously saved
            // value.
            AppPrefs.setRechargeStrategy(strategyResult.data)
        }
        return strategyResult
    }

}
