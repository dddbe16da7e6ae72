package com.telvono.travel.entity.travel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.bill.SharingBillEntity;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import unnamed.AppPrefs;
import unnamed.DayConverter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;
import unnamed.ListUtils2;
import unnamed.ServerClock;

/**
 * 旅行表单
 */
public class TravelBillEntity {
    /**
     * 有效金额的允许最大值
     */
    public static final double MAX_REAL_MONEY = 10000000;//1千万
    public static final int SHARING_TYPE_EQUAL = 0;//等份分摊
    public static final int SHARING_TYPE_CUSTOM = 1;//自定义比例分摊
    public static final Companion Companion = new Companion(null);

    @NotNull
    private String id;
    @NotNull
    private String userId;
    @NotNull
    private String planId;
    @NotNull
    private String tripDetailId;
    @NotNull
    private String billCateId;
    private long day;              //账单归属日
    @NotNull
    private String currency;       //地主货币
    private double money;
    /**
     * Gson reads either the camelCase or the capitalized key and writes the camelCase one. The
     * same holds for realMoney and sharingType below.
     */
    @SerializedName(value = "realCurrency", alternate = {"RealCurrency"})
    private String realCurrency;      //非地主货币
    @SerializedName(value = "realMoney", alternate = {"RealMoney"})
    private Double realMoney;         //非地主金额，为空时应该以money字段表单值为准
    @NotNull
    private String exchangeRateId;
    @NotNull
    private String desc;
    private long createTime;
    private String img;         //json形式，带有照片信息
    private String paymentUserId;  //该笔账单的付款用户id
    private String sharingUserIds; //分摊用户id
    @SerializedName(value = "sharingType", alternate = {"SharingType"})
    private int sharingType;    //分摊类型
    private List<SharingBillEntity> sharingInfo;  //分摊详情
    @NotNull
    private String uuid;
    private String timeZoneId;    //账单发生时间zoneId

    public TravelBillEntity(String id, String userId, String planId, String tripDetailId, String billCateId, long day, String currency, double money, String exchangeRateId, String desc, long createTime, String img, String paymentUserId, String sharingUserIds, List<SharingBillEntity> sharingInfo, String uuid, String timeZoneId, String realCurrency, Double realMoney, int sharingType) {
        this.id = id;
        this.userId = userId;
        this.planId = planId;
        this.tripDetailId = tripDetailId;
        this.billCateId = billCateId;
        this.day = day;
        this.currency = currency;
        this.money = money;
        this.exchangeRateId = exchangeRateId;
        this.desc = desc;
        this.createTime = createTime;
        this.img = img;
        this.paymentUserId = paymentUserId;
        this.sharingUserIds = sharingUserIds;
        this.sharingInfo = sharingInfo;
        this.uuid = uuid;
        this.timeZoneId = timeZoneId;
        this.realCurrency = realCurrency;
        this.realMoney = realMoney;
        this.sharingType = sharingType;
    }

    /**
     * Mask 0xFFFFF sets all 20 low bits, so every field takes its default from the mask
     * constructor. That means userId comes from AppPrefs, currency is CNY and createTime is
     * ServerClock's time at this moment.
     */
    public TravelBillEntity() {
        //全部参数使用默认值
        this(null, null, null, null, null, 0L, null, 0.0, null, null, 0L, null, null, null, null, null, null, null,
                null, 0, 0xFFFFF, null);
    }

    //mask中置位的参数使用默认值
    public TravelBillEntity(String id, String userId, String planId, String tripDetailId, String billCateId, long day, String currency,
                            double money, String exchangeRateId, String desc, long createTime, String img, String paymentUserId,
                            String sharingUserIds, List<SharingBillEntity> sharingInfo, String uuid, String timeZoneId,
                            String realCurrency, Double realMoney, int sharingType, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask, counted from zero in parameter order, replaces parameter n with its
        // default. For example, mask 0x41 gives id an empty string and currency CNY and keeps
        // every other argument. The userId and createTime defaults are read at construction time.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 4) != 0 ? "" : planId,
                (mask & 8) != 0 ? "" : tripDetailId,
                (mask & 0x10) != 0 ? "" : billCateId,
                (mask & 0x20) != 0 ? 0L : day,
                (mask & 0x40) != 0 ? "CNY" : currency,
                (mask & 0x80) != 0 ? 0.0 : money,
                (mask & 0x100) != 0 ? "" : exchangeRateId,
                (mask & 0x200) != 0 ? "" : desc,
                (mask & 0x400) != 0 ? ServerClock.Companion.now() : createTime,
                (mask & 0x800) != 0 ? null : img,
                (mask & 0x1000) != 0 ? null : paymentUserId,
                (mask & 0x2000) != 0 ? null : sharingUserIds,
                (mask & 0x4000) != 0 ? null : sharingInfo,
                (mask & 0x8000) != 0 ? "" : uuid,
                (mask & 0x10000) != 0 ? null : timeZoneId,
                (mask & 0x20000) != 0 ? null : realCurrency,
                (mask & 0x40000) != 0 ? null : realMoney,
                (mask & 0x80000) != 0 ? 0 : sharingType);
    }

    public final String getBillCateId() {
        return billCateId;
    }

    public final void setBillCateId(@NotNull String billCateId) {
        this.billCateId = billCateId;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(@NotNull String currency) {
        this.currency = currency;
    }

    public final long getDay() {
        return day;
    }

    public final void setDay(long day) {
        this.day = day;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(@NotNull String desc) {
        this.desc = desc;
    }

    public final String getExchangeRateId() {
        return exchangeRateId;
    }

    public final void setExchangeRateId(@NotNull String exchangeRateId) {
        this.exchangeRateId = exchangeRateId;
    }

    public final String getId() {
        return id;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final String getImg() {
        return img;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final double getMoney() {
        return money;
    }

    public final void setMoney(double money) {
        this.money = money;
    }

    public final String getPaymentUserId() {
        return paymentUserId;
    }

    public final void setPaymentUserId(String paymentUserId) {
        this.paymentUserId = paymentUserId;
    }

    public final String getRealCurrency() {
        return realCurrency;
    }

    public final void setRealCurrency(String realCurrency) {
        this.realCurrency = realCurrency;
    }

    public final Double getRealMoney() {
        return realMoney;
    }

    public final void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public final String getPlanId() {
        return planId;
    }

    public final void setPlanId(@NotNull String planId) {
        this.planId = planId;
    }

    public final List<SharingBillEntity> getSharingInfo() {
        return sharingInfo;
    }

    public final void setSharingInfo(List<SharingBillEntity> sharingInfo) {
        this.sharingInfo = sharingInfo;
    }

    /**
     * Counts the entries of the JSON array held in sharingUserIds. Null or empty text, or a parse
     * result of null, counts as 1. An empty array "[]" gives 0.
     */
    public final int getSharingNum() {
        if (!TextUtils.isEmpty(sharingUserIds)) {
            List<String> result = JsonHelper.INSTANCE.fromJson(sharingUserIds, new TypeToken<List<String>>() {
            }.getType());
            if (result != null) {
                return result.size();
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    public final int getSharingType() {
        return sharingType;
    }

    public final void setSharingType(int sharingType) {
        this.sharingType = sharingType;
    }

    public final String getSharingUserIds() {
        return sharingUserIds;
    }

    public final void setSharingUserIds(String sharingUserIds) {
        this.sharingUserIds = sharingUserIds;
    }

    public final String getTimeZoneId() {
        return timeZoneId;
    }

    public final void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public final String getTripDetailId() {
        return tripDetailId;
    }

    public final void setTripDetailId(@NotNull String tripDetailId) {
        this.tripDetailId = tripDetailId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setUuid(@NotNull String uuid) {
        this.uuid = uuid;
    }

    /**
     * 获取时区Id，没有就默认中国
     */
    private String getZoneId() {
        // A bill with no stored zone is treated as recorded in Asia/Shanghai.
        return TextUtils.isEmpty(timeZoneId) ? "Asia/Shanghai" : timeZoneId;
    }

    /**
     * 该笔账单归属天数（平移时区）
     *
     * @return 平移时区后的归属天数
     */
    public final long getMDay() {
        // day is stored in the bill's own zone, and this shifts it into the device's default zone.
        // The device zone is read on every call, so the result follows any change to it.
        return DayConverter.INSTANCE.convert(day, getZoneId(), TimeZone.getDefault().getID());
    }

    /**
     * Converts in the opposite direction, from the device zone to the bill's zone, so day stays
     * stored in the bill's zone.
     */
    public final void setMDay(long mDay) {
        this.day = DayConverter.INSTANCE.convert(mDay, TimeZone.getDefault().getID(), getZoneId());
    }

    public final boolean isCustomSharing() {
        return sharingType == SHARING_TYPE_CUSTOM;
    }

    /**
     * Parses img on every call. A null or empty img gives a new empty list.
     */
    public final List<ImageEntity> getImageList() {
        if (TextUtils.isEmpty(img))
            return new ArrayList<>();
        Type type = new TypeToken<List<ImageEntity>>(){}.getType();
        return JsonHelper.INSTANCE.fromJson(img, type);
    }


    /**
     * Builds new SharingBillEntity objects field by field, so editing the copies leaves
     * sharingInfo untouched. A null sharingInfo gives an empty list.
     */
    public final List<SharingBillEntity> copySharingInfo() {
        List<SharingBillEntity> infoEntities = sharingInfo;
        if (infoEntities == null) {
            return new ArrayList<SharingBillEntity>();
        }


        List<SharingBillEntity> temInfoLit = new ArrayList<>();
        for (SharingBillEntity entity : infoEntities) {
            temInfoLit.add(new SharingBillEntity(entity.getId(), entity.getUserId(), entity.getBillId(), entity.getPlanId(),
                    entity.getMoney(), entity.getCurrency(), entity.getRealCurrency(), entity.getRealMoney()));
        }
        List<SharingBillEntity> result = ListUtils2.toList(temInfoLit);
        if (result != null) {
            return result;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 验证金额（money和realMoney）是否可用，不可用的情况说明：
     * 非法金额情况：金额为非数字，金额大于1千万
     *
     * @return true：不存在非法金额，可用于提交账单
     */
    public final boolean hasValidSubmissionAmounts() {
        // A null realMoney falls back to money. The effective real amount must be finite and lie
        // within 0 to 10,000,000. money itself must only be finite and not negative, and zero
        // passes.
        double validRealMoney = realMoney != null ? realMoney : money;
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so this rejects
        // non-numeric amounts.
        if (!(Math.abs(validRealMoney) <= Double.MAX_VALUE))
            return false;
        else if ((validRealMoney < 0) || (validRealMoney > MAX_REAL_MONEY))
            return false;
        else if (!(Math.abs(money) <= Double.MAX_VALUE))
            return false;
        else if (money < 0)
            return false;
        return true;
    }

    /**
     * 保留两位小数并转为双精度浮点型
     */
    public final void roundMoneyForSubmission() {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is held as 2.675 and rounds to
        // 2.68. new BigDecimal(2.675) would hold 2.67499... and give 2.67. HALF_UP rounds ties
        // away from zero, so -1.005 becomes -1.01. NaN or infinite money throws
        // NumberFormatException here, so check amounts first.
        BigDecimal bd = BigDecimal.valueOf(money);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        //四舍五入
        money = bd.doubleValue();
    }

    /**
     * 转换为BillCateEntity
     *
     * @return BillCateEntity
     */
    public final BillCateEntity toBillCateEntity() {
        BillCateEntity billCateEntity;
        if (this instanceof BillCateEntity) {
            billCateEntity = (BillCateEntity) this;
        } else {
            billCateEntity = null;
        }
        BillCateEntity ret = new BillCateEntity(
                billCateEntity == null ? null : billCateEntity.getName(),
                billCateEntity == null ? null : billCateEntity.getIcon(),
                billCateEntity == null ? null : billCateEntity.getNickName(),
                billCateEntity == null ? null : billCateEntity.getAvatar(),
                billCateEntity == null ? 0 : billCateEntity.getStatus(),
                billCateEntity == null ? null : billCateEntity.getRealSymbol());

        // Fields are copied by reference, except sharingInfo further down.
        ret.setId(id);
        ret.setUserId(userId);
        ret.setPlanId(planId);
        ret.setTripDetailId(tripDetailId);
        ret.setBillCateId(billCateId);
        ret.setDay(day);
        ret.setCurrency(currency);
        ret.setMoney(money);
        ret.setRealCurrency(realCurrency);
        ret.setRealMoney(realMoney);
        ret.setExchangeRateId(exchangeRateId);
        ret.setDesc(desc);
        ret.setUuid(uuid);
        ret.setCreateTime(createTime);
        ret.setPaymentUserId(paymentUserId);
        ret.setSharingUserIds(sharingUserIds);
        ret.setSharingType(sharingType);
        ret.setTimeZoneId(timeZoneId);
        ret.setImg(img);
        // The result gets its own copy of the sharing list, so changes made through it don't reach
        // this bill. A null list stays null rather than becoming empty.
        ret.setSharingInfo(sharingInfo != null ? copySharingInfo() : null);
        ret.setOwnerMoney(money);   //默认自己的金额等于money
        return ret;
    }

    @Override
    public String toString() {
        // Prints only the identity and amount fields; img, sharing and time zone fields are left
        // out.
        return "TravelBillEntity(" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", planId='" + planId + '\'' +
                ", tripDetailId='" + tripDetailId + '\'' +
                ", billCateId='" + billCateId + '\'' +
                ", day=" + day +
                ", currency='" + currency + '\'' +
                ", money=" + money +
                ", realCurrency=" + realCurrency +
                ", realMoney=" + realMoney +
                ", exchangeRateId=" + exchangeRateId +
                ", desc='" + desc + '\'' +
                ')';
    }

    public static final class Companion {
        /**
         * The marker only distinguishes this constructor signature and is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
