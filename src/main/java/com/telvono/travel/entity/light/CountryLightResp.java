/*
 * Groups country-level totals: province and city counts, lists of area codes and info entries for
 * all and for new cities and provinces, POI types, a code list and medals. Fields are mutable, and
 * lists are stored by reference, so a list handed to a setter or constructor is shared with this
 * object. The no-argument constructor goes through the masked form. That form leaves some lists
 * null and gives others fresh empty lists, so readers must know which getters can return null.
 */
package com.telvono.travel.entity.light;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CountryLightResp {
   private int totalProvince;
   private int totalCity;
   private List<String> totalCityAdCodes;
   private List<String> newCityAdCodes;
   /**
    * Uses the same element type, NewProvinceInfoResp, as newProvinceAdInfos, so city and province
    * entries share one shape.
    */
   private List<NewProvinceInfoResp> newCityAdInfos;
   private List<String> totalProvinceAdCodes;
   private List<NewProvinceInfoResp> newProvinceAdInfos;
   private List<String> newProvinceAdCodes;
   private List<String> poiTypes;
   private List<String> codeList;
   /**
    * Holds MedalResp items despite the field name.
    */
   private List<MedalResp> modelList;

   public final List<String> getCodeList() {
      return this.codeList;
   }

   public final List<MedalResp> getModelList() {
      return this.modelList;
   }

   public final List<String> getNewCityAdCodes() {
      return this.newCityAdCodes;
   }

   public final List<NewProvinceInfoResp> getNewCityAdInfos() {
      return this.newCityAdInfos;
   }

   public final List<String> getNewProvinceAdCodes() {
      return this.newProvinceAdCodes;
   }

   public final List<NewProvinceInfoResp> getNewProvinceAdInfos() {
      return this.newProvinceAdInfos;
   }

   public final List<String> getPoiTypes() {
      return this.poiTypes;
   }

   public final int getTotalCity() {
      return this.totalCity;
   }

   public final List<String> getTotalCityAdCodes() {
      return this.totalCityAdCodes;
   }

   public final int getTotalProvince() {
      return this.totalProvince;
   }

   public final List<String> getTotalProvinceAdCodes() {
      return this.totalProvinceAdCodes;
   }

   public final void setCodeList(List<String> codeList) {
      this.codeList = codeList;
   }

   public final void setModelList(List<MedalResp> modelList) {
      this.modelList = modelList;
   }

   public final void setNewCityAdCodes(List<String> newCityAdCodes) {
      this.newCityAdCodes = newCityAdCodes;
   }

   public final void setNewCityAdInfos(List<NewProvinceInfoResp> newCityAdInfos) {
      this.newCityAdInfos = newCityAdInfos;
   }

   public final void setNewProvinceAdCodes(List<String> newProvinceAdCodes) {
      this.newProvinceAdCodes = newProvinceAdCodes;
   }

   public final void setNewProvinceAdInfos(List<NewProvinceInfoResp> newProvinceAdInfos) {
      this.newProvinceAdInfos = newProvinceAdInfos;
   }

   public final void setPoiTypes(List<String> poiTypes) {
      this.poiTypes = poiTypes;
   }

   public final void setTotalCity(int totalCity) {
      this.totalCity = totalCity;
   }

   public final void setTotalCityAdCodes(List<String> totalCityAdCodes) {
      this.totalCityAdCodes = totalCityAdCodes;
   }

   public final void setTotalProvince(int totalProvince) {
      this.totalProvince = totalProvince;
   }

   public final void setTotalProvinceAdCodes(List<String> totalProvinceAdCodes) {
      this.totalProvinceAdCodes = totalProvinceAdCodes;
   }

   /**
    * Stores every list by reference without copying; later changes made through the caller's list
    * show up here.
    */
   public CountryLightResp(int totalProvince, int totalCity, List<String> totalCityAdCodes, List<String> newCityAdCodes, List<NewProvinceInfoResp> newCityAdInfos, List<String> totalProvinceAdCodes, List<NewProvinceInfoResp> newProvinceAdInfos, List<String> newProvinceAdCodes, List<String> poiTypes, List<String> codeList, List<MedalResp> modelList) {
      super();
      this.totalProvince = totalProvince;
      this.totalCity = totalCity;
      this.totalCityAdCodes = totalCityAdCodes;
      this.newCityAdCodes = newCityAdCodes;
      this.newCityAdInfos = newCityAdInfos;
      this.totalProvinceAdCodes = totalProvinceAdCodes;
      this.newProvinceAdInfos = newProvinceAdInfos;
      this.newProvinceAdCodes = newProvinceAdCodes;
      this.poiTypes = poiTypes;
      this.codeList = codeList;
      this.modelList = modelList;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public CountryLightResp(int totalProvince, int totalCity, List totalCityAdCodes, List newCityAdCodes, List newCityAdInfos, List totalProvinceAdCodes, List newProvinceAdInfos, List newProvinceAdCodes, List poiTypes, List codeList, List modelList, int mask, DefaultConstructorMarker marker) {
      // Mask bits follow parameter order. Bits 1 and 2 zero the two counts. Bits 4, 8, 16, 32, 64
      // and 256 give null lists. Bits 128, 512 and 1024 give a new empty ArrayList for
      // newProvinceAdCodes, codeList and modelList. Each call allocates its own lists, so default
      // instances never share one. Example: mask 512 alone keeps every argument except codeList,
      // which becomes an empty list.
      this((mask & 1) != 0 ? 0 : totalProvince, (mask & 2) != 0 ? 0 : totalCity,
            (mask & 4) != 0 ? null : totalCityAdCodes, (mask & 8) != 0 ? null : newCityAdCodes,
            (mask & 16) != 0 ? null : newCityAdInfos, (mask & 32) != 0 ? null : totalProvinceAdCodes,
            (mask & 64) != 0 ? null : newProvinceAdInfos,
            (mask & 128) != 0 ? (List)(new ArrayList()) : newProvinceAdCodes,
            (mask & 256) != 0 ? null : poiTypes,
            (mask & 512) != 0 ? (List)(new ArrayList()) : codeList,
            (mask & 1024) != 0 ? (List)(new ArrayList()) : modelList);
   }

   public CountryLightResp() {
      // 2047 is 2^11 − 1, so all eleven bits are set. Both totals become 0, and
      // newProvinceAdCodes, codeList and modelList become empty lists. The other six lists stay
      // null.
      this(0, 0, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 2047, (DefaultConstructorMarker)null);
   }
}
