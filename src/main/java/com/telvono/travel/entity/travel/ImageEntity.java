package com.telvono.travel.entity.travel;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import kotlin.text.StringsKt;
import unnamed.UserSession;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageEntity {
   private String url;
   private String local;
   private Long time;
   private Double lat;
   private Double lon;
   private String originalUrl;
   private String poiId;
   private String cityName;
   private String cityCode;
   private String address;
   private long size;
   private long originalSize;
   private boolean isChecked;

   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final String getLocal() {
      return this.local;
   }

   public final void setLocal(String local) {
      this.local = local;
   }

   public final Long getTime() {
      return this.time;
   }

   public final void setTime(Long time) {
      this.time = time;
   }

   public final Double getLat() {
      return this.lat;
   }

   public final void setLat(Double lat) {
      this.lat = lat;
   }

   public final Double getLon() {
      return this.lon;
   }

   public final void setLon(Double lon) {
      this.lon = lon;
   }

   public final String getOriginalUrl() {
      return this.originalUrl;
   }

   public final void setOriginalUrl(String originalUrl) {
      this.originalUrl = originalUrl;
   }

   public final String getPoiId() {
      return this.poiId;
   }

   public final void setPoiId(String poiId) {
      this.poiId = poiId;
   }

   public final String getCityName() {
      return this.cityName;
   }

   public final void setCityName(String cityName) {
      this.cityName = cityName;
   }

   public final String getCityCode() {
      return this.cityCode;
   }

   public final void setCityCode(String cityCode) {
      this.cityCode = cityCode;
   }

   public final String getAddress() {
      return this.address;
   }

   public final void setAddress(String address) {
      this.address = address;
   }

   public final long getSize() {
      return this.size;
   }

   public final void setSize(long size) {
      this.size = size;
   }

   public final long getOriginalSize() {
      return this.originalSize;
   }

   public final void setOriginalSize(long originalSize) {
      this.originalSize = originalSize;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final String getLoadImage() {
      String local = this.local;
      // Existence is checked on every call, so a local file deleted later falls back to the remote
      // url.
      if (local != null && local.length() != 0 && (new File(local)).exists()) {
         return "file://" + local;
      }

      CharSequence url = this.url;
      // url must be non-null here. The masked constructor defaults it to "", but the main
      // constructor and setUrl accept null.
      return String.valueOf(url.length() == 0 ? this.originalUrl : url);
   }

   public final boolean isOriginal() {
      String originalUrl = this.originalUrl;
      return originalUrl == null ? false : StringsKt.startsWith(originalUrl, "http", false);
   }

   /**
    * Every call creates a new random UUID, so converting the same image twice gives two distinct
    * ids. The user id comes from the current session, not from the image.
    */
   public final TravelAlbumEntity toImageEntity(String planId) {
      String id = Objects.requireNonNull(UUID.randomUUID().toString());
      String userId = UserSession.INSTANCE.getUserId();
      String url = this.url;
      String local = this.local;
      Long time = this.time;
      Double lat = this.lat;
      Double lon = this.lon;
      String originalUrl = this.originalUrl;
      String poiId = this.poiId;
      String cityName = this.cityName;
      String cityCode = this.cityCode;
      String address = this.address;
      long size = this.size;
      long originalSize = this.originalSize;

      // 131072 is 2^17, the bit for the argument at index 17, which is the 0 after the 1.
      return new TravelAlbumEntity(id, "", planId, userId, url, local, time, lat, lon, originalUrl, poiId, cityName, cityCode, address, size, originalSize, 1, 0, 131072, null);
   }

   /**
    * Leaves out poiId, city, address, sizes and the checked flag, so two entities that differ in
    * those fields print alike.
    */
   @Override
   public String toString() {
      return "ImageEntity(url='" + this.url + "', local=" + this.local + ", time=" + this.time + ", lat=" + this.lat + ", lon=" + this.lon + ", originalUrl=" + this.originalUrl + ")";
   }

   public ImageEntity(String url, String local, Long time, Double lat, Double lon, String originalUrl, String poiId, String cityName, String cityCode, String address, long size, long originalSize) {
      this.url = url;
      this.local = local;
      this.time = time;
      this.lat = lat;
      this.lon = lon;
      this.originalUrl = originalUrl;
      this.poiId = poiId;
      this.cityName = cityName;
      this.cityCode = cityCode;
      this.address = address;
      this.size = size;
      this.originalSize = originalSize;
   }

   // Each set bit of mask replaces the matching argument with its default value
   public ImageEntity(String url, String local, Long time, Double lat, Double lon, String originalUrl, String poiId, String cityName, String cityCode, String address, long size, long originalSize, int mask, DefaultConstructorMarker marker) {
      // url is the only string here that defaults to "" instead of null, which getLoadImage needs
      // before it calls url.length().
      this((mask & 1) != 0 ? "" : url,
            (mask & 2) != 0 ? null : local,
            (mask & 4) != 0 ? null : time,
            (mask & 8) != 0 ? null : lat,
            (mask & 16) != 0 ? null : lon,
            (mask & 32) != 0 ? null : originalUrl,
            (mask & 64) != 0 ? null : poiId,
            (mask & 128) != 0 ? null : cityName,
            (mask & 256) != 0 ? null : cityCode,
            (mask & 512) != 0 ? null : address,
            (mask & 1024) != 0 ? 0L : size,
            (mask & 2048) != 0 ? 0L : originalSize);
   }

   public ImageEntity() {
      // 4095 sets all twelve bits: url becomes "", the sizes become 0, and the rest become null.
      this(null, null, null, null, null, null, null, null, null, null, 0L, 0L, 4095, null);
   }
}
