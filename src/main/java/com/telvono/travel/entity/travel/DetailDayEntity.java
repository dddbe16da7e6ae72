/*
 * Mutable holder pairing a day number with a time value. The main constructor stores both as
 * given, and the mask constructor swaps in defaults.
 */
package com.telvono.travel.entity.travel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailDayEntity {
   private int day;
   private long time;

   public DetailDayEntity(int day, long time) {
      this.day = day;
      this.time = time;
   }

   // Each set bit of mask replaces the matching argument with its default value
   public DetailDayEntity(int day, long time, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 1 : day, (mask & 2) != 0 ? 0L : time);
   }

   public DetailDayEntity() {
      // Mask 3 sets both bits, so day becomes 1 and time 0, whatever literals are passed.
      this(0, 0L, 3, null);
   }

   public final int getDay() {
      return this.day;
   }

   public final long getTime() {
      return this.time;
   }

   public final void setDay(int day) {
      this.day = day;
   }

   public final void setTime(long time) {
      this.time = time;
   }
}
