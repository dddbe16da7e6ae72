/*
 * Describes one travel record tied to a point: POI and plan ids, a type, a name, two codes,
 * coordinates and a travel date, all held as strings with a getter and setter each. The
 * no-argument constructor sets every field to "" through the masked constructor, so a fresh record
 * has no nulls.
 */
package com.telvono.travel.entity.light;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LightRecordEntity {
   private String poiId;
   private String type;
   private String planId;
   private String pName;
   private String pcCode;
   private String adCode;
   /**
    * lon and lat are kept as text and nothing here parses or range-checks them. A consumer that
    * needs numbers must convert them and handle the empty string a default record carries.
    */
   private String lon;
   private String lat;
   /**
    * travelDate is likewise an unparsed string.
    */
   private String travelDate;

   public final String getAdCode() {
      return this.adCode;
   }

   public final String getLat() {
      return this.lat;
   }

   public final String getLon() {
      return this.lon;
   }

   public final String getPName() {
      return this.pName;
   }

   public final String getPcCode() {
      return this.pcCode;
   }

   public final String getPlanId() {
      return this.planId;
   }

   public final String getPoiId() {
      return this.poiId;
   }

   public final String getTravelDate() {
      return this.travelDate;
   }

   public final String getType() {
      return this.type;
   }

   public final void setAdCode(String adCode) {
      this.adCode = adCode;
   }

   public final void setLat(String lat) {
      this.lat = lat;
   }

   public final void setLon(String lon) {
      this.lon = lon;
   }

   public final void setPName(String pName) {
      this.pName = pName;
   }

   public final void setPcCode(String pcCode) {
      this.pcCode = pcCode;
   }

   public final void setPlanId(String planId) {
      this.planId = planId;
   }

   public final void setPoiId(String poiId) {
      this.poiId = poiId;
   }

   public final void setTravelDate(String travelDate) {
      this.travelDate = travelDate;
   }

   public final void setType(String type) {
      this.type = type;
   }

   /**
    * Stores each argument as given; null is kept.
    */
   public LightRecordEntity(String poiId, String type, String planId, String pName, String pcCode, String adCode, String lon, String lat, String travelDate) {
      super();
      this.poiId = poiId;
      this.type = type;
      this.planId = planId;
      this.pName = pName;
      this.pcCode = pcCode;
      this.adCode = adCode;
      this.lon = lon;
      this.lat = lat;
      this.travelDate = travelDate;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public LightRecordEntity(String poiId, String type, String planId, String pName, String pcCode, String adCode, String lon, String lat, String travelDate, int mask, DefaultConstructorMarker marker) {
      // Bits 1 through 256 cover the nine parameters in order, and a set bit swaps that argument
      // for "". Example: mask 192 is 64 + 128, which blanks lon and lat only. marker is unused.
      this((mask & 1) != 0 ? "" : poiId, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : planId,
            (mask & 8) != 0 ? "" : pName, (mask & 16) != 0 ? "" : pcCode, (mask & 32) != 0 ? "" : adCode,
            (mask & 64) != 0 ? "" : lon, (mask & 128) != 0 ? "" : lat, (mask & 256) != 0 ? "" : travelDate);
   }

   public LightRecordEntity() {
      // 511 is 2^9 − 1, so all nine fields become "".
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 511, (DefaultConstructorMarker)null);
   }
}
