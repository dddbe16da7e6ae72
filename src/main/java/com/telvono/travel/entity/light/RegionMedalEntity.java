/*
 * Pairs a region name with two counts and a medal. The default path uses mask 15, which gives an
 * empty region, both counts 0 and a null medal.
 */
package com.telvono.travel.entity.light;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegionMedalEntity {
   private String region;
   private int count;
   private int lightCount;
   private MedalResp medal;

   public final int getCount() {
      return this.count;
   }

   public final int getLightCount() {
      return this.lightCount;
   }

   public final MedalResp getMedal() {
      return this.medal;
   }

   public final String getRegion() {
      return this.region;
   }

   public final void setCount(int count) {
      this.count = count;
   }

   public final void setLightCount(int lightCount) {
      this.lightCount = lightCount;
   }

   public final void setMedal(MedalResp medal) {
      this.medal = medal;
   }

   public final void setRegion(String region) {
      this.region = region;
   }

   public RegionMedalEntity(String region, int count, int lightCount, MedalResp medal) {
      super();
      this.region = region;
      this.count = count;
      this.lightCount = lightCount;
      this.medal = medal;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public RegionMedalEntity(String region, int count, int lightCount, MedalResp medal, int mask, DefaultConstructorMarker marker) {
      // Bit 8 gives null, not a new MedalResp, so getMedal() on a default instance returns null.
      // Example: mask 6 is 2 + 4, which zeroes count and lightCount and keeps region and medal.
      this((mask & 1) != 0 ? "" : region, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? 0 : lightCount,
            (mask & 8) != 0 ? null : medal);
   }

   public RegionMedalEntity() {
      this((String)null, 0, 0, (MedalResp)null, 15, (DefaultConstructorMarker)null);
   }
}
