/*
 * Wraps a list of LightRecordEntity travel records, stored by reference. The no-argument
 * constructor leaves the list null, not empty.
 */
package com.telvono.travel.entity.light;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProvinceLightResp {
   private List<LightRecordEntity> travelRecords;

   public final List<LightRecordEntity> getTravelRecords() {
      return this.travelRecords;
   }

   public final void setTravelRecords(List<LightRecordEntity> travelRecords) {
      this.travelRecords = travelRecords;
   }

   public ProvinceLightResp(List<LightRecordEntity> travelRecords) {
      this.travelRecords = travelRecords;
   }

   // Replaces the argument with its default value when its bit is set in mask
   public ProvinceLightResp(List travelRecords, int mask, DefaultConstructorMarker marker) {
      // Bit 1 set replaces the list with null. Unlike the empty-list defaults used by some other
      // classes here, callers must null-check getTravelRecords on a default instance.
      this((mask & 1) != 0 ? null : travelRecords);
   }

   public ProvinceLightResp() {
      this((List)null, 1, (DefaultConstructorMarker)null);
   }
}
