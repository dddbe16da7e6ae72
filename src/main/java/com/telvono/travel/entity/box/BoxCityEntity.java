/*
 * Immutable holder for a city's name, country, introduction text and area code, read only through
 * its getters; the no-argument constructor routes through the mask constructor so that no field
 * starts as null.
 */
package com.telvono.travel.entity.box;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BoxCityEntity {
   private final String adCode;
   private final String city;
   private final String country;
   private final String introduce;

   public BoxCityEntity() {
      // Mask 15 sets all four bits (1, 2, 4 and 8), so city, country, introduce and adCode all
      // become "" rather than null.
      this(null, null, null, null, 15, null);
   }

   public BoxCityEntity(String city, String country, String introduce, String adCode) {
      this.city = city;
      this.country = country;
      this.introduce = introduce;
      this.adCode = adCode;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public BoxCityEntity(String city, String country, String introduce, String adCode, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : city,
            (mask & 2) != 0 ? "" : country,
            (mask & 4) != 0 ? "" : introduce,
            (mask & 8) != 0 ? "" : adCode);
   }

   public final String getAdCode() {
      return this.adCode;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getIntroduce() {
      return this.introduce;
   }
}
