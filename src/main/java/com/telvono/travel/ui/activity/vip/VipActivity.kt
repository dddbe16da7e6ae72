/*
 * Shows the membership purchase screen: the user's VIP status, a horizontal list of combos, the
 * pay methods for the selected combo, an optional coupon toggle, and a buy button. Each onResume
 * either lets PayHandler finish a pending payment or calls loadInfo; the result arrives on
 * infoLiveData, which selects the first combo and binds it through bindProduct. Tapping a combo or
 * the coupon row rebinds the shared VipConfigTotal; refreshCoupon swaps its proProduct for the
 * variant whose coupon map matches the current check state. Buying flows from purchase to
 * createOrder to orderResultLiveData to PayHandler.startPayment, and a pending payment is polled
 * later through orderCheckLiveData. Closing is intercepted in finish, which may show a retention
 * dialog before the real finish.
 */
package com.telvono.travel.ui.activity.vip

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Space

import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvono.travel.R
import com.telvono.travel.adapter.MembershipRightsComboAdapter
import com.telvono.travel.adapter.MembershipRightsDetailsAdapter
import com.telvono.travel.adapter.MembershipRightsPayWayAdapter
import com.telvono.travel.databinding.ActivityMembershipBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.user.User
import com.telvono.travel.entity.vip.CreateOrderEntity
import com.telvono.travel.entity.vip.VipConfigTotal
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.user.AboutUsActivity
import com.telvono.travel.ui.dialog.vip.DetainmentDialog
import com.telvono.travel.ui.view.CountDownTextView
import com.telvono.travel.utils.PayHandler
import com.telvono.travel.viewmodel.activity.vip.MembershipViewModel
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.recyclerview.decoration.LinearItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import kotlin.math.absoluteValue

import unnamed.AppPrefs
import unnamed.CircleCropTransform
import unnamed.ClickUtils.singleClick
import unnamed.DateUtils2
import unnamed.DensityUtils.getStatusBarHeight
import unnamed.ImageLoadCallback
import unnamed.ImageLoader
import unnamed.ServerClock
import unnamed.SpanTextBuilder
import unnamed.hideLoading
import unnamed.loadImage
import unnamed.showLoading
import unnamed.toast

/**
 * 自定义会员页面
 *
 * */
@AndroidEntryPoint
class VipActivity : Hilt_VipActivity<ActivityMembershipBinding>() {
    companion object {
        /**
         * A null context returns without doing anything; the source goes into the "SOURCE" extra,
         * which setupViews reads back with -1 as its default.
         */
        fun launch(context: Context?, source: Int) {
            context ?: return
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    /**
     * Stays -1 until setupViews reads the extra, and -1 falls through to "其他" in getSourceName.
     */
    private var source = -1
    /**
     * Filled from the "VIP_SOURCE" extra; any non-empty value wins over the numeric source in
     * getSourceName.
     */
    private var vipSource: String = ""

    override fun getInsetsTargetView(): Space = binding.spaceView

    private val viewModel: MembershipViewModel by viewModels()

    private val detailsAdapter = MembershipRightsDetailsAdapter()
    private val comboAdapter = MembershipRightsComboAdapter()
    private val payWayAdapter = MembershipRightsPayWayAdapter()

    /**
     * Set when the activity is constructed and reset to server time each time combo info arrives;
     * bindProduct compares coupon end times against it to tell whether a coupon ended before or
     * after the data loaded.
     */
    private var startTime: Long = ServerClock.now()

    override fun getPageName(): String = "会员页"

    /** 获取来源描述 */
    private fun getSourceName(): String {
        // Example: with VIP_SOURCE "x" and SOURCE 12 the result is "x"; with no VIP_SOURCE, 12
        // gives "个人中心横幅", and any unlisted code gives "其他".
        if (vipSource.isNotEmpty()) return vipSource
        return when (source) {
            10 -> "策略弹窗"
            11 -> "策略横幅"
            12 -> "个人中心横幅"
            13 -> "会员过期弹窗"
            14 -> "Ai行程规划-次数耗尽"
            15 -> "账单图片"
            else -> "其他"
        }
    }

    /** 构建埋点前置属性 */
    private fun buildTrackProperties(): Map<String, Any> = mutableMapOf("source" to getSourceName())

    override fun setupViews(savedInstanceState: Bundle?) {
        // The extras must be read before trackPageView, because buildTrackProperties reads source
        // and vipSource.
        source = intent.getIntExtra("SOURCE", -1)
        vipSource = intent.getStringExtra("VIP_SOURCE") ?: ""
        trackPageView(buildTrackProperties())
        //绑定用户信息
        updateUserInfo(AppPrefs.getUser())

        //返回
        binding.imageFirst.setOnClickListener(singleClick { finish() })

        //支付协议
        binding.textFirst.text = getText(R.string.billMessage)
        // Opens the payment agreement in the in-app web view.
        binding.textFirst.setOnClickListener(singleClick {
            WebViewActivity.launch(this, "https://www.vendor.example/pro_service_agreement.html")
        })

        //拼接会员套餐文案
        val comboStatement = ServerConfig.instance.comboStatement
        // The statement is split around "^app name^". The app name goes back in between as a
        // tappable span. With no server statement, or one without "^app name^", both sides fall
        // back to string resources.
        val comboStatementArray = comboStatement?.split("^${getString(R.string.app_name)}^")?.takeIf { it.size > 1 }
        // Example: the statement "A^name^B", with app_name "name", splits into ["A","B"], so "A"
        // comes before the span and "B" after it. With more than one separator, only the first and
        // last pieces are shown.
        val spContent = comboStatementArray?.firstOrNull() ?: getString(R.string.vipDesc)

        val html = SpanTextBuilder.from(this, spContent)
            .append(getString(R.string.app_name))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AboutUsActivity.start(this@VipActivity)
                }

                // Keeps the tappable app name in black1 with no underline, so it reads like plain
                // text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@VipActivity, R.color.black1)
                    ds.isUnderlineText = false
                }
            })
            .append(comboStatementArray?.lastOrNull() ?: getString(R.string.vipDesc2))
            .build()

        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        binding.textSecond.movementMethod = LinkMovementMethod.getInstance()
        binding.textSecond.text = html

        //获取会员权益列表
        val rights = viewModel.buildRights(this, 1)
        // The rights list is vertical and is filled with the list built above, after the listeners
        // are set up.
        binding.recyclerThird.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = detailsAdapter
        }

        //绑定套餐
        binding.recyclerFirst.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearItemDecoration(context).setSpacingDp(5f).setHorizontalEdgesDp(20f, 10f)
            )
            adapter = comboAdapter
        }
        binding.recyclerSecond.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearItemDecoration(context).setSpacingDp(5f)
            )
            adapter = payWayAdapter
        }
        // The old position is saved before the new one is set, so both rows can be notified and
        // the old one redraws as unselected.
        comboAdapter.setOnItemClickListener { _, item, position ->
            val selectedPosition = comboAdapter.selectedPosition
            comboAdapter.selectedPosition = position
            comboAdapter.notifyItemChangedAt(selectedPosition)
            comboAdapter.notifyItemChangedAt(position)

            // The adapter item is cast to VipConfigTotal; any other item type throws here.
            item as VipConfigTotal
            bindProduct(item)

            // The selected value is set before setData so the combo's default pay method draws as
            // selected; any earlier pay choice is dropped.
            payWayAdapter.selectedValue = item.proProduct.defaultPayMethod
            payWayAdapter.setData(item.proProduct.payMethods)
            binding.recyclerFirst.smoothScrollToPosition(position)
        }
        detailsAdapter.setData(rights)

        //开通
        binding.layoutThird.setOnClickListener(singleClick {
            trackPageClick("开通", buildTrackProperties())
            purchase(false)
        })

        //滚动监听
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val dy = scrollY
            // Fades the header in over the first status bar height plus header height of scroll.
            // Example: with a 60px status bar and a 140px header, a scrollY of 100 gives alpha
            // 0.5, and anything past 200 stays fully opaque.
            val maxHeight = getStatusBarHeight(this) + binding.layoutFifth.height
            if (dy.absoluteValue <= maxHeight) {
                val mAlpha = dy.absoluteValue.toFloat() / maxHeight.toFloat()
                binding.layoutFifth.alpha = mAlpha
            } else {
                binding.layoutFifth.alpha = 1f
            }
        })

        //优惠券
        binding.layoutSecond.setOnClickListener(singleClick {
            // Without a selected combo the tap does nothing.
            val item = comboAdapter.selectedItem ?: return@singleClick
            // This is the product's own map, changed in place; only the first coupon is
            // considered, and a missing key counts as unchecked.
            val checkMap = item.proProduct.isCheckCoupon
            item.coupons?.let {
                if (it.isEmpty()) return@let
                val isCheck = checkMap[it[0].key] ?: false
                if (isCheck) {
                    trackPageClick("优惠券_取消勾选", buildTrackProperties())
                    binding.imageSecond.setImageResource(R.drawable.membership_coupon_no)
                } else {
                    trackPageClick("优惠券_勾选", buildTrackProperties())
                    binding.imageSecond.setImageResource(R.drawable.membership_coupon_yes)
                }
                // The flag is flipped first so that refreshCoupon sees the new state when it looks
                // up the matching product variant.
                checkMap[it[0].key] = !isCheck
                refreshCoupon()
            }
        })
    }

    /** 购买 */
    private fun purchase(isRetain: Boolean) {
        // A null selection becomes -1 and stops the purchase with a toast.
        val payMethod = payWayAdapter.selectedValue ?: -1
        if (payMethod < 0) {
            toast(R.string.selectPayment)
            return
        }
        val selectedItem = comboAdapter.selectedItem
        val product = selectedItem?.proProduct ?: run {
            toast(R.string.selectValueCombo)
            return
        }
        // A product with no sku does nothing at all, with no loading and no message.
        product.sku?.let {
            showLoading()
            /* 默认来源 */
            var source = "${getSourceName()}"
            /* 特定来源处理 */
            val discountName = AppPrefs.getRechargeStrategy()?.discountName
            // Example: source name "策略弹窗", discountName "X" and no retention give "策略弹窗_X_null";
            // with no recharge strategy, discountName is null and the template writes
            // "策略弹窗_null_null".
            source += "_${discountName}_" + if (isRetain) {
                "挽留"
            } else "null"
            // The last argument marks whether the order came from the page button or from the
            // retention dialog.
            viewModel.createOrder(it, payMethod, source, product.price, product.name, product.type,
                if (isRetain) {
                    "会员页_挽留弹窗"
                } else {
                    "会员页"
                }
            )
        }
    }

    /** 刷新优惠券 */
    private fun refreshCoupon() {
        //更新适合此券的套餐
        val selectedPosition = comboAdapter.selectedPosition
        // Reads the item at the selected position and casts it to VipConfigTotal; this throws if
        // the position holds no such item.
        val item = comboAdapter.getItem(selectedPosition) as VipConfigTotal
        val checkMap = item.proProduct.isCheckCoupon
        // Here a missing entry counts as checked, while the tap handler and bindProduct read a
        // missing entry as unchecked.
        val isCheck = checkMap[item.coupons?.get(0)?.key] ?: true
        // A one-entry map of first coupon key to check state; if coupons is null, the key is null.
        val newCheckMap = mutableMapOf(item.coupons?.get(0)?.key to isCheck)

        // Maps are compared by content. Example: the state {"c1" to true} matches the condition
        // whose coupons map is {"c1": true}. If no condition matches, nothing changes, including
        // the UI.
        item.couponProProductCondition?.find {
            it.coupons == newCheckMap
        }?.let {
            // The shared item's product is replaced, so the combo list and later purchases use the
            // variant for this coupon state.
            item.proProduct = it.proProduct

            // The variant takes newCheckMap as its map, so the next toggle reads and writes this
            // same map.
            item.proProduct.isCheckCoupon = newCheckMap

            if (item.proProduct.description.isNullOrEmpty()) {
                binding.textFourth.visibility = View.GONE
            } else {
                binding.textFourth.visibility = View.VISIBLE
                binding.textFourth.text = item.proProduct.description
            }
            // "0.##" keeps at most two decimals and drops trailing zeros: 19.90 shows as "19.9"
            // and 20.0 as "20". The absolute value is shown.
            binding.textPaddingThird.text = getString(R.string.payBtnPrice, DecimalFormat("0.##").format(item.proProduct.price.absoluteValue))
            binding.textPaddingFourth.text = if (!AppPrefs.getUser().isVip()) {
                item.proProduct.payBtnText
            } else {
                getString(R.string.toBuy)
            }

            // Redraws the combo cell so it shows the swapped product.
            comboAdapter.notifyItemChangedAt(selectedPosition)
        }
    }

    /** 绑定商品 */
    private fun bindProduct(item: VipConfigTotal) {
        if (item.proProduct.description.isNullOrEmpty()) {
            binding.textFourth.visibility = View.GONE
        } else {
            binding.textFourth.visibility = View.VISIBLE
            binding.textFourth.text = item.proProduct.description
        }
        val currentPrice = DecimalFormat("0.##").format(item.proProduct.price.absoluteValue)
        binding.textPaddingThird.text = getString(R.string.payBtnPrice, currentPrice)
        binding.textPaddingFourth.text = if (!AppPrefs.getUser().isVip()) {
            item.proProduct.payBtnText
        } else {
            getString(R.string.toBuy)
        }

        val couponList = item.coupons
        // With no coupons the coupon row is hidden, and the countdown is left alone.
        if (couponList == null || couponList.size <= 0) {
            binding.layoutSecond.visibility = View.GONE
        } else {
            val coupon = couponList[0]
            // Example: startTime 1000, countdown 1500, now 2000 means the coupon ended while the
            // page was open, so it is hidden and unchecked. With countdown 2500 the row shows with
            // a countdown. A countdown at or before 1000 shows the row without a countdown and
            // refreshes the variant.
            if (startTime < coupon.countdown) {
                if (coupon.countdown < ServerClock.now()) {//可用时间小于结束时间的，并且当前时间已经大于结束时间，那么就取消券选择
                    binding.layoutSecond.visibility = View.GONE
                    //取消优惠券选择
                    if (!item.coupons.isNullOrEmpty()) {
                        val key = item.coupons!![0].key
                        item.proProduct.isCheckCoupon[key] = false
                    }
                    refreshCoupon()
                } else {//正常展示优惠券
                    binding.layoutSecond.visibility = View.VISIBLE
                    binding.countDownText.visibility = View.VISIBLE
                }
            } else {//刷新时已经到达优惠券时间的情况
                binding.layoutSecond.visibility = View.VISIBLE
                binding.countDownText.visibility = View.GONE
                refreshCoupon()
            }

            // Read after any refreshCoupon, because the product and its map may have been replaced
            // above.
            val isCheck = item.proProduct.isCheckCoupon[coupon.key] ?: false
            binding.imageSecond.setImageResource(
                if (isCheck) {
                    R.drawable.membership_coupon_yes
                } else {
                    R.drawable.membership_coupon_no
                }
            )
            binding.textPaddingFirst.text = coupon.title

            // A countdown is only started for an end time that is still ahead.
            if (coupon.countdown > ServerClock.now()) {
                binding.countDownText.setOnFinishListener(object :
                    CountDownTextView.OnCountDownFinishListener {
                    override fun onFinish() {
                        // Uses an identity check so that a timer for a combo the user has left
                        // does not change the current one.
                        if (comboAdapter.selectedItem !== item) return
                        binding.layoutSecond.visibility = View.GONE

                        item.proProduct.isCheckCoupon[coupon.key] = false

                        refreshCoupon()
                    }
                })
                binding.countDownText.startCountDown(coupon.countdown)
            }
        }
    }

    /** 更新用户信息 */
    private fun updateUserInfo(user: User) {
        binding.textPaddingFifth.text = user.nickName
        binding.filterImageView.loadImage(
            user.avatar,
            placeholder = R.mipmap.app_ic_launcher, error = R.mipmap.app_ic_launcher,
            transformation = CircleCropTransform(binding.filterImageView),
        )
        // A permanent member sees no purchase sections; the early return skips the VIP and non-VIP
        // styling below.
        if (user.isForeverVip()) {
            binding.imageThird.setImageResource(R.mipmap.membership_forever_vip)
            binding.textPaddingSecond.text = getString(R.string.foreverVipTitle)
            binding.textPaddingSecond.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textFifth.setTextColor(ContextCompat.getColor(this, R.color.black1))
            binding.textFifth.backgroundTintList = ColorStateList.valueOf(getColor(R.color.orange2))
            binding.textThird.visibility = View.VISIBLE
            binding.textThird.text = getText(R.string.foreverVipDesc)
            binding.layoutFirst.visibility = View.GONE
            binding.recyclerFirst.visibility = View.GONE
            binding.textFourth.visibility = View.GONE
            binding.layoutFourth.visibility = View.GONE
            binding.layoutSixth.visibility = View.VISIBLE
            binding.layoutSeventh.visibility = View.GONE
            binding.layoutSecond.visibility = View.GONE
            return
        }

        // The expiry date comes from the stored user, not the user passed in, and a missing time
        // formats 0.
        if (user.isVip()) {
            binding.textPaddingSecond.text = getString(
                R.string.vipExpireDate,
                DateUtils2.formatMillis(AppPrefs.getUser().userInfo?.proExpireTime ?: 0L)
            )
            binding.textFifth.setTextColor(ContextCompat.getColor(this, R.color.black1))
            binding.textFifth.backgroundTintList = ColorStateList.valueOf(getColor(R.color.orange2))
            binding.layoutSixth.visibility = View.VISIBLE
            binding.layoutSeventh.visibility = View.GONE
        } else {
            binding.layoutSixth.visibility = View.GONE
            binding.layoutSeventh.visibility = View.VISIBLE
            // A non-VIP user with an earlier expiry time gets the expired text, and one without
            // any gets the not-yet-opened text.
            if ((user.userInfo?.proExpireTime ?: 0L) > 0L) {
                binding.textPaddingSecond.text = getString(
                    R.string.vipExpire,
                    DateUtils2.formatMillis(AppPrefs.getUser().userInfo?.proExpireTime ?: 0L)
                )
                binding.textFifth.setTextColor(ContextCompat.getColor(this, R.color.orange2))
                binding.textFifth.backgroundTintList = ColorStateList.valueOf(getColor(R.color.brown1))
            } else {
                binding.textPaddingSecond.text = getText(R.string.vipNotYetOpen)
                binding.textFifth.setTextColor(ContextCompat.getColor(this, R.color.orange2))
                binding.textFifth.backgroundTintList = ColorStateList.valueOf(getColor(R.color.brown1))
            }
        }
    }

    override fun setupListeners() {
        // Loading is hidden first for every delivery, including a null one; a failed result shows
        // its message.
        viewModel.infoLiveData.observe(this) { result ->
            hideLoading()
            result ?: return@observe
            if (!result.isSuccess) {
                toast(result.msg)
                return@observe
            }
            result.data?.let {
                if (it.size > 0) {
                    //记录服务器时间
                    startTime = ServerClock.now()
                    //初始化默认支付方式
                    val firstItem = it[0]
                    // The selection is set before setData so the first combo draws as
                    // selected.
                    comboAdapter.selectedPosition = 0
                    // Passes the same load-time server time to the combo adapter.
                    comboAdapter.serverTime = startTime
                    comboAdapter.setData(it)
                    // An empty list changes nothing on screen.
                    binding.recyclerFirst.smoothScrollToPosition(0)

                    val product = firstItem.proProduct

                    payWayAdapter.selectedValue = product.defaultPayMethod
                    payWayAdapter.setData(product.payMethods)

                    bindProduct(firstItem)
                }
            }
        }

        //创建订单
        viewModel.orderResultLiveData.observe(this) { result ->
            if (result.isSuccess) {
                // A success with no data counts as a missing order.
                val data = result.data ?: run {
                    toast(R.string.videoOrderNoExist)
                    hideLoading()
                    return@observe
                }
                // If startPayment returns false, loading is hidden at once; otherwise it is hidden
                // after 1000 ms unless the activity is finishing.
                val isSuccessCall = PayHandler.startPayment(this, data, object : PayHandler.PayCallback {
                    override fun onFailure(media: MultiMedia) {
                        // Each callback skips its work once the activity is finishing.
                        if (isFinishing) return
                        toast(R.string.payToast2)
                    }

                    override fun onPending() {
                        if (isFinishing) return
                        // A pending payment is polled later by delayedReload rather than judged
                        // now.
                        delayedReload()
                    }
                })
                if (!isSuccessCall) {
                    hideLoading()
                    return@observe
                }
                binding.root.postDelayed({
                    if (isFinishing) return@postDelayed
                    hideLoading()
                }, 1000)
            } else {
                toast(R.string.payToast)
                hideLoading()
            }
        }

        //查询订单状态
        viewModel.orderCheckLiveData.observe(this) { result ->
            hideLoading()
            if (result.isSuccess) {
                // A null status becomes 0; only 1 counts as paid, and any other value shows the
                // failure toast.
                when (result.data ?: 0) {
                    1 -> {//成功
                        toast(R.string.toBuySuccessful)
                        // After a successful payment, loadAll runs with the flag from
                        // PayHandler.checkSuccessFlag().
                        viewModel.loadAll(PayHandler.checkSuccessFlag())
                    }

                    else -> {
                        toast(R.string.toBuyFill)
                    }
                }
            } else {
                toast(result.msg)
            }
        }

        //获取用户信息
        viewModel.strategyLiveData.observe(this) {
            // A new User refreshes the header and the VIP sections.
            it ?: return@observe
            updateUserInfo(it)
        }
    }

    /** 延迟刷新数据 **/
    private fun delayedReload() {
        // The loading shown here stays until orderCheckLiveData delivers and hides it.
        showLoading()
        binding.root.postDelayed({
            if(isFinishing) return@postDelayed
            // Runs PayHandler.timeoutMillis later, and is skipped if the activity is finishing by
            // then.
            viewModel.checkPendingOrder()
        }, PayHandler.timeoutMillis)
    }

    override fun finish() {
        // Only non-VIP users with a limitDialog in the recharge strategy can get the retention
        // dialog.
        if (!AppPrefs.getUser().isVip()) {
            AppPrefs.getRechargeStrategy()?.limitDialog?.let {
                val count = AppPrefs.getVipFlashSalesNum()
                // Example: with popMaxCount 2, the first two exits try to show the dialog and the
                // third closes at once.
                if (count >= it.popMaxCount) {//达到最大数量了，就不弹了
                    finishSuper()
                    return
                }

                //请求图片
                ImageLoader.loadDrawable(
                    this, AppPrefs.getRechargeStrategy()?.limitDialog?.image,
                    callback = object : ImageLoadCallback {
                        override fun onLoadSuccess(placeholder: Drawable) {
                            super.onLoadSuccess(placeholder)
                            //展示挽留弹窗
                            DetainmentDialog.newInstance(placeholder)
                                .setExclusiveListener {
                                    // Buying from the dialog goes through purchase(true), and the
                                    // activity stays open.
                                    purchase(true)
                                }
                                .setAbandonListener {
                                    finishSuper()
                                }
                                .show(supportFragmentManager)
                        }

                        // A failed image load closes the page without showing the dialog.
                        override fun onLoadFailed(error: Drawable?) {
                            super.onLoadFailed(error)
                            //如果图片加载失败的情况，就不弹了，直接finish
                            finishSuper()
                        }
                    }
                )

                //累计次数+1
                AppPrefs.setVipFlashSalesNum(count + 1)

                // The activity stays open here; it closes only through finishSuper, which the
                // dialog or a failed load calls.
                return@finish
            }
        }
        finishSuper()
    }

    /**
     * Goes around the override, so the retention check is not run again.
     */
    private fun finishSuper() {
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // When processResult returns false, info is reloaded on this resume, except for permanent
        // members; its lambda schedules delayedReload.
        if (!PayHandler.processResult {
                delayedReload()
            }) {
            //如果是永久会员，无需刷新
            if (AppPrefs.getUser().isForeverVip()) return
            //检查订单状态
            showLoading()
            // The result arrives on infoLiveData, which hides the loading.
            viewModel.loadInfo()
        }
    }

    override fun onDestroy() {
        // PayHandler is used through static calls, so its state is reset when this screen is
        // destroyed.
        PayHandler.reset()
        super.onDestroy()
    }
}
