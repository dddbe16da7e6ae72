/*
 * Shows a membership purchase screen as a fading activity with a rotating rights carousel, a plan
 * list, a payment-method list, an optional coupon row with countdown, and agreement links.
 * setupViews wires the views; setupListeners observes the view model; onResume either resumes a
 * stored payment result or loads products through loadInfo. A purchase goes createOrder →
 * orderResultLiveData → PayHandler.startPayment; a pending payment triggers checkPendingOrder →
 * orderCheckLiveData → fetchStrategy → strategyLiveData, which closes the page. Each plan's
 * proProduct.isCheckCoupon map holds the coupon choice shared by bindProduct, refreshCoupons and
 * the coupon-row click. The overridden finish may show a retention dialog instead of closing.
 */
package com.telvono.travel.ui.activity.vip

import android.app.Activity
import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.telvono.travel.R
import com.telvono.travel.adapter.MembershipRightsAdapter
import com.telvono.travel.adapter.MembershipRightsComboAdapter
import com.telvono.travel.adapter.MembershipRightsPayWayAdapter
import com.telvono.travel.databinding.ActivityMembershipRightsBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.user.MembershipRightsEntity
import com.telvono.travel.entity.vip.CreateOrderEntity
import com.telvono.travel.entity.vip.VipConfigTotal
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.user.AboutUsActivity
import com.telvono.travel.ui.dialog.vip.DetainmentDialog
import com.telvono.travel.utils.PayHandler
import com.telvono.travel.viewmodel.activity.vip.MembershipViewModel
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.recyclerview.decoration.LinearItemDecoration

import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.absoluteValue

import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.ImageLoadCallback
import unnamed.ImageLoader
import unnamed.ResourceUtils
import unnamed.ServerClock
import unnamed.SpanTextBuilder
import unnamed.ToastUtils2

class VipDialogActivity : Hilt_VipDialogActivity<ActivityMembershipRightsBinding>() {

    val viewModel: MembershipViewModel by viewModels()
    /**
     * Defaults to -1 when the launcher passed no "SOURCE" extra. That value maps to the location
     * "其他" and to an empty restriction tip.
     */
    private var source: Int = -1
    private val rightsAdapter = MembershipRightsAdapter()
    private val comboAdapter = MembershipRightsComboAdapter()
    private val payWayAdapter = MembershipRightsPayWayAdapter()

    /**
     * Captured once when the activity is constructed. bindProduct compares a coupon's countdown
     * with it to tell whether the countdown had already ended when the page opened.
     */
    private var currentTime: Long = ServerClock.now()
    /**
     * Replaced in setupViews. autoSwitchRunnable reads its size to know where to wrap.
     */
    private var rights: List<MembershipRightsEntity> = arrayListOf()

    private val autoSwitchInterval: Long = 5000L
    /**
     * Advances the carousel by one page and wraps to the start. For example, with 4 rights and
     * current item 3, it goes to item 0. onPageSelected re-posts it, so each page change keeps the
     * 5-second chain going.
     */
    val autoSwitchRunnable = Runnable {
        if (isFinishing) return@Runnable
        val nextIndex = if (binding.pager.currentItem + 1 >= rights.size) 0 else binding.pager.currentItem + 1
        binding.pager.setCurrentItem(nextIndex, true)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Fade-in that pairs with the fade-out in closeWithAnimation.
        overridePendingTransition(R.anim.activity_alpha_in, 0)
        // Must be read before showRestrictionToast and trackParams, because both depend on source.
        source = intent.getIntExtra("SOURCE", -1)
        showRestrictionToast()
        trackPageView(trackParams())
        // Calls the overridden finish, so the close button may show the retention dialog rather
        // than closing at once.
        binding.firstImage.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("关闭", trackParams())
            finish()
        })

        binding.firstTextView.text = ResourceUtils.getString(this, R.string.combo_play_agreement)

        // 打开会员服务协议
        binding.firstTextView.setOnClickListener(ClickDebounce.wrap {
            WebViewActivity.launch(this, "https://agreement.example/pro_service_agreement.html")
        })
        val comboStatement = ServerConfig.instance.comboStatement
        // The statement is split around the service name wrapped in carets. For "X^<service>^Y",
        // prefix is X and suffix is Y. A null statement, or one without the wrapped name, falls
        // back to the string resources.
        val agreementContentParts = comboStatement?.split("^" + getString(R.string.combo_play_service) + "^")?.takeIf { it.size > 1 }
        // With more than one wrapped name, only the first and last pieces are kept. For example,
        // "A^S^B^S^C" gives prefix A and suffix C, and B is dropped.
        val prefix = agreementContentParts?.firstOrNull() ?: getString(R.string.combo_statement_prefix)
        val middle = getString(R.string.combo_play_service)
        val suffix = agreementContentParts?.lastOrNull() ?: getString(R.string.combo_play_service_2)

        // Only the service name in the middle is clickable. Tapping it opens AboutUsActivity.
        val span = SpanTextBuilder.with(this, prefix).append(middle).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AboutUsActivity.start(this@VipDialogActivity)
            }

            // Draws the link in the highlight colour without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@VipDialogActivity, R.color.color_highlight)
                ds.isUnderlineText = false
            }
        }).append(suffix).create()
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        binding.thirdTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.thirdTextView.text = span

        // 权益轮播
        rights = viewModel.buildRights(this, 0)
        binding.pager.apply {
            // Keeps the neighbouring pages laid out, so CustomPageTransformer can show them scaled
            // beside the current one.
            offscreenPageLimit = 1
            adapter = rightsAdapter
            setPageTransformer(CustomPageTransformer())
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Removing before posting leaves at most one pending switch. A manual swipe
                // therefore restarts the full 5-second wait.
                binding.pager.removeCallbacks(autoSwitchRunnable)
                binding.pager.postDelayed(autoSwitchRunnable, autoSwitchInterval)
                // The indicator's position, spacing and shape are reapplied on every selection,
                // then it is redrawn.
                binding.indicator.setCurrentSelectedPosition(binding.pager.currentItem)
                binding.indicator.setSpacing(5f)
                binding.indicator.setSelectedShape(0)
                binding.indicator.postInvalidate()
            }
        })

        // Plans scroll horizontally. Items are 5dp apart with 20dp and 10dp at the two ends.
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(binding.firstRecyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.firstRecyclerView.addItemDecoration(LinearItemDecoration(binding.firstRecyclerView.context)
            .setSpacingDp(5f)
            .setHorizontalEdgesDp(20f, 10f)
        )
        binding.firstRecyclerView.adapter = comboAdapter

        binding.secondRecyclerView.layoutManager = LinearLayoutManager(binding.secondRecyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.secondRecyclerView.addItemDecoration(LinearItemDecoration(binding.secondRecyclerView.context).setSpacingDp(5f))
        binding.secondRecyclerView.adapter = payWayAdapter

        // A plan tap updates the highlight, price, coupon row and payment methods through
        // selectCombo.
        comboAdapter.setOnItemClickListener { view, item, position ->
            selectCombo(view, item as VipConfigTotal, position)
        }

        rightsAdapter.replaceData(rights)
        // The indicator count comes from the adapter after replaceData, so it matches the number
        // of rights.
        binding.indicator.setIndicatorItemCount(rightsAdapter.itemCount)

        // 默认选中
        val focusKey = viewModel.mapRightCode(source)
        // The source is mapped to a right key. If no right has that key, indexOfFirst gives -1 and
        // the carousel starts at page 0.
        val index = rights.indexOfFirst { it.key == focusKey }.takeIf { it >= 0 } ?: 0
        binding.pager.setCurrentItem(index)

        // The pay button buys without the retention flag.
        binding.thirdLinearLayout.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("开通", trackParams())
            purchase(false)
        })

        binding.secondLinearLayout.setOnClickListener(ClickDebounce.wrap {
            // Does nothing when no plan is selected or the plan has no coupons. Only the first
            // coupon is toggled.
            val item = comboAdapter.getSelectedItem() as VipConfigTotal? ?: return@wrap
            val checkCoupon = item.proProduct.isCheckCoupon
            val ticket = item.coupons
            if (ticket != null && ticket.isNotEmpty()) {
                val key = ticket[0].key
                // A key missing from the map counts as unchecked here, so the first tap checks it.
                val selected = checkCoupon[key] ?: false
                if (selected) {
                    trackPageClick("优惠券_取消勾选", trackParams())
                    binding.secondImage.setImageResource(R.drawable.icon_girl_6_c)
                } else {
                    trackPageClick("优惠券_勾选", trackParams())
                    binding.secondImage.setImageResource(R.drawable.icon_girl_6_s)
                }
                // Flips the flag, then refreshCoupons swaps in the product whose condition matches
                // the new state.
                item.proProduct.isCheckCoupon[key] = !selected
                refreshCoupons()
            }
        })
    }

    /** 选中套餐 */
    private fun selectCombo(view: View, b: VipConfigTotal, position: Int) {
        // The old position is read before it is overwritten, so both the old and new rows get
        // redrawn.
        val lastSelectedPosition: Int = comboAdapter.getSelectedPosition()
        comboAdapter.setSelectedPosition(position)
        comboAdapter.notifyItemChangedAt(lastSelectedPosition)
        comboAdapter.notifyItemChangedAt(position)

        // Redraws the description, price, button text and coupon row for the chosen plan.
        bindProduct(b)

        // 更新支付
        payWayAdapter.setSelectedValue(b.proProduct.defaultPayMethod)
        // Payment methods come from the plan, and the default method is preselected.
        payWayAdapter.setData(b.proProduct.payMethods)
        payWayAdapter.notifyDataSetChanged()

        binding.firstRecyclerView.smoothScrollToPosition(position)
    }

    /**
     * Reprices the selected plan from its coupon state. It builds a one-entry map {firstCouponKey:
     * checked}, finds the couponProProductCondition whose coupons map equals it exactly, and swaps
     * in that condition's proProduct. For example, unchecking key k builds {k=false} and picks the
     * condition priced without the coupon. If no condition matches, nothing changes on screen.
     */
    private fun refreshCoupons() {
        val pos = comboAdapter.getSelectedPosition()
        val ticket = comboAdapter.getItem(pos) as VipConfigTotal
        // Here a missing key, or no coupons at all, counts as checked (true).
        val coupon = ticket.proProduct.isCheckCoupon[ticket.coupons?.get(0)?.key] ?: true
        // 根据当前优惠券的状态，更新查找优惠券的条件
        val conditionMap = mutableMapOf<String?, Boolean>()
        conditionMap[ticket.coupons?.get(0)?.key] = coupon

        // 精确匹配：查找满足该条件的 CouponProProductCondition
        val matchingCondition = ticket.couponProProductCondition?.find { it.coupons == conditionMap }
        // 如果匹配到了优惠券条件，更新产品价格
        matchingCondition?.let {
            // 设置新的产品并更新优惠券信息
            ticket.proProduct = it.proProduct
            // The new product inherits the condition map, so later lookups of the checked state
            // read the same flags.
            ticket.proProduct.isCheckCoupon = conditionMap // 更新勾选状态
            // UI 更新
            if (ticket.proProduct.description.isNullOrEmpty()) {
                binding.secondTextView.visibility = View.GONE
            } else {
                binding.secondTextView.visibility = View.VISIBLE
                binding.secondTextView.text = ticket.proProduct.description
            }
            // Formats the absolute price with at most two decimals and drops trailing zeros: 19.90
            // becomes "19.9" and 30.0 becomes "30".
            val formatPayPrice = DecimalFormat("0.##").format(
                ticket.proProduct.price.absoluteValue
            )
            binding.secondNoPaddingText.text = getString(R.string.money_char_with_bold, formatPayPrice)
            // Users who are already VIP see the keep_use label instead of the product's pay-button
            // text.
            binding.thirdNoPaddingText.text = if (!AppPrefs.getUser().isVip()) ticket.proProduct.payBtnText else getString(R.string.keep_use)
            // 刷新适配器数据
            comboAdapter.notifyItemChangedAt(pos)
        }
    }

    /**
     * Fills the price area and coupon row from a plan. The first coupon's countdown picks one of
     * three states. Ended before the page opened: the row shows and is repriced. Still running:
     * the row and timer show. Ended since the page opened: the row hides, the coupon is unchecked,
     * and the plan is repriced. The check icon is then drawn from the map. A timer is started only
     * for a countdown still in the future, and when it finishes it unchecks and reprices.
     */
    fun bindProduct(b: VipConfigTotal) {
        if (b.proProduct.description.isNullOrEmpty()) {
            binding.secondTextView.visibility = View.GONE
        } else {
            binding.secondTextView.visibility = View.VISIBLE
            binding.secondTextView.text = b.proProduct.description
        }
        val formatPayPrice = DecimalFormat("0.##").format(
            b.proProduct.price.absoluteValue
        )
        binding.secondNoPaddingText.text = getString(R.string.money_char_with_bold, formatPayPrice)
        binding.thirdNoPaddingText.text = if (!AppPrefs.getUser().isVip()) b.proProduct.payBtnText else getString(R.string.keep_use)
        // 优惠券相关处理
        val coupons = b.coupons
        if (coupons != null && coupons.size > 0) {
            val bottomEntity = coupons[0]
            // 页面打开时倒计时已结束：显示优惠券，隐藏倒计时
            if (currentTime >= bottomEntity.countdown) {
                binding.secondLinearLayout.visibility = View.VISIBLE
                binding.countDownText.visibility = View.GONE
                refreshCoupons()
            } else if (bottomEntity.countdown >= ServerClock.now()) {
                // 优惠券处于倒计时中，显示优惠券和倒计时
                binding.secondLinearLayout.visibility = View.VISIBLE
                binding.countDownText.visibility = View.VISIBLE
            } else {
                // 优惠券已过期，隐藏优惠券项
                binding.secondLinearLayout.visibility = View.GONE
                // 剔除优惠券
                coupons?.let {
                    if (coupons.isNotEmpty()) {
                        val couponKey = coupons[0].key
                        // Unchecking makes the following refreshCoupons look for the condition
                        // without the coupon.
                        b.proProduct.isCheckCoupon[couponKey] = false
                    }
                }
                refreshCoupons()
            }
            // 设置优惠券的UI及逻辑
            val isChecked = b.proProduct.isCheckCoupon[bottomEntity.key] ?: false
            // Drawn after the branches above, so it reflects any flag they just cleared.
            binding.secondImage.setImageResource(if (isChecked) R.drawable.icon_girl_6_s else R.drawable.icon_girl_6_c)
            binding.firstNoPaddingText.text = bottomEntity.title
            // The finish listener hides the row and uncheck-reprices the same plan b, even if
            // another plan has been selected since.
            if (bottomEntity.countdown > ServerClock.now()) {
                binding.countDownText.setOnFinishListener {
                    // 优惠券到期后，隐藏优惠券项
                    binding.secondLinearLayout.visibility = View.GONE
                    b.proProduct.isCheckCoupon[bottomEntity.key] = false
                    refreshCoupons()
                }.startCountDown(bottomEntity.countdown)
            }
        } else {
            // 没有优惠券，隐藏优惠券相关项
            binding.secondLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Also used as the page name in trackPageView and trackPageClick.
     */
    override fun getPageName(): String = "VIP充值弹窗提醒"

    /**
     * Space that receives the window insets for this page.
     */
    override fun getInsetsTargetView(): Space = binding.space

    /**
     * Registers the four view-model observers. Each dismisses the loading dialog that loadInfo,
     * purchase or showLoadingThenClose showed.
     */
    override fun setupListeners() {
        // vip商品加载
        viewModel.infoLiveData.observe(this) { result ->
            DialogUtils.dismissLoading(this)
            // Loading is dismissed before the result is checked, so failures also clear it.
            result?.let {
                if (!it.isSuccess) {
                    ToastUtils2.showTextToast(this, it.msg)
                    return@let
                }
                // An empty or null list leaves both adapters unchanged. Otherwise the first plan
                // is preselected and bound.
                val data = it.data as List<VipConfigTotal>?
                data?.let {
                    if (data.size > 0) {
                        val bottom = data[0]

                        comboAdapter.setSelectedPosition(0)
                        comboAdapter.setData(data)

                        val proProduct = bottom.proProduct
                        payWayAdapter.setSelectedValue(proProduct.defaultPayMethod)
                        payWayAdapter.setData(proProduct.payMethods)

                        bindProduct(bottom)
                    }
                }
            }
        }

        // 订单创建结果
        viewModel.orderResultLiveData.observe(this) { result ->
            if (result.isSuccess) {
                val data = result.data as CreateOrderEntity?
                if (data == null) {
                    ToastUtils2.showToast(this, R.string.payment_failed)
                    DialogUtils.dismissLoading(this)
                } else {
                    val activity = this
                    // startPayment returns false when payment could not be launched, and the
                    // loading is then dismissed at once. onSuccess only shows a toast. onPending
                    // starts the delayed server check.
                    val started = PayHandler.startPayment(this, data, object : PayHandler.PayCallback {
                        override fun onSuccess(media: MultiMedia) {
                            // Payment callbacks can arrive after the page starts closing, so they
                            // return early in that case.
                            if (activity.isFinishing) return
                            ToastUtils2.showToast(activity, R.string.vip_success)
                        }

                        override fun onPending() {
                            if (activity.isFinishing) return
                            showLoadingThenClose()
                        }
                    })
                    if (!started) {
                        DialogUtils.dismissLoading(this)
                        return@observe
                    }
                    // After a successful launch, the loading stays up for 1000 ms and is then
                    // dismissed unless the page is closing.
                    binding.root.postDelayed({
                        if (!this.isFinishing) DialogUtils.dismissLoading(this)
                    }, 1000)
                }
            } else {
                ToastUtils2.showToast(this, R.string.vip_purchase_failed)
                DialogUtils.dismissLoading(this)
            }
        }

        // 后台支付结果校验
        viewModel.orderCheckLiveData.observe(this) { result ->
            if (result.isSuccess) {
                // Null data counts as 0. Only 1 means paid; any other value shows the cancel
                // toast.
                val ret = (result.data as Int?) ?: 0
                if (ret == 1) {
                    DialogUtils.dismissLoading(this)
                    ToastUtils2.showToast(this, R.string.vip_pay_success)
                    // The refreshed strategy arrives through strategyLiveData, which closes the
                    // page.
                    viewModel.fetchStrategy()
                } else {
                    DialogUtils.dismissLoading(this)
                    ToastUtils2.showToast(this, R.string.vip_cancel_pay)
                }
            } else {
                DialogUtils.dismissLoading(this)
                ToastUtils2.showTextToast(this, result.msg)
            }
        }

        // 用户信息更新后关闭页面
        viewModel.strategyLiveData.observe(this) {
            // Closes directly, bypassing the overridden finish, so no retention dialog appears
            // after a purchase.
            closeWithAnimation()
        }
    }

    /**
     * Shows loading, waits PayHandler.timeoutMillis, then asks the server about the pending order
     * unless the page is closing. orderCheckLiveData later dismisses the loading.
     */
    private fun showLoadingThenClose() {
        DialogUtils.showLoading(this)
        val delay = PayHandler.timeoutMillis
        binding.root.postDelayed({
            if (!this.isFinishing) {
                viewModel.checkPendingOrder()
            }
        }, delay)
    }

    /**
     * A new map on each call, holding only the page location derived from source.
     */
    private fun trackParams() = mutableMapOf<String, Any>("page_location" to getPageLocationName())

    /**
     * Either closes or shows a retention dialog. With no limitDialog config, or once the shown
     * count reaches popMaxCount, it closes. Otherwise it loads the dialog image, shows the dialog
     * on success or closes on failure. The counter grows as soon as the load starts, whatever the
     * outcome. For example, with popMaxCount 2, counts 0 and 1 show the dialog, and at count 2 the
     * page closes.
     */
    override fun finish() {
        val entity = AppPrefs.getRechargeStrategy()?.limitDialog
        if (entity == null) {
            closeWithAnimation()
        } else {
            val count = AppPrefs.getVipFlashSalesNum()
            if (count >= entity.popMaxCount) {
                closeWithAnimation()
            } else {
                ImageLoader.load(this, AppPrefs.getRechargeStrategy()?.limitDialog?.image, callback = object : ImageLoadCallback {
                    override fun onSuccess(drawable: Drawable) {
                        super.onSuccess(drawable)
                        // The exclusive button buys with the retention flag, and the abandon
                        // button closes. The page stays open while the dialog is up.
                        DetainmentDialog.newInstance(drawable).setExclusiveListener { view ->
                            purchase(true)
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        }.setAbandonListener { view ->
                            closeWithAnimation()
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        }.show(supportFragmentManager)
                    }

                    override fun onFailure(drawable: Drawable?) {
                        super.onFailure(drawable)
                        closeWithAnimation()
                    }
                })
                AppPrefs.setVipFlashSalesNum(count + 1)
            }
        }
    }

    /**
     * super.finish is the actual close. The overridden finish only decides whether to get here.
     */
    private fun closeWithAnimation() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_alpha_out)
    }

    /** 发起购买 */
    private fun purchase(isRetain: Boolean) {
        // A missing payment method becomes -1 and is rejected.
        val payWay = payWayAdapter.getSelectedValue() ?: -1
        if (payWay < 0) {
            ToastUtils2.showToast(this, R.string.pay_method_invalid)
            return
        }
        val b = comboAdapter.getSelectedItem() as VipConfigTotal? ?: return ToastUtils2.showToast(this, R.string.combo_invalid)
        val vipConfig = b.proProduct ?: return ToastUtils2.showToast(this, R.string.combo_invalid)
        // With no sku, no loading appears and no order is created.
        vipConfig.sku?.let {
            DialogUtils.showLoading(this)
            // The order label joins the location, the discount name and either "挽留" or "null". For
            // example, source 2 without retention gives "旅行账单_<discountName>_null". The last
            // argument tells the normal dialog apart from the retention dialog.
            viewModel.createOrder(it, payWay, "${getPageLocationName()}_${AppPrefs.getRechargeStrategy()?.discountName}_${if (isRetain) "挽留" else "null"}", vipConfig.price, vipConfig.name, vipConfig.type, (if (isRetain) "VIP充值提醒_挽留弹窗" else "VIP充值提醒弹窗"))
        }
    }

    /** 获取页面展示位置名称 */
    private fun getPageLocationName(): String {
        // Fixed labels for tracking and order naming. Any unlisted code, including the default -1
        // and 24, gives "其他".
        return when (source) {
            1 -> "创建行程卡片"
            2 -> "旅行账单"
            3 -> "创建旅行计划"
            4 -> "邀请好友"
            5 -> "行程提醒-添加"
            6 -> "行李模板添加"
            7 -> "图片上传"
            8 -> "行程天数"
            9 -> "旅行账单-添加分类"
            14 -> "Ai行程规划-次数耗尽"
            15 -> "账单图片"
            16 -> "一键填充"
            17 -> "旅行相册"
            18 -> "天气预警"
            19 -> "智能规划页-路线优化"
            20 -> "小组件"
            21 -> "轨迹视频-高清下载"
            22 -> "多币种"
            23 -> "自定义分摊"
            101 -> "小红书-行程添加"
            102 -> "创建行程卡片-复制"
            103 -> "创建行程卡片-Ai"
            104 -> "创建行程卡片-推荐行程"
            105 -> "创建行程卡片-复制计划"
            106 -> "创建行程卡片-小红书AI"
            107 -> "创建行程卡片-盲盒"
            108 -> "创建行程卡片-批量"
            109 -> "创建行程卡片-智能规划"
            110 -> "创建行程卡片-推荐复制"
            111 -> "创建行程卡片-编辑页复制"
            112 -> "创建行程卡片-首页复制"
            201 -> "旅行账单-记账"
            202 -> "创建行程-记账"
            203 -> "编辑行程-记账"
            301 -> "创建旅行计划-Ai"
            302 -> "创建旅行计划-推荐行程"
            303 -> "创建旅行计划-复制计划"
            304 -> "创建旅行计划-小红书AI"
            305 -> "创建旅行计划-盲盒"
            306 -> "创建旅行计划-编辑页复制"
            307 -> "创建旅行计划-首页复制"
            801 -> "编辑旅行计划天数"
            802 -> "创建旅行计划天数"
            803 -> "创建旅行计划天数-AI"
            804 -> "创建旅行计划天数-推荐行程"
            805 -> "创建旅行计划天数-复制计划"
            806 -> "创建旅行计划天数-小红书AI"
            807 -> "创建旅行计划天数-盲盒"
            808 -> "创建旅行计划天数-编辑页复制"
            809 -> "创建旅行计划天数-首页复制"
            else -> "其他"
        }
    }

    fun showRestrictionToast() {
        // Source codes that share a feature share a tip; for example, 1 and 101–112 give the same
        // card limit. Tips for 14 and 16 depend on server config. Sources with no tip, such as 20
        // or -1, get an empty string, and no toast is shown.
        val tip = when (source) {
            14 -> {
                if (AppPrefs.getRechargeStrategy()?.planing == 1)
                    "非Pro用户单日可免费进行${ServerConfig.instance.aiCountCommon}次对话互动"
                else
                    "非Pro用户最多使用${ServerConfig.instance.aiTravelCount}次智能推荐行程"
            }
            1,
            101, 102, 103, 104, 105, 106,
            107, 108, 109, 110, 111, 112 -> "非Pro用户单日最多创建5张行程卡"
            2,
            201, 202, 203 -> "非Pro用户单计划最多创建3条账单数据"
            3,
            301, 302, 303, 304, 305, 306, 307 -> "非Pro用户最多创建" + ServerConfig.instance.travelPlanCountLimit + "条计划"
            8,
            801, 802, 803, 804, 805, 806, 807, 808, 809 -> "非Pro用户最长可定制30天旅行计划"
            4 -> "非Pro用户最多邀请1人协同编辑计划"
            5 -> "非Pro用户最多添加两条行程提醒"
            6 -> "非Pro用户最多添加一个行李清单模板"
            7 -> "非Pro用户单张行程卡内最多可上传备注3张高清大图"
            9 -> "非Pro用户单计划最多自定义一个记账分类"
            16 -> {
                if (ServerConfig.instance.oneClickfillVip)
                    "非Pro用户单计划最多使用一次一键填充"
                else
                    "一键填充行程为Pro用户专属权益"
            }
            17 -> "非Pro用户单计划最多上传${ServerConfig.instance.getTravelAlbumLimitData()?.albumTotalCount}张图片"
            18 -> "非Pro用户最多可添加2条天气预警提醒"
            19 -> "路线规划功能为Pro用户专属权益"
            21 -> "高清轨迹视频下载为Pro用户专属权益"
            22 -> "多币种功能为Pro用户专属权益"
            23 -> "自定义分摊为Pro用户专属权益"
            // Source 24 is the only tip read from string resources.
            24 -> getString(R.string.pro_rights_limit_tip)
            else -> ""
        }
        if (tip.isNotEmpty()) {
            ToastUtils2.showTextToast(this, tip)
        }
    }

    override fun onResume() {
        super.onResume()
        // When a stored payment result is handled, the pending check runs; otherwise the products
        // load only when none are loaded yet.
        if (!PayHandler.processResult {
                showLoadingThenClose()
            } && comboAdapter.itemCount == 0) {
            // The infoLiveData observer dismisses this loading, on success and on failure alike.
            DialogUtils.showLoading(this)
            viewModel.loadInfo()
        }
    }

    // 页面销毁
    override fun onDestroy() {
        // Clears PayHandler state when the page is destroyed.
        PayHandler.reset()
        super.onDestroy()
        // Stops the carousel chain, so the runnable does not touch the binding after destroy.
        binding.pager.removeCallbacks(autoSwitchRunnable)
    }

    companion object {
        /**
         * Starts the purchase page for a source; a null context is ignored. VipDialogNewActivity
         * opens instead when the recharge strategy's proAlertType is 2. Android requires
         * FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an Activity.
         */
        fun start(context: Context?, source: Int) {
            if (context == null) return
            val entity = AppPrefs.getRechargeStrategy()
            val clazz = if (entity != null && entity.proAlertType == 2) VipDialogNewActivity::class.java else VipDialogActivity::class.java
            val intent = Intent(context, clazz)
            intent.putExtra("SOURCE", source)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Scales carousel pages by their offset from centre, where position is in page widths. Pages
     * beyond one width stay at 0.9. Within one width, scale is max(0.9, 1 - |position|): position
     * 0.05 gives 0.95, and 0.5 or more gives 0.9.
     */
    class CustomPageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            val width = page.width
            val height = page.height
            if (position < -1f) {
                page.scaleX = 0.9f
                page.scaleY = 0.9f
                return
            }
            if (position <= 1f) {
                val scale = 0.9f.coerceAtLeast(1f - abs(position))
                val margin = 1f - scale
                // Nudges the page slightly toward the centre. For example, width 1000, height 500
                // and position 0.05 give margin 0.05, horzMargin 25 and vertMargin 12.5.
                // translationX is then (-25 + 6.25) × 0.1 = -1.875 px.
                val vertMargin = height * margin / 2f
                val horzMargin = width * margin / 2f
                if (position < 0f) {
                    page.translationX = (horzMargin - vertMargin / 2f) * 0.1f
                } else {
                    page.translationX = (-horzMargin + vertMargin / 2f) * 0.1f
                }
                page.scaleX = scale
                page.scaleY = scale
                return
            }
            page.scaleX = 0.9f
            page.scaleY = 0.9f
        }
    }
}
