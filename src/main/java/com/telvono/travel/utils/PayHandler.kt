/*
 * Runs one payment at a time through a singleton that keeps plain Boolean flags. startPayment
 * first clears the flags and adds one lifecycle observer for each owner. It then sends the order
 * to an H5 web page, WeChat or Alipay, depending on order.method. Listener callbacks set the flags
 * and post PayCallback calls to MainDispatcher. When the paying screen comes back, callers use
 * processResult to decide whether to skip their own handling, then checkSuccessFlag to decide
 * whether to refresh local data.
 */
package com.telvono.travel.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telvono.travel.R
import com.telvono.travel.entity.vip.CreateOrderEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.evretec.library.multi.api.MultiMedia
import unnamed.MainDispatcher
import unnamed.PayRequest
import unnamed.PayResultListener
import unnamed.TokenEncoder
import unnamed.ToastUtils2

class PayHandler {
    companion object {
        /**
         * A SYNCHRONIZED lazy creates exactly one PayHandler on first access, even across threads.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayHandler() }

        fun getInstance(): PayHandler {
            return lazyInstance.value
        }

        /**
         * 处理支付结果回调（清空标志位）
         * @param onSuccess 需要执行的回调
         * @return true表示已处理（跳过后续），false表示需要继续执行
         */
        fun processResult(onSuccess: () -> Unit): Boolean {
            return getInstance().handleResult(onSuccess)
        }

        /**
         * 检查成功标志位并清空
         * @return true表示需要执行成功后的本地更新，false表示跳过
         */
        fun checkSuccessFlag(): Boolean {
            return getInstance().consumeSuccessFlag()
        }

        /**
         * 发起支付
         * @param lifecycleOwner LifecycleOwner（Activity或Fragment）
         * @param order 预下单订单实体
         * @param callback 支付结果回调（可选）
         */
        fun startPayment(
            lifecycleOwner: LifecycleOwner?,
            order: CreateOrderEntity,
            callback: PayCallback? = null
        ): Boolean {
            return getInstance().launchPayment(lifecycleOwner, order, callback)
        }

        /**
         * Clears the result, H5, success and Alipay-pending flags; wechatPaid and alipayProcessing
         * are left unchanged.
         */
        fun reset() {
            getInstance().resetFlags()
        }

        val timeoutMillis: Long
            get() = getInstance().timeoutMillis
    }

    // 支付标志位
    private var resultPending = false
    /**
     * alipayPending is set after an Alipay order-info launch, h5Pending after a web or URL-based
     * launch, and successHandled asks the caller to refresh data once.
     */
    private var alipayPending = false
    private var h5Pending = false
    private var successHandled = false
    
    // 微信支付标志位
    private var wechatPaid = false
    
    // 支付宝是否处于处理中状态（8000/6004情况）
    private var alipayProcessing = false

    /**
     * Keyed by the owner's hashCode so repeated payments from one screen add only one observer.
     */
    private val pendingOrders = mutableMapOf<Int, Boolean>()

    /**
     * 支付超时时间
     */
    private val timeoutMillis = 3_000L

    private fun resetFlags() {
        resultPending = false
        h5Pending = false
        successHandled = false
        alipayPending = false
    }

    /**
     * 处理支付结果回调（清空标志位）
     * @param onSuccess 需要执行的回调
     * @return true表示已处理（跳过后续），false表示需要继续执行
     */
    private fun handleResult(onSuccess: () -> Unit): Boolean {
        // The first flag that matches wins. For example, after WeChat onPending, resultPending is
        // false, h5Pending is false and wechatPaid is true, so the call returns true at the WeChat
        // check without running onSuccess.
        if (resultPending) {
            resultPending = false
            return true
        }

        // A pending Alipay order always reports true, but alipayPending is cleared only when the
        // result was 6004 or 8000.
        if (alipayPending) {
            if (alipayProcessing) {
                alipayPending = false
                alipayProcessing = false
            }
            return true
        }

        // A return from the H5 or URL flow counts as success: successHandled is set for
        // checkSuccessFlag and onSuccess runs now.
        if (h5Pending) {
            h5Pending = false
            successHandled = true  // 返回后需要刷新数据
            onSuccess()
            return true
        }

        // 微信支付成功
        if (wechatPaid) {
            wechatPaid = false
            return true
        }

        // false means no payment flag was set, so the caller carries on with its normal handling.
        return false
    }

    /**
     * 检查成功标志位并清空
     * @return true表示需要执行成功后的本地更新，false表示跳过
     */
    private fun consumeSuccessFlag(): Boolean {
        // The flag is consumed, so a second call right after returns false.
        if (successHandled) {
            successHandled = false
            return true
        }
        return false
    }

    private fun launchPayment(
        lifecycleOwner: LifecycleOwner?,
        order: CreateOrderEntity,
        callback: PayCallback? = null
    ): Boolean {
        // 重置所有标志位（新支付开始，清空旧状态）
        resultPending = false
        h5Pending = false
        successHandled = false
        alipayPending = false
        wechatPaid = false
        alipayProcessing = false

        // The activity is the owner itself or a Fragment's host; a Fragment that is not attached
        // gives null, and the method returns false before any observer is added.
        val activity = (lifecycleOwner as? Activity) ?: (lifecycleOwner as? Fragment)?.activity
        if (lifecycleOwner == null || activity == null) {
            return false
        }

        val lifecycle = lifecycleOwner.lifecycle
        val lifecycleKey = lifecycleOwner.hashCode()
        val pending = pendingOrders[lifecycleKey]
        // A missing key or a stored false both lead to a new observer being added.
        if (pending != null && pending) {
            // 观察者已注册，无需重复添加
        } else {
            pendingOrders[lifecycleKey] = true
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    // wechatPaid lasts only until the owner next pauses.
                    wechatPaid = false
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Removing the key on destroy lets a later owner with the same hashCode add
                    // its own observer.
                    pendingOrders.remove(lifecycleKey)
                    owner.lifecycle.removeObserver(this)
                }
            })
        }

        val method = order.method
        // Method 2 gets the payment link out of HTML. For example, text containing
        // window.location.href='abc' gives the link abc. When no closing quote follows, substring
        // throws, runCatching turns that into null, and the error toast is shown.
        if (method == 2) {
            // 创建订单接口返回的预下单信息
            val html = order.html
            if (!html.isNullOrEmpty()) {
                val flag = "window.location.href='"
                val lk = html.indexOf(flag)
                if (lk >= 0) {
                    val url = html.substring(lk + flag.length)
                    val link = runCatching { url.substring(0, url.indexOf("'")) }.getOrNull()
                    if (!link.isNullOrEmpty()) {
                        h5Pending = true
                        WebViewActivity.launch(activity, link, 1)
                        return true
                    }
                }
            }

            // No HTML, no marker or an empty link all end here with the network_error toast.
            ToastUtils2.showToast(activity, R.string.network_error)
            return false
        }

        // One listener serves both the WeChat and Alipay branches.
        val builder = object : PayResultListener {
            override fun onSuccess(payMedia: MultiMedia) {
                // 支付成功
                resultPending = true
                h5Pending = false
                alipayPending = false
                MainDispatcher.postDelayed(500) {
                    callback?.onSuccess(payMedia)
                }
            }

            override fun onFailure(payMedia: MultiMedia, code: Int, msg: String?) {
                if (payMedia == MultiMedia.ALIPAY) {
                    // For Alipay 6004 or 8000, alipayPending stays set and alipayProcessing is
                    // raised, so handleResult clears both; successHandled is set in the posted
                    // block.
                    if (code == 6004 || code == 8000) {
                        // 6004: 支付结果未知
                        // 8000: 正在处理中
                        alipayProcessing = true
                        MainDispatcher.post {
                            successHandled = true  // 标记需要刷新数据
                            callback?.onPending()
                        }
                        return
                    }
                    alipayPending = false
                } else if (payMedia == MultiMedia.WECHAT && code == -8001) {
                    h5Pending = false
                    ToastUtils2.showToast(activity, R.string.wechat_not_installed)
                    return
                }

                // 支付失败或取消
                h5Pending = false
                MainDispatcher.postDelayed(500) {
                    callback?.onFailure(payMedia)
                }
                return
            }

            // The flags are set at once and onPending is posted. For any medium other than Alipay
            // or WeChat, nothing happens.
            override fun onPending(payMedia: MultiMedia, result: Map<*, *>) {
                if (payMedia == MultiMedia.ALIPAY) {
                    alipayProcessing = true  // 标记支付宝处理中
                    successHandled = true  // 标记需要刷新数据
                    MainDispatcher.post {
                        callback?.onPending()
                    }
                    return
                }

                if (payMedia == MultiMedia.WECHAT) {
                    h5Pending = false
                    successHandled = true  // 标记需要刷新数据
                    wechatPaid = true  // 标记微信支付成功
                    MainDispatcher.post {
                        callback?.onPending()
                    }
                    return
                }
            }
        }

        // Method 1 is WeChat and method 0 is Alipay; any other value shows the network_error toast
        // and returns false.
        val multiPay = when (method) {
            1 -> {
                // 微信支付
                val paid = PayRequest(MultiMedia.WECHAT)
                    .setAppId(order.appId)
                    .setPartnerId(order.partnerid)
                    .setPrepayId(order.prepayId)
                    .setNonceStr(order.noncestr)
                    .setPackageValue(order.packageValue)
                    .setTimeStamp(order.timestamp)
                    .setSign(order.sign)
                    .setCallback(builder)
                    .pay(lifecycleOwner)
                // onSuccess, WeChat onPending and onFailure clear h5Pending.
                if (paid) {
                    h5Pending = true
                }
                paid
            }

            0 -> {
                // 支付宝支付
                val orderInfo = order.body
                // payType 2 sends an encoded URL and marks h5Pending; any other payType sends the
                // order info and marks alipayPending.
                if (order.payType == 2) {
                    val paid = PayRequest(MultiMedia.ALIPAY)
                        .setAlipayUrl(TokenEncoder.encode(orderInfo))
                        .setCallback(builder)
                        .pay(lifecycleOwner)
                    if (paid) {
                        h5Pending = true
                    }
                    paid
                } else {
                    val paid = PayRequest(MultiMedia.ALIPAY)
                        .setAlipayOrderInfo(orderInfo)
                        .setCallback(builder)
                        .pay(lifecycleOwner)
                    if (paid) {
                        alipayPending = true
                    }
                    paid
                }
            }

            else -> {
                ToastUtils2.showToast(activity, R.string.network_error)
                false
            }
        }

        // The result only says whether the payment request was launched, not whether the payment
        // was completed.
        return multiPay
    }

    /**
     * onSuccess and onFailure are empty by default, so only onPending must be implemented; the
     * handler calls all three through MainDispatcher.
     */
    interface PayCallback {
        /**
         * 支付成功。
         */
        fun onSuccess(payMedia: MultiMedia) {}

        /**
         * 支付失败。
         */
        fun onFailure(payMedia: MultiMedia) {}

        /**
         * 回调中断开始等待，比如：
         * - 支付宝返回8000表示正在处理中
         * - 支付宝返回6004表示支付结果未知
         * - 微信支付成功
         */
        fun onPending()
    }
}
