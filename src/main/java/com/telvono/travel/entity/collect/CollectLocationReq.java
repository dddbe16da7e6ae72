/*
 * Collected place record holding a location, administrative names and codes, contact details,
 * ratings and a photo list stored as JSON, plus three mutable boolean flags. Besides its getters,
 * it converts itself into three other shapes: an AddressRecordEntity by field copying, a
 * LocationAddress whose address string is composed from province, city and district names, and a
 * LodgingLocationInfoEntity wrapping a MapRecordEntity. getFirstPhoto and getAvatarPlaceHolder
 * derive display values from avatar and type. toLocationAddress calls methods on pName and the
 * address fields directly, so those must be non-null.
 */
package com.telvono.travel.entity.collect;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.R;
import com.telvono.travel.entity.lodging.AddressRecordEntity;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;
import com.telvono.travel.entity.map.LocationAddress;
import com.telvono.travel.entity.plan.MapRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppPrefs;
import unnamed.CoordinateChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;
import unnamed.PoiTypeUtil;
import kotlin.text.StringsKt;

public final class CollectLocationReq {
   private final String adCode;
   private final String adName;
   private final String address;
   /**
    * Parsed by getFirstPhoto; toAddressRecordEntity, toLocationAddress and toLocationEntity all
    * pass this string through unparsed.
    */
   private final String avatar;
   private final String city;
   private final String cityCode;
   private final String cityName;
   private final int collects;
   private final String content;
   private final double cost;
   /**
    * These flags are not set by any constructor argument. isAddedPoiId and isChecked start false,
    * while the main constructor forces isCollect to true.
    */
   private boolean isAddedPoiId;
   private boolean isChecked;
   private boolean isCollect;
   private final String id;
   private final double lat;
   private final int likes;
   private final double lon;
   private final String name;
   private final String opentimeWeek;
   /**
    * pName also drives address composition and the municipality check in toLocationAddress.
    */
   private final String pCode;
   private final String pName;
   private final String phoneAreaCode;
   private final String poiId;
   private final double score;
   private final String tag;
   private final String tel;
   private final String type;
   private final String typeCode;
   private final String webSite;

   public CollectLocationReq() {
      // 67108863 is 2^26 - 1, which sets all 26 mask bits. Every string becomes "" and every
      // number 0, and isCollect still ends up true.
      this(null, null, null, null, 0.0D, 0.0D, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0D, 0.0D, null, null, 0, 0, null, 67108863, null);
   }

   public CollectLocationReq(String id, String name, String tag, String poiId, double lat, double lon, String opentimeWeek, String cityCode, String city, String cityName, String pName, String pCode, String typeCode, String type, String phoneAreaCode, String adCode, String adName, String address, String avatar, double score, double cost, String tel, String webSite, int likes, int collects, String content) {
      this.id = id;
      this.name = name;
      this.tag = tag;
      this.poiId = poiId;
      this.lat = lat;
      this.lon = lon;
      this.opentimeWeek = opentimeWeek;
      this.cityCode = cityCode;
      this.city = city;
      this.cityName = cityName;
      this.pName = pName;
      this.pCode = pCode;
      this.typeCode = typeCode;
      this.type = type;
      this.phoneAreaCode = phoneAreaCode;
      this.adCode = adCode;
      this.adName = adName;
      this.address = address;
      this.avatar = avatar;
      this.score = score;
      this.cost = cost;
      this.tel = tel;
      this.webSite = webSite;
      this.likes = likes;
      this.collects = collects;
      this.content = content;
      // Set after the field copies rather than from a parameter, so every instance, including
      // those built through the mask constructor, starts as collected.
      this.isCollect = true;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public CollectLocationReq(String id, String name, String tag, String poiId, double lat, double lon, String opentimeWeek, String cityCode, String city, String cityName, String pName, String pCode, String typeCode, String type, String phoneAreaCode, String adCode, String adName, String address, String avatar, double score, double cost, String tel, String webSite, int likes, int collects, String content, int mask, DefaultConstructorMarker marker) {
      // Bits run in parameter order, from 0x1 for id to 0x2000000 for content; here lat precedes
      // lon, unlike in CollectEntity.
      this((mask & 1) != 0 ? "" : id,
            (mask & 2) != 0 ? "" : name,
            (mask & 4) != 0 ? "" : tag,
            (mask & 8) != 0 ? "" : poiId,
            (mask & 0x10) != 0 ? 0.0D : lat,
            (mask & 0x20) != 0 ? 0.0D : lon,
            (mask & 0x40) != 0 ? "" : opentimeWeek,
            (mask & 0x80) != 0 ? "" : cityCode,
            (mask & 0x100) != 0 ? "" : city,
            (mask & 0x200) != 0 ? "" : cityName,
            (mask & 0x400) != 0 ? "" : pName,
            (mask & 0x800) != 0 ? "" : pCode,
            (mask & 0x1000) != 0 ? "" : typeCode,
            (mask & 0x2000) != 0 ? "" : type,
            (mask & 0x4000) != 0 ? "" : phoneAreaCode,
            (mask & 0x8000) != 0 ? "" : adCode,
            (mask & 0x10000) != 0 ? "" : adName,
            (mask & 0x20000) != 0 ? "" : address,
            (mask & 0x40000) != 0 ? "" : avatar,
            (mask & 0x80000) != 0 ? 0.0D : score,
            (mask & 0x100000) != 0 ? 0.0D : cost,
            (mask & 0x200000) != 0 ? "" : tel,
            (mask & 0x400000) != 0 ? "" : webSite,
            (mask & 0x800000) != 0 ? 0 : likes,
            (mask & 0x1000000) != 0 ? 0 : collects,
            (mask & 0x2000000) != 0 ? "" : content);
   }

   public final String getAdCode() {
      return this.adCode;
   }

   public final String getAdName() {
      return this.adName;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getAvatar() {
      return this.avatar;
   }

   /**
    * Returns the food placeholder drawable only when PoiTypeUtil puts type in category 1; every
    * other result gets the scenery placeholder.
    */
   public final int getAvatarPlaceHolder() {
      return PoiTypeUtil.INSTANCE.getCategory(this.type) == 1?R.mipmap.ic_placeholder_food:R.mipmap.ic_placehoder_scenery;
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

   public final int getCollects() {
      return this.collects;
   }

   public final String getContent() {
      return this.content;
   }

   public final double getCost() {
      return this.cost;
   }

   /**
    * Returns the URL of the first photo, or "" when parsing yields null or an empty list; any
    * later photos are ignored.
    */
   public final String getFirstPhoto() {
      // avatar holds a JSON list of photos
      List<LocationPhotoEntity> photoList = (List<LocationPhotoEntity>)JsonHelper.INSTANCE.fromJson(this.avatar, (new TypeToken<List<LocationPhotoEntity>>() {
      }).getType());
      // A null parse result is treated as an empty list, so the next check covers both cases.
      if(photoList == null) {
         photoList = new ArrayList<>();
      }

      if(photoList.isEmpty()) {
         return "";
      }

      // No check is made on the URL itself; whatever getUrl returns is handed to the caller.
      return photoList.get(0).getUrl();
   }

   public final String getId() {
      return this.id;
   }

   public final double getLat() {
      return this.lat;
   }

   public final int getLikes() {
      return this.likes;
   }

   public final double getLon() {
      return this.lon;
   }

   public final String getName() {
      return this.name;
   }

   public final String getOpentimeWeek() {
      return this.opentimeWeek;
   }

   public final String getPCode() {
      return this.pCode;
   }

   public final String getPName() {
      return this.pName;
   }

   public final String getPhoneAreaCode() {
      return this.phoneAreaCode;
   }

   public final String getPoiId() {
      return this.poiId;
   }

   public final double getScore() {
      return this.score;
   }

   public final String getTag() {
      return this.tag;
   }

   public final String getTel() {
      return this.tel;
   }

   public final String getType() {
      return this.type;
   }

   public final String getTypeCode() {
      return this.typeCode;
   }

   public final String getWebSite() {
      return this.webSite;
   }

   public final boolean isAddedPoiId() {
      return this.isAddedPoiId;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   public final boolean isCollect() {
      return this.isCollect;
   }

   public final void setAddedPoiId(boolean isAddedPoiId) {
      this.isAddedPoiId = isAddedPoiId;
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final void setCollect(boolean isCollect) {
      this.isCollect = isCollect;
   }

   /**
    * Builds an AddressRecordEntity from the given cityName and address. It then copies this
    * record's id, coordinates, division names and codes, POI data and contact fields onto it,
    * storing content as desc and pCode as pcCode.
    */
   public final AddressRecordEntity toAddressRecordEntity(String cityName, String address) {
      AddressRecordEntity entity = new AddressRecordEntity(cityName, address);
      entity.setId(this.id);
      entity.setLon(this.lon);
      entity.setLat(this.lat);
      entity.setPName(this.pName);
      entity.setPcCode(this.pCode);
      entity.setCityName(this.cityName);
      entity.setCityCode(this.cityCode);
      entity.setAdName(this.adName);
      entity.setAdCode(this.adCode);
      entity.setPoiId(this.poiId);
      entity.setAvatar(this.avatar);
      entity.setType(this.type);
      entity.setScore(this.score);
      entity.setOpentimeWeek(this.opentimeWeek);
      entity.setDesc(this.content);
      entity.setTel(this.tel);
      entity.setWebsite(this.webSite);
      entity.setCost(this.cost);
      return entity;
   }

   /**
    * Builds a LocationAddress whose address string gains any missing province, city and district
    * names. For example, pName "P", cityName "C", adName "D" and address "1 Road" give "PCD1
    * Road". If pName and cityName are both "C", the result is "CD1 Road".
    */
   public final LocationAddress toLocationAddress() {
      // When province and city are the same, the province is not repeated in the address
      boolean sameProvinceAndCity;
      // The length test keeps an empty province from counting as equal to an empty city name.
      if(this.pName.length() > 0 && Objects.equals(this.pName, this.cityName)) {
         sameProvinceAndCity = true;
      } else {
         sameProvinceAndCity = false;
      }

      String fullAddress = this.address;
      // Kotlin's contains is true for an empty search string, so an empty pName leaves address
      // unchanged. Otherwise the checks run from the widest name to the narrowest, and the first
      // name found decides how much is prepended. All checks are case-sensitive.
      if(!StringsKt.contains(fullAddress, this.pName, false)) {
         // The city name is already present, so only pName is prepended.
         if(StringsKt.contains(fullAddress, this.cityName, false)) {
            fullAddress = this.pName + this.address;
         } else if(StringsKt.contains(this.address, this.adName, false)) {
            // District name found: prepend cityName, and pName as well unless sameProvinceAndCity
            // is set.
            String prefix;
            if(sameProvinceAndCity) {
               prefix = "";
            } else {
               prefix = this.pName;
            }

            fullAddress = prefix + this.cityName + this.address;
         } else {
            // None of the names found: prepend the city and district names, plus the province
            // under the same rule as the branch above.
            String prefix;
            if(sameProvinceAndCity) {
               prefix = "";
            } else {
               prefix = this.pName;
            }

            fullAddress = prefix + this.cityName + this.adName + this.address;
         }
      }

      Double latValue = Double.valueOf(this.lat);
      Double lonValue = Double.valueOf(this.lon);
      String currentName = this.name;
      String shownAddress = fullAddress;
      // The composed address is empty only when address and pName are both empty, because a
      // non-empty pName always adds at least one name; in that case the place name is shown
      // instead.
      if(fullAddress.length() == 0) {
         shownAddress = this.name;
      }

      String provinceName = this.pName;
      String provinceCode = this.pCode;
      String currentCityName = this.cityName;
      String currentCityCode = this.cityCode;
      String currentAdName = this.adName;
      String currentAdCode = this.adCode;
      double currentScore = this.score;
      String currentOpentimeWeek = this.opentimeWeek;
      String currentType = this.type;
      String currentPoiId = this.poiId;
      String currentAvatar = this.avatar;
      // The municipality flag depends on the province name alone, via CoordinateChecker.
      boolean municipality = CoordinateChecker.INSTANCE.isMunicipality(provinceName);
      String currentTel = this.tel;
      String currentWebSite = this.webSite;
      // The raw province, city and district fields are passed alongside the composed address, and
      // the argument after poiId is passed as null.
      return new LocationAddress(latValue, lonValue, currentName, shownAddress, provinceName, provinceCode, currentCityName, currentCityCode, currentAdName, currentAdCode, currentScore, currentOpentimeWeek, currentType, currentPoiId, null, currentAvatar, municipality, currentTel, currentWebSite);
   }

   /**
    * Wraps this record's location data in a MapRecordEntity, and that in a
    * LodgingLocationInfoEntity owned by the user id AppPrefs holds at call time, with the caller's
    * type and sort. Name, avatar and address are also copied onto the outer entity.
    */
   public final LodgingLocationInfoEntity toLocationEntity(int sort, int type) {
      String provinceName = this.pName;
      String provinceCode = this.pCode;
      String currentCityName = this.cityName;
      String currentCityCode = this.cityCode;
      String currentAdName = this.adName;
      String currentAdCode = this.adCode;
      String currentAddress = this.address;
      Double lonValue = Double.valueOf(this.lon);
      Double latValue = Double.valueOf(this.lat);
      String currentPoiId = this.poiId;
      String currentAvatar = this.avatar;
      String currentType = this.type;
      double currentScore = this.score;
      String currentOpentimeWeek = this.opentimeWeek;
      String currentTel = this.tel;
      // The null, 0L and false arguments, together with the trailing mask, leave the other outer
      // fields to LodgingLocationInfoEntity; this record's id and content are not carried over.
      LodgingLocationInfoEntity entity = new LodgingLocationInfoEntity(null, null, AppPrefs.INSTANCE.getUserId(), type, sort, new MapRecordEntity(provinceName, provinceCode, currentCityName, currentCityCode, currentAdName, currentAdCode, currentAddress, lonValue, latValue, currentPoiId, currentAvatar, currentType, currentScore, currentOpentimeWeek, currentTel, this.webSite), this.name, this.avatar, this.address, 0L, 0L, null, null, null, null, null, null, false, 261635, null);
      return entity;
   }
}
