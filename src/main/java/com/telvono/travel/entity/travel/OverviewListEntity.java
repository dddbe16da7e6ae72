/*
 * Groups one day of a plan overview: day number, time, the set of cities, record summaries and
 * routes. setCityName only reads fields and returns a heading text. It checks records first, then
 * cities, and joins several cities with a dash separator.
 */
package com.telvono.travel.entity.travel;

import com.telvono.travel.entity.map.LocationRouteEntity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import unnamed.ListUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OverviewListEntity {
   private int day;
   private long time;
   private Set<String> citys;
   private List<OverviewRecordEntity> recordInfoList;
   private List<LocationRouteEntity> routeList;

   public OverviewListEntity(int day, long time, Set<String> citys, List<OverviewRecordEntity> recordInfoList, List<LocationRouteEntity> routeList) {
      this.day = day;
      this.time = time;
      this.citys = citys;
      this.recordInfoList = recordInfoList;
      this.routeList = routeList;
   }

   // Each set bit of mask replaces the matching argument with its default value
   public OverviewListEntity(int day, long time, Set citys, List recordInfoList, List routeList, int mask, DefaultConstructorMarker marker) {
      // day defaults to 1, while citys, recordInfoList and routeList default to null, so their
      // getters may return null.
      this((mask & 1) != 0 ? 1 : day,
            (mask & 2) != 0 ? 0L : time,
            (mask & 4) != 0 ? null : citys,
            (mask & 8) != 0 ? null : recordInfoList,
            (mask & 16) != 0 ? null : routeList);
   }

   public OverviewListEntity() {
      // 31 sets all five bits, so the no-arg object has day 1, time 0 and null collections.
      this(0, 0L, null, null, null, 31, null);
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

   public final Set<String> getCitys() {
      return this.citys;
   }

   public final void setCitys(Set<String> citys) {
      this.citys = citys;
   }

   public final List<OverviewRecordEntity> getRecordInfoList() {
      return this.recordInfoList;
   }

   public final void setRecordInfoList(List<OverviewRecordEntity> recordInfoList) {
      this.recordInfoList = recordInfoList;
   }

   public final List<LocationRouteEntity> getRouteList() {
      return this.routeList;
   }

   public final void setRouteList(List<LocationRouteEntity> routeList) {
      this.routeList = routeList;
   }

   /**
    * Null or empty records give the placeholder whatever the cities. Records with null or empty
    * cities give "". Cities {A} give "A", and {A, B} go through the join with "-".
    */
   public final String setCityName() {
      Collection<OverviewRecordEntity> recordInfoList = this.recordInfoList;
      if (recordInfoList != null && !recordInfoList.isEmpty()) {
         Collection<String> citys = this.citys;
         if (citys != null && !citys.isEmpty()) {
            Set<String> cityNames = this.citys;
            if (cityNames != null) {
               if (cityNames.size() > 1) {
                  return ListUtils2.joinToString(cityNames, "-", null, null, 0, null, null, 62, null);
               }

               // Only one city remains at this point, so first returns it.
               return CollectionsKt.first(cityNames);
            }
         }

         return "";
      } else {
         return "待规划";
      }
   }
}
