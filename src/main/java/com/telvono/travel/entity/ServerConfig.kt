/*
 * Holds app settings as one Parcelable data class with a working default for every field, many of
 * them JSON or delimited strings that the getters parse on each call through JsonHelper, falling
 * back to empty lists or built-in defaults when parsing yields null. Two "days-times" throttles
 * are kept as timestamp lists in AppPrefs: an isShow check reads the list and the matching update
 * call records a showing, so callers are expected to check first and update after displaying. The
 * companion's mutable instance starts as an all-default config and is what shared code reads.
 */
package com.telvono.travel.entity

import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.album.AlbumLimitEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.other.AboutUsEntity
import com.telvono.travel.entity.planchat.ChatLinkRegularEntity
import com.telvono.travel.entity.user.ContactUsEntity
import com.telvono.travel.entity.user.MineEntity
import com.telvono.travel.entity.user.MineSpanCount
import com.telvono.travel.entity.user.TravelAgreementEntity
import kotlinx.parcelize.Parcelize
import unnamed.AppPrefs
import unnamed.DateUtils2
import unnamed.JsonHelper
import unnamed.ServerClock
import java.lang.reflect.Type

/**
 * Parcelize generates the Parcelable code from the constructor properties, and because every
 * property has a default, ServerConfig() alone is a complete usable config.
 */
@Parcelize
data class ServerConfig(
    val aboutUs: String? = """{"weiboId":"WEIBO_ID_PLACEHOLDER","weiboName":"Voyanote","redBookId":"REDBOOK_ID_PLACEHOLDER","redBookName":"Voyanote","qqNumber":"QQ_NUMBER_PLACEHOLDER","qqKey":"QQ_KEY_PLACEHOLDER","jumpType":0,"email":"support@travel-app.example"}""",
    val isInterceptStartActivity: Boolean = false,
    val interceptWhitelist: String? = null,
    val interceptBlacklist: String? = null,
    val luggageUpdateTime: Long = 0L,
    val holidaysUpdateTime: Long = 0L,
    // 热门城市数据
    val hotCity: String? = """[{"code":"500000","name":"重庆市","parent_code":"460400","type":"1","special_type":"1","pinyin":"Chongqing Shi","j_pinyin":"cqs","p_pinyin":"ChongqingShi"}]""",
    val abroadHotCity: String? = """[{"name":"曼谷","pinyin":"Mangu","j_pinyin":"mg"}]""",
    val testShareUrl: String? = "http://activity.travel-app.example/voyanote-act-01/test/index.html?",
    val formalShareUrl: String? = "https://activity.travel-app.example/voyanote-act-01/prod/index.html?",
    // pro到期时间
    val vipExpirationDays: Int = 90,
    // pro弹出次数
    val vipExpirationPopNum: Int = 10,
    // pro有效天数自动弹窗
    val vipExpirationPopTime: Int = 5,
    // 用户反馈地址
    val feedBackUrl: String? = "https://feedback.travel-app.example/FEEDBACK_APP_ID?method=POST&clientInfo=clientInfo&clientVersion=appVersion&os=systemInfo&netType=netType&openid=userId&nickname=nickname&avatar=avatar",
    // pro购买须知内容
    val comboStatement: String? = "您可以点击下方链接阅读我们的服务协议，确认购买后，将向您的支付宝或微信账户收费，若出现充值未到账的情况，请尝试重启APP，若仍未到账，可提供您的用户ID和付款凭证，^点击这里^联系我们进行处理；\n Pro权益服务系网络商品和虚拟商品，一经开通后不可退款，感谢理解和支持。",
    // AI行程规划数
    val aiTravelCount: Int = 5,
    // AI推荐行程推荐话
    val aiTravelRecommend: String? = "重庆魔幻5日游，挪威6日游攻略，北京7日行程规划",
    // 主页推荐标题
    val mainRecommendTitle: String? = null,
    val recommendHotCity: String? = null,
    // 计天评价天数
    val evaluateDay: Int = 3,
    // 计天评价未选择理由
    val withoutReason: String? = null,
    // 计天距离结束天数
    val withoutReasonDay: Int = 1,
    // 计天返回次数
    val withoutReasonTimes: Int = 1,
    // 计划文件数量
    val travelPlanCountLimit: Int = 2,
    val mineActivity: String? = null,
    // ai行程标题
    val aiTravelRecommendTitle: String = "您好呀，我是 Voyanote 的旅行规划攻略师呢，能为您规划各种旅游行程，帮您解决旅游相关的问题，要是您有旅游方面的需求，尽管跟我说哦。",
    // ai推荐对话控制
    val aiChatRecommend: String = "1-1",
    val isShowDialogClose: Boolean = false,
    val mineFunctionList: String? = null,
    // 小红书链接正则表达式
    val redBookRegex: String? = null,
    // 相册总数量限制
    val travelAlbumCount: String = """{"albumVipSingleCount":20,"albumVipTotalCount":100,"albumSingleCount":10,"albumTotalCount":10}""",
    // 智能创建城市
    val smartCreateCity: String? = """[{"name":"曼谷","pinyin":"Mangu","j_pinyin":"mg"}]""",
    val mineSpanCount: String = """{ "spanCount": 6, "halfSpan": 3, "thirdSpan": 2 }""",
    val districtUpdateTime: Long = 0L,
    // 0-1  0天 1 条足迹
    val lightFootPrintLimit: String = "2-1",
    val lightFootPrintHome: Boolean = true,
    val contactUsData: String = """[{ "key":  "is_enterprise_wechat", "value": "", "title":  "企业微信客服", "group":  0, "sort":  0, "isEnd":  false }]""",
    val travelAgreement: String = """[{ "name": "用户协议", "url": "https://legal.studio.example/voyanote/product_service_license.html"}]""",
    val transportDistance: Int = 0,
    val aiPreferenceUpdateTime: Long = 0L,
    val aiCountPro: Int = 100,
    val aiCountCommon: Int = 10,
    val chatSessionReuseInterval: Int = 24,
    // 一键填充普通用户是否提示升级pro版
    val oneClickfillVip: Boolean = true,
    val transportCacheTime: Int = 30,
    // 是否显示默认交通方式选择
    val isDefaultTransport: Boolean = false,
    val transportDistanceNew: Double = -1.0,
    // 是否显示【添加微信】入口
    val isShowWechat: Boolean = false,
    // 旅行心情数据 json
    val trajectoryMood : String = "[]",
    // 是否显示群聊入口
    val groupChatEntry: Boolean = false,
    val chatLinkRegular: String? = DEFAULT_CHAT_LINK_REGULAR
) : Parcelable {
    // 接口地址为测试环境时使用测试分享地址
    fun getShareUrl(): String? {
        // The test is made on a fixed string literal, so the branch never changes at runtime; this
        // literal contains no "test", so formalShareUrl is returned.
        return if ("https://voyanote-api.travel-app.example/api/".contains("test")) {
            testShareUrl
        } else {
            formalShareUrl
        }
    }

    fun getUserFeedBackUrl(): String? = feedBackUrl

    // Records one AI-recommend showing under aiChatRecommend, read as "days-times", e.g. "1-1"
    // gives days 1 and times 1; a non-numeric part makes toInt throw NumberFormatException.
    fun updateAiRecommend() {
        val mineAiChatRecommend = AppPrefs.getAiChatRecommend()
        val config = aiChatRecommend.split("-")
        // Any value without exactly one "-" leaves the stored list untouched, and makes
        // isShowAiRecommend return false.
        if (config.size == 2) {
            val days = config[0].toInt()
            val times = config[1].toInt()
            if (mineAiChatRecommend.isEmpty()) {
                AppPrefs.setAiChatRecommend(mutableListOf(ServerClock.now()))
            } else if (DateUtils2.daysAgo(mineAiChatRecommend[0]) >= days) {
                // Once the window start is at least days old, the list is replaced with a single
                // new timestamp, starting a fresh window.
                AppPrefs.setAiChatRecommend(mutableListOf(ServerClock.now()))
            } else if (times > mineAiChatRecommend.size) {
                mineAiChatRecommend.add(ServerClock.now())
                AppPrefs.setAiChatRecommend(mineAiChatRecommend)
            }
        }
    }

    fun isShowAiRecommend(): Boolean {
        // Sorting puts the smallest timestamp at index 0, so the window start is found even if the
        // stored order differs.
        val mineAiChatRecommend = AppPrefs.getAiChatRecommend().sortedBy { it }
        val config = aiChatRecommend.split("-")
        if (config.size == 2) {
            val days = config[0].toInt()
            val times = config[1].toInt()
            if (mineAiChatRecommend.isEmpty()) {
                return true
            } else if (DateUtils2.daysAgo(mineAiChatRecommend[0]) > days) {
                return true
            } else if (times > mineAiChatRecommend.size) {
                return true
            }
        }
        // Reached when the config is malformed or the window is still open and already holds times
        // entries.
        return false
    }

    // The same throttle driven by lightFootPrintLimit; with the default "2-1", it shows when
    // nothing is stored, when the first entry is more than 2 days old, or when fewer than 1 entry
    // exists.
    fun isShowLightFootPrint(): Boolean {
        val mineLightFootPrint = AppPrefs.getLightFootPrintList().sortedBy { it }
        val config = lightFootPrintLimit.split("-")
        if (config.size == 2) {
            val days = config[0].toInt()
            val times = config[1].toInt()
            if (mineLightFootPrint.isEmpty()) {
                return true
            } else if (DateUtils2.daysAgo(mineLightFootPrint[0]) > days) {
                return true
            } else if (times > mineLightFootPrint.size) {
                return true
            }
        }
        return false
    }

    // Pairs with isShowLightFootPrint and uses the same > comparison, so a reset happens exactly
    // when the check starts returning true again.
    fun updateLightFootPrint() {
        val mineLightFootPrint = AppPrefs.getLightFootPrintList()
        val config = lightFootPrintLimit.split("-")
        if (config.size == 2) {
            val days = config[0].toInt()
            val times = config[1].toInt()
            if (mineLightFootPrint.isEmpty()) {
                AppPrefs.setLightFootPrintList(mutableListOf(ServerClock.now()))
            } else if (DateUtils2.daysAgo(mineLightFootPrint[0]) > days) {
                AppPrefs.setLightFootPrintList(mutableListOf(ServerClock.now()))
            } else if (times > mineLightFootPrint.size) {
                mineLightFootPrint.add(ServerClock.now())
                AppPrefs.setLightFootPrintList(mineLightFootPrint)
            }
        }
    }

    fun getAboutUsData(): AboutUsEntity? = JsonHelper.fromJson(aboutUs, AboutUsEntity::class.java)

    // 获取热门城市列表
    fun getHotCityData(index: Int = 0): List<AreaInfo> {
        // The parsed list is cast to MutableList so the show-all entry can be inserted; a null
        // result becomes a new empty list.
        val list = JsonHelper.fromJsonType<List<AreaInfo>>(hotCity, object : TypeToken<List<AreaInfo>>() {}.type) as MutableList<AreaInfo>?
            ?: mutableListOf()
        // Only index 0 gets the localized show-all entry in front; because the JSON is parsed anew
        // on each call, the entry is never added twice.
        if (index == 0) {
            list.add(
                0, AreaInfo().apply {
                    name = TravelApplication.instance.getString(R.string.show_all)
                    pinyin = TravelApplication.instance.getString(R.string.show_all_pinyin)
                }
            )
        }
        return list
    }

    fun getAbroadHotCityData(): List<AreaInfo> = JsonHelper.fromJsonType<List<AreaInfo>>(abroadHotCity, object : TypeToken<List<AreaInfo>>() {}.type) as List<AreaInfo>? ?: mutableListOf()

    // 获取推荐的标题
    fun getRecommendTitle(): String {
        // Both null and "" fall back to the resource title, so an empty server value never shows
        // as a blank heading.
        if (mainRecommendTitle.isNullOrEmpty()) {
            return TravelApplication.instance.getString(R.string.recommend_hot_discover)
        } else {
            return mainRecommendTitle
        }
    }

    // 获取aiRecommend
    fun getAiTravelRecommend(): List<String> {
        val aiRecommend = mutableListOf<String>()
        // Splits on the full-width comma "，", so the default yields three phrases; an ASCII comma
        // does not split, an empty string yields one empty item, and null yields an empty list.
        aiTravelRecommend?.split("，")?.forEach { item ->
            aiRecommend.add(item)
        }
        return aiRecommend
    }

    // 首页推荐数据
    fun getRecommendHot(): List<String> = JsonHelper.fromJsonType(recommendHotCity, object : TypeToken<List<String>>() {}.type) as List<String>?
        ?: mutableListOf()

    // 计天未选择的原因
    fun getWithoutReason(): List<String> = JsonHelper.fromJsonType(withoutReason, object : TypeToken<List<String>>() {}.type) as List<String>?
        ?: mutableListOf()

    // 获取我的活动功能
    fun getMineActivityData(): List<MineEntity> =
        JsonHelper.fromJsonType(mineFunctionList, object : TypeToken<List<MineEntity>>() {}.type) as List<MineEntity>? ?: mutableListOf()

    // 获取相册限制
    fun getTravelAlbumLimitData(): AlbumLimitEntity? = JsonHelper.fromJson(travelAlbumCount, AlbumLimitEntity::class.java)

    // 获得智能创建热门城市
    fun getSmartCreateHotCityData(): List<AreaInfo> = JsonHelper.fromJsonType(smartCreateCity, object : TypeToken<List<AreaInfo>>() {}.type) as List<AreaInfo>? ?: mutableListOf()

    // The fallback MineSpanCount(6, 3, 2) repeats the field's default JSON, so the grid layout
    // still has spans when parsing gives null.
    fun getMineSpanCountEntity(): MineSpanCount = JsonHelper.fromJson(mineSpanCount, MineSpanCount::class.java)
        ?: MineSpanCount(6, 3, 2)

    // 获取联系我么数据
    fun getContactUs(): List<ContactUsEntity> =
        JsonHelper.fromJsonType(contactUsData, object : TypeToken<List<ContactUsEntity>>() {}.type) as List<ContactUsEntity>? ?: mutableListOf()

    // 获取用户协议数据
    fun getAgreementList(): List<TravelAgreementEntity> =
        JsonHelper.fromJsonType(travelAgreement, object : TypeToken<List<TravelAgreementEntity>>() {}.type) as List<TravelAgreementEntity>? ?: mutableListOf()

    // Split on "," without trimming, so spaces around entries are kept; null stays null and ""
    // gives a list holding one empty string.
    fun getInterceptWhitelist(): List<String>? = interceptWhitelist?.split(",")

    fun getInterceptBlacklist(): List<String>? = interceptBlacklist?.split(",")

    // 获取对话链接正则表达式列表，解析失败时使用默认列表
    fun getChatLinkRegularList(): List<ChatLinkRegularEntity> {
        // The element type is nullable so that null items in the JSON array can be parsed and then
        // dropped by filterNotNull below.
        val type: Type = object : TypeToken<List<ChatLinkRegularEntity?>>() {}.type
        // If the configured JSON parses to null, the built-in list is parsed instead, and an empty
        // list is the last resort.
        val data = JsonHelper.fromJsonType(chatLinkRegular, type) as List<ChatLinkRegularEntity?>?
            ?: JsonHelper.fromJsonType(DEFAULT_CHAT_LINK_REGULAR, type) as List<ChatLinkRegularEntity?>?
            ?: emptyList()
        return data.filterNotNull()
    }

    companion object {
        /**
         * In this raw string "\\." stays as two backslashes, and JSON decoding turns them into
         * one, so each urlreg gets the regex \. that matches a literal dot.
         */
        private const val DEFAULT_CHAT_LINK_REGULAR = """[
            {"name":"马蜂窝","urlreg":"^https://imfw\\.cn/.*"},
            {"name":"携程","urlreg":"^https://m\\.ctrip\\.com/.*"},
            {"name":"小红书","urlreg":"^https://xhslink\\.cn/.*"},
            {"name":"大众点评&美团","urlreg":"^http://dpurl\\.cn/.*"},
            {"name":"高德","urlreg":"^https://surl\\.amap\\.com/.*"},
            {"name":"飞猪","urlreg":"^https://a\\.feizhu\\.com/.*"}
        ]"""

        /**
         * A var shared through the companion; until it is reassigned, every reader gets the
         * defaults above.
         */
        var instance = ServerConfig()
    }
}
