/*
 * Immutable query parameters for one page of a collect list, filtered by city code, city name and
 * business type.
 */
package com.telvono.travel.entity.collect;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectListEntity {
   private final int businessType;
   private final String cityCode;
   private final String cityName;
   private final int pageIndex;

   public CollectListEntity() {
      // Mask 15 defaults every field: empty city strings, businessType 0, and pageIndex 1 rather
      // than 0.
      this(null, null, 0, 0, 15, null);
   }

   public CollectListEntity(String cityCode, String cityName, int businessType, int pageIndex) {
      this.cityCode = cityCode;
      this.cityName = cityName;
      this.businessType = businessType;
      this.pageIndex = pageIndex;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public CollectListEntity(String cityCode, String cityName, int businessType, int pageIndex, int mask, DefaultConstructorMarker marker) {
      // Only the mask triggers the pageIndex default of 1; an explicit pageIndex of 0 passed
      // without bit 8 is kept as 0.
      this((mask & 1) != 0 ? "" : cityCode,
            (mask & 2) != 0 ? "" : cityName,
            (mask & 4) != 0 ? 0 : businessType,
            (mask & 8) != 0 ? 1 : pageIndex);
   }

   public final int getBusinessType() {
      return this.businessType;
   }

   public final String getCityCode() {
      return this.cityCode;
   }

   public final String getCityName() {
      return this.cityName;
   }

   public final int getPageIndex() {
      return this.pageIndex;
   }
}
