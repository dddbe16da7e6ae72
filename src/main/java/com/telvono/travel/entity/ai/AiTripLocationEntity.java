/*
 * Holds one place from an AI-generated trip plan and converts it into the app's schedule, lodging
 * and travel-record entities. Identity fields (local id, chat id, day, name, city, domestic flag)
 * are fixed at construction. The address and POI details are mutable and can be filled at once by
 * setData from a LocationAddress. Photos are kept as a JSON string, which getFirstPhoto parses on
 * demand through JsonHelper and LocationPhotoListType. The conversions replace null region names
 * and codes with "", and fall back between title and desc for the name and address shown.
 */
package com.telvono.travel.entity.ai;

import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;
import com.telvono.travel.entity.map.LocationAddress;
import com.telvono.travel.entity.plan.MapRecordEntity;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;

public final class AiTripLocationEntity {
    /**
     * Defaults to a fresh random UUID when built through the masked or no-argument constructor.
     * toDetailListEntity uses it as the location id, record id and TravelRecordEntity id.
     */
    private final String localId;

    private final String chatId;

    private final int day;

    private final String name;

    private final String city;

    private final int domestic;

    private Double latitude;

    private Double longitude;

    private String title;

    private String desc;

    private String provinceName;

    private String provinceCode;

    private String cityName;

    private String cityCode;

    private String districtName;

    private String districtCode;

    private double score;

    private String opentimeWeek;

    private String typeDesc;

    private String poiId;

    /**
     * JSON text for a list of LocationPhotoEntity, not a single URL; getFirstPhoto decodes it and
     * the conversions copy it unchanged into avatar fields.
     */
    private String photos;
    private boolean isCn;

    private String tel;

    private String website;
    private int sort;

    /**
     * Not a constructor parameter: the full constructor sets it to true, and all three
     * constructors reach that one, so every new instance starts checked.
     */
    private boolean isChecked;

    // Fills in the default value for every argument whose bit is set in mask.
    public AiTripLocationEntity(String localId, String chatId, int day, String name, String city, int domestic, Double latitude, Double longitude, String title, String desc, String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode, double score, String opentimeWeek, String typeDesc, String poiId, String photos, boolean isCn, String tel, String website, int sort, int mask, DefaultConstructorMarker marker) {
        // Bit k (value 2 to the k) belongs to the k-th argument counting from 0. For example, mask
        // 1 replaces localId with a new UUID and 2097152 (bit 21) forces isCn to true; arguments
        // whose bit is clear keep the passed value.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId, (mask & 2) != 0 ? "" : chatId, (mask & 4) != 0 ? 0 : day, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : city, (mask & 32) != 0 ? 0 : domestic, (mask & 64) != 0 ? null : latitude, (mask & 128) != 0 ? null : longitude, (mask & 256) != 0 ? null : title, (mask & 512) != 0 ? null : desc, (mask & 1024) != 0 ? null : provinceName, (mask & 2048) != 0 ? null : provinceCode, (mask & 4096) != 0 ? null : cityName, (mask & 8192) != 0 ? null : cityCode, (mask & 16384) != 0 ? null : districtName, (mask & 32768) != 0 ? null : districtCode, (mask & 65536) != 0 ? 0.0D : score, (mask & 131072) != 0 ? "" : opentimeWeek, (mask & 262144) != 0 ? "" : typeDesc, (mask & 524288) != 0 ? "" : poiId, (mask & 1048576) != 0 ? "" : photos, (mask & 2097152) != 0 ? true : isCn, (mask & 4194304) != 0 ? "" : tel, (mask & 8388608) != 0 ? "" : website, (mask & 16777216) != 0 ? 0 : sort);
    }

    public AiTripLocationEntity() {
        // 33554431 is 2^25 − 1, which sets all 25 bits, so every passed value is ignored. The
        // result has a new UUID, "" for the string fields with string defaults, null for
        // coordinates and region fields, zero numbers and isCn true.
        this(null, null, 0, null, null, 0, null, null, null, null, null, null, null, null, null, null, 0.0D, null, null, null, null, false, null, null, 0, 33554431, null);
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final int getDay() {
        return this.day;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDistrictCode() {
        return this.districtCode;
    }

    public final String getDistrictName() {
        return this.districtName;
    }

    public final int getDomestic() {
        return this.domestic;
    }

    /**
     * Parses photos again on each call and returns the URL of the first photo, or "" when the
     * parse yields null or an empty list.
     */
    @SuppressWarnings("unchecked")
    public final String getFirstPhoto() {
        // The cast is unchecked because generic types are erased. LocationPhotoListType supplies
        // the full List<LocationPhotoEntity> type that Gson-style parsing needs.
        List<LocationPhotoEntity> photoList = (List<LocationPhotoEntity>) JsonHelper.INSTANCE.fromJson(this.photos, new LocationPhotoListType().getType());
        // A null parse result is treated like an empty list, so the caller gets "" instead of a
        // NullPointerException.
        if (photoList == null) {
            photoList = new ArrayList<>();
        }

        if (photoList.isEmpty()) {
            return "";
        }

        return photoList.get(0).getUrl();
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOpentimeWeek() {
        return this.opentimeWeek;
    }

    public final String getPhotos() {
        return this.photos;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final String getProvinceCode() {
        return this.provinceCode;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }

    public final double getScore() {
        return this.score;
    }

    public final int getSort() {
        return this.sort;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTypeDesc() {
        return this.typeDesc;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isCn() {
        return this.isCn;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCn(boolean isCn) {
        this.isCn = isCn;
    }

    /**
     * Copies 15 fields from address, overwriting existing values even when the address holds null.
     * Identity fields, isCn, tel, website, sort and isChecked stay as they were. address must not
     * be null because it is dereferenced directly.
     */
    public final void setData(LocationAddress address) {
        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();
        this.title = address.getTitle();
        this.desc = address.getDesc();
        this.provinceName = address.getProvinceName();
        this.provinceCode = address.getProvinceCode();
        this.cityName = address.getCityName();
        this.cityCode = address.getCityCode();
        this.districtName = address.getDistrictName();
        this.districtCode = address.getDistrictCode();
        this.score = address.getScore();
        this.opentimeWeek = address.getOpentimeWeek();
        this.typeDesc = address.getTypeDesc();
        this.poiId = address.getPoiId();
        this.photos = address.getPhotos();
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public final void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setOpentimeWeek(String opentimeWeek) {
        this.opentimeWeek = opentimeWeek;
    }

    public final void setPhotos(String photos) {
        this.photos = photos;
    }

    public final void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public final void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setTel(String tel) {
        this.tel = tel;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final DetailListEntity toDetailListEntity() {
        // Under the usual meaning of a mask in these constructors, mask 1 tells the record's
        // constructor to default its first argument instead of using the passed null.
        TravelLocationRecordEntity locationRecord = new TravelLocationRecordEntity((TravelRecordEntity)null, 1, (DefaultConstructorMarker)null);
        // Each region name and code is swapped to "" when null before going into the
        // TravelRecordEntity. poiId, photos, typeDesc, tel, website and the coordinates pass
        // through as they are and may be null.
        String provinceName = this.provinceName;
        if (provinceName == null) {
            provinceName = "";
        }

        String provinceCode = this.provinceCode;
        if (provinceCode == null) {
            provinceCode = "";
        }

        String cityName = this.cityName;
        if (cityName == null) {
            cityName = "";
        }

        String cityCode = this.cityCode;
        if (cityCode == null) {
            cityCode = "";
        }

        String districtName = this.districtName;
        if (districtName == null) {
            districtName = "";
        }

        String districtCode = this.districtCode;
        if (districtCode == null) {
            districtCode = "";
        }

        String recordDesc = this.desc;
        if (recordDesc == null) {
            recordDesc = "";
        }

        // 917504 is 2^17 + 2^18 + 2^19, so only the last three arguments (null, 0L, 0.0D) are
        // defaulted. Note that longitude comes before latitude in this argument list, the same as
        // in toRecordEntity.
        locationRecord.setRecord(new TravelRecordEntity(this.localId, this.longitude, this.latitude, provinceName, provinceCode, cityName, cityCode, districtName, districtCode, this.poiId, this.photos, this.typeDesc, this.score, this.opentimeWeek, recordDesc, this.tel, this.website, null, 0L, 0.0D, 917504, (DefaultConstructorMarker)null));
        // The location record, its id and its inner TravelRecordEntity all share localId.
        locationRecord.setId(this.localId);
        locationRecord.setRecordId(this.localId);
        // The name prefers title, then desc, then "". With title null and desc "Lake Park", both
        // name and address become "Lake Park".
        String displayName = this.title;
        if (displayName == null) {
            displayName = this.desc;
            if (displayName == null) {
                displayName = "";
            }
        }

        locationRecord.setName(displayName);
        // The address uses the reverse preference from the name: desc first, then title, then "".
        String address = this.desc;
        if (address == null) {
            address = this.title;
            if (address == null) {
                address = "";
            }
        }

        locationRecord.setAddress(address);
        locationRecord.setCheckIn(0L);
        locationRecord.setCheckOut(0L);
        // The avatar receives the whole photos JSON string, not the first URL from getFirstPhoto.
        locationRecord.setAvatar(this.photos);
        // 1023 is 2^10 − 1, which defaults all ten leading arguments; the fields that matter are
        // set just after.
        DetailListEntity detail = new DetailListEntity(null, null, null, null, null, null, null, false, 0, 0L, 1023, null);
        detail.setScheduleType(1);
        detail.setLocation(locationRecord);
        detail.setDay(this.day);
        return detail;
    }

    /**
     * sort comes from the caller, and this.sort is not consulted. Day, sort, name and address are
     * set on the lodging itself; the other details go onto its MapRecordEntity.
     */
    public final LodgingLocationInfoEntity toLodgingLocationInfoEntity(int sort) {
        // 262143 is 2^18 − 1, which defaults all 18 arguments, so the lodging starts from its own
        // defaults.
        LodgingLocationInfoEntity lodging = new LodgingLocationInfoEntity(null, null, null, 0, 0, null, null, null, null, 0L, 0L, null, null, null, null, null, null, false, 262143, null);
        lodging.setDay(this.day);
        lodging.setSort(sort);
        String displayName = this.title;
        if (displayName == null) {
            displayName = this.desc;
            if (displayName == null) {
                displayName = "";
            }
        }

        lodging.setName(displayName);
        String address = this.desc;
        if (address == null) {
            address = this.title;
            if (address == null) {
                address = "";
            }
        }

        lodging.setAddress(address);
        // getRecord is re-read and null-checked before each setter. If the lodging has no record,
        // every record field below is skipped and only day, sort, name and address are set. Here
        // the raw desc (possibly null) goes to the record, unlike the fallback address above, and
        // region values are not replaced with "".
        MapRecordEntity record = lodging.getRecord();
        if (record != null) {
            record.setAddress(this.desc);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setPName(this.provinceName);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setPcCode(this.provinceCode);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setCityName(this.cityName);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setAdName(this.districtName);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setAdCode(this.districtCode);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setCityCode(this.cityCode);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setLat(this.latitude);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setLon(this.longitude);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setType(this.typeDesc);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setOpentimeWeek(this.opentimeWeek);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setScore(this.score);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setPoiId(this.poiId);
        }

        record = lodging.getRecord();
        if (record != null) {
            record.setAvatar(this.photos);
        }

        return lodging;
    }

    /**
     * Builds a slimmer TravelRecordEntity than toDetailListEntity does: only the id, coordinates,
     * region names and codes (with null replaced by "") and poiId.
     */
    public final TravelRecordEntity toRecordEntity() {
        String provinceName = this.provinceName;
        if (provinceName == null) {
            provinceName = "";
        }

        String provinceCode = this.provinceCode;
        if (provinceCode == null) {
            provinceCode = "";
        }

        String cityName = this.cityName;
        if (cityName == null) {
            cityName = "";
        }

        String cityCode = this.cityCode;
        if (cityCode == null) {
            cityCode = "";
        }

        String districtName = this.districtName;
        if (districtName == null) {
            districtName = "";
        }

        String districtCode = this.districtCode;
        if (districtCode == null) {
            districtCode = "";
        }

        // 1047552 is 2^20 − 2^10, setting bits 10 to 19. That defaults photos, type, score,
        // opening times, description, tel, website and the last three arguments instead of using
        // the passed values.
        return new TravelRecordEntity(this.localId, this.longitude, this.latitude, provinceName, provinceCode, cityName, cityCode, districtName, districtCode, this.poiId, null, null, 0.0D, null, null, null, null, null, 0L, 0.0D, 1047552, (DefaultConstructorMarker)null);
    }

    /**
     * Stores every argument as given, without null checks or copying, and always marks the
     * instance as checked.
     */
    public AiTripLocationEntity(String localId, String chatId, int day, String name, String city, int domestic, Double latitude,
                                Double longitude, String title, String desc, String provinceName, String provinceCode, String cityName, String cityCode, String districtName,
                                String districtCode, double score, String opentimeWeek, String typeDesc, String poiId, String photos, boolean isCn, String tel, String website, int sort
    ) {
        this.localId =  localId;
        this.chatId =  chatId;
        this.day = day;
        this.name = name;
        this.city = city;
        this.domestic = domestic;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.desc = desc;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.districtName = districtName;
        this.districtCode = districtCode;
        this.score = score;
        this.opentimeWeek = opentimeWeek;
        this.typeDesc = typeDesc;
        this.poiId = poiId;
        this.photos= photos;
        this.isCn = isCn;
        this.tel = tel;
        this.website = website;
        this.sort = sort;
        this.isChecked = true;
    }
}
