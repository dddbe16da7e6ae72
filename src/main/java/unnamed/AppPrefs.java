/*
 * Persists app-wide and per-user settings in the default MMKV store through two generic helpers,
 * putValue and getValue, which pick the encoder or decoder from the runtime type of the value or
 * the default. Typed accessors build the keys, and many append the current user id, which
 * getUserId reads from the stored "user" entry on every call, so setUser or clearUser changes
 * which per-user entries later calls see. Lists, maps and some entities are stored as JSON text
 * through JsonHelper and read back with the Gson TypeToken subclasses in this package, falling
 * back to empty collections or default objects. A setter and its getter must agree on the stored
 * type, because a getter whose default has another type reads through a different decoder.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class AppPrefs {
    /**
     * Shared holder; every member is static, so this instance carries no state and is only used to
     * reach the helpers inside getAndroidId.
     */
    public static final AppPrefs INSTANCE = new AppPrefs();

    public static boolean isEvaluate() {
        return ((Boolean)getValue("evaluate", false)).booleanValue();
    }

    public static void clearUser() {
        // Removes only the stored user; per-user entries stay behind, and getUserId then reads the
        // id of a fresh User, so later calls look up different keys.
        removeKey("user");
    }

    public static void setTimeZoneUpdateTime(long value) {
        putValue("timeZoneUpdateTime", value);
    }

    public static String getGtCid() {
        return (String)getValue("gtCid", "");
    }

    public static void removeKey(String key) {
        // Uses the same default MMKV instance, in mode 2, that putValue and getValue use; when it
        // is null the removal is skipped silently.
        MMKV mmkv = MMKV.defaultMMKV(2, null);
        if(mmkv != null) {
            mmkv.removeValueForKey(key);
        }
    }

    public static void setTraceId(long traceId) {
        putValue("traceId", traceId);
    }

    public static long getHolidaysUpdateTime() {
        // Update timestamps like this one use global keys, not per-user ones; a missing entry
        // reads as 0.
        return ((Number)getValue("holidaysUpdateTime", 0L)).longValue();
    }

    public static void setAddPlanDateGuide(boolean addPlanDateGuide) {
        putValue("addPlanDateGuide", addPlanDateGuide);
    }

    public static void setTransportUpdateTimeMap(Map map) {
        // Stored as JSON under a per-user key; if the conversion yields null, putValue matches no
        // branch and the previous map stays in place.
        putValue("transportUpdateTimeMap_" + getUserId(), JsonHelper.INSTANCE.toJson(map));
    }

    public static String getImei() {
        return (String)getValue("imei", "");
    }

    public static void setAddPlanGuide(boolean addPlanGuide) {
        putValue("addPlanGuide", addPlanGuide);
    }

    public static void setTravelDistance(double travelDistance) {
        // putValue has no double branch, so the distance is kept as int hundredths, truncated
        // toward zero: 1.239 becomes 123, and 1.13 * 100 evaluates to 112.99999999999999, so it
        // becomes 112 and reads back as 1.12. Values above about 21474836.47 saturate at
        // Integer.MAX_VALUE.
        putValue("travelDistance_" + getUserId(), (((int)(travelDistance * 100))));
    }

    public static String getLastChannel() {
        return (String)getValue("lastChannel_" + getUserId(), "");
    }

    public static void setAddPublishGuide(boolean addPublishGuide) {
        putValue("addPublishGuide", addPublishGuide);
    }

    public static void setTravelExpend(double travelExpend) {
        // Hundredths encoding like setTravelDistance, but rounded to the nearest hundredth: 1.13 is
        // stored as 113 and read back as 1.13.
        putValue("travelExpend_" + getUserId(), (((int)Math.rint(travelExpend * 100))));
    }

    public static long getLastChannelTime() {
        return ((Number)getValue("lastChannelTime_" + getUserId(), 0L)).longValue();
    }

    public static void setAiChatCount(int aiChatCount) {
        putValue("aiChatCount_" + getUserId(), aiChatCount);
    }

    public static void setTravelMoodOptions(List list) {
        putValue("travelMoodOptions", JsonHelper.INSTANCE.toJson(list));
    }

    public static boolean isLastStatus() {
        return ((Boolean)getValue("lastStatus", false)).booleanValue();
    }

    public static void setAiChatQuickInput(AIQuickInputsEntity aIQuickInputsEntity) {
        putValue("aiChatQuickInput_" + getUserId(), JsonHelper.INSTANCE.toJson(aIQuickInputsEntity));
    }

    public static void setUpdate(CheckUpdateEntity checkUpdateEntity) {
        // Written only if the entity is Parcelable, the last branch putValue handles; getUpdate
        // decodes it with the class of its default instance.
        putValue("update_" + getUserId(), checkUpdateEntity);
    }

    public static List<Long> getLightFootPrintList() {
        // A missing entry decodes the "[]" default and a null parse result becomes a new empty
        // list, so callers never get null; changes to the returned list persist only through
        // setLightFootPrintList.
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)getValue("lightFootPrintList_" + getUserId(), "[]"), new LightFootPrintType().getType());
        return list == null ? new ArrayList() : list;
    }

    public static void setAiChatRecommend(List list) {
        putValue("aiChatRecommend_" + getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public static void setUploadAiChatOssConfig(OssConfig ossConfig) {
        putValue("uploadAiChatOssConfig_" + getUserId(), ossConfig);
    }

    public static long getLuggageUpdateTime() {
        return ((Number)getValue("luggageUpdateTime", 0L)).longValue();
    }

    public static void setAiPreferenceStatus(AIPreferenceStatusEntity aIPreferenceStatusEntity) {
        String key = "aiPreferenceStatus_" + getUserId();
        String json = JsonHelper.INSTANCE.toJson(aIPreferenceStatusEntity);
        // Unlike the other JSON setters, a null conversion is stored as an empty string, which
        // overwrites the old status instead of leaving it as putValue would for null.
        if(json == null) {
            json = "";
        }

        putValue(key, json);
    }

    public static void setUploadAlbumOssConfig(OssConfig ossConfig) {
        putValue("uploadAlbumOssConfig_" + getUserId(), ossConfig);
    }

    public static boolean isMapPlanGuide() {
        return ((Boolean)getValue("mapPlanGuide", false)).booleanValue();
    }

    public static void setAiPreferenceUpdateTime(long value) {
        putValue("aiPreferenceUpdateTime", value);
    }

    public static void setUploadAlbumPlanIdList(List list) {
        putValue("uploadAlbumPlanIdList_" + getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public static AreaInfo getMapRangeNew() {
        // When nothing is stored or parsing yields null, a new default AreaInfo is returned each
        // time; it is not written back.
        AreaInfo areaInfo = JsonHelper.INSTANCE.fromJson(((String)getValue("map_range_new", "")), AreaInfo.class);
        if(areaInfo == null) {
            return new AreaInfo(null, null, null, null, null, 0, null, false, null, null, 1023, null);
        }

        return areaInfo;
    }

    /**
     * A null session id matches no branch in putValue, so the previous id stays; the getter
     * returns "" when none is stored.
     */
    public static void setAiSessionId(String sessionId) {
        putValue("aiSessionId_" + getUserId(), sessionId);
    }

    public static void setUploadAvatarOssConfig(OssConfig ossConfig) {
        putValue("uploadAvatarOssConfig_" + getUserId(), ossConfig);
    }

    public static String getMembershipExp() {
        StringBuilder builder = new StringBuilder("membershipExp_");
        builder.append(getUserId());
        builder.append('_');
        Object expireTime = null;
        // The key embeds both the user id and the current pro expire time, e.g. id 42 with expire
        // time 5000 gives "membershipExp_42_5000"; once the expire time changes the lookup hits a
        // new key and returns "", and a user without info yields the suffix "null".
        UserInfoEntity userInfo = getUser().getUserInfo();
        if(userInfo != null) {
            expireTime = Long.valueOf(userInfo.getProExpireTime());
        }

        builder.append(expireTime);
        return (String)getValue(builder.toString(), "");
    }

    public static void setAllTimeZone(List list) {
        // The time zone list is global; it is stored as JSON and read back as TimeZoneInfo objects
        // through AllTimeZoneType.
        putValue("allTimeZone", JsonHelper.INSTANCE.toJson(list));
    }

    public static void setUploadBillOssConfig(OssConfig ossConfig) {
        putValue("uploadBillOssConfig_" + getUserId(), ossConfig);
    }

    public static String getOaid() {
        return (String)getValue("oaid", "");
    }

    public static void setCategoryName(Map map) {
        putValue("category_name_" + getUserId(), JsonHelper.INSTANCE.toJson(map));
    }

    public static void setUploadImgOssConfig(OssConfig ossConfig) {
        putValue("uploadImgOssConfig_" + getUserId(), ossConfig);
    }

    public static JSONObject getOrderInfo() {
        String orderInfo = (String)getValue("orderInfo", "");
        // An empty string means nothing is stored, so null is returned; otherwise the stored JSON
        // is parsed into a JSONObject.
        if(orderInfo.length() == 0) {
            return null;
        }

        return JsonHelper.INSTANCE.fromJson(orderInfo, JSONObject.class);
    }

    public static void setChatLikeType(Map chatLikeMap) {
        putValue("chatLikeType_" + getUserId(), JsonHelper.INSTANCE.toJson(chatLikeMap));
    }

    public static void setUploadLocationOssConfig(OssConfig ossConfig) {
        putValue("uploadLocationOssConfig_" + getUserId(), ossConfig);
    }

    public static List getPlanIdList() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)getValue("planIdList_" + getUserId(), "[]"), new PlanIdListType().getType());
        return list == null ? new ArrayList() : list;
    }

    public static void setCityListUpdateTime(long value) {
        putValue("cityListUpdateTime", value);
    }

    public static void setUploadPlanChatOssConfig(OssConfig ossConfig) {
        putValue("uploadPlanChatOssConfig_" + getUserId(), ossConfig);
    }

    public static String getTimeZoneId(String timeZone) {
        // Keyed by the time zone string rather than by user, so all users share these ids.
        return (String)getValue("TIME_ZONE_ID_" + timeZone, "");
    }

    public static void setCityListUpdateTimeNew(long value) {
        putValue("cityListUpdateTimeNew", value);
    }

    public static void setUploadPlanCoverOssConfig(OssConfig ossConfig) {
        putValue("uploadPlanCoverOssConfig_" + getUserId(), ossConfig);
    }

    public static boolean isPrivacyAgree() {
        return ((Boolean)getValue("privacyAgree", false)).booleanValue();
    }

    public static void setClipboardContent(String clipboardContent) {
        putValue("clipboardContent", clipboardContent);
    }

    public static void setUploadPublishOssConfig(OssConfig ossConfig) {
        putValue("uploadPublishOssConfig_" + getUserId(), ossConfig);
    }

    public static RechargeStrategyEntity getRechargeStrategy() {
        // Default is a new entity on each call; it is decoded through the Parcelable branch using
        // its runtime class.
        return (RechargeStrategyEntity)getValue("rechargeStrategy_" + getUserId(), new RechargeStrategyEntity());
    }

    public static void setCopyPlanGuide(boolean copyPlanGuide) {
        putValue("copyPlanGuide", copyPlanGuide);
    }

    public static void setUploadRedBookOssConfig(OssConfig ossConfig) {
        putValue("uploadRedBookOssConfig_" + getUserId(), ossConfig);
    }

    public static List<String> getRecommendSearchHistoryList() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)getValue("recommendSearchHistoryList_" + getUserId(), "[]"), new RecommendSearchHistoryType().getType());
        return list == null ? new ArrayList() : list;
    }

    public static void setCouponShowTime(long value) {
        putValue("couponShowTime_" + getUserId(), value);
    }

    public static void setUser(User user) {
        // Replacing the user changes getUserId and with it every per-user key read afterwards.
        putValue("user", user);
    }

    public static boolean isRemindGuide() {
        return ((Boolean)getValue("remindGuide", false)).booleanValue();
    }

    public static void setCustomCategoryGuide(boolean addCategoryGuide) {
        putValue("customCategoryGuide", addCategoryGuide);
    }

    public static void setUserSetting(UserSetting userSetting) {
        putValue("userSetting_" + getUserId(), userSetting);
    }

    public static boolean isRouteGuide() {
        return ((Boolean)getValue("routeGuide", false)).booleanValue();
    }

    public static void setDeletePlanGuide(boolean deletePlanGuide) {
        putValue("deletePlanGuide", deletePlanGuide);
    }

    // The value's runtime type selects the MMKV encoder; other types are ignored
    public static void putValue(String key, Object value) {
        MMKV mmkv;
        // A null value matches none of these branches and writes nothing, as does a Double, which
        // is why the travel figures are scaled to int hundredths first.
        if(value instanceof Long) {
            mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                mmkv.encode(key, ((Number)value).longValue());
            }
        }
        else if(value instanceof String) {
            mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                mmkv.encode(key, ((String)value));
            }
        }
        else if(value instanceof Integer) {
            mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                mmkv.encode(key, ((Number)value).intValue());
            }
        }
        else if(value instanceof Boolean) {
            mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                mmkv.encode(key, ((Boolean)value).booleanValue());
            }
        }
        else if(value instanceof Float) {
            mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                mmkv.encode(key, ((Number)value).floatValue());
            }
        }
        else if(value instanceof Parcelable) {
            mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                mmkv.encode(key, ((Parcelable)value));
            }
        }
    }

    public static ServerConfig getServerConfig() {
        // A new ServerConfig is returned as the default each call when nothing is stored.
        return (ServerConfig)getValue("serverConfig", new ServerConfig());
    }

    public static void setDeleteSimpleTravel(boolean deleteSimpleTravel) {
        putValue("delete_simple_travel_" + getUserId(), deleteSimpleTravel);
    }

    public static void setVipFlashSalesNum(int vipFlashSalesNum) {
        // Pairs the count with the current device time, e.g. count 3 is stored as "<millis>_3", so
        // getVipFlashSalesNum can check the day it was saved.
        putValue("vipFlashSalesNum_" + getUserId(), System.currentTimeMillis() + "_" + vipFlashSalesNum);
    }

    public static long getTimeZoneUpdateTime() {
        return ((Number)getValue("timeZoneUpdateTime", 0L)).longValue();
    }

    public static void setDistrictUpdateTime(long value) {
        putValue("districtUpdateTime", value);
    }

    public static void setWithoutReasonCount(String withoutReasonCount) {
        // Stored exactly as given; getWithoutReasonCount parses it as "<timestamp>_<count>".
        putValue("withoutReasonCount_" + getUserId(), withoutReasonCount);
    }

    public static long getTraceId() {
        return ((Number)getValue("traceId", 0L)).longValue();
    }

    public static void setEditPlanGuide(boolean editPlanGuide) {
        putValue("editPlanGuide", editPlanGuide);
    }

    public static synchronized void recordTransportUpdate(String key) {
        // Read-modify-write of the whole JSON map; the static lock is the AppPrefs class object,
        // the same one getAndroidId's synchronized block uses, but direct
        // setTransportUpdateTimeMap calls do not take it.
        Map timeMap = getTransportUpdateTimeMap();
        // The timestamp comes from ServerClock, the same clock isTransportUpdateExpired compares
        // against.
        timeMap.put(key, ServerClock.Companion.now());
        setTransportUpdateTimeMap(timeMap);
    }

    public static Map getTransportUpdateTimeMap() {
        // The TypeToken makes the values Long, which isTransportUpdateExpired casts to; a null
        // parse gives a new empty LinkedHashMap.
        Map map = (Map)JsonHelper.INSTANCE.fromJsonType((String)getValue("transportUpdateTimeMap_" + getUserId(), "{}"), new TransportUpdateTimeMapType().getType());
        return map == null ? new LinkedHashMap() : map;
    }

    public static void setPublishGuide(boolean publishGuide) {
        // Writes the same addPublishGuide key as setAddPublishGuide; isAddPublishGuide and
        // hasAddPublishGuide both read it.
        putValue("addPublishGuide", publishGuide);
    }

    public static double getTravelDistance() {
        // The Integer default selects decodeInt, matching the int hundredths setTravelDistance
        // wrote; a stored 123 reads back as 1.23.
        return ((Number)getValue("travelDistance_" + getUserId(), 0)).intValue() / 100.0;
    }

    public static void setEndCount(int endCount) {
        putValue("endCount_" + getUserId(), endCount);
    }

    public static boolean isAddPlanDateGuide() {
        return ((Boolean)getValue("addPlanDateGuide", false)).booleanValue();
    }

    public static double getTravelExpend() {
        return ((Number)getValue("travelExpend_" + getUserId(), 0)).intValue() / 100.0;
    }

    public static void setEndTotalDay(int endTotalDay) {
        putValue("endTotalDay_" + getUserId(), endTotalDay);
    }

    public static boolean isAddPlanGuide() {
        return ((Boolean)getValue("addPlanGuide", false)).booleanValue();
    }

    public static List getTravelMoodOptions() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)getValue("travelMoodOptions", "[]"), new TravelMoodOptionsType().getType());
        return list == null ? new ArrayList() : list;
    }

    public static void setEvaluate(boolean status) {
        putValue("evaluate", status);
    }

    public static boolean isAddPublishGuide() {
        return ((Boolean)getValue("addPublishGuide", false)).booleanValue();
    }

    /** Whether the publish-edit guide of the plan detail screen has been shown (once, like the publish guide). */
    public static boolean isAddPublishEditGuide() {
        return ((Boolean)getValue("addPublishEditGuide", false)).booleanValue();
    }

    public static void setAddPublishEditGuide(boolean shown) {
        putValue("addPublishEditGuide", shown);
    }

    public static CheckUpdateEntity getUpdate() {
        // Falls back to a new default entity when nothing is stored under the current user's key.
        return (CheckUpdateEntity)getValue("update_" + getUserId(), new CheckUpdateEntity(null, null, null, null, 0, false, null, 0x7F, null));
    }

    public static void setFirstComingAiPlan(boolean first) {
        putValue("isFirstComingAiPlan", first);
    }

    public static int getAiChatCount() {
        return ((Number)getValue("aiChatCount_" + getUserId(), 0)).intValue();
    }

    public static OssConfig getUploadAiChatOssConfig() {
        // Each upload kind keeps its own per-user OssConfig; a new OssConfig is the default when
        // none is stored.
        return (OssConfig)getValue("uploadAiChatOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setFirstFootPrint(boolean first) {
        putValue("isFirstFootPrint_" + getUserId(), first);
    }

    public static AIQuickInputsEntity getAiChatQuickInput() {
        // Missing or unparsable JSON falls back to a fresh default entity, which is not stored.
        AIQuickInputsEntity entity = JsonHelper.INSTANCE.fromJson(((String)getValue("aiChatQuickInput_" + getUserId(), "")), AIQuickInputsEntity.class);
        if(entity == null) {
            return new AIQuickInputsEntity(null, null, null, null, 15, null);
        }

        return entity;
    }

    public static OssConfig getUploadAlbumOssConfig() {
        return (OssConfig)getValue("uploadAlbumOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setGtCid(String gtCid) {
        putValue("gtCid", gtCid);
    }

    public static List<Long> getAiChatRecommend() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)getValue("aiChatRecommend_" + getUserId(), "[]"), new AiChatRecommendType().getType());
        return list == null ? new ArrayList() : list;
    }

    public static List getUploadAlbumPlanIdList() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)getValue("uploadAlbumPlanIdList_" + getUserId(), "[]"), new UploadAlbumPlanIdListType().getType());
        return list == null ? new ArrayList() : list;
    }

    public static void setHolidaysUpdateTime(long value) {
        putValue("holidaysUpdateTime", value);
    }

    public static AIPreferenceStatusEntity getAiPreferenceStatus() {
        AIPreferenceStatusEntity entity = JsonHelper.INSTANCE.fromJson(((String)getValue("aiPreferenceStatus_" + getUserId(), "")), AIPreferenceStatusEntity.class);
        if(entity == null) {
            return new AIPreferenceStatusEntity(false, false, false, false, false, false, false, null, false, 0x1FF, null);
        }

        return entity;
    }

    public static OssConfig getUploadAvatarOssConfig() {
        return (OssConfig)getValue("uploadAvatarOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setLastChannel(String lastChannel) {
        putValue("lastChannel_" + getUserId(), lastChannel);
    }

    public static long getAiPreferenceUpdateTime() {
        return ((Number)getValue("aiPreferenceUpdateTime", 0L)).longValue();
    }

    public static OssConfig getUploadBillOssConfig() {
        return (OssConfig)getValue("uploadBillOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setLastChannelTime(long lastChannelTime) {
        putValue("lastChannelTime_" + getUserId(), lastChannelTime);
    }

    public static String getAiSessionId() {
        return (String)getValue("aiSessionId_" + getUserId(), "");
    }

    public static OssConfig getUploadImgOssConfig() {
        return (OssConfig)getValue("uploadImgOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setLastStatus(boolean status) {
        putValue("lastStatus", status);
    }

    public static List getAllTimeZone() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)getValue("allTimeZone", "[]"), new AllTimeZoneType().getType());
        return list == null ? new ArrayList() : list;
    }

    public static OssConfig getUploadLocationOssConfig() {
        return (OssConfig)getValue("uploadLocationOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setLightFootPrintList(List list) {
        putValue("lightFootPrintList_" + getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public static String getAndroidId() {
        // Until privacy is agreed, no id is read from the system or generated, and "" is returned
        // on every call.
        if(!isPrivacyAgree()) {
            return "";
        }

        String androidId;
        // Locking the class makes the check, lookup and store one step across threads, so
        // concurrent first calls save a single id; recordTransportUpdate holds the same lock.
        synchronized(AppPrefs.class) {
            String stored = (String)INSTANCE.getValue("androidId", "");
            if(stored.length() != 0) {
                return stored;
            }

            androidId = Settings.Secure.getString(TravelApplication.Companion.getInstance().getContentResolver(), "android_id");
            // Fall back to a random hashed id when the system provides none
            if(androidId == null || androidId.length() == 0) {
                // The fallback id is the MD5 of a random UUID plus the server-clock time; once
                // stored it is returned by later calls, so it stays stable until the key is
                // removed.
                androidId = Md5Util.md5(UUID.randomUUID().toString() + ServerClock.Companion.now());
            }

            if(androidId != null && androidId.length() != 0) {
                INSTANCE.putValue("androidId", androidId);
            }
        }

        return androidId;
    }

    public static OssConfig getUploadPlanChatOssConfig() {
        return (OssConfig)getValue("uploadPlanChatOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setLocationShow(boolean show) {
        putValue("isLocationShow_" + getUserId(), show);
    }

    public static Map getCategoryName() {
        // Per-user JSON decoded as a String-to-String map through CategoryNameType; a null parse
        // gives an empty LinkedHashMap.
        Map map = (Map)JsonHelper.INSTANCE.fromJsonType((String)getValue("category_name_" + getUserId(), "{}"), new CategoryNameType().getType());
        return map == null ? new LinkedHashMap() : map;
    }

    public static OssConfig getUploadPlanCoverOssConfig() {
        return (OssConfig)getValue("uploadPlanCoverOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setLuggageUpdateTime(long value) {
        putValue("luggageUpdateTime", value);
    }

    public static Map getChatLikeType() {
        // Decoded as a String-to-Boolean map through ChatLikeTypeType, with an empty LinkedHashMap
        // on a null parse.
        Map map = (Map)JsonHelper.INSTANCE.fromJsonType((String)getValue("chatLikeType_" + getUserId(), "{}"), new ChatLikeTypeType().getType());
        return map == null ? new LinkedHashMap() : map;
    }

    public static OssConfig getUploadPublishOssConfig() {
        return (OssConfig)getValue("uploadPublishOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setMapPlanGuide(boolean mapPlanGuide) {
        putValue("mapPlanGuide", mapPlanGuide);
    }

    public static long getCityListUpdateTimeNew() {
        return ((Number)getValue("cityListUpdateTimeNew", 0L)).longValue();
    }

    public static OssConfig getUploadRedBookOssConfig() {
        return (OssConfig)getValue("uploadRedBookOssConfig_" + getUserId(), new OssConfig());
    }

    public static void setMapRangeNew(AreaInfo areaInfo) {
        putValue("map_range_new", JsonHelper.INSTANCE.toJson(areaInfo));
    }

    public static String getClipboardContent() {
        return (String)getValue("clipboardContent", "");
    }

    public static User getUser() {
        // Decodes the user again on each call; when nothing is stored the default is a fresh User,
        // whose id then becomes the per-user key suffix.
        return (User)getValue("user", new User());
    }

    public static void setMembershipExp(String exp) {
        StringBuilder builder = new StringBuilder("membershipExp_");
        builder.append(getUserId());
        builder.append('_');
        Object expireTime = null;
        UserInfoEntity userInfo = getUser().getUserInfo();
        if(userInfo != null) {
            expireTime = Long.valueOf(userInfo.getProExpireTime());
        }

        builder.append(expireTime);
        putValue(builder.toString(), exp);
    }

    public static boolean isCopyPlanGuide() {
        return ((Boolean)getValue("copyPlanGuide", false)).booleanValue();
    }

    public static String getUserAgent() {
        String userAgent = (String)getValue("userAgent", "");
        // Empty means not cached yet; the agent is computed and cached once, and recomputed on
        // each call for as long as both sources fail.
        if(userAgent.length() == 0) {
            String agent;
            try {
                agent = WebSettings.getDefaultUserAgent(TravelApplication.Companion.getInstance());
            }
            catch(Throwable e) {
                agent = null;
            }

            if(agent == null || agent.length() == 0) {
                try {
                    agent = System.getProperty("http.agent");
                }
                catch(Throwable e) {
                    agent = null;
                }
            }

            if(agent != null && agent.length() != 0) {
                // Keep printable ASCII, escape every other character as \\uXXXX
                StringBuffer resultBuffer = new StringBuffer();
                int length = agent.length();
                for(int index = 0; index < length; ++index) {
                    char ch = agent.charAt(index);
                    if(Character.compare(ch, (char) 31) > 0 && Character.compare(ch, (char) 127) < 0) {
                        resultBuffer.append(ch);
                    }
                    else {
                        // The char is widened to an int for the hex format, and Arrays.copyOf
                        // wraps that single argument as the varargs array.
                        resultBuffer.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(ch)}, 1)));
                    }
                }

                userAgent = resultBuffer.toString();
                putValue("userAgent", userAgent);
            }
        }

        return userAgent;
    }

    public static void setOaid(String oaid) {
        putValue("oaid", oaid);
    }

    public static long getCouponShowTime() {
        return ((Number)getValue("couponShowTime_" + getUserId(), 0L)).longValue();
    }

    public static String getUserId() {
        // Read from the stored user on every call, so per-user keys follow whichever user is saved
        // at call time.
        return getUser().getId();
    }

    public static void setOrderInfo(JSONObject orderInfo) {
        // Global key; getOrderInfo returns null while this entry is empty.
        putValue("orderInfo", JsonHelper.INSTANCE.toJson(orderInfo));
    }

    public static String getCurrentSymbol() {
        return (String)getValue("current_symbol_" + getUserId(), "\u00a5");
    }

    public static UserSetting getUserSetting() {
        return (UserSetting)getValue("userSetting_" + getUserId(), new UserSetting());
    }

    public static void setPlanIdList(List list) {
        putValue("planIdList_" + getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public static boolean isCustomCategoryGuide() {
        return ((Boolean)getValue("customCategoryGuide", false)).booleanValue();
    }

    // The default value's runtime type selects the MMKV decoder; other types return the default
    public static Object getValue(String key, Object defaultValue) {
        // A default of the wrong type reads through a different decoder: an int stored by putValue
        // must be read with an Integer default, as getTravelDistance does with 0 rather than 0L.
        if(defaultValue instanceof Long) {
            MMKV mmkv = MMKV.defaultMMKV(2, null);
            return mmkv != null ? mmkv.decodeLong(key, ((Number)defaultValue).longValue()) : ((Number)defaultValue).longValue();
        }
        else if(defaultValue instanceof String) {
            MMKV mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                // decodeString can return null, in which case the default is returned instead.
                String value = mmkv.decodeString(key, ((String)defaultValue));
                if(value != null) {
                    return value;
                }
            }

            return (((String)defaultValue));
        }
        else if(defaultValue instanceof Integer) {
            MMKV mmkv = MMKV.defaultMMKV(2, null);
            return mmkv != null ? mmkv.decodeInt(key, ((Number)defaultValue).intValue()) : ((Number)defaultValue).intValue();
        }
        else if(defaultValue instanceof Boolean) {
            MMKV mmkv = MMKV.defaultMMKV(2, null);
            return mmkv != null ? mmkv.decodeBool(key, ((Boolean)defaultValue).booleanValue()) : ((Boolean)defaultValue).booleanValue();
        }
        else if(defaultValue instanceof Float) {
            MMKV mmkv = MMKV.defaultMMKV(2, null);
            return mmkv != null ? mmkv.decodeFloat(key, ((Number)defaultValue).floatValue()) : ((Number)defaultValue).floatValue();
        }

        // Types outside the handled set come back as the default unchanged, and a null default
        // returns null.
        if(!(defaultValue instanceof Parcelable)) {
            return defaultValue;
        }

        MMKV mmkv = MMKV.defaultMMKV(2, null);
        if(mmkv != null) {
            // Decoding uses the default's runtime class, so the default must be the same concrete
            // class that was stored.
            Parcelable parcelable = mmkv.decodeParcelable(key, (Class)defaultValue.getClass());
            if(parcelable != null) {
                return parcelable;
            }
        }

        return ((Parcelable)defaultValue);
    }

    public static void setTimeZoneId(String timeZone, String timeZoneId) {
        putValue("TIME_ZONE_ID_" + timeZone, timeZoneId);
    }

    public static boolean isDeletePlanGuide() {
        return ((Boolean)getValue("deletePlanGuide", false)).booleanValue();
    }

    // Stored as "<timestamp>_<count>"; the count only applies on the same day
    public static int getVipFlashSalesNum() {
        try {
            String stored = (String)getValue("vipFlashSalesNum_" + getUserId(), "0_0");
            // A limit of -1 keeps empty trailing parts, so "_3" or "5_" still count as two parts
            // and reach the parse; a bad number ends in the catch and returns 0.
            List parts = Arrays.asList(stored.split("_", -1));
            if(parts.size() != 2) {
                return 0;
            }

            return !DateUtils2.INSTANCE.isSameDay(Long.parseLong(((String)parts.get(0))), System.currentTimeMillis()) ? 0 : Integer.parseInt(((String)parts.get(1)));
        }
        catch(Exception e) {
            return 0;
        }
    }

    public static void setPrivacyAgree(boolean b) {
        putValue("privacyAgree", b);
    }

    public static boolean isDeleteSimpleTravel() {
        return ((Boolean)getValue("delete_simple_travel_" + getUserId(), false)).booleanValue();
    }

    // Returns the stored "<timestamp>_<count>", a fresh one when the period has passed, or "-1" when the limit is reached
    public static String getWithoutReasonCount() {
        try {
            String stored = (String)getValue("withoutReasonCount_" + getUserId(), "0_0");
            List parts = Arrays.asList(stored.split("_", -1));
            if(parts.size() == 2) {
                // Period in milliseconds: 7 days gives 7 * 86,400,000 = 604,800,000 ms;
                // multiplying by 24L makes the arithmetic long.
                long period = ServerConfig.Companion.getInstance().getWithoutReasonDay() * 24L * 60 * 60 * 1000;
                long now = System.currentTimeMillis();
                // Once the period has elapsed since the stored start, a new window with count 0 is
                // returned but not saved, so the caller must store it with setWithoutReasonCount;
                // the default "0_0" starts at 0 and has normally already elapsed.
                if(now >= Long.parseLong(((String)parts.get(0))) + period) {
                    return System.currentTimeMillis() + "_0";
                }

                // Within the window, with a limit of 3, "1000_2" is returned as is while "1000_3"
                // yields "-1".
                if(Integer.parseInt(((String)parts.get(1))) < ServerConfig.Companion.getInstance().getWithoutReasonTimes()) {
                    return stored;
                }

                return "-1";
            }

            // Values with any other number of parts, like parse failures, start a fresh window.
            return System.currentTimeMillis() + "_0";
        }
        catch(Exception e) {
            return System.currentTimeMillis() + "_0";
        }
    }

    public static void setRechargeStrategy(RechargeStrategyEntity rechargeStrategyEntity) {
        putValue("rechargeStrategy_" + getUserId(), rechargeStrategyEntity);
    }

    public static long getDistrictUpdateTime() {
        return ((Number)getValue("districtUpdateTime", 0L)).longValue();
    }

    public static boolean isFirstComingAiPlan() {
        // Defaults to true, so it reports true until setFirstComingAiPlan stores false.
        return ((Boolean)getValue("isFirstComingAiPlan", true)).booleanValue();
    }

    public static void setRecommendSearchHistoryList(List list) {
        putValue("recommendSearchHistoryList_" + getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public static boolean isEditPlanGuide() {
        return ((Boolean)getValue("editPlanGuide", false)).booleanValue();
    }

    public static boolean isFirstFootPrint() {
        // Per-user flag that defaults to true until set.
        return ((Boolean)getValue("isFirstFootPrint_" + getUserId(), true)).booleanValue();
    }

    public static void setRemindGuide(boolean remindGuide) {
        putValue("remindGuide", remindGuide);
    }

    /**
     * Same key and default as isAddPublishGuide, so both always return the same value.
     */
    public static boolean hasAddPublishGuide() {
        return ((Boolean)getValue("addPublishGuide", false)).booleanValue();
    }

    public static boolean isLocationShow() {
        return ((Boolean)getValue("isLocationShow_" + getUserId(), true)).booleanValue();
    }

    public static void setRouteGuide(boolean routeGuide) {
        putValue("routeGuide", routeGuide);
    }

    public static int getEndCount() {
        return ((Number)getValue("endCount_" + getUserId(), 0)).intValue();
    }

    public static boolean isRouteShow() {
        return ((Boolean)getValue("isRouteShow_" + getUserId(), true)).booleanValue();
    }

    public static void setRouteShow(boolean show) {
        putValue("isRouteShow_" + getUserId(), show);
    }

    public static int getEndTotalDay() {
        return ((Number)getValue("endTotalDay_" + getUserId(), 0)).intValue();
    }

    // The cache time from the server config is given in minutes
    public static boolean isTransportUpdateExpired(String key) {
        // The Long cast relies on map values decoded through TransportUpdateTimeMapType; a missing
        // key counts as expired.
        Long updateTime = (Long)getTransportUpdateTimeMap().get(key);
        if(updateTime != null) {
            long lastUpdate = updateTime.longValue();
            long now = ServerClock.Companion.now();
            // Minutes to milliseconds: 30 gives 1,800,000; a negative setting is clamped to 0,
            // which makes every entry expired.
            long cacheTime = 1000 * 60 * ((long)Math.max(ServerConfig.Companion.getInstance().getTransportCacheTime(), 0));
            // Fresh only when the update is not in the future and younger than the cache time:
            // with a 30-minute cache, an entry from 10 minutes ago is fresh, while a timestamp
            // ahead of now counts as expired.
            if(now >= lastUpdate && now - lastUpdate < cacheTime) {
                return false;
            }
        }

        return true;
    }

    public static void setServerConfig(ServerConfig serverConfig) {
        // Stored through the Parcelable branch; getServerConfig reads it back or returns a new
        // default.
        putValue("serverConfig", serverConfig);
    }
}
