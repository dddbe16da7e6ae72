/*
 * Holds a day number, a time and a trip count as a BaseLevelItem whose getLevel always returns 1.
 * The mask constructor fills defaults: day 1, time 0 and tripCount 0.
 */
package com.telvono.travel.entity.travel;

import unnamed.BaseLevelItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailListTitleEntity extends BaseLevelItem {
   private int day;
   private long time;
   private int tripCount;

   public DetailListTitleEntity(int day, long time, int tripCount) {
      this.day = day;
      this.time = time;
      this.tripCount = tripCount;
   }

   // Each set bit of mask replaces the matching argument with its default value
   public DetailListTitleEntity(int day, long time, int tripCount, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 1 : day, (mask & 2) != 0 ? 0L : time, (mask & 4) != 0 ? 0 : tripCount);
   }

   public final int getDay() {
      return this.day;
   }

   public final void setDay(int day) {
      this.day = day;
   }

   public final long getTime() {
      return this.time;
   }

   public final void setTime(long time) {
      this.time = time;
   }

   public final int getTripCount() {
      return this.tripCount;
   }

   public final void setTripCount(int tripCount) {
      this.tripCount = tripCount;
   }

   public DetailListTitleEntity() {
      // Mask 7 sets all three bits, so day becomes 1 and time and tripCount 0, not the zeros
      // written here.
      this(0, 0L, 0, 7, null);
   }

   @Override
   public int getLevel() {
      return 1;
   }
}
