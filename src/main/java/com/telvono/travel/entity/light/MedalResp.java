/*
 * Describes one medal for an area: text fields for code, name, icon, country, region and copy, two
 * counts, an obtained flag and the time it was obtained. It is plain mutable state, and nothing
 * here keeps the counts, the flag and the time consistent with each other. The no-argument
 * constructor passes an all-bits mask to the masked constructor. That yields empty strings, zero
 * counts, false and 0L.
 */
package com.telvono.travel.entity.light;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MedalResp {
   private String adCode;
   private String name;
   private String icon;
   private String country;
   private String region;
   private String copywriting;
   private String introduction1;
   private String introduction2;
   private int initLightenNumber;
   private int lightenNumber;
   /**
    * The accessors for this field are isGet() and setGet(boolean). Binders that follow JavaBeans
    * naming therefore see a property called get, not isGet.
    */
   private boolean isGet;
   /**
    * A default-constructed medal has 0L here, matching isGet false; its getter is getGetTime.
    */
   private long getTime;

   public final String getAdCode() {
      return this.adCode;
   }

   public final String getCopywriting() {
      return this.copywriting;
   }

   public final String getCountry() {
      return this.country;
   }

   public final long getGetTime() {
      return this.getTime;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final int getInitLightenNumber() {
      return this.initLightenNumber;
   }

   public final String getIntroduction1() {
      return this.introduction1;
   }

   public final String getIntroduction2() {
      return this.introduction2;
   }

   public final int getLightenNumber() {
      return this.lightenNumber;
   }

   public final String getName() {
      return this.name;
   }

   public final String getRegion() {
      return this.region;
   }

   public final boolean isGet() {
      return this.isGet;
   }

   public final void setAdCode(String adCode) {
      this.adCode = adCode;
   }

   public final void setCopywriting(String copywriting) {
      this.copywriting = copywriting;
   }

   public final void setCountry(String country) {
      this.country = country;
   }

   public final void setGet(boolean isGet) {
      this.isGet = isGet;
   }

   public final void setGetTime(long getTime) {
      this.getTime = getTime;
   }

   public final void setIcon(String icon) {
      this.icon = icon;
   }

   public final void setInitLightenNumber(int initLightenNumber) {
      this.initLightenNumber = initLightenNumber;
   }

   public final void setIntroduction1(String introduction1) {
      this.introduction1 = introduction1;
   }

   public final void setIntroduction2(String introduction2) {
      this.introduction2 = introduction2;
   }

   public final void setLightenNumber(int lightenNumber) {
      this.lightenNumber = lightenNumber;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setRegion(String region) {
      this.region = region;
   }

   /**
    * Stores all twelve arguments unchanged, null strings included.
    */
   public MedalResp(String adCode, String name, String icon, String country, String region, String copywriting, String introduction1, String introduction2, int initLightenNumber, int lightenNumber, boolean isGet, long getTime) {
      super();
      this.adCode = adCode;
      this.name = name;
      this.icon = icon;
      this.country = country;
      this.region = region;
      this.copywriting = copywriting;
      this.introduction1 = introduction1;
      this.introduction2 = introduction2;
      this.initLightenNumber = initLightenNumber;
      this.lightenNumber = lightenNumber;
      this.isGet = isGet;
      this.getTime = getTime;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public MedalResp(String adCode, String name, String icon, String country, String region, String copywriting, String introduction1, String introduction2, int initLightenNumber, int lightenNumber, boolean isGet, long getTime, int mask, DefaultConstructorMarker marker) {
      // Bits 1 to 128 cover the eight strings, 256 and 512 the two counts, 1024 isGet and 2048
      // getTime. Example: mask 3072 is 1024 + 2048, which resets only the flag and the time, to
      // false and 0L. marker is not read.
      this((mask & 1) != 0 ? "" : adCode, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : icon,
            (mask & 8) != 0 ? "" : country, (mask & 16) != 0 ? "" : region, (mask & 32) != 0 ? "" : copywriting,
            (mask & 64) != 0 ? "" : introduction1, (mask & 128) != 0 ? "" : introduction2,
            (mask & 256) != 0 ? 0 : initLightenNumber, (mask & 512) != 0 ? 0 : lightenNumber,
            (mask & 1024) != 0 ? false : isGet, (mask & 2048) != 0 ? 0L : getTime);
   }

   public MedalResp() {
      // 4095 is 2^12 − 1. Every bit is set, so each value passed here is replaced by its default.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, false, 0L, 4095, (DefaultConstructorMarker)null);
   }
}
