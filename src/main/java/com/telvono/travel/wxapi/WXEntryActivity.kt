/*
 * An activity that runs one WeChat request, either login, image share or webpage share, and then
 * finishes with a result for its caller. Callers build the launch intent with newIntent. onCreate
 * registers the SDK and uses the WX_CODE extra to pick which request to send. WeChat's reply
 * arrives through onNewIntent and goes to apiEventHandler. A successful login hands the auth code
 * to WxViewModel, and the observed login result sets RESULT_OK with a JSON ENTITY extra. Cancels
 * and errors mostly end through finishWithMessage, while resumeState lets a bare return from
 * WeChat count as a cancel.
 */
package com.telvono.travel.wxapi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.telvono.travel.R
import com.telvono.travel.entity.BitmapBinder
import com.telvono.travel.viewmodel.activity.wx.WxViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import me.jessyan.autosize.internal.CustomAdapt
import unnamed.DownloadHelper
import unnamed.JsonHelper
import unnamed.showToast

@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity(), CustomAdapt {

    companion object {
        /**
         * 微信登录或分享
         */
        fun newIntent(
            context: Context,
            code: String,
            bitmap: Bitmap? = null,
            type: Int = 0,
            name: String = "",
            url: String = ""
        ): Intent {
            // The extra keys here must match the ones onCreate reads. WX_CODE is expected to be
            // "WX_LOGIN", "WX_SHARE" or "WX_SHARE_LINK", and any other value sends no request.
            return Intent(context, WXEntryActivity::class.java)
                .putExtras(Bundle().apply {
                    putString("WX_CODE", code)
                    // A null bitmap is still wrapped, so the binder is always present, and
                    // onCreate rejects the null bitmap before sharing.
                    putBinder("BITMAP", BitmapBinder(bitmap))
                    putInt("TYPE", type)
                    putString("NAME", name)
                    putString("URL", url)
                })
        }
    }

    private val viewModelLazy by viewModels<WxViewModel>()

    lateinit var api: IWXAPI
    /**
     * 0 means not yet resumed, 1 means resumed once with no reply, and 2 means a reply intent
     * arrived, which stops onResume from finishing as cancelled.
     */
    private var resumeState = 0
    /**
     * Screen adaptation for this activity scales layouts against a 493 dp design width, as
     * isBaseOnWidth returns true.
     */
    override fun getSizeInDp(): Float = 493f

    override fun isBaseOnWidth(): Boolean = true

    private fun generateTransactionId(type: String?): String {
        // The "img" type gives "img" followed by the current epoch milliseconds, and a null type
        // gives the milliseconds alone.
        return type?.let { it + System.currentTimeMillis() } ?: System.currentTimeMillis().toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_entry)

        // Registration has to happen before any sendReq call below.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")

        // Passing the launching intent too means a reply delivered in it reaches apiEventHandler,
        // not only replies that come through onNewIntent.
        api.handleIntent(intent, apiEventHandler)

        val extras = intent.extras
        when (extras?.getString("WX_CODE")) {
            "WX_LOGIN" -> requestWeChatLogin()
            "WX_SHARE" -> {
                val type = extras!!.getInt("TYPE")
                val bitmap = (extras.getBinder("BITMAP") as BitmapBinder).bitmap
                if (bitmap == null) {
                    finishWithMessage(getString(R.string.share_image_generate_failed))
                    return
                } else {
                    shareImage(bitmap, type)
                }
            }
            "WX_SHARE_LINK" -> {
                val type = extras!!.getInt("TYPE")
                val name = extras.getString("NAME").orEmpty()
                val url = extras.getString("URL").orEmpty()
                // A link share with an empty URL is refused and reuses the image-failure message.
                if (url.isEmpty()) {
                    finishWithMessage(getString(R.string.share_image_generate_failed))
                    return
                } else {
                    shareWebpage(name, url, type)
                }
            }
        }

        // Observed after the request is sent, because the login result only comes after onResp
        // calls requestAccessToken. Success serializes the data into the ENTITY extra.
        viewModelLazy.getLoginResultLive().observe(this) {
            if (it.isSuccess()) {
                setResult(
                    RESULT_OK, Intent().putExtra(
                        "ENTITY",
                        JsonHelper.toJson(it.data)
                    )
                )
                finish()
            } else {
                finishWithMessage(it.msg)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Set before onResume runs, since onResume follows onNewIntent when WeChat returns with a
        // reply; otherwise that resume would be read as a cancel.
        resumeState = 2
        super.onNewIntent(intent)

        // Needed so that getIntent returns the reply, which the share-success branch hands back as
        // result data.
        setIntent(intent)

        api.handleIntent(intent, apiEventHandler)
    }

    override fun onResume() {
        super.onResume()

        // Returning here without a WeChat callback means the user backed out
        when (resumeState) {
            // The first resume, right after onCreate, only arms the check.
            0 -> resumeState = 1
            // A second resume with the state still at 1 means the user came back from WeChat
            // without any reply.
            1 -> finishWithMessage(getString(R.string.scan_cancelled))
        }
    }

    private fun finishWithMessage(message: String) {
        setResult(
            RESULT_CANCELED,
            Intent().apply {
                putExtra("MESSAGE", message)
            }
        )
        finish()
    }

    /**
     * Composites every pixel over opaque white so that transparent areas become white, reading
     * pixels one at a time with getPixel.
     */
    private fun blendBitmapOverWhite(source: Bitmap?): Bitmap? {
        if (source == null) return null
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        var index = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[index] = blendPixelOverWhite(source.getPixel(x, y))
                index++
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun blendPixelOverWhite(pixel: Int): Int {
        val alpha = Color.alpha(pixel)
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        // Color.rgb gives a fully opaque pixel, so the alpha is dropped after blending.
        return Color.rgb(
            blendChannelOverWhite(red, alpha),
            blendChannelOverWhite(green, alpha),
            blendChannelOverWhite(blue, alpha)
        )
    }

    private fun blendChannelOverWhite(channel: Int, alpha: Int): Int {
        // For example, channel 200 at alpha 128 gives 200*128/255 = 100 by integer division, plus
        // 127, which is 227. Alpha 0 gives white, and alpha 255 keeps the channel unchanged.
        val blended = (channel * alpha / 255) + (255 - alpha)
        return if (blended > 255) 255 else blended
    }

    private val apiEventHandler: IWXAPIEventHandler = object : IWXAPIEventHandler {
        override fun onReq(baseReq: BaseReq) {

        }

        // Branches first on the error code and then on the command type. Unlisted error codes
        // finish with the SDK's errStr.
        override fun onResp(baseResp: BaseResp) {
            val commandType = baseResp.type
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    when (commandType) {
                        ConstantsAPI.COMMAND_SENDAUTH -> {
                            val resp = baseResp as SendAuth.Resp
                            // Only a temporary code comes back here, so the activity stays open
                            // until the view model's login result is emitted.
                            viewModelLazy.requestAccessToken(resp.code)
                        }
                        ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                            // Returns the reply intent that onNewIntent stored.
                            setResult(
                                RESULT_OK,
                                intent
                            )
                            finish()
                        }
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    when (commandType) {
                        ConstantsAPI.COMMAND_SENDAUTH -> {
                            finishWithMessage(getString(R.string.scan_cancelled))
                        }
                        ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                            finishWithMessage(getString(R.string.share_cancelled))
                        }
                    }
                }
                // Auth denied is mapped to its message only for login.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    when (commandType) {
                        ConstantsAPI.COMMAND_SENDAUTH -> finishWithMessage(getString(R.string.wx_auth_denied))
                    }
                }
                else -> finishWithMessage(baseResp.errStr)
            }
        }
    }

    private fun requestWeChatLogin() {
        // Without WeChat the activity finishes with no result set, so the caller gets the default
        // RESULT_CANCELED and no data.
        if (!api.isWXAppInstalled) {
            showToast(getString(R.string.need_install_wechat))
            finish()
            return
        }

        val req = SendAuth.Req().apply {
            // Requests the user-info scope, and the state string is sent for WeChat to echo back.
            scope = "snsapi_userinfo"
            state = "app_wechat"
        }
        api.sendReq(req)
    }

    private fun shareImage(bitmap: Bitmap, type: Int) {
        // The cache root is joined to the file name directly, so it has to end with a separator.
        val generatedPath = "${DownloadHelper.cacheRootOf(this)}share_${System.currentTimeMillis()}.png"
        val file = File(generatedPath)
        try {
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()

            // The authority built here must match the declared FileProvider authority, or
            // getUriForFile throws.
            val uri: Uri = FileProvider.getUriForFile(this, packageName + ".fileProvider", file)
            // Grants read access to the WeChat app package so that it can open the content URI
            // passed as imagePath.
            grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val imgObj = WXImageObject()
            imgObj.imagePath = uri.toString()

            val msg = WXMediaMessage().apply {
                mediaObject = imgObj
            }

            val req = SendMessageToWX.Req().apply {
                transaction = generateTransactionId("img")
                message = msg
                // Type 0 sends to a chat session, and any other value posts to the timeline.
                scene = if (type == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        } catch (e: IOException) {
            e.printStackTrace()
            finishWithMessage(getString(R.string.share_image_generate_failed))
        }
    }

    private fun shareWebpage(title: String, url: String, scene: Int) {
        // The launcher icon, flattened onto white, becomes the link thumbnail.
        val bitmap = blendBitmapOverWhite(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        val msg = WXMediaMessage().apply {
            this.title = title
            description = getString(R.string.share_image_web_page_description)
            mediaObject = WXWebpageObject().apply {
                webpageUrl = url
            }
            setThumbImage(bitmap)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            message = msg
            // TYPE is used directly as the SDK scene value here, whereas shareImage maps any
            // nonzero type to the timeline.
            this.scene = scene
        }
        api.sendReq(req)
    }
}
