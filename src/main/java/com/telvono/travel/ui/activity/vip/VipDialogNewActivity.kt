/*
 * Shows a slide-up membership purchase screen that explains which free-tier limit was hit,
 * compares rights, and lets the user pick a plan, a payment method and a coupon before paying. The
 * integer SOURCE extra from the launch intent drives the restriction toast, the highlighted right
 * and the tracking location name. Plan data arrives through infoLiveData after onResume calls
 * loadInfo, and the selected plan then feeds bindProduct and applySelectedCoupon. Payment runs
 * createOrder, orderResultLiveData, PayHandler, checkPendingOrder, orderCheckLiveData,
 * fetchStrategy and finally strategyLiveData, which closes the screen. finish is overridden to
 * maybe show a retention dialog, so the real close always goes through closeWithAnimation.
 */
package com.telvono.travel.ui.activity.vip

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MembershipRightsComboAdapter
import com.telvono.travel.adapter.MembershipRightsComparisonAdapter
import com.telvono.travel.adapter.MembershipRightsPayWayAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityVipDialogNewBinding
import com.telvono.travel.decoration.MembershipRightsComparisonDecoration
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.user.MembershipRightsEntity
import com.telvono.travel.entity.vip.CouponEntity
import com.telvono.travel.entity.vip.CouponProProductCondition
import com.telvono.travel.entity.vip.CreateOrderEntity
import com.telvono.travel.entity.vip.VipConfigTotal
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.user.AboutUsActivity
import com.telvono.travel.ui.dialog.vip.DetainmentDialog
import com.telvono.travel.utils.PayHandler
import com.telvono.travel.viewmodel.activity.vip.MembershipViewModel
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ImageLoadCallback
import unnamed.ImageLoader
import unnamed.ResourceUtils
import unnamed.ServerClock
import unnamed.SpanTextBuilder
import unnamed.ToastUtils2

@AndroidEntryPoint
class VipDialogNewActivity : Hilt_VipDialogNewActivity<ActivityVipDialogNewBinding>() {
    private val viewModel: MembershipViewModel by viewModels()
    /**
     * When false, only the first six rights are listed. Each payContainer click flips it and
     * re-runs refreshRightsList.
     */
    private var expanded = false

    companion object {}

    /**
     * Entry code read from the SOURCE extra. -1 when the extra is absent, which matches no toast
     * branch and maps to the fallback location name.
     */
    private var source = -1 // 添加权益来源记录

    private val comparisonAdapter = MembershipRightsComparisonAdapter()
    private val comparisonDecoration = MembershipRightsComparisonDecoration()
    private val comboAdapter = MembershipRightsComboAdapter()
    private val payWayAdapter = MembershipRightsPayWayAdapter()
    /**
     * Captured once when the activity is constructed. bindProduct compares coupon deadlines
     * against this snapshot to tell a coupon that expired while the screen was open from one that
     * had already lapsed before it opened.
     */
    private var currentTime: Long = ServerClock.now()
    /**
     * Every built right except key 9. refreshRightsList shows either the whole list or its first
     * six.
     */
    private var rights: List<MembershipRightsEntity> = ArrayList()

    override fun getInsetsTargetView(): RelativeLayout = binding.headerLayout

    override fun getPageName(): String {
        return "VIP充值弹窗提醒"
    }

    /**
     * Binds the static parts: agreement texts, the rights list, the plan and pay-way lists and all
     * click handlers. Plan items themselves only arrive later through the infoLiveData observer.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // Entry animation, paired with slide_down in closeWithAnimation.
        overridePendingTransition(R.anim.slide_up, 0)

        // 接收页面来源参数
        source = intent.getIntExtra("SOURCE", -1)

        showRestrictionToast()

        trackPageView(trackParams())
        // finish here goes through the overridden finish, so closing can still open the retention
        // dialog.
        binding.closeIcon.setOnClickListener(ClickDebounce.debounce { trackPageClick("关闭", trackParams()); finish() })
        
        binding.titleText.text = ResourceUtils.getStyledText(this, R.string.str_vip_service_agreement)
        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            WebViewActivity.launch(this, "https://www.travel.example/pro_service_agreement.html")
        })

        //分割字符串
        val comboStatement = ServerConfig.instance.comboStatement?.split("^${getString(R.string.str_service_agreement)}^")?.takeIf { it.size > 1 }
        // The server statement is split on the agreement string wrapped in carets. takeIf keeps
        // the result only when that marker occurs, so the first part goes before the clickable
        // agreement and the last part after it. For example "X^<agreement>^Y" gives ["X","Y"].
        // With no marker, both local default strings are used.
        val priceText = comboStatement?.getOrNull(0) ?: getString(R.string.str_vip_free_agreement)
        //设置套餐说明文案，协议部分可点击
        val priceTextSpan = SpanTextBuilder.from(this, priceText)
            .append(getString(R.string.str_service_agreement))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AboutUsActivity.start(this@VipDialogNewActivity)
                }

                // Draws the agreement link in plain black with no underline, so it reads like the
                // surrounding text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@VipDialogNewActivity, R.color.ff000000)
                    ds.isUnderlineText = false
                }
            })
            .append(comboStatement?.lastOrNull() ?: getString(R.string.str_vip_renewal_details))
            .create()
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.priceText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.priceText.text = priceTextSpan

        // 根据来源直接选择对应权益
        val rightsList = viewModel.buildRights(this@VipDialogNewActivity, 2)
        // The source code is mapped to a right key. When no right has that key, the first right is
        // shown instead; with an empty list the header is left as laid out.
        val targetCode = viewModel.mapRightCode(source)

        // 根据来源匹配权益
        val matchedRight = rightsList.firstOrNull { it.key == targetCode }
            ?: rightsList.firstOrNull() // 默认显示第一个权益

        matchedRight?.let {
            binding.expireText.text = it.hint.toString()
            binding.badgeIcon.setImageResource(it.perViewImage)
        }

        // Key 9 is dropped from the comparison list, although it can still be the right shown in
        // the header.
        rights = rightsList.filter { it.key != 9 }
        binding.privilegesList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = comparisonAdapter
            addItemDecoration(comparisonDecoration)
        }

        binding.payContainer.setOnClickListener(ClickDebounce.debounce {
            expanded = !expanded
            trackPageClick(if (expanded) "展开" else "收起", trackParams())
            refreshRightsList()
        })

        // First pass shows the collapsed six-row list and sets the matching frame height.
        refreshRightsList()

        // 配置套餐列表
        binding.benefitsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(5f).setHorizontalEdgesDp(20f, 10f))
            adapter = comboAdapter
        }
        binding.packagesList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(5f))
            adapter = payWayAdapter
        }
        // The item is cast to VipConfigTotal, since only infoLiveData fills this adapter and it
        // always supplies that type.
        comboAdapter.setOnItemClickListener{ view, item, position ->
            selectCombo(view, item as VipConfigTotal, position)
        }

        // 开通按钮
        binding.priceRowThree.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("开通", trackParams())
            purchase()
        })

        // 优惠券按钮
        binding.priceRowTwo.setOnClickListener(ClickDebounce.debounce {
            // Only the first coupon of the selected plan is used. Its flag in isCheckCoupon is
            // flipped, and a missing flag counts as unchecked. applySelectedCoupon then swaps in
            // the product variant for the new state.
            val selected = comboAdapter.selectedItem ?: return@debounce
            val map: Map<String, Boolean> = selected.proProduct.isCheckCoupon
            val list: List<CouponEntity>? = selected.coupons

            if (list.isNullOrEmpty()) return@debounce

            val origin = map[list[0].key] ?: false
            if (origin) {
                trackPageClick("优惠券_取消勾选", trackParams())
                binding.crownIcon.setImageResource(R.drawable.ic_membership_crown_not_select)
            } else {
                trackPageClick("优惠券_勾选", trackParams())
                binding.crownIcon.setImageResource(R.drawable.ic_membership_crown_selected)
            }

            selected.proProduct.isCheckCoupon[list[0].key] = !origin
            applySelectedCoupon()
        })
    }

    /**
     * Subcodes share their parent's message: 101 to 112 use code 1's text, 201 to 203 use code
     * 2's, 301 to 307 use code 3's, and 801 to 809 use code 8's. Codes 15, 20, -1 and any unlisted
     * code show nothing.
     */
    private fun showRestrictionToast() {
        when(source){
            1,101,102,103, 104, 105, 106, 107, 108, 109, 110, 111, 112 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户单日最多创建5张行程卡")
            }
            2,201, 202, 203 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户单计划最多创建3条账单数据")
            }
            14->{
                // For source 14, the text depends on whether the stored recharge strategy has
                // planing equal to 1.
                if (AppPrefs.getRechargeStrategy()?.planing == 1)
                    ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户单日可免费进行${ServerConfig.instance.aiCountCommon}次对话互动")
                else
                    ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户最多使用${ServerConfig.instance.aiTravelCount}次智能推荐行程")
            }
            3,301,302,303,304,305,306,307 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户最多创建${ServerConfig.instance.travelPlanCountLimit}条计划")
            }
            4 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户最多邀请1人协同编辑计划")
            }
            5 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户最多添加两条行程提醒")
            }
            6 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户最多添加一个行李清单模板")
            }
            7 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户单张行程卡内最多可上传备注3张高清大图")
            }
            8,801,802,803,804,805,806,807,808,809 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户最长可定制30天旅行计划")
            }
            9 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户单计划最多自定义一个记账分类")
            }
            16 -> {
                val serverConfig = ServerConfig.instance
                // The text depends on whether the server config offers one-click fill as a limited
                // free use.
                if (serverConfig.oneClickfillVip) {
                    ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户单计划最多使用一次一键填充")
                } else {
                    ToastUtils2.showToast(this@VipDialogNewActivity, "一键填充行程为Pro用户专属权益")
                }
            }
            17 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户单计划最多上传${ServerConfig.instance.getTravelAlbumLimitData()?.albumTotalCount}张图片")
            }
            18 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "非Pro用户最多可添加2条天气预警提醒")
            }
            19 -> {
               ToastUtils2.showToast(this@VipDialogNewActivity, "路线规划功能为Pro用户专属权益")
            }
            20 -> {
                // 小组件无提示文案
            }
            21 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "高清轨迹视频下载为Pro用户专属权益")
            }
            22 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "多币种功能为Pro用户专属权益")
            }
            23 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, "自定义分摊为Pro用户专属权益")
            }
            24 -> {
                ToastUtils2.showToast(this@VipDialogNewActivity, getString(R.string.str_vip_privilege_gift))
            }
        }
    }

    /**
     * Four observers form the load and payment chain. Each path that opened a loading dialog
     * dismisses it here, except the success-path dismiss on orderResultLiveData, which is delayed.
     */
    override fun setupListeners() {
        viewModel.infoLiveData.observe(this) { result ->
            DialogUtils.dismissLoading(this)
            // A null result only hides the loading dialog.
            if (result == null) {
                return@observe
            }

            if (!result.isSuccess) {
                ToastUtils2.showToast(this@VipDialogNewActivity, result.msg)
                return@observe
            }
            // Data that is not a list ends the update silently, and an empty list leaves both
            // adapters as they were.
            val products = result.data as? List<VipConfigTotal> ?: return@observe

            if (products.size > 0){
                val firstProduct = products[0]
                // The first plan is preselected before setData so the first bind already
                // highlights it. The pay-way list is then loaded with that plan's methods and its
                // default method.
                comboAdapter.setSelectedPosition(0)
                comboAdapter.setData(products)
                val payMethods = firstProduct.proProduct
                payWayAdapter.setSelectedValue(payMethods.defaultPayMethod)
                payWayAdapter.setData(payMethods.payMethods)
                bindProduct(firstProduct)
            }
        }

        viewModel.orderResultLiveData.observe(this) { payment ->
            if (!payment.isSuccess) {
                ToastUtils2.showToastRes(this@VipDialogNewActivity, R.string.str_vip_order_pay_fail)
                DialogUtils.dismissLoading(this)
                return@observe
            }

            // A successful response without an order entity is reported as an order-creation
            // failure.
            val order = payment.data as? CreateOrderEntity ?: run {
                ToastUtils2.showToastRes(this@VipDialogNewActivity, R.string.str_vip_order_create_fail)
                DialogUtils.dismissLoading(this)
                return@observe
            }

            // startPayment returns false when payment could not start, and the loading dialog
            // closes at once. Otherwise the dialog stays up for one more second.
            val invoked = PayHandler.startPayment(this, order, object : PayHandler.PayCallback {
                override fun onSuccess(payment: MultiMedia) {
                    // 👇 页面正在关闭时不执行
                    if (isFinishing) return
                    
                    ToastUtils2.showToastRes(this@VipDialogNewActivity, R.string.str_pay_platform_error)
                }
                // A pending payment waits PayHandler.timeoutMillis and then asks the server for
                // the order status.
                override fun onPending() {
                    // 👇 页面正在关闭时不执行
                    if (isFinishing) return
                    
                    showLoadingThenClose()
                }
            })
            if (!invoked) {
                DialogUtils.dismissLoading(this)
            } else {
                binding.root.postDelayed({
                    // 👇 页面正在关闭时不执行
                    if (isFinishing) return@postDelayed
                    
                    DialogUtils.dismissLoading(this)
                }, 1000)
            }
        }

        viewModel.orderCheckLiveData.observe(this) { result ->
            if (!result.isSuccess) {
                DialogUtils.dismissLoading(this)
                ToastUtils2.showToast(this@VipDialogNewActivity, result.msg)
                return@observe
            }

            // Data that is not an Int counts as status 0, so it takes the failure branch.
            val status = result.data as? Int ?: 0
            if (status == 1) {
                //充值成功
                DialogUtils.dismissLoading(this)
                ToastUtils2.showToastRes(this@VipDialogNewActivity, R.string.str_vip_order_pay_success)
                // After a successful payment the strategy is refetched. Its arrival on
                // strategyLiveData closes the screen.
                viewModel.fetchStrategy()
            } else {
                DialogUtils.dismissLoading(this)
               ToastUtils2.showToastRes(this@VipDialogNewActivity, R.string.str_pay_cancel_fail)
            }
        }

        viewModel.strategyLiveData.observe(this) {
            // Uses closeWithAnimation directly, so no retention dialog follows a completed
            // purchase.
            closeWithAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        // processResult gets showLoadingThenClose as its callback. When it returns true, the plan
        // reload is skipped. Otherwise every resume reloads the plans, which resets the selection
        // to the first plan.
        if (!PayHandler.processResult { showLoadingThenClose() }) {
            DialogUtils.showLoading(this)
            viewModel.loadInfo()
        }
    }

    /**
     * The old and new positions are both notified, so the previous item loses its highlight and
     * the new one gains it.
     */
    private fun selectCombo(view: View, item: VipConfigTotal, position: Int) {
        val myPosition = comboAdapter.selectedPosition
        comboAdapter.setSelectedPosition(position)
        comboAdapter.notifyItemChangedAt(myPosition)
        comboAdapter.notifyItemChangedAt(position)
        bindProduct(item)

        // The payment methods are replaced with the chosen plan's own list and default method.
        payWayAdapter.setSelectedValue(item.proProduct.defaultPayMethod)
        payWayAdapter.setData(item.proProduct.payMethods)
        payWayAdapter.notifyItemChangedAt(position)

        binding.benefitsList.smoothScrollToPosition(position)
    }

    /**
     * Fills the subtitle, price and button text for one plan, then sets up the first coupon's row,
     * check icon and countdown.
     */
    private fun bindProduct(item: VipConfigTotal) {
        if (!item.proProduct.description.isNullOrEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = item.proProduct.description
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        // The absolute price is formatted with at most two decimals and no trailing zeros: 30.0
        // becomes "30", 12.5 becomes "12.5", and 9.999 becomes "10".
        val arrgement = DecimalFormat("0.##").format(Math.abs(item.proProduct.price))
        binding.agreementText.text = getString(R.string.str_vip_recurring_amount, arrgement)
        binding.vipNameText.text = item.proProduct.payBtnText

        val coupons = item.coupons
        if (coupons != null && coupons.size > 0) {
            val couponEntity = coupons[0]
            // There are three cases. A deadline later than the open time but already past means
            // the coupon expired while the screen was open: the row is hidden, the flag cleared
            // and the price recomputed. A deadline still ahead shows the row with its countdown. A
            // deadline at or before the open time shows the row without a countdown.
            if (currentTime < couponEntity.countdown) {
                //判断优惠券是否失效
                if (couponEntity.countdown < ServerClock.now()) {
                    //优惠券失效,重置价格
                    binding.priceRowTwo.visibility = View.GONE
                    if (!item.coupons.isNullOrEmpty()) {
                        val key = item.coupons!![0].key
                        item.proProduct.isCheckCoupon[key] = false
                    }
                    applySelectedCoupon()
                } else {
                    binding.priceRowTwo.visibility = View.VISIBLE
                    binding.countDownText.visibility = View.VISIBLE
                }
            } else {
                binding.priceRowTwo.visibility = View.VISIBLE
                binding.countDownText.visibility = View.GONE
                applySelectedCoupon()
            }

            // The icon follows the stored flag, and a missing flag counts as unchecked.
            val check = item.proProduct.isCheckCoupon[couponEntity.key] ?: false
            binding.crownIcon.setImageResource(if (check) R.drawable.ic_membership_crown_select else R.drawable.ic_membership_crown_not_select)
            binding.payButton.text = couponEntity.title

            // A countdown starts only for a future deadline. When it ends, it clears the coupon
            // the same way as the expired-while-open case.
            if (couponEntity.countdown > ServerClock.now()) {
                binding.countDownText.setOnFinishListener {
                    //倒计时结束，优惠券失效
                    binding.priceRowTwo.visibility = View.GONE
                    item.proProduct.isCheckCoupon[couponEntity.key] = false

                    applySelectedCoupon()
                }.startCountDown(couponEntity.countdown)
            }
        } else {
            binding.priceRowTwo.visibility = View.GONE
        }
    }

    /**
     * Builds a one-entry map from the first coupon's key to its checked state, and a missing flag
     * counts as checked here. It then looks for the plan condition whose coupons map equals that
     * map. A match replaces the plan's proProduct and copies the map onto it. With no match,
     * nothing changes.
     */
    private fun applySelectedCoupon() {
        val checked = comboAdapter.selectedPosition
        val item = comboAdapter.getItem(checked) as VipConfigTotal
        val check = item.proProduct.isCheckCoupon[item.coupons?.get(0)?.key] ?: true
        val key = item.coupons?.get(0)?.key
        val map = mutableMapOf(key to check)
        val list: List<CouponProProductCondition>? = item.couponProProductCondition
        val matched: CouponProProductCondition? = list?.firstOrNull { it.coupons == map }
        if (matched != null) {
            item.proProduct = matched.proProduct!!
            item.proProduct.isCheckCoupon = map
            if (!item.proProduct.description.isNullOrEmpty()) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = item.proProduct.description
            } else {
                binding.subtitleText.visibility = View.GONE
            }
            val arrgement =
                DecimalFormat("0.##").format(Math.abs(item.proProduct.price))
            binding.agreementText.text = getString(R.string.str_vip_recurring_amount, arrgement)
            // Users who are already members see the renewal label instead of the plan's button
            // text.
            binding.vipNameText.text =
                if (AppPrefs.getUser().isVip()) getString(R.string.str_vip_open_renewal) else item.proProduct.payBtnText
            comboAdapter.notifyItemChangedAt(checked)
        }
    }

    /**
     * Frame height is the row count times 42 dp plus 87 dp, converted to pixels. Six rows give 6 ×
     * 42 + 50 + 37 = 339 dp.
     */
    private fun refreshRightsList() {
        val list = if (expanded) rights else rights.take(6)
        comparisonAdapter.replaceData(list)

        binding.contentFrame.layoutParams = binding.contentFrame.layoutParams.apply {
            val candidate = DensityUtils.dp2px(this@VipDialogNewActivity, list.size * 42f + 50f + 37f)
            height = candidate
        }

        binding.noticeText.setText(if (expanded) R.string.str_vip_collapse else R.string.str_vip_expand)
        // Rotates the arrow to point the other way while the list is expanded.
        binding.bannerImage.rotation = if (expanded) 180f else 0f
        // The decoration depends on the list contents, so it must be redrawn after replaceData.
        binding.privilegesList.invalidateItemDecorations()
    }

    /**
     * An order needs a pay method of 0 or more, a selected plan and a non-null sku. A missing sku
     * returns without a toast and without a loading dialog.
     */
    private fun purchase(isDetainment: Boolean = false) {
        val type = payWayAdapter.selectedValue ?: -1
        if (type < 0) {
            ToastUtils2.showToastRes(this@VipDialogNewActivity, R.string.str_product_type_error)
            return
        }
        val comboItem = comboAdapter.selectedItem?.proProduct

        if (comboItem == null) {
            ToastUtils2.showToastRes(this@VipDialogNewActivity, R.string.str_product_error)
            return
        }

        val key = comboItem.sku ?: return
        DialogUtils.showLoading(this)
        // The tracking tag joins the location name, the strategy's discountName and a retention
        // marker. For example, source 5 without retention gives "行程提醒-添加_<discountName>_null".
        viewModel.createOrder(
            key, type,
            "${pageLocationName()}_${AppPrefs.getRechargeStrategy()?.discountName}_${if (isDetainment) "挽留" else "null"}",
            comboItem.price,
            comboItem.name,
            comboItem.type,
            if (isDetainment) "VIP充值提醒_挽留弹窗" else "VIP充值提醒弹窗",
        )
    }

    /**
     * Maps each known source code to its tracking label. Subcodes get their own, more specific
     * label.
     */
    private fun pageLocationName(): String {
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

    private fun trackParams(): Map<String, String> = mutableMapOf(
        "page_location" to pageLocationName()
    )

    /**
     * The loading dialog stays until orderCheckLiveData dismisses it. The status check is skipped
     * if the screen is already closing.
     */
    private fun showLoadingThenClose() {
        DialogUtils.showLoading(this)

        // 延迟后查询订单状态
        binding.root.postDelayed({
            if (!isFinishing) {
                viewModel.checkPendingOrder()
            }
        }, PayHandler.timeoutMillis)
    }

    /**
     * Calls super.finish so the retention logic in the override is bypassed.
     */
    private fun closeWithAnimation() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Shows the retention dialog at most popMaxCount times in total. Without a limitDialog config,
     * the screen closes at once. With popMaxCount 2, the first two close attempts try the dialog
     * and the third closes directly. The dialog's buy action runs purchase with the retention
     * marker, and its abandon action closes the screen.
     */
    override fun finish() {
        val limit = AppPrefs.getRechargeStrategy()?.limitDialog ?: run {
            closeWithAnimation()
            return
        }
        val flashSales = AppPrefs.getVipFlashSalesNum()
        if (flashSales >= limit.popMaxCount) {
            closeWithAnimation()
            return
        }
        val url = AppPrefs.getRechargeStrategy()?.limitDialog?.image
        ImageLoader.loadDrawable(this, url, callback = object : ImageLoadCallback {
            override fun onLoadSuccess(drawable: Drawable) {
                super.onLoadSuccess(drawable)
                DetainmentDialog.newInstance(drawable)
                    .setExclusiveListener {
                        purchase(isDetainment = true)
                    }
                    .setAbandonListener {
                        closeWithAnimation()
                    }.show(supportFragmentManager)
            }

            // If the dialog image fails to load, the screen simply closes.
            override fun onLoadFailed(drawable: Drawable?) {
                super.onLoadFailed(drawable)
                closeWithAnimation()
            }
        })
        // The counter goes up as soon as a dialog is attempted, before the image loads, so a
        // failed load still uses up one attempt.
        AppPrefs.setVipFlashSalesNum(flashSales + 1)
    }

    override fun onDestroy() {
        PayHandler.reset()
        super.onDestroy()
    }
}
