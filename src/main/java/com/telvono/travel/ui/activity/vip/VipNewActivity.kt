/*
 * Runs the membership purchase screen: it shows the user's VIP status, a horizontal list of combos
 * and a list of payment methods, and turns the chosen pair into an order through
 * MembershipViewModel. onResume loads the data unless PayHandler reports a pending payment or the
 * user is a forever VIP; infoLiveData then fills both adapters, and updatePriceUi prices the first
 * combo. Coupon choice is kept in each combo's proProduct.isCheckCoupon map, and
 * refreshCouponSelection swaps in the couponProProductCondition entry whose coupon map matches it.
 * Order results go to PayHandler, and a pending payment leads to a delayed order check that may
 * reload the page. Closing the page as a non-VIP can first show a retention dialog, capped by a
 * counter in AppPrefs.
 */
package com.telvono.travel.ui.activity.vip

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Space
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MembershipRightsComboNewAdapter
import com.telvono.travel.adapter.MembershipRightsPayWayAdapter
import com.telvono.travel.databinding.ActivityMembershipNewBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.user.User
import com.telvono.travel.entity.vip.VipConfigTotal
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.user.AboutUsActivity
import com.telvono.travel.ui.dialog.vip.CouponDialog
import com.telvono.travel.ui.dialog.vip.DetainmentDialog
import com.telvono.travel.ui.view.CountDownTextView
import com.telvono.travel.utils.PayHandler
import com.telvono.travel.viewmodel.activity.vip.MembershipViewModel
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs
import unnamed.AppPrefs
import unnamed.CircleCropTransform
import unnamed.DateUtils2
import unnamed.ImageLoadCallback
import unnamed.ImageLoader
import unnamed.ServerClock
import unnamed.SpanTextBuilder
import unnamed.hideLoading
import unnamed.loadImage
import unnamed.showLoading
import unnamed.throttleClick
import unnamed.toast

/**
 * 会员页
 */
@AndroidEntryPoint
class VipNewActivity : Hilt_VipNewActivity<ActivityMembershipNewBinding>() {

    companion object {
        /** 打开页面*/
        fun start(context: Context?, source: Int) {
            // A null context does nothing. The "SOURCE" key must match the one read in setupViews,
            // where the value picks the tracking name in getSourceName.
            context?.let {
                val intent = Intent(it, VipNewActivity::class.java)
                intent.putExtra("SOURCE", source)
                it.startActivity(intent)
            }
        }
    }

    /** 来源*/
    private var source: Int = -1

    /** VM*/
    val viewModel: MembershipViewModel by viewModels()

    /** 顶部套餐*/
    private val comboAdapter = MembershipRightsComboNewAdapter()

    /** 支付方式*/
    private val payWayAdapter = MembershipRightsPayWayAdapter()

    /** 会员配置的时间戳-优惠券过期时间判定*/
    private var startTime = ServerClock.now()

    /** 头部图*/
    private val headerImageUrl = "https://cdn.example/Members/ProRightsCenter_v2.png"

    /** 入参-会员来源，用于标记当前页支付的具体业务场景*/
    private var vipSource: String = ""

    /** 是否展示优惠券弹框，用于控制只在第一次进入的时候弹出优惠券弹框*/
    private var showCouponOnEnter = true

    /**
     * 获取插入的占位view
     */
    override fun getInsetsTargetView(): Space {
        return binding.spaceView
    }

    override fun getPageName(): String = "会员页"

    override fun setupViews(savedInstanceState: Bundle?) {
        // Both extras are read before the page-view event is tracked, because sourceParam depends
        // on them; a non-empty VIP_SOURCE takes precedence over the numeric source.
        this.source = intent.getIntExtra("SOURCE", -1) //初始化入口
        this.vipSource = intent.getStringExtra("VIP_SOURCE") ?: "" //实际入参-业务来源
        trackPageView(sourceParam()) //页面埋点
        // The stored user is bound first; for a forever VIP, bindUser also launches VipActivity
        // from here.
        bindUser(AppPrefs.getUser()) //装填用户信息
        binding.imageFirst.setOnClickListener(throttleClick {
            finish() //关闭页面
        })
        binding.textFirst.text = getString(R.string.agreement)
        binding.textFirst.setOnClickListener(throttleClick {
            val url = "https://web.example/pro_service_agreement.html"
            WebViewActivity.launch(this@VipNewActivity, url)
        })
        binding.imageFourth.loadImage(
            headerImageUrl,
            placeholder = com.telvono.travel.R.drawable.ic_default_image,
            error = com.telvono.travel.R.drawable.ic_default_image,
            transformation = CircleCropTransform(binding.imageFourth)
        )
        // The config string is split around the service-terms text wrapped in "^". If the config
        // is null, or that separator is absent, both parts fall back to resources.
        val comboStatementArray = ServerConfig.instance.comboStatement
            ?.split("^" + getString(R.string.vip_service_terms) + "^")?.takeIf { it.size > 1 }
        // With S being the service-terms text wrapped in "^", "A S B" yields A here and B below,
        // while "A S B S C" yields A and C and drops B.
        val comboStatement = comboStatementArray?.firstOrNull() ?: getString(R.string.vip_statement_1)
        val serviceAgreement = comboStatementArray?.lastOrNull() ?: getString(R.string.vip_statement_2)
        // The result reads comboStatement, then the terms text as a clickable span that opens
        // AboutUsActivity and is drawn underlined in the link color, then serviceAgreement.
        val richText = SpanTextBuilder.with(this, comboStatement)
            .append(getString(R.string.vip_service_terms))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AboutUsActivity.start(this@VipNewActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@VipNewActivity, R.color.color_vip_link)
                    ds.isUnderlineText = true
                }
            })
            .append(serviceAgreement)
            .create()
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.textSecond.movementMethod = LinkMovementMethod.getInstance()
        binding.textSecond.text = richText
        //去掉key为9的权益
        viewModel.buildRights(this, 1).removeAll { it.key == 9 }
        binding.recyclerFirst.apply {
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(
                LinearItemDecoration(this.context)
                    .setHorizontalEdgesDp(20f, 10f)
            )
            this.adapter = this@VipNewActivity.comboAdapter
        }
        binding.recyclerSecond.apply {
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(
                LinearItemDecoration(this.context)
                    .setSpacingDp(5f)
            )
            this.adapter = this@VipNewActivity.payWayAdapter
        }
        // The cast assumes every item the combo adapter reports is a VipConfigTotal.
        comboAdapter.setOnItemClickListener { view, item, position ->
            onComboSelected(view, item as VipConfigTotal, position)
        }
        binding.layoutFourth.setOnClickListener(throttleClick {
            // The click is tracked before createOrder runs, so it is recorded even when
            // createOrder stops on a missing pay method or combo.
            trackPageClick("开通", sourceParam())
            createOrder()
        })
        binding.layoutThird.setOnClickListener(throttleClick {
            // Nothing happens until a combo is selected, and nothing happens if it has no coupons;
            // only the first coupon's key is toggled.
            val comboTotal = comboAdapter.selectedItem ?: return@throttleClick
            val coupons = comboTotal.coupons
            if (!coupons.isNullOrEmpty()) {
                // A missing map entry counts as unchecked here, so the first tap on such a coupon
                // checks it.
                val checked = comboTotal.proProduct.isCheckCoupon[coupons[0].key] ?: false
                if (checked) {
                    trackPageClick("优惠券_取消勾选", sourceParam())
                    binding.imageSecond.setImageResource(com.telvono.travel.R.drawable.membership_coupon_no)
                    binding.layoutSecond.visibility = View.GONE
                } else {
                    trackPageClick("优惠券_勾选", sourceParam())
                    binding.imageSecond.setImageResource(com.telvono.travel.R.drawable.membership_coupon_yes)
                    binding.layoutSecond.visibility = View.VISIBLE
                }
                // The flag is flipped after the icon and countdown row are updated, and
                // refreshCouponSelection then reprices the combo from the new flag.
                comboTotal.proProduct.isCheckCoupon[coupons[0].key] = !checked
                refreshCouponSelection()
            }
        })
    }

    override fun setupListeners() {
        viewModel.infoLiveData.observe(this) { result ->
            hideLoading()
            // hideLoading runs first, so the loader started in onResume is dismissed on every
            // outcome, including null, failed or empty results.
            if (result == null) return@observe
            if (!result.isSuccess) {
                toast(result.msg)
                return@observe
            }
            val data = result.data ?: return@observe
            if (data.size <= 0) return@observe
            // startTime is reset on each successful load; updateCouponState compares the coupon
            // countdown against it to tell whether the coupon was still running when the data
            // arrived.
            this.startTime = ServerClock.now()
            val first = data[0]
            // The first combo is selected and the adapter's timestamp is set before setData hands
            // it the new list.
            comboAdapter.setSelectedPosition(0)
            comboAdapter.timeStamp = startTime
            comboAdapter.setData(data)
            this.binding.recyclerFirst.smoothScrollToPosition(0)
            val orthodoxVipProduct = first.proProduct
            // Pay methods and the default pay method come from the first combo, matching the
            // selection made above.
            payWayAdapter.selectedValue = orthodoxVipProduct.defaultPayMethod
            payWayAdapter.setData(orthodoxVipProduct.payMethods)
            updatePriceUi(first)
        }
        viewModel.orderResultLiveData.observe(this) { result ->
            if (result.isSuccess) {
                val data = result.data
                if (data == null) {
                    toast(R.string.gooh_vip_create_order_failed)
                    hideLoading()
                    return@observe
                }
                val started = PayHandler.startPayment(this, data, object : PayHandler.PayCallback {
                    override fun onSuccess(order: MultiMedia) {
                        // The callbacks check isFinishing because the payment can report back
                        // after the page has started closing.
                        if (isFinishing) return
                        this@VipNewActivity.toast(R.string.vip_pay_success)
                    }

                    override fun onPending() {
                        if (isFinishing) return
                        // A pending payment schedules an order-status query after
                        // PayHandler.timeoutMillis, and its result arrives in orderCheckLiveData.
                        showLoadingThenExit()
                    }
                })
                if (!started) {
                    hideLoading()
                } else {
                    binding.root.postDelayed({
                        if (!isFinishing) {
                            hideLoading()
                        }
                    }, 1000L)
                }
                return@observe
            }
            toast(R.string.vip_create_order_error)
            hideLoading()
        }
        viewModel.orderCheckLiveData.observe(this) { result ->
            hideLoading()
            if (result.isSuccess) {
                // Missing data is read as 0, so only a status of exactly 1 counts as success and
                // reloads everything with PayHandler.checkSuccessFlag(); any other value shows the
                // pending toast.
                val status = result.data ?: 0
                if (status == 1) {
                    toast(R.string.order_success)
                    viewModel.loadAll(PayHandler.checkSuccessFlag())
                } else {
                    toast(R.string.order_pending)
                }
            } else {
                toast(result.msg)
            }
        }
        viewModel.strategyLiveData.observe(this) { user ->
            user?.let { bindUser(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        //支付等待，刷新页面
        if (!PayHandler.processResult { showLoadingThenExit() }) {
            if (!AppPrefs.getUser().isForeverVip()) {
                showLoading()
                viewModel.loadInfo()
            }
        }
    }

    override fun onDestroy() {
        // PayHandler state is cleared before the activity is torn down.
        PayHandler.reset()
        super.onDestroy()
    }

    override fun finish() {
        // Every close path, including the back icon, passes through this retention check;
        // superFinish bypasses it. The check only runs for users who are not VIPs and have a
        // limitDialog configured.
        if (!AppPrefs.getUser().isVip()) {
            val limitDialog = AppPrefs.getRechargeStrategy()?.limitDialog
            if (limitDialog != null) {
                //用户未开通 && 开通限时优惠存在
                val vipFlashSalesNum = AppPrefs.getVipFlashSalesNum()
                // The dialog is capped by a stored counter: with popMaxCount 2 and a counter of 2,
                // the page closes directly.
                if (vipFlashSalesNum >= limitDialog.popMaxCount) {
                    superFinish()
                    return
                }
                // The page stays open until the image loads and the user picks an option; a load
                // failure closes it. The exclusive option orders with fromAbandon set, and the
                // abandon option closes the page.
                ImageLoader.loadDrawable(this, AppPrefs.getRechargeStrategy()?.limitDialog?.image, callback = object : ImageLoadCallback {
                    override fun onSuccess(drawable: Drawable) {
                        super.onSuccess(drawable)
                        DetainmentDialog.newInstance(drawable)
                            .setExclusiveListener {
                                createOrder(true)
                            }
                            .setAbandonListener {
                                superFinish()
                            }
                            .show(supportFragmentManager)
                    }

                    override fun onFailure(drawable: Drawable?) {
                        super.onFailure(drawable)
                        superFinish() //出现异常，直接关闭页面
                    }
                })
                //更新弹框数量
                AppPrefs.setVipFlashSalesNum(vipFlashSalesNum + 1)
                return
            }
        }
        superFinish()
    }

    /**
     * 刷新优惠券状态
     */
    private fun refreshCouponSelection() {
        // Builds a one-entry map from the first coupon's key to its flag (a missing flag means
        // "use" here) and finds the condition whose coupons map equals it. For example, key 5
        // unchecked looks for the entry {5=false}; if none matches, the UI is left unchanged.
        val position = comboAdapter.selectedPosition
        val total = comboAdapter.getItem(position) as VipConfigTotal
        val useCoupon = total.proProduct.isCheckCoupon[total.coupons?.get(0)?.key] ?: true
        val checkCoupon = mutableMapOf(total.coupons?.get(0)?.key to useCoupon)
        val priceEntity = total.couponProProductCondition?.firstOrNull {
            it.coupons == checkCoupon
        } ?: return
        // The matched entry's proProduct replaces the combo's product, and the !! throws if that
        // entry has none; the flag map is then rewritten onto the new product.
        total.proProduct = priceEntity.proProduct!!
        total.proProduct.isCheckCoupon = checkCoupon
        // When isShowCoupon is true the original price is shown; otherwise the current price is
        // shown.
        binding.textPaddingThird.text = getString(R.string.gooh_vip_price_2, DecimalFormat("0.##").format(abs(if (total.isShowCoupon) total.proProduct.originalPrice else total.proProduct.price)))
        binding.textPaddingFourth.text = if (!AppPrefs.getUser().isVip()) total.proProduct.payBtnText else getString(R.string.renew)
        // The savings hint is hidden when both prices are equal; for example, original 30 and
        // price 25 show a saving of 5.
        binding.textFourth.visibility = if (total.proProduct.originalPrice == total.proProduct.price) View.GONE else View.VISIBLE
        binding.textFourth.text = getString(R.string.gooh_vip_coupon_tip_1, DecimalFormat("0.##").format(abs(total.proProduct.originalPrice - total.proProduct.price)))
        // Only the selected row is redrawn, because only its product changed.
        comboAdapter.notifyItemChangedAt(position)
    }

    /**
     * 用户信息
     */
    private fun bindUser(user: User) {
        binding.textPaddingFifth.text = user.nickName
        binding.filterImageView.loadImage(
            user.avatar,
            placeholder = com.telvono.travel.R.drawable.ic_image_placeholder,
            error = com.telvono.travel.R.drawable.ic_image_placeholder,
            transformation = CircleCropTransform(binding.filterImageView)
        )
        // For a forever VIP, VipActivity is launched but this page is not closed; the combo list,
        // plan layout and coupon row are hidden.
        when {
            user.isForeverVip() -> {
                VipActivity.launch(this, source)
                binding.textPaddingSecond.text = getString(R.string.loyal_member)
                binding.textPaddingSecond.setTextColor(ContextCompat.getColor(this, com.telvono.travel.R.color.color_D0BD7A))
                binding.imageThird.setImageResource(com.telvono.travel.R.drawable.ic_membership_crown_select)
                binding.recyclerFirst.visibility = View.GONE
                binding.layoutFirst.visibility = View.GONE
                binding.layoutThird.visibility = View.GONE
            }

            user.isVip() -> {
                // The expiry time comes from the stored user rather than the user parameter.
                binding.textPaddingSecond.text = getString(R.string.vip_user_expiration_time, DateUtils2.formatMillis(AppPrefs.getUser().userInfo?.proExpireTime ?: 0L))
                binding.imageThird.setImageResource(com.telvono.travel.R.drawable.ic_membership_crown_select)
            }

            else -> {
                binding.imageThird.setImageResource(com.telvono.travel.R.drawable.ic_membership_crown_not_select)
                // An expiry time above zero means the membership has lapsed; zero or missing means
                // it was never opened.
                if ((user.userInfo?.proExpireTime ?: 0L) > 0L) {
                    binding.textPaddingSecond.text = getString(R.string.vip_user_expiration_time_1, DateUtils2.formatMillis(AppPrefs.getUser().userInfo?.proExpireTime ?: 0L))
                } else {
                    binding.textPaddingSecond.text = getString(R.string.vip_user_unopened)
                }
            }
        }
    }

    /**
     * 顶部套餐选中变更
     *
     * @param data     选中的额配置
     * @param position 下标位置
     */
    private fun onComboSelected(view: View, data: VipConfigTotal, position: Int) {
        // The old position is captured before it is overwritten so that both the old row and the
        // new row redraw.
        val priorSelectedPosition = comboAdapter.selectedPosition
        comboAdapter.selectedPosition = position
        comboAdapter.notifyItemChangedAt(priorSelectedPosition)
        comboAdapter.notifyItemChangedAt(position)
        // The countdown row is hidden first, and updatePriceUi then decides whether to show the
        // coupon dialog or the coupon state for the new combo.
        binding.layoutSecond.visibility = View.GONE //切换套餐优化优惠券金额展示
        updatePriceUi(data) //初始化价格
        // Pay methods reset to the new combo's default, which discards the user's earlier pick.
        payWayAdapter.selectedValue = data.proProduct.defaultPayMethod
        payWayAdapter.setData(data.proProduct.payMethods)
        binding.recyclerFirst.smoothScrollToPosition(position)
    }

    /**
     * 创建订单
     *
     * @param fromAbandon 是否来自挽留弹窗
     */
    private fun createOrder(fromAbandon: Boolean = false) {
        // A null selection becomes -1 and stops with a toast before anything is sent.
        val payMethod = payWayAdapter.selectedValue ?: -1 //支付方式
        if (payMethod < 0) {
            toast(R.string.vip_choice_pat_waty)
            return
        }
        val total = comboAdapter.selectedItem //套餐
        val proProduct = total?.proProduct ?: run {
            toast(R.string.vip_choice_combo)
            return
        }
        // A missing sku returns silently, with no toast and no loading shown.
        val sku = proProduct.sku ?: return
        showLoading()
        // The tag reads "<source>_<discountName>_<retention or null>"; with no stored strategy,
        // the Kotlin template renders discountName as "null". The last argument marks whether the
        // order came from the retention dialog.
        viewModel.createOrder(
            sku,
            payMethod,
            "${getSourceName()}_${AppPrefs.getRechargeStrategy()?.discountName}_${if (fromAbandon) "挽留" else "null"}",
            proProduct.price,
            proProduct.name,
            proProduct.type,
            if (fromAbandon) "会员页_挽留弹窗" else "会员页"
        )
    }

    private fun superFinish() {
        // Calls Activity.finish directly, skipping the retention check in the override.
        super.finish()
    }

    /**
     * 更新优惠券UI
     */
    fun updateCouponState(total: VipConfigTotal) {
        // Uses the first coupon's countdown c, the load time startTime, and the current time. If c
        // is after startTime but already past, the coupon expired while the page was open: it is
        // hidden, unchecked and repriced. For example, startTime 1000, c 1500 and now 2000 takes
        // that path.
        val couponList = total.coupons
        if (couponList.isNullOrEmpty()) return
        val data = couponList[0]
        if (startTime < data.countdown) {
            if (data.countdown < ServerClock.now()) {
                binding.layoutThird.visibility = View.GONE
                if (!total.coupons.isNullOrEmpty()) {
                    total.proProduct.isCheckCoupon[total.coupons!![0].key] = false
                }
                //与默认选中优惠券保持一致，后端返回优惠券过期默认不用，需将映射变更
                refreshCouponSelection()
            } else {
                //优惠券考虑过期时间
                binding.layoutThird.visibility = View.VISIBLE
                binding.layoutSecond.visibility = View.VISIBLE
            }
        } else {
            // c was not after the load time, so the coupon row is shown without a countdown and
            // repriced with the current flag.
            binding.layoutThird.visibility = View.VISIBLE
            binding.layoutSecond.visibility = View.GONE
            //与默认选中优惠券保持一致，默认使用优惠券
            refreshCouponSelection()
        }
        // A missing flag counts as unchecked for the checkbox icon.
        val boolean = total.proProduct.isCheckCoupon[data.key] ?: false
        binding.imageSecond.setImageResource(if (boolean) com.telvono.travel.R.drawable.membership_coupon_yes else com.telvono.travel.R.drawable.membership_coupon_no)
        binding.textPaddingFirst.text = data.title
        //有效时间点，考虑下优惠券的展示时间倒计时
        if (data.countdown > ServerClock.now()) {
            //优惠券勾选才显示，限制优惠券过期后触发
            binding.layoutSecond.visibility = if (boolean) View.VISIBLE else View.GONE
            //倒计时需要考虑优惠券点击，这里统一底部展示数值
            binding.countDownText.setOnFinishListener(object : CountDownTextView.OnCountDownFinishListener {
                override fun onFinish() {
                    // When the countdown ends, the coupon rows and savings hint are hidden, the
                    // coupon is unchecked, and the combo is repriced.
                    binding.layoutThird.visibility = View.GONE
                    binding.layoutSecond.visibility = View.GONE
                    binding.textFourth.visibility = View.GONE
                    total.proProduct.isCheckCoupon[data.key] = false
                    //与默认选中优惠券保持一致，后端返回优惠券过期默认不用，需将映射变更
                    refreshCouponSelection()
                }
            }).startCountDown(data.countdown)
        }
    }

    /**
     * 优惠券弹框的消失
     *
     * @param data        配置
     * @param dialogInterface 实例
     */
    private fun onCouponDialogDismissed(data: VipConfigTotal, dialogInterface: DialogInterface) {
        // The price counts down from the original to the discounted value, then the savings hint
        // and coupon state are restored.
        animatePrice(data.proProduct.originalPrice, data.proProduct.price)
        binding.textFourth.visibility = View.VISIBLE
        binding.textFourth.text = getString(R.string.gooh_vip_coupon_tip_1, DecimalFormat("0.##").format(abs(data.proProduct.originalPrice - data.proProduct.price)))
        updateCouponState(data)
    }

    /**
     * 金额变更
     *
     * @param startValue     初始值
     * @param endValue 价格
     */
    fun animatePrice(startValue: Double, endValue: Double) {
        // Only the integer parts animate, over 1000 ms, and toInt truncates them (99.9 becomes
        // 99). The decimal part comes from endValue and is fixed, so going from 99.0 to 68.5 shows
        // 99.5 through 68.5.
        val startFinal = startValue.toInt()
        val endFinal = endValue.toInt()
        val decimalPart = if (endValue % 1 == 0.0) {
            "" //整数情况下，不需要小数点说明
        } else {
            val decimalPlaces = countDecimalPlaces(endValue)
            // Locale.US keeps "." as the separator so that substringAfter finds the fraction.
            String.format(Locale.US, "%." + decimalPlaces + "f", endValue).substringAfter(".")
        }
        val valueAnimator = ValueAnimator.ofInt(startFinal, endFinal)
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener { updatePriceAnimation(decimalPart, it) }
        valueAnimator.start()
    }

    /**
     * 设置价格动画
     */
    private fun updatePriceAnimation(decimalPart: String, animator: ValueAnimator) {
        // 获取动画的当前值
        val animatedValue = animator.animatedValue as Int
        // Whole-number targets show no fraction; otherwise each frame appends the fixed decimal
        // digits.
        if (decimalPart.isEmpty()) {
            binding.textPaddingThird.text = getString(R.string.gooh_vip_price_2, animatedValue.toString())
        } else {
            binding.textPaddingThird.text = getString(R.string.gooh_vip_price_2, "$animatedValue.$decimalPart")
        }
    }

    /**
     * 计算小数点位数
     *
     * @param number 携带小数点数字
     */
    fun countDecimalPlaces(number: Double): Int {
        // Counts digits after "." in Double.toString: 12.25 gives 2, and 12.0 gives 1, but
        // animatePrice handles whole numbers before calling this.
        val numStr = number.toString()
        return if (numStr.contains('.')) {
            (numStr.substringAfter('.')).length
        } else {
            0
        }
    }

    /**
     * 更新金额UI
     */
    private fun updatePriceUi(total: VipConfigTotal) {
        // The coupon row starts hidden, and the coupon dialog or updateCouponState reveals it as
        // needed.
        binding.layoutThird.visibility = View.GONE //先隐藏，ui正常变更
        //首次进入且存在优惠时弹出优惠券弹框
        if (total.isShowCoupon && total.proProduct.originalPrice != total.proProduct.price && showCouponOnEnter) {
            showCouponDialog(total)
        } else {
            // Any other path clears the first-entry flag, so later combos never show the dialog.
            showCouponOnEnter = false
            updateCouponState(total)
        }
        // Once the flag is cleared and a discount exists, the discounted price is shown; otherwise
        // the original price is shown. For example, 30 and 25 show 25, while an empty coupon list
        // on first entry shows 30.
        binding.textPaddingThird.text = getString(
            R.string.gooh_vip_price_2,
            DecimalFormat("0.##").format(
                abs(
                    if (!showCouponOnEnter && total.proProduct.originalPrice != total.proProduct.price) {
                        total.proProduct.price
                    } else {
                        total.proProduct.originalPrice
                    }
                )
            )
        )
        // These texts use total.proProduct after updateCouponState, which may have been replaced
        // by refreshCouponSelection.
        binding.textPaddingFourth.text = if (!AppPrefs.getUser().isVip()) total.proProduct.payBtnText else getString(R.string.renew)
        // The savings hint stays hidden while the first-entry flag is still set or the prices are
        // equal.
        binding.textFourth.visibility = if (showCouponOnEnter || total.proProduct.originalPrice == total.proProduct.price) View.GONE else View.VISIBLE
        binding.textFourth.text = getString(
            R.string.gooh_vip_coupon_tip_1,
            DecimalFormat("0.##").format(abs(total.proProduct.originalPrice - total.proProduct.price))
        )
    }

    /**
     * 弹框展示优惠时间
     */
    fun showCouponDialog(total: VipConfigTotal) {
        val couponList = total.coupons
        // An empty list returns before the first-entry flag is cleared.
        if (couponList.isNullOrEmpty()) return
        // The first coupon's countdown is saved into AppPrefs before the dialog is shown.
        AppPrefs.setCouponShowTime(couponList[0].countdown)
        // The flag is cleared before showing the dialog, so a second combo selection cannot open
        // another one.
        showCouponOnEnter = false
        CouponDialog.newInstance(
            couponList[0].countdown,
            total.proProduct.price,
            total.proProduct.originalPrice
        )
            .setDismissListenerChained { dialogInterface ->
                onCouponDialogDismissed(total, dialogInterface)
            }.show(supportFragmentManager)
    }

    /**
     * 显示加载并延迟查询订单状态
     */
    private fun showLoadingThenExit() {
        //开启等待弹框
        showLoading()
        //延迟后查询订单结果
        binding.root.postDelayed({
            // The delayed check is skipped if the page is closing; its result hides the loader
            // through orderCheckLiveData.
            if (!isFinishing) {
                viewModel.checkPendingOrder()
            }
        }, PayHandler.timeoutMillis)
    }

    /**
     * 获取通用上报参数
     */
    private fun sourceParam(): Map<String, String> {
        // Every tracking call sends this single entry under the "source" key.
        return mutableMapOf(
            "source" to getSourceName()
        )
    }

    /**
     * 获取来源名称，用于上报参数
     */
    private fun getSourceName(): String {
        // A non-empty vipSource is used as is; otherwise codes 10 to 15 map to the names below,
        // and any other code, including the default -1, maps to the fallback.
        return if (vipSource.isNotEmpty()) {
            vipSource
        } else {
            when (source) {
                10 -> "策略弹窗"
                11 -> "策略横幅"
                12 -> "个人中心横幅"
                13 -> "会员过期弹窗"
                14 -> "Ai行程规划-次数耗尽"
                15 -> "账单图片"
                else -> "其他"
            }
        }
    }
}
