/*
 * Holds one travel plan as a JSON-mapped record and derives display and scheduling values from it.
 * Start and end dates are kept in the plan's own time zone, which is timeZoneId or "Asia/Shanghai"
 * when that is null or empty. getStartTime and getEndTime convert those dates to the device's
 * default zone, and setStartTime and setEndTime convert back; getType, the date strings and
 * covertEndTime all build on these conversions. The travelCity and transportPreference fields hold
 * JSON text that the city and transport accessors parse again on every call, so a change to either
 * string is seen at once. getType also writes its result into planType.
 */
package com.telvono.travel.entity.travel;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.entity.map.AreaInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import unnamed.AppPrefs;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DateUtils2;
import unnamed.JsonHelper;
import unnamed.ServerClock;
import unnamed.TimeZoneUtils;

public class TravelPlanEntity {
    private String id;
    private String userId;
    /**
     * Serialized under the JSON key "desc" rather than "name".
     */
    @SerializedName("desc")
    private String name;
    private String cover;
    /**
     * Epoch milliseconds read in the plan's zone from getZoneId; zero or negative means no date,
     * which getStartTime, getEndTime and the date strings report as 0 or "".
     */
    private long startDate;
    private long endDate;
    private int totalDays;
    private double mileage;
    private long createTime;
    private long updateTime;
    private int shareType;
    private double totalAmount;
    private double budgetAmount;
    private int teamSize;
    private String userIdList;
    private String originalPlanId;
    private long localUpdateTime;
    /**
     * No constructor sets this, and getType overwrites it each time it runs, so a value from
     * setPlanType lasts only until the next getType call.
     */
    private int planType;
    private int count;
    private String city;
    /**
     * May be null or empty, and getZoneId then supplies "Asia/Shanghai", so a raw read of this
     * field can differ from the zone actually used.
     */
    private String timeZoneId;
    /**
     * JSON array of AreaInfo objects, parsed by getCityName, getAllTravelCity and getAreaInfo.
     */
    private String travelCity;
    @SerializedName("theme")
    private String theme;
    @SerializedName("overflowTripAction")
    private int overflowTripAction;
    @SerializedName("themeColor")
    private String themeColor;
    /**
     * JSON array of TransportPreferenceEntity objects, written by setTransportPreferenceList and
     * read by getTransportType.
     */
    private String transportPreference;

    /**
     * Assigns every argument as given; planType, count and overflowTripAction are not parameters
     * and start at 0.
     */
    public TravelPlanEntity(String id, String userId, String name, String cover, long startDate, long endDate,
                            int totalDays, double mileage, long createTime, long updateTime, int shareType,
                            double totalAmount, double budgetAmount, int teamSize, String userIdList,
                            String originalPlanId, long localUpdateTime, String city, String timeZoneId,
                            String travelCity, String transportPreference, String themeColor, String theme) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.cover = cover;
        this.startDate = startDate;
        this.endDate = endDate;
        this.totalDays = totalDays;
        this.mileage = mileage;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.shareType = shareType;
        this.totalAmount = totalAmount;
        this.budgetAmount = budgetAmount;
        this.teamSize = teamSize;
        this.userIdList = userIdList;
        this.originalPlanId = originalPlanId;
        this.localUpdateTime = localUpdateTime;
        this.city = city;
        this.timeZoneId = timeZoneId;
        this.travelCity = travelCity;
        this.transportPreference = transportPreference;
        this.themeColor = themeColor;
        this.theme = theme;
    }

    // Each set bit of defaultMask replaces the matching parameter with its default value.
    public TravelPlanEntity(String id, String userId, String name, String cover, long startDate, long endDate, int totalDays, double mileage, long createTime, long updateTime,
                            int shareType, double totalAmount, double budgetAmount, int teamSize, String userIdList, String originalPlanId, long localUpdateTime, String city, String timeZoneId, String travelCity,
                            String transportPreference, String themeColor, String theme, int defaultMask, DefaultConstructorMarker marker) {
        // One bit per parameter in order, from 1 for id up to 4194304 for theme. Most defaults are
        // empty strings, null or zero, but userId comes from AppPrefs and shareType and teamSize
        // default to 1.
        this((defaultMask & 1) != 0 ? "" : id, (defaultMask & 2) != 0 ? AppPrefs.INSTANCE.getUserId() : userId, (defaultMask & 4) != 0 ? "" : name, (defaultMask & 8) != 0 ? null : cover,
                (defaultMask & 16) != 0 ? 0L : startDate, (defaultMask & 32) != 0 ? 0L : endDate, (defaultMask & 64) != 0 ? 0 : totalDays, (defaultMask & 128) != 0 ? 0.0d : mileage, (defaultMask & 256) != 0 ? 0L : createTime,
                ((defaultMask & 512) != 0 ? 0L : updateTime), (defaultMask & 1024) != 0 ? 1 : shareType, (defaultMask & 2048) != 0 ? 0.0d : totalAmount, (defaultMask & 4096) != 0 ? 0.0d : budgetAmount, (defaultMask & 8192) != 0 ? 1 : teamSize,
                (defaultMask & 16384) != 0 ? "" : userIdList, (defaultMask & 32768) != 0 ? "" : originalPlanId, (defaultMask & 65536) != 0 ? 0L : localUpdateTime, (defaultMask & 131072) != 0 ? "" : city, (defaultMask & 262144) != 0 ? null : timeZoneId,
                (defaultMask & 524288) != 0 ? null : travelCity, (defaultMask & 1048576) != 0 ? null : transportPreference, (defaultMask & 2097152) != 0 ? null : themeColor, (defaultMask & 4194304) != 0 ? null : theme);
    }

    public TravelPlanEntity() {
        // 8388607 is 2^23 − 1, which sets all 23 bits, so every parameter takes its default and
        // the nulls and zeros passed here never reach the fields.
        this(null, null, null, null, 0L, 0L, 0, 0.0d, 0L, 0L, 0, 0.0d, 0.0d, 0, null, null, 0L, null, null, null, null, null, null, 8388607, null);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    public final void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public final double getMileage() {
        return this.mileage;
    }

    public final void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final int getShareType() {
        return this.shareType;
    }

    public final void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final double getBudgetAmount() {
        return this.budgetAmount;
    }

    public final void setBudgetAmount(double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public final int getTeamSize() {
        return this.teamSize;
    }

    public final void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    public final String getUserIdList() {
        return this.userIdList;
    }

    public final void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
    }

    public final String getOriginalPlanId() {
        return this.originalPlanId;
    }

    public final void setOriginalPlanId(String originalPlanId) {
        this.originalPlanId = originalPlanId;
    }

    public final long getLocalUpdateTime() {
        return this.localUpdateTime;
    }

    public final void setLocalUpdateTime(long localUpdateTime) {
        this.localUpdateTime = localUpdateTime;
    }

    public final int getPlanType() {
        return this.planType;
    }

    public final void setPlanType(int planType) {
        this.planType = planType;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public final String getTravelCity() {
        return this.travelCity;
    }

    public final void setTravelCity(String travelCity) {
        this.travelCity = travelCity;
    }

    public final String getTheme() {
        return this.theme;
    }

    public final void setTheme(String theme) {
        this.theme = theme;
    }

    public final String getThemeColor() {
        return this.themeColor;
    }

    public final void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public final String getTransportPreference() {
        return this.transportPreference;
    }

    public final void setTransportPreference(String transportPreference) {
        this.transportPreference = transportPreference;
    }

    public final void covertEndTime() {
        // An unset end date (zero or negative) is left alone; otherwise the value is adjusted in
        // the plan's zone, so this must run while endDate still holds plan-zone time.
        if (this.endDate > 0) {
            this.endDate = DateUtils2.INSTANCE.endOfDay(this.endDate, getZoneId());
        }
    }

    public final List<String> getCityName() {
        // Parses travelCity again on each call; a null result gives an empty list, and entries
        // whose name is null are kept as null elements.
        List<AreaInfo> list = (List) JsonHelper.INSTANCE.fromJson(this.travelCity, new TypeToken<List<AreaInfo>>() {
        }.getType());
        if (list != null) {
            ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
            for (AreaInfo areaInfo : list) {
                arrayList.add(areaInfo.getName());
            }
            return arrayList;
        }
        return new ArrayList<>();
    }

    public final List<AreaInfo> getAllTravelCity() {
        List<AreaInfo> list = (List) JsonHelper.INSTANCE.fromJson(this.travelCity, new TypeToken<List<AreaInfo>>() {
        }.getType());
        // True when the list is null or non-empty, so an empty array leads to the null below, and
        // a null parse also returns null.
        if ((list != null && list.isEmpty()) == false) {
            return list;
        }
        return null;
    }

    public final AreaInfo getAreaInfo() {
        List<AreaInfo> list = (List) JsonHelper.INSTANCE.fromJson(this.travelCity, new TypeToken<List<AreaInfo>>() {
        }.getType());
        // Only the first city is returned; null comes back when parsing gives null or no entries.
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public final long getStartTime() {
        long startDate = this.startDate;
        // A zero or negative start date is reported as 0 instead of being converted.
        if (startDate <= 0) {
            return 0L;
        }
        String id = TimeZone.getDefault().getID();
        // Converts from the plan's zone to the device's default zone, so the same stored value
        // gives different results on devices in different zones.
        return TimeZoneUtils.convertTime(startDate, getZoneId(), id);
    }

    public final void setStartTime(long time) {
        String id = TimeZone.getDefault().getID();
        // Does the reverse of getStartTime: time is read as device-zone time and stored as
        // plan-zone time, and unlike the getter there is no special case for zero.
        this.startDate = TimeZoneUtils.convertTime(time, id, getZoneId());
    }

    public final long getEndTime() {
        // The guard checks startDate, not endDate, so a plan with no start returns 0 here even
        // when an end date is stored.
        if (this.startDate <= 0) {
            return 0L;
        }
        long endDate = this.endDate;
        String zoneId = getZoneId();
        String id = TimeZone.getDefault().getID();
        return TimeZoneUtils.convertTime(endDate, zoneId, id);
    }

    public final void setEndTime(long time) {
        String id = TimeZone.getDefault().getID();
        this.endDate = TimeZoneUtils.convertTime(time, id, getZoneId());
    }

    // 1: running now, 2: not started or no start date, 3: already over.
    public final int getType() {
        // Uses ServerClock's time, not the device clock. Example: with a converted start of 1000
        // and end of 5000, now=3000 gives 1 and now=6000 gives 3; a start of 0 gives 2 whatever
        // now is.
        long now = ServerClock.Companion.now();
        int type;
        if (getStartTime() > 0 && getStartTime() <= now) {
            if (now <= getEndTime()) {
                type = 1;
            } else {
                type = 3;
            }
        } else {
            type = 2;
        }
        // Caches the computed status in planType, which toString reports.
        this.planType = type;
        return type;
    }

    public final int getOverflowTripAction() {
        return this.overflowTripAction;
    }

    public final void setOverflowTripAction(int overflowTripAction) {
        this.overflowTripAction = overflowTripAction;
    }

    public final String getZoneId() {
        String zoneId;
        // Null or empty ids fall back to "Asia/Shanghai"; a non-empty id is returned unchecked, so
        // an unknown id is passed to TimeZoneUtils unchanged.
        if (this.timeZoneId == null || this.timeZoneId.length() == 0) {
            zoneId = "Asia/Shanghai";
        } else {
            zoneId = this.timeZoneId != null ? this.timeZoneId : "Asia/Shanghai";
        }
        return zoneId;
    }

    public final String getStartDateString() {
        if (getStartTime() <= 0) {
            return "";
        }
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        // Formats the device-zone start time with the pattern "yyyy.M.d", without leading zeros on
        // month and day; an unset start or a null result gives "".
        String formatted = DateUtils2.formatMillisInZoneDefault$default(dateUtils2, getStartTime(), "yyyy.M.d", (String) null, 4, null);
        if (formatted == null) {
            return "";
        }
        return formatted;
    }

    public final String getEndDateString() {
        // Because getEndTime returns 0 whenever startDate is unset, this string is also empty in
        // that case, even if endDate is set.
        if (getEndTime() <= 0) {
            return "";
        }
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        String formatted = DateUtils2.formatMillisInZoneDefault$default(dateUtils2, getEndTime(), "yyyy.M.d", (String) null, 4, null);
        if (formatted == null) {
            return "";
        }
        return formatted;
    }

    public final int getTransportType(int i) {
        // i is divided by 1000 before any comparison, so 2500 becomes 2.5. Preferences are tried
        // in list order and the first range holding d wins, with min inclusive and max exclusive,
        // so d equal to one entry's max falls through to the next.
        double d = i / 1000.0d;
        List<TransportPreferenceEntity> transportPreferenceList = getTransportPreferenceList();
        if (transportPreferenceList != null) {
            for (TransportPreferenceEntity transportPreferenceEntity : transportPreferenceList) {
                if (transportPreferenceEntity.getMin() <= d && d < transportPreferenceEntity.getMax()) {
                    return transportPreferenceEntity.getType();
                }
            }
        }
        // When no preference matches, the server's default-transport flag together with a VIP user
        // returns -1 before the distance threshold is looked at.
        if (ServerConfig.Companion.getInstance().isDefaultTransport() && AppPrefs.getUser().isVip()) {
            return -1;
        }
        // A negative threshold always gives 9; otherwise 9 only from a positive threshold upwards.
        if (!(ServerConfig.Companion.getInstance().getTransportDistanceNew() < 0.0d)
                && (!(ServerConfig.Companion.getInstance().getTransportDistanceNew() > 0.0d) || !(d >= ServerConfig.Companion.getInstance().getTransportDistanceNew()))) {
            // Reached with a threshold of exactly 0, or with a positive threshold above d. For
            // example, a threshold of 5 sends d=3 here, while d=8 goes on to return 9.
            return -1;
        }
        return 9;
    }

    public final void setTransportPreferenceList(List<TransportPreferenceEntity> list) {
        // Replaces the whole stored JSON with the serialized list; getTransportType reads it back
        // through getTransportPreferenceList.
        this.transportPreference = JsonHelper.INSTANCE.toJson(list);
    }

    public final List<TransportPreferenceEntity> getTransportPreferenceList() {
        // Parses on every call; getTransportType treats a null result as having no preferences.
        return (List) JsonHelper.INSTANCE.fromJson(this.transportPreference, new TypeToken<List<TransportPreferenceEntity>>() {
        }.getType());
    }

    @Override
    public String toString() {
        // Leaves out city, timeZoneId, travelCity, theme, themeColor, transportPreference and
        // overflowTripAction. planType shows whatever the last getType call or setter stored.
        return "TravelPlanEntity(id='" + this.id + "', userId='" + this.userId + "', name=" + this.name + ", cover=" + this.cover + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", totalDays=" + this.totalDays + ", mileage=" + this.mileage + ", createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", shareType=" + this.shareType + ", totalAmount=" + this.totalAmount + ", budgetAmount=" + this.budgetAmount + ", teamSize=" + this.teamSize + ", userIdList='" + this.userIdList + '\'' + ", originalPlanId='" + this.originalPlanId + '\'' + ", localUpdateTime=" + this.localUpdateTime + ", planType=" + this.planType + ", count=" + this.count + ')';
    }
}
