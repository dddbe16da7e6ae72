/*
 * Mutable holder of per-province figures: plan ids, a day count, a first time, a medal, partners
 * and two counts. It has only the implicit no-argument constructor, so its defaults come from
 * field initializers. partner starts as an empty list and the two Integer counts as 0, while
 * planIds and medal start null.
 */
package com.telvono.travel.entity.light;

import java.util.ArrayList;
import java.util.List;

public final class ProvinceInfoEntity {
   private List<String> planIds;
   private int toToday;
   private long firstTime;
   private MedalResp medal;
   /**
    * Each instance gets its own list, so adding partners to one never affects another, until
    * setPartner installs a shared or null list.
    */
   private List<String> partner = (List)(new ArrayList());
   /**
    * Boxed Integer, so setCityCount(null) is accepted and getCityCount() then returns null;
    * unboxing that into an int throws NullPointerException. locationCount behaves the same way.
    */
   private Integer cityCount = 0;
   private Integer locationCount = 0;

   public final Integer getCityCount() {
      return this.cityCount;
   }

   public final long getFirstTime() {
      return this.firstTime;
   }

   public final Integer getLocationCount() {
      return this.locationCount;
   }

   public final MedalResp getMedal() {
      return this.medal;
   }

   public final List<String> getPartner() {
      return this.partner;
   }

   public final List<String> getPlanIds() {
      return this.planIds;
   }

   public final int getToToday() {
      return this.toToday;
   }

   public final void setCityCount(Integer cityCount) {
      this.cityCount = cityCount;
   }

   public final void setFirstTime(long firstTime) {
      this.firstTime = firstTime;
   }

   public final void setLocationCount(Integer locationCount) {
      this.locationCount = locationCount;
   }

   public final void setMedal(MedalResp medal) {
      this.medal = medal;
   }

   public final void setPartner(List<String> partner) {
      this.partner = partner;
   }

   public final void setPlanIds(List<String> planIds) {
      this.planIds = planIds;
   }

   public final void setToToday(int toToday) {
      this.toToday = toToday;
   }
}
