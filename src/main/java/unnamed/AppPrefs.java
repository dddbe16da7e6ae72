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

/**
 * Singleton over the default MMKV instance, which is opened in mode 2 on every call. Keys ending
 * in the user id hold one value per account, and the others are shared across accounts. When
 * defaultMMKV returns null, reads yield their defaults and writes and removals are silently
 * dropped.
 */
public final class AppPrefs {
    public static final AppPrefs INSTANCE = new AppPrefs();

    public final boolean isEvaluate() {
        return ((Boolean)this.getValue("evaluate", false)).booleanValue();
    }

    public final void clearUser() {
        // Only the "user" entry is removed. Values under per-user keys stay and come back if the
        // same user id is stored again. Afterwards getUserId reads the id of the default User.
        this.removeKey("user");
    }

    public final void setTimeZoneUpdateTime(long value) {
        this.putValue("timeZoneUpdateTime", value);
    }

    public final String getGtCid() {
        return (String)this.getValue("gtCid", "");
    }

    public final void removeKey(String key) {
        // Does nothing when the default MMKV instance is unavailable.
        MMKV mmkv = MMKV.defaultMMKV(2, null);
        if(mmkv != null) {
            mmkv.removeValueForKey(key);
        }
    }

    public final void setTraceId(long traceId) {
        this.putValue("traceId", traceId);
    }

    public final long getHolidaysUpdateTime() {
        return ((Number)this.getValue("holidaysUpdateTime", 0L)).longValue();
    }

    public final void setAddPlanDateGuide(boolean addPlanDateGuide) {
        this.putValue("addPlanDateGuide", addPlanDateGuide);
    }

    public final void setTransportUpdateTimeMap(Map map) {
        // Stored as JSON text because putValue has no encoder for maps.
        this.putValue("transportUpdateTimeMap_" + this.getUserId(), JsonHelper.INSTANCE.toJson(map));
    }

    public final String getImei() {
        return (String)this.getValue("imei", "");
    }

    public final void setAddPlanGuide(boolean addPlanGuide) {
        this.putValue("addPlanGuide", addPlanGuide);
    }

    public final void setTravelDistance(double travelDistance) {
        // Kept as an int in hundredths: 12.345 is stored as 1234 and read back as 12.34. The cast
        // truncates toward zero, so -1.239 becomes -123. Values past the int range clamp to
        // Integer.MAX_VALUE or Integer.MIN_VALUE.
        this.putValue("travelDistance_" + this.getUserId(), (((int)(travelDistance * 100))));
    }

    public final String getLastChannel() {
        return (String)this.getValue("lastChannel_" + this.getUserId(), "");
    }

    public final void setAddPublishGuide(boolean addPublishGuide) {
        this.putValue("addPublishGuide", addPublishGuide);
    }

    public final void setTravelExpend(double travelExpend) {
        // Same hundredths encoding as setTravelDistance: 99.999 is stored as 9999 and read back as
        // 99.99.
        this.putValue("travelExpend_" + this.getUserId(), (((int)(travelExpend * 100))));
    }

    public final long getLastChannelTime() {
        return ((Number)this.getValue("lastChannelTime_" + this.getUserId(), 0L)).longValue();
    }

    public final void setAiChatCount(int aiChatCount) {
        this.putValue("aiChatCount_" + this.getUserId(), aiChatCount);
    }

    public final void setTravelMoodOptions(List list) {
        this.putValue("travelMoodOptions", JsonHelper.INSTANCE.toJson(list));
    }

    public final boolean isLastStatus() {
        return ((Boolean)this.getValue("lastStatus", false)).booleanValue();
    }

    public final void setAiChatQuickInput(AIQuickInputsEntity aIQuickInputsEntity) {
        this.putValue("aiChatQuickInput_" + this.getUserId(), JsonHelper.INSTANCE.toJson(aIQuickInputsEntity));
    }

    public final void setUpdate(CheckUpdateEntity checkUpdateEntity) {
        this.putValue("update_" + this.getUserId(), checkUpdateEntity);
    }

    public final List getLightFootPrintList() {
        // The "[]" default makes a missing key parse as an empty list. A null parse result is also
        // replaced by a new empty list, so this never returns null.
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("lightFootPrintList_" + this.getUserId(), "[]"), new LightFootPrintType().getType());
        return list == null ? new ArrayList() : list;
    }

    public final void setAiChatRecommend(List list) {
        this.putValue("aiChatRecommend_" + this.getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public final void setUploadAiChatOssConfig(OssConfig ossConfig) {
        this.putValue("uploadAiChatOssConfig_" + this.getUserId(), ossConfig);
    }

    public final long getLuggageUpdateTime() {
        return ((Number)this.getValue("luggageUpdateTime", 0L)).longValue();
    }

    public final void setAiPreferenceStatus(AIPreferenceStatusEntity aIPreferenceStatusEntity) {
        String key = "aiPreferenceStatus_" + this.getUserId();
        String json = JsonHelper.INSTANCE.toJson(aIPreferenceStatusEntity);
        // putValue writes nothing for null, so a null JSON becomes "" and overwrites the previous
        // status instead of leaving it in place.
        if(json == null) {
            json = "";
        }

        this.putValue(key, json);
    }

    public final void setUploadAlbumOssConfig(OssConfig ossConfig) {
        this.putValue("uploadAlbumOssConfig_" + this.getUserId(), ossConfig);
    }

    public final boolean isMapPlanGuide() {
        return ((Boolean)this.getValue("mapPlanGuide", false)).booleanValue();
    }

    public final void setAiPreferenceUpdateTime(long value) {
        this.putValue("aiPreferenceUpdateTime", value);
    }

    public final void setUploadAlbumPlanIdList(List list) {
        this.putValue("uploadAlbumPlanIdList_" + this.getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public final AreaInfo getMapRangeNew() {
        AreaInfo areaInfo = (AreaInfo)JsonHelper.INSTANCE.fromJson(((String)this.getValue("map_range_new", "")), AreaInfo.class);
        if(areaInfo == null) {
            // Returned when parsing yields null, for example when nothing is stored. A new default
            // object is built on each call.
            return new AreaInfo(null, null, null, null, null, 0, null, false, null, null, 1023, null);
        }

        return areaInfo;
    }

    public final void setAiSessionId(String sessionId) {
        this.putValue("aiSessionId_" + this.getUserId(), sessionId);
    }

    public final void setUploadAvatarOssConfig(OssConfig ossConfig) {
        this.putValue("uploadAvatarOssConfig_" + this.getUserId(), ossConfig);
    }

    public final String getMembershipExp() {
        // The key combines the user id and the current pro expire time, e.g.
        // "membershipExp_u1_5000", so a new expire time reads a different, initially empty entry.
        // Without user info the key ends in "_null".
        StringBuilder builder = new StringBuilder("membershipExp_");
        builder.append(this.getUserId());
        builder.append('_');
        Object expireTime = null;
        UserInfoEntity userInfo = this.getUser().getUserInfo();
        if(userInfo != null) {
            expireTime = Long.valueOf(userInfo.getProExpireTime());
        }

        builder.append(expireTime);
        return (String)this.getValue(builder.toString(), "");
    }

    public final void setAllTimeZone(List list) {
        this.putValue("allTimeZone", JsonHelper.INSTANCE.toJson(list));
    }

    public final void setUploadBillOssConfig(OssConfig ossConfig) {
        this.putValue("uploadBillOssConfig_" + this.getUserId(), ossConfig);
    }

    public final String getOaid() {
        return (String)this.getValue("oaid", "");
    }

    public final void setCategoryName(Map map) {
        this.putValue("category_name_" + this.getUserId(), JsonHelper.INSTANCE.toJson(map));
    }

    public final void setUploadImgOssConfig(OssConfig ossConfig) {
        this.putValue("uploadImgOssConfig_" + this.getUserId(), ossConfig);
    }

    public final JSONObject getOrderInfo() {
        String orderInfo = (String)this.getValue("orderInfo", "");
        // An empty string means nothing is stored, so null is returned without parsing.
        if(orderInfo.length() == 0) {
            return null;
        }

        return (JSONObject)JsonHelper.INSTANCE.fromJson(orderInfo, JSONObject.class);
    }

    public final void setChatLikeType(Map chatLikeMap) {
        this.putValue("chatLikeType_" + this.getUserId(), JsonHelper.INSTANCE.toJson(chatLikeMap));
    }

    public final void setUploadLocationOssConfig(OssConfig ossConfig) {
        this.putValue("uploadLocationOssConfig_" + this.getUserId(), ossConfig);
    }

    public final List getPlanIdList() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("planIdList_" + this.getUserId(), "[]"), new PlanIdListType().getType());
        return list == null ? new ArrayList() : list;
    }

    public final void setCityListUpdateTime(long value) {
        this.putValue("cityListUpdateTime", value);
    }

    public final void setUploadPlanChatOssConfig(OssConfig ossConfig) {
        this.putValue("uploadPlanChatOssConfig_" + this.getUserId(), ossConfig);
    }

    public final String getTimeZoneId(String timeZone) {
        // Shared across accounts, because the key holds only the time zone string.
        return (String)this.getValue("TIME_ZONE_ID_" + timeZone, "");
    }

    public final void setCityListUpdateTimeNew(long value) {
        this.putValue("cityListUpdateTimeNew", value);
    }

    public final void setUploadPlanCoverOssConfig(OssConfig ossConfig) {
        this.putValue("uploadPlanCoverOssConfig_" + this.getUserId(), ossConfig);
    }

    public final boolean isPrivacyAgree() {
        return ((Boolean)this.getValue("privacyAgree", false)).booleanValue();
    }

    public final void setClipboardContent(String clipboardContent) {
        this.putValue("clipboardContent", clipboardContent);
    }

    public final void setUploadPublishOssConfig(OssConfig ossConfig) {
        this.putValue("uploadPublishOssConfig_" + this.getUserId(), ossConfig);
    }

    public final RechargeStrategyEntity getRechargeStrategy() {
        return (RechargeStrategyEntity)this.getValue("rechargeStrategy_" + this.getUserId(), new RechargeStrategyEntity(null, null, null, null, null, null, 0L, null, 0L, null, 1023, null));
    }

    public final void setCopyPlanGuide(boolean copyPlanGuide) {
        this.putValue("copyPlanGuide", copyPlanGuide);
    }

    public final void setUploadRedBookOssConfig(OssConfig ossConfig) {
        this.putValue("uploadRedBookOssConfig_" + this.getUserId(), ossConfig);
    }

    public final List getRecommendSearchHistoryList() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("recommendSearchHistoryList_" + this.getUserId(), "[]"), new RecommendSearchHistoryType().getType());
        return list == null ? new ArrayList() : list;
    }

    public final void setCouponShowTime(long value) {
        this.putValue("couponShowTime_" + this.getUserId(), value);
    }

    public final void setUser(User user) {
        this.putValue("user", user);
    }

    public final boolean isRemindGuide() {
        return ((Boolean)this.getValue("remindGuide", false)).booleanValue();
    }

    public final void setCustomCategoryGuide(boolean addCategoryGuide) {
        this.putValue("customCategoryGuide", addCategoryGuide);
    }

    public final void setUserSetting(UserSetting userSetting) {
        this.putValue("userSetting_" + this.getUserId(), userSetting);
    }

    public final boolean isRouteGuide() {
        return ((Boolean)this.getValue("routeGuide", false)).booleanValue();
    }

    public final void setDeletePlanGuide(boolean deletePlanGuide) {
        this.putValue("deletePlanGuide", deletePlanGuide);
    }

    // The value's runtime type selects the MMKV encoder; other types are ignored
    public final void putValue(String key, Object value) {
        MMKV mmkv;
        // A null value, or one of any other type such as Double, matches no branch and leaves the
        // earlier value in place.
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

    public final ServerConfig getServerConfig() {
        // Shared across accounts. When nothing is stored, a newly built default config is
        // returned.
        return (ServerConfig)this.getValue("serverConfig", new ServerConfig(null, false, null, null, 0L, 0L, null, null, null, null, 0, 0, 0, null, null, 0, null, null, null, 0, null, 0, 0, 0, null, null, null, false, null, null, null, null, null, 0L, null, false, null, null, 0, 0L, 0, 0, 0, false, 0, false, 0.0, false, null, false, null, -1, 0x7FFFF, null));
    }

    public final void setDeleteSimpleTravel(boolean deleteSimpleTravel) {
        this.putValue("delete_simple_travel_" + this.getUserId(), deleteSimpleTravel);
    }

    public final void setVipFlashSalesNum(int vipFlashSalesNum) {
        // Stored as "<now millis>_<count>", e.g. "5000_3", so the getter can drop counts written
        // on another day.
        this.putValue("vipFlashSalesNum_" + this.getUserId(), System.currentTimeMillis() + "_" + vipFlashSalesNum);
    }

    public final long getTimeZoneUpdateTime() {
        return ((Number)this.getValue("timeZoneUpdateTime", 0L)).longValue();
    }

    public final void setDistrictUpdateTime(long value) {
        this.putValue("districtUpdateTime", value);
    }

    public final void setWithoutReasonCount(String withoutReasonCount) {
        this.putValue("withoutReasonCount_" + this.getUserId(), withoutReasonCount);
    }

    public final long getTraceId() {
        return ((Number)this.getValue("traceId", 0L)).longValue();
    }

    public final void setEditPlanGuide(boolean editPlanGuide) {
        this.putValue("editPlanGuide", editPlanGuide);
    }

    /**
     * Reads, changes and writes back the whole map. It is synchronized so two concurrent calls
     * cannot both read the old map and lose one key. The time stored here is the one
     * isTransportUpdateExpired compares against.
     */
    public final synchronized void recordTransportUpdate(String key) {
        Map timeMap = this.getTransportUpdateTimeMap();
        timeMap.put(key, ServerClock.Companion.getInstanceLazy());
        this.setTransportUpdateTimeMap(timeMap);
    }

    public final Map getTransportUpdateTimeMap() {
        // The "{}" default gives an empty map for a missing key, and a null parse result also
        // becomes an empty map.
        Map map = (Map)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("transportUpdateTimeMap_" + this.getUserId(), "{}"), new TransportUpdateTimeMapType().getType());
        return map == null ? new LinkedHashMap() : map;
    }

    public final void setPublishGuide(boolean publishGuide) {
        // Writes the same "addPublishGuide" key as setAddPublishGuide. Both isAddPublishGuide and
        // hasAddPublishGuide read it.
        this.putValue("addPublishGuide", publishGuide);
    }

    public final double getTravelDistance() {
        // The Integer default 0 makes getValue use decodeInt, matching the int the setter writes.
        // The division turns hundredths back into the value, e.g. 1234 becomes 12.34.
        return ((Number)this.getValue("travelDistance_" + this.getUserId(), 0)).intValue() / 100.0;
    }

    public final void setEndCount(int endCount) {
        this.putValue("endCount_" + this.getUserId(), endCount);
    }

    public final boolean isAddPlanDateGuide() {
        return ((Boolean)this.getValue("addPlanDateGuide", false)).booleanValue();
    }

    public final double getTravelExpend() {
        return ((Number)this.getValue("travelExpend_" + this.getUserId(), 0)).intValue() / 100.0;
    }

    public final void setEndTotalDay(int endTotalDay) {
        this.putValue("endTotalDay_" + this.getUserId(), endTotalDay);
    }

    public final boolean isAddPlanGuide() {
        return ((Boolean)this.getValue("addPlanGuide", false)).booleanValue();
    }

    public final List getTravelMoodOptions() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("travelMoodOptions", "[]"), new TravelMoodOptionsType().getType());
        return list == null ? new ArrayList() : list;
    }

    public final void setEvaluate(boolean status) {
        this.putValue("evaluate", status);
    }

    public final boolean isAddPublishGuide() {
        return ((Boolean)this.getValue("addPublishGuide", false)).booleanValue();
    }

    public final CheckUpdateEntity getUpdate() {
        return (CheckUpdateEntity)this.getValue("update_" + this.getUserId(), new CheckUpdateEntity(null, null, null, null, 0, false, null, 0x7F, null));
    }

    public final void setFirstComingAiPlan(boolean first) {
        this.putValue("isFirstComingAiPlan", first);
    }

    public final int getAiChatCount() {
        return ((Number)this.getValue("aiChatCount_" + this.getUserId(), 0)).intValue();
    }

    public final OssConfig getUploadAiChatOssConfig() {
        return (OssConfig)this.getValue("uploadAiChatOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setFirstFootPrint(boolean first) {
        this.putValue("isFirstFootPrint_" + this.getUserId(), first);
    }

    public final AIQuickInputsEntity getAiChatQuickInput() {
        AIQuickInputsEntity entity = (AIQuickInputsEntity)JsonHelper.INSTANCE.fromJson(((String)this.getValue("aiChatQuickInput_" + this.getUserId(), "")), AIQuickInputsEntity.class);
        if(entity == null) {
            return new AIQuickInputsEntity(null, null, null, null, 15, null);
        }

        return entity;
    }

    public final OssConfig getUploadAlbumOssConfig() {
        return (OssConfig)this.getValue("uploadAlbumOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setGtCid(String gtCid) {
        this.putValue("gtCid", gtCid);
    }

    public final List getAiChatRecommend() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("aiChatRecommend_" + this.getUserId(), "[]"), new AiChatRecommendType().getType());
        return list == null ? new ArrayList() : list;
    }

    public final List getUploadAlbumPlanIdList() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("uploadAlbumPlanIdList_" + this.getUserId(), "[]"), new UploadAlbumPlanIdListType().getType());
        return list == null ? new ArrayList() : list;
    }

    public final void setHolidaysUpdateTime(long value) {
        this.putValue("holidaysUpdateTime", value);
    }

    public final AIPreferenceStatusEntity getAiPreferenceStatus() {
        AIPreferenceStatusEntity entity = (AIPreferenceStatusEntity)JsonHelper.INSTANCE.fromJson(((String)this.getValue("aiPreferenceStatus_" + this.getUserId(), "")), AIPreferenceStatusEntity.class);
        if(entity == null) {
            return new AIPreferenceStatusEntity(false, false, false, false, false, false, false, null, false, 0x1FF, null);
        }

        return entity;
    }

    public final OssConfig getUploadAvatarOssConfig() {
        return (OssConfig)this.getValue("uploadAvatarOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setLastChannel(String lastChannel) {
        this.putValue("lastChannel_" + this.getUserId(), lastChannel);
    }

    public final long getAiPreferenceUpdateTime() {
        return ((Number)this.getValue("aiPreferenceUpdateTime", 0L)).longValue();
    }

    public final OssConfig getUploadBillOssConfig() {
        return (OssConfig)this.getValue("uploadBillOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setLastChannelTime(long lastChannelTime) {
        this.putValue("lastChannelTime_" + this.getUserId(), lastChannelTime);
    }

    public final String getAiSessionId() {
        return (String)this.getValue("aiSessionId_" + this.getUserId(), "");
    }

    public final OssConfig getUploadImgOssConfig() {
        return (OssConfig)this.getValue("uploadImgOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setLastStatus(boolean status) {
        this.putValue("lastStatus", status);
    }

    public final List getAllTimeZone() {
        List list = (List)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("allTimeZone", "[]"), new AllTimeZoneType().getType());
        return list == null ? new ArrayList() : list;
    }

    public final OssConfig getUploadLocationOssConfig() {
        return (OssConfig)this.getValue("uploadLocationOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setLightFootPrintList(List list) {
        this.putValue("lightFootPrintList_" + this.getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public final String getAndroidId() {
        // Returns "" until privacy is agreed, without reading the system id.
        if(!this.isPrivacyAgree()) {
            return "";
        }

        String androidId;
        // Synchronized so concurrent first calls store a single id. Later calls return the stored
        // value.
        synchronized(this) {
            String stored = (String)INSTANCE.getValue("androidId", "");
            if(stored.length() != 0) {
                return stored;
            }

            androidId = Settings.Secure.getString(TravelApplication.Companion.getInstance().getContentResolver(), "android_id");
            // Fall back to a random hashed id when the system provides none
            if(androidId.length() == 0) {
                // The random id is persisted below, so later calls return this same value rather
                // than a new random one.
                androidId = Md5Util.md5(UUID.randomUUID().toString() + ServerClock.Companion.getInstanceLazy());
            }

            // Only a non-empty id is stored.
            if(androidId != null && androidId.length() != 0) {
                INSTANCE.putValue("androidId", androidId);
            }
        }

        return androidId;
    }

    public final OssConfig getUploadPlanChatOssConfig() {
        return (OssConfig)this.getValue("uploadPlanChatOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setLocationShow(boolean show) {
        this.putValue("isLocationShow_" + this.getUserId(), show);
    }

    public final Map getCategoryName() {
        Map map = (Map)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("category_name_" + this.getUserId(), "{}"), new CategoryNameType().getType());
        return map == null ? new LinkedHashMap() : map;
    }

    public final OssConfig getUploadPlanCoverOssConfig() {
        return (OssConfig)this.getValue("uploadPlanCoverOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setLuggageUpdateTime(long value) {
        this.putValue("luggageUpdateTime", value);
    }

    public final Map getChatLikeType() {
        Map map = (Map)JsonHelper.INSTANCE.fromJsonType((String)this.getValue("chatLikeType_" + this.getUserId(), "{}"), new ChatLikeTypeType().getType());
        return map == null ? new LinkedHashMap() : map;
    }

    public final OssConfig getUploadPublishOssConfig() {
        return (OssConfig)this.getValue("uploadPublishOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setMapPlanGuide(boolean mapPlanGuide) {
        this.putValue("mapPlanGuide", mapPlanGuide);
    }

    public final long getCityListUpdateTimeNew() {
        return ((Number)this.getValue("cityListUpdateTimeNew", 0L)).longValue();
    }

    public final OssConfig getUploadRedBookOssConfig() {
        return (OssConfig)this.getValue("uploadRedBookOssConfig_" + this.getUserId(), new OssConfig(null, null, null, 0L, null, null, null, 0x7F, null));
    }

    public final void setMapRangeNew(AreaInfo areaInfo) {
        this.putValue("map_range_new", JsonHelper.INSTANCE.toJson(areaInfo));
    }

    public final String getClipboardContent() {
        return (String)this.getValue("clipboardContent", "");
    }

    public final User getUser() {
        // With no stored user this returns a newly built default User rather than null.
        return (User)this.getValue("user", new User(null, null, null, null, 0L, null, null, 0, null, 0x1FF, null));
    }

    public final void setMembershipExp(String exp) {
        // Builds the same key as getMembershipExp, so the two must change together.
        StringBuilder builder = new StringBuilder("membershipExp_");
        builder.append(this.getUserId());
        builder.append('_');
        Object expireTime = null;
        UserInfoEntity userInfo = this.getUser().getUserInfo();
        if(userInfo != null) {
            expireTime = Long.valueOf(userInfo.getProExpireTime());
        }

        builder.append(expireTime);
        this.putValue(builder.toString(), exp);
    }

    public final boolean isCopyPlanGuide() {
        return ((Boolean)this.getValue("copyPlanGuide", false)).booleanValue();
    }

    public final String getUserAgent() {
        // The result is cached after the first non-empty value.
        String userAgent = (String)this.getValue("userAgent", "");
        if(userAgent.length() == 0) {
            String agent;
            // Any failure here falls through to the http.agent system property.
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

            // When both sources are empty nothing is stored, so the next call tries again.
            if(agent != null && agent.length() != 0) {
                // Keep printable ASCII, escape every other character as \\uXXXX
                StringBuffer resultBuffer = new StringBuffer();
                int length = agent.length();
                for(int index = 0; index < length; ++index) {
                    char ch = agent.charAt(index);
                    if(Comparisons.compare(ch, 31) > 0 && Comparisons.compare(ch, 127) < 0) {
                        resultBuffer.append(ch);
                    }
                    else {
                        resultBuffer.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(ch)}, 1)));
                    }
                }

                userAgent = resultBuffer.toString();
                this.putValue("userAgent", userAgent);
            }
        }

        return userAgent;
    }

    public final void setOaid(String oaid) {
        this.putValue("oaid", oaid);
    }

    public final long getCouponShowTime() {
        return ((Number)this.getValue("couponShowTime_" + this.getUserId(), 0L)).longValue();
    }

    public final String getUserId() {
        // Every per-user key is built from this, so storing a different User switches which
        // per-user values all getters see.
        return this.getUser().getId();
    }

    public final void setOrderInfo(JSONObject orderInfo) {
        this.putValue("orderInfo", JsonHelper.INSTANCE.toJson(orderInfo));
    }

    public final String getCurrentSymbol() {
        return (String)this.getValue("current_symbol_" + this.getUserId(), "\u00a5");
    }

    public final UserSetting getUserSetting() {
        return (UserSetting)this.getValue("userSetting_" + this.getUserId(), new UserSetting(null, 1, null));
    }

    public final void setPlanIdList(List list) {
        this.putValue("planIdList_" + this.getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public final boolean isCustomCategoryGuide() {
        return ((Boolean)this.getValue("customCategoryGuide", false)).booleanValue();
    }

    // The default value's runtime type selects the MMKV decoder; other types return the default
    public final Object getValue(String key, Object defaultValue) {
        // The default must have the same boxed type the setter wrote: long values need 0L and int
        // values need 0. A default of a different type picks a different decoder.
        if(defaultValue instanceof Long) {
            MMKV mmkv = MMKV.defaultMMKV(2, null);
            return mmkv != null ? mmkv.decodeLong(key, ((Number)defaultValue).longValue()) : ((Number)defaultValue).longValue();
        }
        else if(defaultValue instanceof String) {
            MMKV mmkv = MMKV.defaultMMKV(2, null);
            if(mmkv != null) {
                String value = mmkv.decodeString(key, ((String)defaultValue));
                // A null decoded string falls back to the non-null default, so String reads never
                // return null.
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

        // Defaults of any other type are returned as is, without touching MMKV.
        if(!(defaultValue instanceof Parcelable)) {
            return defaultValue;
        }

        MMKV mmkv = MMKV.defaultMMKV(2, null);
        if(mmkv != null) {
            // The default's runtime class is the class decoded, so it must match the class of the
            // stored Parcelable.
            Parcelable parcelable = mmkv.decodeParcelable(key, (Class)defaultValue.getClass());
            if(parcelable != null) {
                return parcelable;
            }
        }

        return ((Parcelable)defaultValue);
    }

    public final void setTimeZoneId(String timeZone, String timeZoneId) {
        this.putValue("TIME_ZONE_ID_" + timeZone, timeZoneId);
    }

    public final boolean isDeletePlanGuide() {
        return ((Boolean)this.getValue("deletePlanGuide", false)).booleanValue();
    }

    // Stored as "<timestamp>_<count>"; the count only applies on the same day
    public final int getVipFlashSalesNum() {
        try {
            String stored = (String)this.getValue("vipFlashSalesNum_" + this.getUserId(), "0_0");
            List parts = StringSplitter.split(stored, new String[]{"_"}, false, 0, 6, null);
            // Anything other than exactly two parts, "<timestamp>_<count>", counts as 0.
            if(parts.size() != 2) {
                return 0;
            }

            // A count written on an earlier day reads as 0. The default "0_0" also gives 0,
            // because timestamp 0 lies on another day.
            return !DateUtils2.INSTANCE.isSameDay(Long.parseLong(((String)parts.get(0))), System.currentTimeMillis()) ? 0 : Integer.parseInt(((String)parts.get(1)));
        }
        catch(Exception e) {
            // A non-numeric part, as in "x_3", also gives 0.
            return 0;
        }
    }

    public final void setPrivacyAgree(boolean b) {
        this.putValue("privacyAgree", b);
    }

    public final boolean isDeleteSimpleTravel() {
        return ((Boolean)this.getValue("delete_simple_travel_" + this.getUserId(), false)).booleanValue();
    }

    // Returns the stored "<timestamp>_<count>", a fresh one when the period has passed, or "-1" when the limit is reached
    public final String getWithoutReasonCount() {
        try {
            String stored = (String)this.getValue("withoutReasonCount_" + this.getUserId(), "0_0");
            List parts = StringSplitter.split(stored, new String[]{"_"}, false, 0, 6, null);
            if(parts.size() == 2) {
                // The server value is in days, so 3 days gives 259,200,000 ms.
                int period = ServerConfig.Companion.getInstance().getWithoutReasonDay() * 24 * 60 * 60 * 1000;
                long now = System.currentTimeMillis();
                // Once that period has passed since the stored timestamp, a fresh "<now>_0" is
                // returned. Nothing is written here; setWithoutReasonCount stores it.
                if(now >= Long.parseLong(((String)parts.get(0))) + (((long)period))) {
                    return System.currentTimeMillis() + "_0";
                }

                // While the count is below the server's allowed times, the stored string is
                // returned unchanged. At or above that limit the result is "-1".
                if(Integer.parseInt(((String)parts.get(1))) < ServerConfig.Companion.getInstance().getWithoutReasonTimes()) {
                    return stored;
                }

                return "-1";
            }

            // A value without exactly two parts, or one that fails to parse, restarts as
            // "<now>_0".
            return System.currentTimeMillis() + "_0";
        }
        catch(Exception e) {
            return System.currentTimeMillis() + "_0";
        }
    }

    public final void setRechargeStrategy(RechargeStrategyEntity rechargeStrategyEntity) {
        this.putValue("rechargeStrategy_" + this.getUserId(), rechargeStrategyEntity);
    }

    public final long getDistrictUpdateTime() {
        return ((Number)this.getValue("districtUpdateTime", 0L)).longValue();
    }

    public final boolean isFirstComingAiPlan() {
        // Unlike most flags this defaults to true until setFirstComingAiPlan stores a value.
        return ((Boolean)this.getValue("isFirstComingAiPlan", true)).booleanValue();
    }

    public final void setRecommendSearchHistoryList(List list) {
        this.putValue("recommendSearchHistoryList_" + this.getUserId(), JsonHelper.INSTANCE.toJson(list));
    }

    public final boolean isEditPlanGuide() {
        return ((Boolean)this.getValue("editPlanGuide", false)).booleanValue();
    }

    public final boolean isFirstFootPrint() {
        // Defaults to true per user until setFirstFootPrint stores a value.
        return ((Boolean)this.getValue("isFirstFootPrint_" + this.getUserId(), true)).booleanValue();
    }

    public final void setRemindGuide(boolean remindGuide) {
        this.putValue("remindGuide", remindGuide);
    }

    public final boolean hasAddPublishGuide() {
        return ((Boolean)this.getValue("addPublishGuide", false)).booleanValue();
    }

    public final boolean isLocationShow() {
        // Defaults to true per user until setLocationShow stores a value.
        return ((Boolean)this.getValue("isLocationShow_" + this.getUserId(), true)).booleanValue();
    }

    public final void setRouteGuide(boolean routeGuide) {
        this.putValue("routeGuide", routeGuide);
    }

    public final int getEndCount() {
        return ((Number)this.getValue("endCount_" + this.getUserId(), 0)).intValue();
    }

    public final boolean isRouteShow() {
        // Defaults to true per user until setRouteShow stores a value.
        return ((Boolean)this.getValue("isRouteShow_" + this.getUserId(), true)).booleanValue();
    }

    public final void setRouteShow(boolean show) {
        this.putValue("isRouteShow_" + this.getUserId(), show);
    }

    public final int getEndTotalDay() {
        return ((Number)this.getValue("endTotalDay_" + this.getUserId(), 0)).intValue();
    }

    // The cache time from the server config is given in minutes
    public final boolean isTransportUpdateExpired(String key) {
        // A key with no recorded time counts as expired.
        Long updateTime = (Long)this.getTransportUpdateTimeMap().get(key);
        if(updateTime != null) {
            long lastUpdate = updateTime.longValue();
            long now = ServerClock.Companion.getInstanceLazy();
            // A negative server value is clamped to 0, which makes every entry expired. For
            // example, 30 minutes gives 1,800,000 ms.
            long cacheTime = 1000 * 60 * ((long)MathUtils.max(ServerConfig.Companion.getInstance().getTransportCacheTime(), 0));
            // A current time earlier than the recorded one is treated as expired, not fresh.
            if(now >= lastUpdate && now - lastUpdate < cacheTime) {
                return false;
            }
        }

        return true;
    }

    public final void setServerConfig(ServerConfig serverConfig) {
        this.putValue("serverConfig", serverConfig);
    }
}
