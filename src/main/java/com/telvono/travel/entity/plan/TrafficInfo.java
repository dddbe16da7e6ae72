package com.telvono.travel.entity.plan;

import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.travel.TravelDetailEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ServerClock;
import unnamed.UserSession;

/**
 * This is a mutable holder for one traffic leg of a plan. It has a departure side, an arrival side
 * and an optional via point, each with its own MapRecordEntity. Getters and setters pass stored
 * references through without copying them.
 */
public final class TrafficInfo {

    private String arrAddress;
    private String arrPlace;
    private MapRecordEntity arrRecord;
    private String arrSearchRange;
    private String arrTerminal;
    private long arrTime;
    private String arrTimeZoneId;
    private List<BillCateEntity> bills;
    private String code;
    private int day;
    private String depAddress;

    private String depPlace;
    private MapRecordEntity depRecord;
    private String depSearchRange;
    private String depTerminal;
    private long depTime;
    private String depTimeZoneId;
    private String desc;
    private String gateNo;
    private String id;
    private String image;
    private boolean isInsert;
    private String planId;
    private String seatNo;
    private int sort;
    private int type;
    private String userId;
    private String viaAddress;
    private String viaPlace;
    private MapRecordEntity viaRecord;
    private long viaTime;
    
    public TrafficInfo() {
      // Integer.MAX_VALUE sets bits 0 through 30, one for each of the 31 fields, so every field
      // takes its default. Ids and text become "", the user id comes from UserSession when the
      // object is built, and each record is a new empty MapRecordEntity. Bills and both time zone
      // ids stay null, and isInsert is false.
      this(null, null, null, 0, 0, null, null, 0, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, null, null, 0L, null, null, false, Integer.MAX_VALUE, null);
   }
    
    /**
     * Arguments are stored exactly as given, with no null checks. The bills list is kept by
     * reference, so later changes made by the caller show up here.
     */
    public TrafficInfo(String id, String planId, String userId, int day, int sort, MapRecordEntity depRecord, MapRecordEntity arrRecord, int type, String code, String depPlace, String arrPlace, String depAddress, String arrAddress, String depTerminal, String arrTerminal, long depTime, long arrTime, String gateNo, String seatNo, String desc, String image, String depSearchRange, String arrSearchRange, List\u003CBillCateEntity\u003E bills, MapRecordEntity viaRecord, String viaPlace, String viaAddress, long viaTime, String depTimeZoneId, String arrTimeZoneId, boolean isInsert) {
      this.id = id;
      this.planId = planId;
      this.userId = userId;
      this.day = day;
      this.sort = sort;
      this.depRecord = depRecord;
      this.arrRecord = arrRecord;
      this.type = type;
      this.code = code;
      this.depPlace = depPlace;
      this.arrPlace = arrPlace;
      this.depAddress = depAddress;
      this.arrAddress = arrAddress;
      this.depTerminal = depTerminal;
      this.arrTerminal = arrTerminal;
      this.depTime = depTime;
      this.arrTime = arrTime;
      this.gateNo = gateNo;
      this.seatNo = seatNo;
      this.desc = desc;
      this.image = image;
      this.depSearchRange = depSearchRange;
      this.arrSearchRange = arrSearchRange;
      this.bills = bills;
      this.viaRecord = viaRecord;
      this.viaPlace = viaPlace;
      this.viaAddress = viaAddress;
      this.viaTime = viaTime;
      this.depTimeZoneId = depTimeZoneId;
      this.arrTimeZoneId = arrTimeZoneId;
      this.isInsert = isInsert;
   }

    // Each set bit in mask replaces the matching parameter with its default value.
    public TrafficInfo(String id, String planId, String userId, int day, int sort, MapRecordEntity depRecord, MapRecordEntity arrRecord, int type, String code, String depPlace, String arrPlace, String depAddress, String arrAddress, String depTerminal, String arrTerminal, long depTime, long arrTime, String gateNo, String seatNo, String desc, String image, String depSearchRange, String arrSearchRange, List bills, MapRecordEntity viaRecord, String viaPlace, String viaAddress, long viaTime, String depTimeZoneId, String arrTimeZoneId, boolean isInsert, int mask, DefaultConstructorMarker marker) {
      // Bit n stands for parameter n, counted from 0 in declaration order. For example, mask 5 (1
      // | 4) resets only id to "" and userId to the session user. Most text defaults to "", but
      // the time zone ids and bills default to null. Each defaulted record is a separate new
      // instance, so defaulted objects never share one.
      this((mask & 1) != 0 ? "" : id,
            (mask & 2) != 0 ? "" : planId,
            (mask & 4) != 0 ? UserSession.INSTANCE.getUserId() : userId,
            (mask & 8) != 0 ? 0 : day,
            (mask & 16) != 0 ? 0 : sort,
            (mask & 32) != 0 ? new MapRecordEntity(null, null, null, null, null, null, null, null, null, null, null, null, 0.0D, null, null, null, 65535, null) : depRecord,
            (mask & 64) != 0 ? new MapRecordEntity(null, null, null, null, null, null, null, null, null, null, null, null, 0.0D, null, null, null, 65535, null) : arrRecord,
            (mask & 128) != 0 ? 0 : type,
            (mask & 256) != 0 ? "" : code,
            (mask & 512) != 0 ? "" : depPlace,
            (mask & 1024) != 0 ? "" : arrPlace,
            (mask & 2048) != 0 ? "" : depAddress,
            (mask & 4096) != 0 ? "" : arrAddress,
            (mask & 8192) != 0 ? "" : depTerminal,
            (mask & 16384) != 0 ? "" : arrTerminal,
            (mask & 32768) != 0 ? 0L : depTime,
            (mask & 65536) != 0 ? 0L : arrTime,
            (mask & 131072) != 0 ? "" : gateNo,
            (mask & 262144) != 0 ? "" : seatNo,
            (mask & 524288) != 0 ? "" : desc,
            (mask & 1048576) != 0 ? "" : image,
            (mask & 2097152) != 0 ? "" : depSearchRange,
            (mask & 4194304) != 0 ? "" : arrSearchRange,
            (mask & 8388608) != 0 ? null : bills,
            (mask & 16777216) != 0 ? new MapRecordEntity(null, null, null, null, null, null, null, null, null, null, null, null, 0.0D, null, null, null, 65535, null) : viaRecord,
            (mask & 33554432) != 0 ? "" : viaPlace,
            (mask & 67108864) != 0 ? "" : viaAddress,
            (mask & 134217728) != 0 ? 0L : viaTime,
            (mask & 268435456) != 0 ? null : depTimeZoneId,
            (mask & 536870912) != 0 ? null : arrTimeZoneId,
            (mask & 1073741824) != 0 ? false : isInsert);
   }

   public final TrafficInfo copy() {
      // This is a shallow copy. Both objects hold the same depRecord, arrRecord, viaRecord and
      // bills list, so changing a record or the list through one shows in the other. Only
      // reassigning a field through a setter separates them.
      return new TrafficInfo(this.id, this.planId, this.userId, this.day, this.sort, this.depRecord, this.arrRecord, this.type, this.code, this.depPlace, this.arrPlace, this.depAddress, this.arrAddress, this.depTerminal, this.arrTerminal, this.depTime, this.arrTime, this.gateNo, this.seatNo, this.desc, this.image, this.depSearchRange, this.arrSearchRange, this.bills, this.viaRecord, this.viaPlace, this.viaAddress, this.viaTime, this.depTimeZoneId, this.arrTimeZoneId, this.isInsert);
   }

   public final String getArrAddress() {
      return this.arrAddress;
   }

   public final String getArrPlace() {
      return this.arrPlace;
   }

   public final MapRecordEntity getArrRecord() {
      return this.arrRecord;
   }

   public final String getArrSearchRange() {
      return this.arrSearchRange;
   }

   public final String getArrTerminal() {
      return this.arrTerminal;
   }

   public final long getArrTime() {
      return this.arrTime;
   }

   public final String getArrTimeZoneId() {
      return this.arrTimeZoneId;
   }

   public final List<BillCateEntity> getBills() {
      return this.bills;
   }

   public final String getCode() {
      return this.code;
   }

   public final int getDay() {
      return this.day;
   }

   public final String getDepAddress() {
      return this.depAddress;
   }

   public final String getDepPlace() {
      return this.depPlace;
   }

   public final MapRecordEntity getDepRecord() {
      return this.depRecord;
   }

   public final String getDepSearchRange() {
      return this.depSearchRange;
   }

   public final String getDepTerminal() {
      return this.depTerminal;
   }

   public final long getDepTime() {
      return this.depTime;
   }

   public final String getDepTimeZoneId() {
      return this.depTimeZoneId;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getGateNo() {
      return this.gateNo;
   }

   public final String getId() {
      return this.id;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getPlanId() {
      return this.planId;
   }

   public final String getSeatNo() {
      return this.seatNo;
   }

   public final int getSort() {
      return this.sort;
   }

   public final int getType() {
      return this.type;
   }

   /**
    * Only type codes 0 to 6 have their own label. Any other value, including a negative one, gets
    * the last label. New objects default to type 0, so they show the first label.
    */
   public final String getTypeName() {
      String typeName;
      switch(this.type) {
      case 0:
         typeName = "航班";
         break;
      case 1:
         typeName = "铁路";
         break;
      case 2:
         typeName = "自驾";
         break;
      case 3:
         typeName = "汽车";
         break;
      case 4:
         typeName = "轮船";
         break;
      case 5:
         typeName = "骑行";
         break;
      case 6:
         typeName = "步行";
         break;
      default:
         typeName = "其他";
      }

      return typeName;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getViaAddress() {
      return this.viaAddress;
   }

   public final String getViaPlace() {
      return this.viaPlace;
   }

   public final MapRecordEntity getViaRecord() {
      return this.viaRecord;
   }

   public final long getViaTime() {
      return this.viaTime;
   }

   public final boolean isInsert() {
      return this.isInsert;
   }

   public final void setArrAddress(String arrAddress) {
      this.arrAddress = arrAddress;
   }

   public final void setArrPlace(String arrPlace) {
      this.arrPlace = arrPlace;
   }

   public final void setArrRecord(MapRecordEntity arrRecord) {
      this.arrRecord = arrRecord;
   }

   public final void setArrSearchRange(String arrSearchRange) {
      this.arrSearchRange = arrSearchRange;
   }

   public final void setArrTerminal(String arrTerminal) {
      this.arrTerminal = arrTerminal;
   }

   public final void setArrTime(long arrTime) {
      this.arrTime = arrTime;
   }

   public final void setArrTimeZoneId(String arrTimeZoneId) {
      this.arrTimeZoneId = arrTimeZoneId;
   }

   public final void setBills(List<BillCateEntity> bills) {
      this.bills = bills;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   public final void setDay(int day) {
      this.day = day;
   }

   public final void setDepAddress(String depAddress) {
      this.depAddress = depAddress;
   }

   public final void setDepPlace(String depPlace) {
      this.depPlace = depPlace;
   }

   public final void setDepRecord(MapRecordEntity depRecord) {
      this.depRecord = depRecord;
   }

   public final void setDepSearchRange(String depSearchRange) {
      this.depSearchRange = depSearchRange;
   }

   public final void setDepTerminal(String depTerminal) {
      this.depTerminal = depTerminal;
   }

   public final void setDepTime(long depTime) {
      this.depTime = depTime;
   }

   public final void setDepTimeZoneId(String depTimeZoneId) {
      this.depTimeZoneId = depTimeZoneId;
   }

   public final void setDesc(String desc) {
      this.desc = desc;
   }

   public final void setGateNo(String gateNo) {
      this.gateNo = gateNo;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final void setInsert(boolean isInsert) {
      this.isInsert = isInsert;
   }

   public final void setPlanId(String planId) {
      this.planId = planId;
   }

   public final void setSeatNo(String seatNo) {
      this.seatNo = seatNo;
   }

   public final void setSort(int sort) {
      this.sort = sort;
   }

   public final void setType(int type) {
      this.type = type;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }

   public final void setViaAddress(String viaAddress) {
      this.viaAddress = viaAddress;
   }

   public final void setViaPlace(String viaPlace) {
      this.viaPlace = viaPlace;
   }

   public final void setViaRecord(MapRecordEntity viaRecord) {
      this.viaRecord = viaRecord;
   }

   public final void setViaTime(long viaTime) {
      this.viaTime = viaTime;
   }

   public final TravelRecordEntity toArrTravelRecordEntity(String arrId) {
      // This throws if arrRecord is null. The default constructors always set a record, but
      // setArrRecord(null) can leave it null. Null name and code fields become "", while lon and
      // lat are passed on unchanged.
      return new TravelRecordEntity(arrId, this.arrRecord.getLon(), this.arrRecord.getLat(), this.arrRecord.getPName() == null?"":this.arrRecord.getPName(), this.arrRecord.getPcCode() == null?"":this.arrRecord.getPcCode(), this.arrRecord.getCityName() == null?"":this.arrRecord.getCityName(), this.arrRecord.getCityCode() == null?"":this.arrRecord.getCityCode(), this.arrRecord.getAdName() == null?"":this.arrRecord.getAdName(), this.arrRecord.getAdCode() == null?"":this.arrRecord.getAdCode(), null, null, null, 0.0D, null, null, null, null, null, 0L, 0.0D, 1048064, null);
   }

   public final TravelRecordEntity toDepTravelRecordEntity(String depId) {
      // This throws if depRecord is null, which only happens after setDepRecord(null). Null name
      // and code fields become "", while lon and lat are passed on unchanged.
      return new TravelRecordEntity(depId, this.depRecord.getLon(), this.depRecord.getLat(), this.depRecord.getPName() == null?"":this.depRecord.getPName(), this.depRecord.getPcCode() == null?"":this.depRecord.getPcCode(), this.depRecord.getCityName() == null?"":this.depRecord.getCityName(), this.depRecord.getCityCode() == null?"":this.depRecord.getCityCode(), this.depRecord.getAdName() == null?"":this.depRecord.getAdName(), this.depRecord.getAdCode() == null?"":this.depRecord.getAdCode(), null, null, null, 0.0D, null, null, null, null, null, 0L, 0.0D, 1048064, null);
   }

   public final TravelDetailEntity toDetailEntity(String id) {
      // The id argument is used with this object's userId, planId, day and sort.
      // ServerClock.Companion.now() is called twice, once for each of the two arguments that take
      // it.
      return new TravelDetailEntity(this.userId, this.planId, id, this.day, this.sort, 0, ServerClock.Companion.now(), ServerClock.Companion.now(), false, 256, null);
   }

   public final TravelTrafficEntity toTrafficEntity(String id, String detailId, String userId) {
      // The userId argument is used in place of this.userId, so the two can differ. The records,
      // viaAddress, bills, day, sort and isInsert are not passed here. Day and sort go into
      // toDetailEntity instead.
      return new TravelTrafficEntity(id, detailId, userId, this.type, this.code, this.depPlace, this.arrPlace, this.depAddress, this.arrAddress, this.gateNo, this.seatNo, this.depTime, this.arrTime, this.desc, this.image, this.depTerminal, this.arrTerminal, this.depSearchRange, this.arrSearchRange, this.viaPlace, this.viaTime, this.depTimeZoneId, this.arrTimeZoneId);
   }
}
