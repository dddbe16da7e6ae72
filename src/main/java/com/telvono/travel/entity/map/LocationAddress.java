/*
 * Holds one map place: its position, name and address text, province, city and district names and
 * codes, rating, opening-hours text, type text, place id, search area, photo JSON, phone and
 * website, plus three flags and an index that no constructor sets. Callers build it through one of
 * the constructors, which all funnel into the masked constructor and then the full one, and adjust
 * it with setters. toCollectLocation and toLodgingLocationInfo turn it into request and lodging
 * objects, each with its own null handling. isSamePlace matches it against a TravelRecordEntity by
 * exact coordinates, and getFirstPhoto and getAvatarPlaceHolder derive display values from the
 * photo JSON and the type text.
 */
package com.telvono.travel.entity.map;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.R;
import com.telvono.travel.entity.collect.CollectLocationReq;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;
import com.telvono.travel.entity.plan.MapRecordEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonHelper;
import unnamed.PlaceTypeHelper;

public class LocationAddress {
    /**
     * Boxed so a place can have no position; toCollectLocation turns a null coordinate into 0.0,
     * while toLodgingLocationInfo passes null through to the record unchanged.
     */
    private Double latitude;
    private Double longitude;
    private String title;//地址标题
    private String desc;//地址描述
    private String provinceName;//省份
    private String provinceCode;//省份对应code
    private String cityName;//城市
    private String cityCode;//城市对应code
    private String districtName;//区
    private String districtCode;//区对应code
    private double score;//地点评分
    private String opentimeWeek;//文字描述开放时间
    private String typeDesc;//地点类型说明
    private String poiId;//地点ID
    /**
     * When the masked constructor's search-range bit is set, this becomes a new AreaInfo built
     * from fixed values rather than null, so every shorter constructor leaves it non-null.
     */
    private AreaInfo searchRange;//搜索范围
    /**
     * A JSON array of LocationPhotoEntity, not a single URL: getFirstPhoto parses it, and
     * toLodgingLocationInfo copies the raw string into the record's avatar.
     */
    private String photos;//图片地址
    /**
     * The full constructor stores whatever is passed, but every shorter constructor sets the mask
     * bit for this field, so it ends up true there even though false is passed.
     */
    private boolean isCn;
    private String tel;//电话
    private String website;//网址
    /**
     * No constructor touches these, so they start false and change only through their setters;
     * neither conversion method carries them, and toString prints only isChecked.
     */
    private boolean isChecked, isAddedPoiId, isCollect;
    /**
     * Starts at 0 and changes only through setIndex; neither conversion method carries it.
     */
    private int index;

    /**
     * Resolves typeDesc through PlaceTypeHelper on every call and returns a drawable id; any
     * resolved value other than 1 falls through to the spot image.
     */
    public final int getAvatarPlaceHolder() {
        // Place type 1 uses the hotel placeholder
        if (PlaceTypeHelper.INSTANCE.resolve(typeDesc) == 1) {
            return R.mipmap.hotel_avatar_bg;
        }
        return R.mipmap.spot_avatar_bg;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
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

    /**
     * Parses the photos JSON again on every call rather than caching it, so a later setPhotos is
     * picked up at once.
     */
    public final String getFirstPhoto() {
        List photoList = (List) JsonHelper.INSTANCE.fromJson(this.photos, new TypeToken<List<LocationPhotoEntity>>() {
        }.getType());
        // A null result from the parser, which can follow from null or empty photos, is treated
        // like an empty list, so the method returns "" instead of throwing.
        if (photoList == null) {
            photoList = new ArrayList();
        }
        if (photoList.isEmpty()) {
            return "";
        }
        // Only the first entry counts; with two photos stored, the URL of the first one is
        // returned and the second is ignored.
        return ((LocationPhotoEntity) photoList.get(0)).getUrl();
    }

    public final int getIndex() {
        return this.index;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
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

    public final AreaInfo getSearchRange() {
        return this.searchRange;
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

    public final boolean isAddedPoiId() {
        return this.isAddedPoiId;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isCn() {
        return this.isCn;
    }

    public final boolean isCollect() {
        return this.isCollect;
    }

    /**
     * Compares latitude first and returns false at once on a mismatch, then compares longitude.
     * Both tests use exact equality of the boxed values with no tolerance, so 30.0 and 30.0000001
     * count as different places.
     */
    public final boolean isSamePlace(TravelRecordEntity entity) {
        boolean sameLon = true;
        // A null entity is compared as a null coordinate, so it counts as the same place only when
        // this object's latitude and longitude are both null.
        if (!(Intrinsics.areEqual(entity == null ? null : entity.getLat(), this.latitude))) {
            return false;
        }
        if (!(Intrinsics.areEqual(entity == null ? null : entity.getLon(), this.longitude))) {
            sameLon = false;
        }
        if (sameLon) {
            return true;
        }
        return false;
    }

    public final void setAddedPoiId(boolean isAddedPoiId) {
        this.isAddedPoiId = isAddedPoiId;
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

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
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

    public final void setIndex(int index) {
        this.index = index;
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

    public final void setSearchRange(AreaInfo searchRange) {
        this.searchRange = searchRange;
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

    /**
     * Builds the collect request from the current fields. Null title, city, province, district and
     * desc values become "", and null coordinates become 0.0. poiId, opentimeWeek, typeDesc,
     * photos, tel and website pass through as they are, and the flags and index are not carried.
     */
    public final CollectLocationReq toCollectLocation() {
        String title = this.title;
        if (title == null) {
            title = "";
        }
        String poiId = this.poiId;
        Double latitude = this.latitude;
        // For example, a place built with the no-argument constructor yields lat 0.0 and lon 0.0
        // here, not null.
        double lat = latitude == null ? 0.0d : latitude.doubleValue();
        Double longitude = this.longitude;
        double lon = longitude == null ? 0.0d : longitude.doubleValue();
        String opentimeWeek = this.opentimeWeek;
        String cityCode = this.cityCode;
        if (cityCode == null) {
            cityCode = "";
        }
        String cityName = this.cityName;
        if (cityName == null) {
            cityName = "";
        }
        // The same cityName value, with the same "" fallback, is read a second time because it
        // fills a second argument slot of the request.
        String cityName2 = this.cityName;
        if (cityName2 == null) {
            cityName2 = "";
        }
        String provinceName = this.provinceName;
        if (provinceName == null) {
            provinceName = "";
        }
        String provinceCode = this.provinceCode;
        if (provinceCode == null) {
            provinceCode = "";
        }
        String typeDesc = this.typeDesc;
        String districtCode = this.districtCode;
        if (districtCode == null) {
            districtCode = "";
        }
        String districtName = this.districtName;
        if (districtName == null) {
            districtName = "";
        }
        String desc = this.desc;
        if (desc == null) {
            desc = "";
        }
        String photos = this.photos;
        double score = this.score;
        String tel = this.tel;
        String website = this.website;
        // typeDesc likewise fills two adjacent slots; score goes in as stored.
        return new CollectLocationReq(null, title, null, poiId, lat, lon, opentimeWeek, cityCode, cityName, cityName2,
                provinceName, provinceCode, typeDesc, typeDesc, null, districtCode, districtName, desc, photos, score,
                0.0d, tel, website, 0, 0, null, 59785221, null);
    }

    /**
     * Starts from a LodgingLocationInfoEntity built with defaults, sets its name and address with
     * fallbacks between title and desc, then copies the location fields into its record object. If
     * getRecord returns null, only name and address are set.
     */
    public final LodgingLocationInfoEntity toLodgingLocationInfo() {
        LodgingLocationInfoEntity lodgingLocationInfoEntity = new LodgingLocationInfoEntity(null, null, null, 0, 0, null, null, null, null, 0L, 0L, null, null, null, null, null, null, false, 262143, null);
        // The name prefers title, falls back to desc and finally to "". For example, title null
        // and desc "Main St" gives the name "Main St".
        String str = this.title;
        if (str == null) {
            str = this.desc;
            if (str == null) {
                str = "";
            }
        }
        lodgingLocationInfoEntity.setName(str);
        // The address mirrors the name rule with the order swapped: desc first, then title, then
        // "". With both set, the name and address take different values.
        str = this.desc;
        if (str == null) {
            str = this.title;
            if (str == null) {
                str = "";
            }
        }
        lodgingLocationInfoEntity.setAddress(str);
        // getRecord is fetched again and null-checked before every setter, so each copy below is
        // skipped independently if no record is present.
        MapRecordEntity record = lodgingLocationInfoEntity.getRecord();
        if (record != null) {
            // Unlike the entity-level address above, the record gets the raw desc, which may be
            // null.
            record.setAddress(this.desc);
        }
        MapRecordEntity record2 = lodgingLocationInfoEntity.getRecord();
        if (record2 != null) {
            record2.setPName(this.provinceName);
        }
        MapRecordEntity record3 = lodgingLocationInfoEntity.getRecord();
        if (record3 != null) {
            record3.setPcCode(this.provinceCode);
        }
        MapRecordEntity record4 = lodgingLocationInfoEntity.getRecord();
        if (record4 != null) {
            record4.setCityName(this.cityName);
        }
        MapRecordEntity record5 = lodgingLocationInfoEntity.getRecord();
        if (record5 != null) {
            record5.setAdName(this.districtName);
        }
        MapRecordEntity record6 = lodgingLocationInfoEntity.getRecord();
        if (record6 != null) {
            record6.setAdCode(this.districtCode);
        }
        MapRecordEntity record7 = lodgingLocationInfoEntity.getRecord();
        if (record7 != null) {
            record7.setCityCode(this.cityCode);
        }
        MapRecordEntity record8 = lodgingLocationInfoEntity.getRecord();
        if (record8 != null) {
            record8.setLat(this.latitude);
        }
        MapRecordEntity record9 = lodgingLocationInfoEntity.getRecord();
        if (record9 != null) {
            record9.setLon(this.longitude);
        }
        MapRecordEntity record10 = lodgingLocationInfoEntity.getRecord();
        if (record10 != null) {
            record10.setType(this.typeDesc);
        }
        MapRecordEntity record11 = lodgingLocationInfoEntity.getRecord();
        if (record11 != null) {
            record11.setOpentimeWeek(this.opentimeWeek);
        }
        MapRecordEntity record12 = lodgingLocationInfoEntity.getRecord();
        if (record12 != null) {
            record12.setScore(this.score);
        }
        MapRecordEntity record13 = lodgingLocationInfoEntity.getRecord();
        if (record13 != null) {
            record13.setPoiId(this.poiId);
        }
        MapRecordEntity record14 = lodgingLocationInfoEntity.getRecord();
        if (record14 != null) {
            // The avatar receives the whole photos JSON string, not the single URL that
            // getFirstPhoto would extract.
            record14.setAvatar(this.photos);
        }
        return lodgingLocationInfoEntity;
    }


    /**
     * Quotes only some values and leaves out isAddedPoiId and isCollect, so two objects printed
     * the same can still differ in those flags.
     */
    @Override
    public String toString() {
        return "LocationAddress(latitude=" + this.latitude + ", longitude=" + this.longitude + ", " +
                "title=" + this.title + ", " +
                "desc=" + this.desc + ", provinceName=" + this.provinceName + ", " +
                "provinceCode=" + this.provinceCode + ", " +
                "cityName=" + this.cityName + ", cityCode=" + this.cityCode + ", " +
                "districtName=" + this.districtName + ", districtCode=" + this.districtCode + ", " +
                "score=" + this.score + ", opentimeWeek='" + this.opentimeWeek + "', " +
                "typeDesc='" + this.typeDesc + "', poiId='" + this.poiId + "', " +
                "searchRange=" + this.searchRange + ", photos='" + this.photos + "', " +
                "isCn=" + this.isCn + ", tel='" + this.tel + "', website='" + this.website + "', " +
                "isChecked=" + this.isChecked + ", index=" + this.index + ')';
    }

    /**
     * Stores every argument as given, nulls included; the flags and index keep their field
     * defaults of false and 0.
     */
    public LocationAddress(Double latitude, Double longitude, String title, String desc, String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode, double score, String opentimeWeek, String typeDesc, String poiId, AreaInfo searchRange, String photos, boolean isCn, String tel, String website) {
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
        this.searchRange = searchRange;
        this.photos = photos;
        this.isCn = isCn;
        this.tel = tel;
        this.website = website;
    }

    /**
     * Each set bit in mask, from bit 0 for latitude up to bit 18 for website, discards the
     * matching argument and uses a default instead. Those defaults are null or 0.0 for latitude
     * through score, "" for the remaining strings, a fixed AreaInfo for searchRange, and true for
     * isCn.
     */
    public /* synthetic */ LocationAddress(Double latitude, Double longitude, String title, String desc, String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode, double score, String opentimeWeek, String typeDesc, String poiId, AreaInfo searchRange, String photos, boolean isCn, String tel, String website, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2048 alone keeps every argument except opentimeWeek, which becomes ""
        // even if a non-empty value was passed.
        this((mask & 1) != 0 ? (Double) null : latitude, (mask & 2) != 0 ? (Double) null : longitude, (mask & 4) != 0 ? (String) null : title, (mask & 8) != 0 ? (String) null : desc, (mask & 16) != 0 ? (String) null : provinceName, (mask & 32) != 0 ? (String) null : provinceCode, (mask & 64) != 0 ? (String) null : cityName, (mask & 128) != 0 ? (String) null : cityCode, (mask & 256) != 0 ? (String) null : districtName, (mask & 512) != 0 ? (String) null : districtCode, (mask & 1024) != 0 ? 0.0d : score, (mask & 2048) != 0 ? "" : opentimeWeek, (mask & 4096) != 0 ? "" : typeDesc, (mask & 8192) != 0 ? "" : poiId, (mask & 16384) != 0 ? new AreaInfo("100000", "全国", null, null, null, 0, null, true, null, null, 892, null) : searchRange, (32768 & mask) != 0 ? "" : photos, (65536 & mask) != 0 ? true : isCn, (131072 & mask) != 0 ? "" : tel, (mask & 262144) != 0 ? "" : website);
    }

    /**
     * A place at a position; every other field as in the no-argument constructor.
     */
    public LocationAddress(Double latitude, Double longitude) {
        // Mask 524284 sets all nineteen bits except the lowest two, so only latitude and longitude
        // survive; searchRange comes out as the fixed AreaInfo and isCn comes out as true.
        this(latitude, longitude, null, null, null, null, null, null, null, null, 0.0d, null, null, null, null, null, false, null, null, 524284, null);
    }

    /**
     * A place with its position, name and address; every other field as in the no-argument
     * constructor.
     */
    public LocationAddress(Double latitude, Double longitude, String title, String desc) {
        // Mask 524272 clears bits 0 to 3, so latitude, longitude, title and desc are kept and the
        // rest take their defaults.
        this(latitude, longitude, title, desc, null, null, null, null, null, null, 0.0d, null, null, null, null, null, false, null, null, 524272, null);
    }

    /**
     * A place with its position, name, address and region; every other field as in the
     * no-argument constructor.
     */
    public LocationAddress(Double latitude, Double longitude, String title, String desc, String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
        // Mask 523264 clears bits 0 to 9, keeping the position, the two texts and all six region
        // names and codes.
        this(latitude, longitude, title, desc, provinceName, provinceCode, cityName, cityCode, districtName, districtCode, 0.0d, null, null, null, null, null, false, null, null, 523264, null);
    }

    public LocationAddress() {
        // Mask 524287 sets all nineteen bits, so every argument passed here is replaced: strings
        // from opentimeWeek onward become "", and searchRange and isCn get their non-null and true
        // defaults.
        this(null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, null, null, null, false, null, null, 524287, null);
    }
}
