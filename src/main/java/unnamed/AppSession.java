/*
 * A single shared instance stores app-wide and per-user settings in MMKV through two generic
 * helpers, putValue and getValue. Both helpers pick the storage call from the runtime type of the
 * value or of the default. Typed accessors build a key, and many append the current user id read
 * from the stored User on every call. Primitives and strings are stored directly, other objects go
 * to putValue and are kept only if they implement Parcelable, and lists and maps are saved as JSON
 * strings through StringUtils with Gson TypeToken subclasses. Because the user suffix is resolved
 * at call time, setUser or clearUser must happen before per-user reads and writes to reach the
 * intended entries. A few getters derive values: two-decimal fixed point, "<time>_<count>" strings
 * checked against a window, identifiers computed once and then cached, and a transport refresh
 * check against a time map.
 */
package unnamed;

import android.os.Parcelable;
import android.provider.Settings;
import android.webkit.WebSettings;

import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.entity.ai.AIQuickInputsEntity;
import com.telvono.travel.entity.ai.preference.AIPreferenceStatusEntity;
import com.telvono.travel.entity.map.AreaInfo;
import com.telvono.travel.entity.upload.OssConfig;
import com.telvono.travel.entity.user.CheckUpdateEntity;
import com.telvono.travel.entity.user.User;
import com.telvono.travel.entity.user.UserInfoEntity;
import com.telvono.travel.entity.user.UserSetting;
import com.telvono.travel.entity.vip.RechargeStrategyEntity;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class AppSession {
    /**
     * All state lives in MMKV rather than in fields, so this shared object serves mainly as the
     * lock that getAndroidId and putTransportUpdateTime synchronize on.
     */
    public static final AppSession instance = new AppSession();

    // ===== 1. 时间戳 / long 配置 =====
    public final void setCityListUpdateTime(long e) {
        putValue("cityListUpdateTime", e);
    }
    public final long getCityListUpdateTimeNew() {
        // Long timestamps pass a 0L default so getValue takes its Long branch; 0 therefore means
        // never recorded, and the Number cast unboxes the returned Long.
        return ((Number)getValue("cityListUpdateTimeNew", 0L)).longValue();
    }
    public final void setCityListUpdateTimeNew(long e) {
        putValue("cityListUpdateTimeNew", e);
    }

    public final long getTimeZoneUpdateTime() {
        return ((Number)getValue("timeZoneUpdateTime", 0L)).longValue();
    }
    public final void setTimeZoneUpdateTime(long e) {
        putValue("timeZoneUpdateTime", e);
    }

    public final long getTraceId() {
        return ((Number)getValue("traceId", 0L)).longValue();
    }
    public final void setTraceId(long e) {
        putValue("traceId", e);
    }

    public final long getDistrictUpdateTime() {
        return ((Number)getValue("districtUpdateTime", 0L)).longValue();
    }
    public final void setDistrictUpdateTime(long e) {
        putValue("districtUpdateTime", e);
    }

    public final long getHolidaysUpdateTime() {
        return ((Number)getValue("holidaysUpdateTime", 0L)).longValue();
    }
    public final void setHolidaysUpdateTime(long e) {
        putValue("holidaysUpdateTime", e);
    }

    public final long getAiPreferenceUpdateTime() {
        return ((Number)getValue("aiPreferenceUpdateTime", 0L)).longValue();
    }
    public final void setAiPreferenceUpdateTime(long e) {
        putValue("aiPreferenceUpdateTime", e);
    }

    public final long getLuggageUpdateTime() {
        return ((Number)getValue("luggageUpdateTime", 0L)).longValue();
    }
    public final void setLuggageUpdateTime(long e) {
        putValue("luggageUpdateTime", e);
    }

    public final long getLastChannelTime() {
        // Keyed per user: the id suffix is looked up from the stored User on each call, so reading
        // before setUser or after clearUser reaches a different entry than the one written while
        // that user was stored.
        return ((Number)getValue("lastChannelTime_" + getUserId(), 0L)).longValue();
    }
    public final void setLastChannelTime(long e) {
        putValue("lastChannelTime_" + getUserId(), e);
    }

    public final long getCouponShowTime() {
        return ((Number)getValue("couponShowTime_" + getUserId(), 0L)).longValue();
    }
    public final void setCouponShowTime(long e) {
        putValue("couponShowTime_" + getUserId(), e);
    }

    // ===== 2. 字符串配置 =====
    public final String getGtCid() {
        return (String)getValue("gtCid", "");
    }
    public final void setGtCid(String e) {
        // Calling getClass() on a null argument throws NullPointerException, so null is rejected
        // before anything is written; the other setters use the same guard.
        e.getClass();
        putValue("gtCid", e);
    }

    public final String getImei() {
        return (String)getValue("imei", "");
    }
    public final String getOaid() {
        return (String)getValue("oaid", "");
    }
    public final void setOaid(String e) {
        e.getClass();
        putValue("oaid", e);
    }

    public final String getClipboardContent() {
        return (String)getValue("clipboardContent", "");
    }
    public final void setClipboardContent(String e) {
        e.getClass();
        putValue("clipboardContent", e);
    }

    // ==== 3. boolean ====
    public final boolean getAddPlanDateGuide() {
        // The Boolean default selects getValue's Boolean branch; guide flags read as false until a
        // setter stores true, and the result is unboxed on return.
        return (Boolean)getValue("addPlanDateGuide", false);
    }
    public final void setAddPlanDateGuide(boolean e) {
        putValue("addPlanDateGuide", e);
    }

    public final boolean isAddPlanGuide() {
        return (Boolean)getValue("addPlanGuide", false);
    }
    public final void setAddPlanGuide(boolean e) {
        putValue("addPlanGuide", e);
    }

    public final boolean isAddPublishGuide() {
        return (Boolean)getValue("addPublishGuide", false);
    }
    public final void setAddPublishGuide(boolean e) {
        putValue("addPublishGuide", e);
    }

    public final boolean isEditPlanGuide() {
        return (Boolean)getValue("editPlanGuide", false);
    }
    public final void setEditPlanGuide(boolean e) {
        putValue("editPlanGuide", e);
    }

    public final boolean isCopyPlanGuide() {
        return (Boolean)getValue("copyPlanGuide", false);
    }
    public final void setCopyPlanGuide(boolean e) {
        putValue("copyPlanGuide", e);
    }

    public final boolean isCustomCategoryGuide() {
        return (Boolean)getValue("customCategoryGuide", false);
    }
    public final void setCustomCategoryGuide(boolean e) {
        putValue("customCategoryGuide", e);
    }

    public final boolean getDeletePlanGuide() {
        return (Boolean)getValue("deletePlanGuide", false);
    }
    public final void setDeletePlanGuide(boolean e) {
        putValue("deletePlanGuide", e);
    }

    public final boolean getDeleteSimpleTravel() {
        // Per-user flag, so each account keeps its own answer and an account with nothing stored
        // reads false.
        return (Boolean)getValue("delete_simple_travel_" + getUserId(), false);
    }
    public final void setDeleteSimpleTravel(boolean e) {
        putValue("delete_simple_travel_" + getUserId(),e);
    }

    public final boolean getRemindGuide() {
        return (Boolean)getValue("remindGuide", false);
    }
    public final void setRemindGuide(boolean e) {
        putValue("remindGuide", e);
    }

    public final boolean getEvaluate() {
        return (Boolean)getValue("evaluate", false);
    }
    public final void setEvaluate(boolean e) {
        putValue("evaluate", e);
    }

    public final boolean getRouteGuide() {
        return (Boolean)getValue("routeGuide", false);
    }
    public final void setRouteGuide(boolean e) {
        putValue("routeGuide", e);
    }

    public final boolean getMapPlanGuide() {
        return (Boolean)getValue("mapPlanGuide", false);
    }
    public final void setMapPlanGuide(boolean e) {
        putValue("mapPlanGuide", e);
    }

    public final boolean getPrivacyAgree() {
        // getAndroidId returns an empty string while this flag is false, so storing true is what
        // allows the device id to be read or generated.
        return (Boolean)getValue("privacyAgree", false);
    }
    public final void setPrivacyAgree(boolean e) {
        putValue("privacyAgree", e);
    }

    public final boolean getFirstComingAiPlan() {
        // Unlike most flags this one defaults to true, so an absent key reads as a first visit
        // until the setter stores false.
        return (Boolean)getValue("isFirstComingAiPlan" , true);
    }
    public final void setFirstComingAiPlan(boolean e) {
        putValue("isFirstComingAiPlan", e);
    }

    public final boolean getFirstFootPrint() {
        // Defaults to true per user, so every account with nothing stored is treated as a first
        // visit independently.
        return (Boolean)getValue("isFirstFootPrint_" + getUserId(), true);
    }
    public final void setFirstFootPrint(boolean e) {
        putValue("isFirstFootPrint_" + getUserId(), e);
    }

    public final boolean getLastStatus() {
        return (Boolean)getValue("lastStatus", false);
    }
    public final void setLastStatus(boolean e) {
        putValue("lastStatus", e);
    }

    public final boolean getLocationShow() {
        // Location and route display both default to on for each user until that user stores
        // false.
        return (Boolean)getValue("isLocationShow_" + getUserId(), true);
    }
    public final void setLocationShow(boolean e) {
        putValue("isLocationShow_" + getUserId(), e);
    }

    public final boolean getRouteShow() {
        return (Boolean)getValue("isRouteShow_" + getUserId(), true);
    }
    public final void setRouteShow(boolean e) {
        putValue("isRouteShow_" + getUserId(), e);
    }

    // ==== 4. 纯数字计数/阈值 ====
    public final int getAiChatCount() {
        // Integer counters pass an int default so getValue takes its Integer branch; an account
        // with nothing stored counts from 0.
        return (Integer)getValue("aiChatCount_" + getUserId(), 0);
    }
    public final void setAiChatCount(int e) {
        putValue("aiChatCount_" + getUserId(), e);
    }

    public final int getEndCount() {
        return (Integer)getValue("endCount_" + getUserId(), 0);
    }
    public final void setEndCount(int e) {
        putValue("endCount_" + getUserId(), e);
    }

    public final int getEndTotalDay() {
        return (Integer)getValue("endTotalDay_" + getUserId(), 0);
    }
    public final void setEndTotalDay(int e) {
        putValue("endTotalDay_" + getUserId(), e);
    }

    public final double getTravelExpend() {
        // Stored as an int in hundredths: setTravelExpend(12.345) stores (int)1234.5 = 1234, and
        // this returns 12.34.
        int rawExpend = (Integer)getValue("travelExpend_" + getUserId(), 0);
        return (double)rawExpend / 100.0;
    }
    public final void setTravelExpend(double expend) {
        // The double-to-int cast truncates toward zero, and a product beyond int range saturates
        // at Integer.MAX_VALUE or MIN_VALUE.
        putValue("travelExpend_" + getUserId(), (int)(expend * (double)100));
    }

    public final double getTravelDistance() {
        // Uses the same hundredths encoding as the travel expense, e.g. 3.5 is stored as 350 and
        // read back as 3.5.
        int rawDistance = (Integer)getValue("travelDistance_" + getUserId(), 0);
        return (double)rawDistance / 100.0;
    }
    public final void setTravelDistance(double distance) {
        putValue("travelDistance_" + getUserId(), (int)(distance * (double)100));
    }

    // ==== 5. 本地/服务端配置 类型 ====
    public final ServerConfig getServerConfig() {
        // A new default object is built on each call and passed to getValue, which reads from
        // storage only when the default's class implements Parcelable; in any other case the
        // default itself comes back.
        return (ServerConfig)getValue("serverConfig", new ServerConfig(null, false, null, null, 0L, 0L, null, null, null, null, 0, 0, 0, null, null, 0, null, null, null, 0, null, 0, 0, 0, null, null, null, false, null, null, null, null, null, 0L, null, false, null, null, 0, 0L, 0, 0, 0, false, 0, false, 0.0, -1, 32767, null));
    }
    public final void setServerConfig(ServerConfig config) {
        config.getClass();
        putValue("serverConfig", config);
    }

    public final RechargeStrategyEntity getRechargeStrategy() {
        String key = "rechargeStrategy_" + getUserId();
        // Per user, with the same default rule as getServerConfig: a stored entry is used only
        // through getValue's Parcelable branch.
        return (RechargeStrategyEntity)getValue(key, new RechargeStrategyEntity(null, null, null, null, null, null, 0L, null, 0L, null, 1023, null));
    }
    public final void setRechargeStrategy(RechargeStrategyEntity e) {
        putValue("rechargeStrategy_" + getUserId(), e);
    }

    public final CheckUpdateEntity getUpdate() {
        String key = "update_" + getUserId();
        return (CheckUpdateEntity)getValue(key, new CheckUpdateEntity(null, null, null, null, 0, false, null, 127, null));
    }
    public final void setUpdate(CheckUpdateEntity e) {
        putValue("update_" + getUserId(), e);
    }

    public final User getUser() {
        // The stored User is the source of getUserId, so every per-user key in this class depends
        // on what this returns; with nothing stored, the freshly built default User is used.
        return (User)getValue("user", new User(null, null, null, null, 0L, null, null, 0, null, 511, null));
    }
    public final void setUser(User e) {
        e.getClass();
        putValue("user", e);
    }

    public final String getUserId() {
        // Called by every per-user accessor, so each such access reads the User again; no id is
        // cached between calls.
        return getUser().getId();
    }

    public final OssConfig getUploadAiChatOssConfig() {
        String key = "uploadAiChatOssConfig_" + getUserId();
        // Each upload target has its own per-user key but builds its default OssConfig from the
        // same arguments, so any missing config reads back as that same kind of default.
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadAiChatOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadAiChatOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadAvatarOssConfig() {
        String key = "uploadAvatarOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadAvatarOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadAvatarOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadImgOssConfig() {
        String key = "uploadImgOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadImgOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadImgOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadPlanCoverOssConfig() {
        String key = "uploadPlanCoverOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadPlanCoverOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadPlanCoverOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadPublishOssConfig() {
        String key = "uploadPublishOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadPublishOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadPublishOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadRedBookOssConfig() {
        String key = "uploadRedBookOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadRedBookOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadRedBookOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadAlbumOssConfig() {
        String key = "uploadAlbumOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadAlbumOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadAlbumOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadBillOssConfig() {
        String key = "uploadBillOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadBillOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadBillOssConfig_" + getUserId(), e);
    }

    public final OssConfig getUploadLocationOssConfig() {
        String key = "uploadLocationOssConfig_" + getUserId();
        return (OssConfig)getValue(key, new OssConfig(null, null, null, 0L, null, null, null, 127, null));
    }
    public final void setUploadLocationOssConfig(OssConfig e) {
        e.getClass();
        putValue("uploadLocationOssConfig_" + getUserId(), e);
    }

    public final String getAiSessionId() {
        String key = "aiSessionId_" + getUserId();
        return (String)getValue(key, "");
    }
    public final void setAiSessionId(String e) {
        e.getClass();
        putValue("aiSessionId_" + getUserId(), e);
    }

    public final List getAllTimeZone() {
        // Lists are stored as JSON text with "[]" as the default, and a null parse result is
        // replaced with an empty ArrayList, so this never returns null.
        String jsonStr = (String)getValue("allTimeZone", "[]");
        // The TypeToken subclass keeps the generic element type, which erasure would otherwise
        // drop, available to the parser.
        Type type = new AllTimeZoneListType().getType();
        List fromJson = (List)StringUtils.instance.fromJsonByType(jsonStr, type);
        if (fromJson == null) fromJson = new ArrayList();
        return fromJson;
    }
    public final void setAllTimeZone(List list) {
        list.getClass();
        // Saved as a JSON string so it goes through putValue's String branch; an ArrayList passed
        // directly would match no branch and would not be stored.
        putValue("allTimeZone", StringUtils.instance.toJson(list));
    }

    public final AIQuickInputsEntity getAiChatQuickInput() {
        String key = "aiChatQuickInput_" + getUserId();
        String jsonStr = (String)getValue(key, "");
        AIQuickInputsEntity fromJson = (AIQuickInputsEntity)StringUtils.instance.fromJson(jsonStr, AIQuickInputsEntity.class);
        // A null parse result, for example from the empty default text, is replaced by a new
        // default entity, so callers never receive null.
        if (fromJson == null) return new AIQuickInputsEntity(null, null, null, null, 15, null);
        return fromJson;
    }
    public final void setAiChatQuickInput(AIQuickInputsEntity quickInput) {
        String key = "aiChatQuickInput_" + getUserId();
        // The toJson output goes straight to putValue; a null result would match no branch there,
        // and the previous entry would remain.
        String value = StringUtils.instance.toJson(quickInput);
        putValue(key, value);
    }

    public final List<Long> getAiChatRecommend() {
        // Recommendation ids are kept per user as a JSON array of numbers, parsed back through
        // AiChatRecommendType.
        String key = "aiChatRecommend_" + getUserId();
        String jsonStr = (String)getValue(key, "[]");
        Type type = new AiChatRecommendType().getType();
        List fromJson = (List)StringUtils.instance.fromJsonByType(jsonStr, type);
        if (fromJson == null) fromJson = new ArrayList();
        return fromJson;
    }
    public final void setAiChatRecommend(List<Long> e) {
        e.getClass();
        putValue("aiChatRecommend_" + getUserId(), StringUtils.instance.toJson(e));
    }

    public final String getAndroidId() {
        // Returns "" without reading or creating anything until privacy consent has been stored.
        if (!getPrivacyAgree()) {
            return "";
        } else {
            // Synchronizing on the shared instance makes the check-then-store sequence atomic for
            // concurrent callers of this method, so two threads cannot each generate and save a
            // different fallback id.
            synchronized (this) {
                Object result = instance.getValue("androidId", "");
                // A cached non-empty id is returned directly, so the system lookup and the
                // fallback run only while nothing has been stored.
                if (result.toString().length() != 0) return result.toString();
                String androidId = Settings.Secure
                        .getString(TravelApplication.Companion.getInstance().getContentResolver(), "android_id");

                // When the system setting is null or empty, the fallback hashes a random UUID
                // string followed by ServerClock.now().
                if (androidId == null || androidId.length() == 0) {
                    String hashInput = UUID.randomUUID().toString() + ServerClock.Companion.now();
                    String tempAndroidId = HashUtils.hash(hashInput);
                    androidId = tempAndroidId;
                }
                // Only a non-empty result is cached; an empty one would be recomputed on the next
                // call.
                if (androidId.length() != 0) instance.putValue("androidId", androidId);
                return androidId;
            }
        }
    }

    public final AIPreferenceStatusEntity getAiPreferenceStatus() {
        String key = "aiPreferenceStatus_" + getUserId();
        String jsonStr = (String)getValue(key, "");
        AIPreferenceStatusEntity fromJson = (AIPreferenceStatusEntity)StringUtils.instance
                .fromJson(jsonStr, AIPreferenceStatusEntity.class);
        if (fromJson == null) {
            fromJson = new AIPreferenceStatusEntity(false, false, false, false,
                    false, false, false, null, false, 511, null);
        }
        return fromJson;
    }
    public final void setAiPreferenceStatus(AIPreferenceStatusEntity e) {
        e.getClass();
        String key = "aiPreferenceStatus_" + getUserId();
        String value = StringUtils.instance.toJson(e);
        // A null JSON result is replaced by "" so a write always reaches the String branch, unlike
        // setters that pass toJson output straight through.
        putValue(key, value != null ? value : "");
    }

    public final List getLightFootPrintList() {
        String jsonStr = (String)getValue("lightFootPrintList_" + getUserId(), "[]");
        // Footprint ids are parsed as List<Long>; unparsable text or a null result yields an empty
        // list.
        Type type = new LightFootPrintListType().getType();
        List fromJson = (List)StringUtils.instance.fromJsonByType(jsonStr, type);
        if (fromJson == null) {
            fromJson = new ArrayList();
        }
        return fromJson;
    }
    public final void setLightFootPrintList(List e) {
        e.getClass();
        putValue("lightFootPrintList_" + getUserId(), StringUtils.instance.toJson(e));
    }

    public final List getUploadAlbumPlanIdList() {
        String jsonStr = (String)getValue("uploadAlbumPlanIdList_" + getUserId(), "[]");
        Type type = new UploadAlbumPlanIdListType().getType();
        List fromJson = (List)StringUtils.instance.fromJsonByType(jsonStr, type);
        if (fromJson == null) fromJson = new ArrayList();
        return fromJson;
    }
    public final void setUploadAlbumPlanIdList(List e) {
        e.getClass();
        putValue("uploadAlbumPlanIdList_" + getUserId(), StringUtils.instance.toJson(e));
    }

    // 简单字符串字段
    public final String getLastChannel() {
        String key = "lastChannel_" + getUserId();
        return (String)getValue(key, "");
    }
    public final void setLastChannel(String lastChannel) {
        lastChannel.getClass();
        putValue("lastChannel_" + getUserId(), lastChannel);
    }

    public final AreaInfo getMapRangeNew() {
        // Not per user: every account reads and writes the same map range entry.
        String json = (String)getValue("map_range_new", "");
        AreaInfo area = (AreaInfo)StringUtils.instance.fromJson(json, AreaInfo.class);
        if (area == null) {
            area = new AreaInfo(null, null, null, null, null, 0, null, false, null, null, 1023, null);
        }
        return area;
    }
    public final void setMapRangeNew(AreaInfo e) {
        e.getClass();
        putValue("map_range_new", StringUtils.instance.toJson(e));
    }

    public final Map<String, String> getCategoryName() {
        String key = "category_name_" + getUserId();
        // Maps default to "{}" and fall back to an empty LinkedHashMap, which keeps insertion
        // order when callers modify the map and save it back.
        String json = (String)getValue(key, "{}");
        Type type = new CategoryNameMapType().getType();
        Map map = (Map)StringUtils.instance.fromJsonByType(json, type);
        if (map == null) map = new LinkedHashMap();
        return map;
    }
    public final void setCategoryName(Map<String, String> map) {
        map.getClass();
        putValue("category_name_" + getUserId(), StringUtils.instance.toJson(map));
    }

    public final Map<String, Boolean> getChatLikeType() {
        String key = "chatLikeType_" + getUserId();
        String json = (String)getValue(key, "{}");
        Type type = new ChatLikeTypeMapType().getType();
        Map map = (Map)StringUtils.instance.fromJsonByType(json, type);
        if (map == null) map = new LinkedHashMap();
        return map;
    }
    public final void setChatLikeType(Map e) {
        e.getClass();
        putValue("chatLikeType_" + getUserId(), StringUtils.instance.toJson(e));
    }

    public final UserSetting getUserSetting() {
        String key = "userSetting_" + getUserId();
        // Same storage rule as the other object defaults: a stored UserSetting is read only if the
        // default's class implements Parcelable.
        return (UserSetting)getValue(key, new UserSetting(null, 1, null));
    }
    public final void setUserSetting(UserSetting e) {
        e.getClass();
        putValue("userSetting_" + getUserId(), e);
    } // 时区相关

    public final String getTimeZoneId(String zone) {
        zone.getClass();
        // Keyed by the zone string alone, without a user suffix, so every account shares these
        // ids.
        return (String)getValue("TIME_ZONE_ID_" + zone, "");
    }
    public final void setTimeZoneId(String zone, String timeZoneId) {
        zone.getClass();
        timeZoneId.getClass();
        putValue("TIME_ZONE_ID_" + zone, timeZoneId);
    }

    public final JSONObject getOrderInfo() {
        String json = (String)getValue("orderInfo", "");
        // Empty stored text means no order and yields null; any other text goes to fromJson, and
        // its result is returned as is.
        if (json.length() == 0) return null;
        return (JSONObject)StringUtils.instance.fromJson(json, JSONObject.class);
    }
    public final void setOrderInfo(JSONObject jsonObject) {
        putValue("orderInfo", StringUtils.instance.toJson(jsonObject));
    }

    public final List getPlanIdList() {
        String key = "planIdList_" + getUserId();
        String json = (String)getValue(key, "[]");
        Type type = new PlanIdListType().getType();
        // Plan ids are per user; modifying the returned list changes nothing in storage until
        // setPlanIdList saves it.
        List list = (List)StringUtils.instance.fromJsonByType(json, type);
        if (list == null) list = new ArrayList();
        return list;
    }
    public final void setPlanIdList(List list) {
        list.getClass();
        putValue("planIdList_" + getUserId(), StringUtils.instance.toJson(list));
    }

    public final List getRecommendSearchHistoryList() {
        String key = "recommendSearchHistoryList_" + getUserId();
        String json = (String)getValue(key, "[]");
        Type type = new RecommendSearchHistoryType().getType();
        List list = (List)StringUtils.instance.fromJsonByType(json, type);
        if (list == null) list = new ArrayList();
        return list;
    }
    public final void setRecommendSearchHistoryList(List list) {
        list.getClass();
        putValue("recommendSearchHistoryList_" + getUserId(), StringUtils.instance.toJson(list));
    }

    public final String getWithoutReasonState() {
        try {
            String key = "withoutReasonCount_" + getUserId();
            // The stored value has the form "<windowStartMillis>_<count>". The default "0_0"
            // starts at 0, so it reads as expired whenever the window is shorter than the time
            // since the epoch.
            String raw = (String)getValue(key, "0_0");
            List parts = StringExtensions.splitDefault(raw, new String[]{"_"}, false, 0, 6, null);
            if (parts.size() == 2) {
                ServerConfig.Companion companion = ServerConfig.Companion;
                // The window lasts withoutReasonDay days in milliseconds: with 3 days and a start
                // of 1,000, expiry is 3 × 86,400,000 + 1,000 = 259,201,000.
                long expire = (long)companion.getInstance().getWithoutReasonDay() * 86400000L +
                        Long.parseLong((String)parts.get(0));
                boolean isExpired = System.currentTimeMillis() >= expire;
                // An expired window returns "<now>_0" without storing it; the caller has to save
                // it through setWithoutReasonCount for the new start to persist.
                if (isExpired) {
                    return System.currentTimeMillis() + "_0";
                }
                boolean overMax =
                        Integer.parseInt((String)parts.get(1)) >= companion.getInstance().getWithoutReasonTimes();
                // Reaching the configured withoutReasonTimes, e.g. a count of 3 with a limit of 3,
                // returns the marker "-1" instead of the raw text.
                if (overMax) {
                    return "-1";
                }
                // Within the window and under the limit, the stored text is returned unchanged.
                return raw;
            }
        } catch (Exception ignored) {
        }

        // Reached when the split does not give exactly two parts or when a number fails to parse;
        // the result is a fresh window starting now, again not stored.
        return System.currentTimeMillis() + "_0";
    }
    public final void setWithoutReasonCount(String e) {
        e.getClass();
        putValue("withoutReasonCount_" + getUserId(), e);
    }

    public final int getVipFlashSalesNum() {
        try {
            // The stored value has the form "<writeTimeMillis>_<num>", and setVipFlashSalesNum
            // writes both parts together.
            List raw = StringExtensions.splitDefault((String)getValue("vipFlashSalesNum_" + getUserId(), "0_0"),
                    new String[]{"_"}, false, 0, 6, null);
            // The count is returned only when TravelConfig.isSameDay accepts the stored time
            // together with the current time; otherwise, and on any parse failure, the result is
            // 0.
            if (raw.size() == 2 && TravelConfig.instance.isSameDay(Long.parseLong((String)raw.get(0)),
                    System.currentTimeMillis())) {
                return Integer.parseInt((String)raw.get(1));
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
    public final void setVipFlashSalesNum(int num) {
        // Each write stamps the current time next to the count, e.g. "<now>_2", so the day check
        // always refers to the latest write.
        putValue("vipFlashSalesNum_" + getUserId(), System.currentTimeMillis() + "_" + num);
    }

    public final String getMembershipExp() {
        StringBuilder keyBuilder = new StringBuilder("membershipExp_");
        keyBuilder.append(getUserId()).append('_');
        UserInfoEntity userInfo = getUser().getUserInfo();
        // The key ends with the user's pro expiry time, or "null" when there is no user info, so
        // after the expiry changes this reads a different entry and earlier values are no longer
        // seen.
        keyBuilder.append(userInfo != null ? userInfo.getProExpireTime() : null);

        String key = keyBuilder.toString();
        return (String)getValue(key, "");
    }
    public final void setMembershipExp(String exp) {
        exp.getClass();
        StringBuilder keyBuilder = new StringBuilder("membershipExp_");
        // The key must be built exactly as in getMembershipExp; otherwise the read and the write
        // would address different entries.
        keyBuilder.append(getUserId()).append('_');
        UserInfoEntity userInfo = getUser().getUserInfo();
        keyBuilder.append(userInfo != null ? userInfo.getProExpireTime() : null);

        String key = keyBuilder.toString();
        putValue(key, exp);
    }

    public final String getCurrentSymbol() {
        String key = "current_symbol_" + getUserId();
        // Defaults to "¥" when no symbol is stored for the current user.
        return (String)getValue(key, "¥");
    }
    public final String getUserAgent() {
        String ua = (String)getValue("userAgent", "");
        // An empty cached value triggers a rebuild; if nothing usable is found, "" is returned and
        // the rebuild is tried again on the next call.
        if (ua.length() == 0) {
            // 获取默认UA
            String defaultUA = null;
            // Both lookups are wrapped in catch blocks, and the system http.agent property is used
            // only when the WebView default is missing or empty.
            try {
                defaultUA = WebSettings.getDefaultUserAgent(TravelApplication.Companion.getInstance());
            } catch (Throwable ignored) {
            }
            if (defaultUA == null || defaultUA.length() == 0) {
                try {
                    defaultUA = System.getProperty("http.agent");
                } catch (Throwable ignored) {
                }
            }
            // Each character is tested with the two ww0.e calls; characters that pass are copied,
            // and the rest become a backslash, the letter u and four lowercase hex digits of the
            // char code, e.g. char 233 gives 00e9 after that prefix.
            if (defaultUA != null && defaultUA.length() != 0) {
                StringBuffer encoded = new StringBuffer();
                int length = defaultUA.length();
                for (int i = 0; i < length; i++) {
                    char c = defaultUA.charAt(i);
                    if (ww0.e(c, 31) > 0 && ww0.e(c, 127) < 0) {
                        encoded.append(c);
                    } else {
                        Object[] args = new Object[]{(int)c};
                        String hex = String.format("\\u%04x", Arrays.copyOf(args, args.length));
                        encoded.append(hex);
                    }
                }
                ua = encoded.toString();
                // Only the escaped form is cached, so later calls return it without querying
                // WebSettings again.
                putValue("userAgent", ua);
            }
        }
        return ua;
    }

    // shares its key with isAddPublishGuide
    public final boolean isPublishGuide() {
        return (Boolean)getValue("addPublishGuide", false);
    }
    public final void setPublishGuide(boolean addPublishGuide) {
        putValue("addPublishGuide", addPublishGuide);
    }

    public final Map<String, Long> getTransportUpdateTimeMap() {
        // Per user, this map holds the last time putTransportUpdateTime recorded for each id.
        String key = "transportUpdateTimeMap_" + getUserId();
        String json = (String)getValue(key, "{}");
        Type type = new TransportUpdateTimeMapType().getType();
        Map map = (Map)StringUtils.instance.fromJsonByType(json, type);
        if (map == null) {
            map = new LinkedHashMap();
        }
        return map;
    }
    public final void setTransportUpdateTimeMap(Map map) {
        map.getClass();
        String key = "transportUpdateTimeMap_" + getUserId();
        String json = StringUtils.instance.toJson(map);
        putValue(key, json);
    }

    public final void removeKey(String key) {
        key.getClass();
        // When MMKV.l(2, null) returns null, the removal is skipped without error, as in putValue
        // and getValue.
        MMKV mmkv = MMKV.l(2, null);
        if (mmkv != null) {
            mmkv.B(key);
        }
    }

    public final void clearUser() {
        // Removing the user makes getUser fall back to its default, which changes the suffix of
        // every per-user key; the per-user entries themselves stay in storage.
        removeKey("user");
    }

    public final void putValue(String key, Object value) {
        // The runtime type of value picks the storage call, tested in the order Long, String,
        // Integer, Boolean, Float, Parcelable; anything else, including Double, List, Map and
        // null, matches nothing and is not stored, so the old entry remains.
        key.getClass();
        MMKV mmkv;

        if (value instanceof Long) {
            // Each branch requests the MMKV handle separately and skips the write when it is null.
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                mmkv.r(key, ((Number)value).longValue());
            }
        } else if (value instanceof String) {
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                mmkv.t(key, (String)value);
            }
        } else if (value instanceof Integer) {
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                mmkv.q(key, ((Number)value).intValue());
            }
        } else if (value instanceof Boolean) {
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                mmkv.v(key, (Boolean)value);
            }
        } else if (value instanceof Float) {
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                mmkv.p(key, ((Number)value).floatValue());
            }
        } else if (value instanceof Parcelable) {
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                mmkv.s(key, (Parcelable)value);
            }
        }

    }

    public final Object getValue(String key, Object defaultValue) {
        // The type of defaultValue, not of the stored entry, chooses the read call, so the getters
        // here pair each key with a default of the same type used when it was written.
        key.getClass();
        Object result;
        MMKV mmkv;

        if (defaultValue instanceof Long) {
            mmkv = MMKV.l(2, null);
            // Without an MMKV handle, each branch falls back to the default, so a missing store
            // yields defaults rather than an exception.
            result = mmkv != null ? mmkv.f(key, ((Number)defaultValue).longValue()) : ((Number)defaultValue).longValue();
        } else if (defaultValue instanceof String) {
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                // A null read result is replaced by the default, so the String branch never
                // returns null.
                String stored = mmkv.i(key, (String)defaultValue);
                if (stored != null) {
                    return stored;
                }
            }

            return (String)defaultValue;
        } else if (defaultValue instanceof Integer) {
            mmkv = MMKV.l(2, null);
            result = mmkv != null ? mmkv.e(key, ((Number)defaultValue).intValue()) : ((Number)defaultValue).intValue();
        } else if (defaultValue instanceof Boolean) {
            mmkv = MMKV.l(2, null);
            result = mmkv != null ? mmkv.c(key, (Boolean)defaultValue) : (Boolean)defaultValue;
        } else if (defaultValue instanceof Float) {
            mmkv = MMKV.l(2, null);
            result = mmkv != null ? mmkv.d(key, ((Number)defaultValue).floatValue()) : ((Number)defaultValue).floatValue();
        } else if (defaultValue instanceof Parcelable) {
            mmkv = MMKV.l(2, null);
            if (mmkv != null) {
                // The default's class is passed to the read call, and a null result falls back to
                // the default object itself.
                Parcelable storedParcelable = (Parcelable)mmkv.g(key, defaultValue.getClass());
                if (storedParcelable != null) {
                    return storedParcelable;
                }
            }

            result = defaultValue;
        } else {
            // Any other default type is returned unchanged without touching storage.
            result = defaultValue;
        }


        return result;
    }

    public final boolean shouldRefreshTransport(String amapId) {
        amapId.getClass();
        // A missing entry means no update time was recorded, so the method asks for a refresh.
        Long storedTime = (Long)getTransportUpdateTimeMap().get(amapId);
        if (storedTime != null) {
            long updateTime = (long)storedTime.longValue();
            long now = ServerClock.Companion.now();
            // getTransportCacheTime is treated as minutes after passing through
            // NumberExtensions.atLeast with 0; for example, 30 becomes 30 × 60 × 1000 = 1,800,000
            // ms.
            long cacheDuration = NumberExtensions.atLeast(ServerConfig.Companion.getInstance().getTransportCacheTime(), 0) * (long)60 * (long)1000;
            // Only a stored time that is not in the future and is younger than the duration keeps
            // the cache: with 1,800,000 ms, an entry 10 minutes old returns false, while one 31
            // minutes old or one ahead of now returns true.
            if (now >= updateTime && now - updateTime < cacheDuration) {
                return false;
            }
        }

        return true;
    }

    /**
     * Synchronized so that two calls of this method cannot interleave their read, put and save of
     * the map and lose an entry; writes made directly through setTransportUpdateTimeMap do not
     * take this lock.
     */
    public final synchronized void putTransportUpdateTime(String amapId) {
        amapId.getClass();
        Map map = getTransportUpdateTimeMap();
        Long currentTime = ServerClock.Companion.now();
        map.put(amapId, currentTime);
        setTransportUpdateTimeMap(map);
    }
}
