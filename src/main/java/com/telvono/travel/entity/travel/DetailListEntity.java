/*
 * Describes one schedule item in a plan's daily detail list, built on the plan id, day, sort and
 * schedule type inherited from TravelDetailEntity. The schedule type drives the label, icon and
 * icon colour getters, and the bills list feeds the money total. convertPlanParcelable merges this
 * item's plan id, day, sort and time with plan-wide values from a TravelPlanEntity. stationInfo
 * combines the traffic record, the station list and the server clock to report where a trip
 * currently stands.
 */
package com.telvono.travel.entity.travel;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.plan.PlanParcelable;
import com.telvono.travel.entity.traffic.TrainStationEntity;
import com.telvono.travel.entity.travel.record.TravelCityWalkRecordEntity;
import com.telvono.travel.entity.travel.record.TravelHotelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity;
import com.telvono.travel.entity.travel.record.TravelTrafficRecordEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ServerClock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailListEntity extends TravelDetailEntity {
   private TravelTrafficRecordEntity traffic;
   private TravelLocationRecordEntity location;
   private TravelHotelRecordEntity hotel;
   private TravelImageTextRemarkEntity imageText;
   private TravelCityWalkRecordEntity cityWalk;
   private List<TravelBillEntity> bills;
   private LocationRouteEntity transportRecordEntity;
   private boolean addTrip;
   private int distance;
   private long time;
   private List<TrainStationEntity> stationList;
   private List<UserTravelMoodEntity> travelMoods;
   private boolean isChecked;

   public DetailListEntity(TravelTrafficRecordEntity traffic, TravelLocationRecordEntity location, TravelHotelRecordEntity hotel, TravelImageTextRemarkEntity imageText, TravelCityWalkRecordEntity cityWalk, List<TravelBillEntity> bills, LocationRouteEntity transportRecordEntity, boolean addTrip, int distance, long time) {
      // 511 sets the low nine bits, so each of the nine inherited arguments takes the superclass
      // default and the literal nulls and zeros here are ignored.
      super(null, null, null, 0, 0, 0, 0L, 0L, false, 511, null);
      this.traffic = traffic;
      this.location = location;
      this.hotel = hotel;
      this.imageText = imageText;
      this.cityWalk = cityWalk;
      this.bills = bills;
      this.transportRecordEntity = transportRecordEntity;
      this.addTrip = addTrip;
      this.distance = distance;
      this.time = time;
      // stationList and travelMoods start as fresh empty lists on every constructor path, so
      // stationInfo can call isEmpty without a null check unless setStationList was later given
      // null.
      this.stationList = new ArrayList<>();
      this.travelMoods = new ArrayList<>();
   }

   // Each set bit of mask replaces the matching argument with its default value
   public DetailListEntity(TravelTrafficRecordEntity traffic, TravelLocationRecordEntity location, TravelHotelRecordEntity hotel, TravelImageTextRemarkEntity imageText, TravelCityWalkRecordEntity cityWalk, List bills, LocationRouteEntity transportRecordEntity, boolean addTrip, int distance, long time, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : traffic,
            (mask & 2) != 0 ? null : location,
            (mask & 4) != 0 ? null : hotel,
            (mask & 8) != 0 ? null : imageText,
            (mask & 16) != 0 ? null : cityWalk,
            (mask & 32) != 0 ? new ArrayList() : bills,
            (mask & 64) != 0 ? null : transportRecordEntity,
            (mask & 128) != 0 ? false : addTrip,
            (mask & 256) != 0 ? 0 : distance,
            (mask & 512) != 0 ? 0L : time);
   }

   public DetailListEntity() {
      // 1023 sets all ten bits, so every field takes its default, including an empty bills list
      // and addTrip false.
      this(null, null, null, null, null, null, null, false, 0, 0L, 1023, null);
   }

   public final TravelTrafficRecordEntity getTraffic() {
      return this.traffic;
   }

   public final void setTraffic(TravelTrafficRecordEntity traffic) {
      this.traffic = traffic;
   }

   public final TravelLocationRecordEntity getLocation() {
      return this.location;
   }

   public final void setLocation(TravelLocationRecordEntity location) {
      this.location = location;
   }

   public final TravelHotelRecordEntity getHotel() {
      return this.hotel;
   }

   public final void setHotel(TravelHotelRecordEntity hotel) {
      this.hotel = hotel;
   }

   public final TravelImageTextRemarkEntity getImageText() {
      return this.imageText;
   }

   public final void setImageText(TravelImageTextRemarkEntity imageText) {
      this.imageText = imageText;
   }

   public final TravelCityWalkRecordEntity getCityWalk() {
      return this.cityWalk;
   }

   public final void setCityWalk(TravelCityWalkRecordEntity cityWalk) {
      this.cityWalk = cityWalk;
   }

   public final List<TravelBillEntity> getBills() {
      return this.bills;
   }

   public final void setBills(List<TravelBillEntity> bills) {
      this.bills = bills;
   }

   public final LocationRouteEntity getTransportRecordEntity() {
      return this.transportRecordEntity;
   }

   public final void setTransportRecordEntity(LocationRouteEntity transportRecordEntity) {
      this.transportRecordEntity = transportRecordEntity;
   }

   public final boolean getAddTrip() {
      return this.addTrip;
   }

   public final void setAddTrip(boolean addTrip) {
      this.addTrip = addTrip;
   }

   public final int getDistance() {
      return this.distance;
   }

   public final void setDistance(int distance) {
      this.distance = distance;
   }

   public final long getTime() {
      return this.time;
   }

   public final void setTime(long time) {
      this.time = time;
   }

   public final List<TrainStationEntity> getStationList() {
      return this.stationList;
   }

   public final void setStationList(List<TrainStationEntity> stationList) {
      this.stationList = stationList;
   }

   public final List<UserTravelMoodEntity> getTravelMoods() {
      return this.travelMoods;
   }

   public final void setTravelMoods(List<UserTravelMoodEntity> travelMoods) {
      this.travelMoods = travelMoods;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   /**
    * Takes plan id, day and sort from this item's inherited fields and time from its own field,
    * then adds the plan's total days, start and end times, user id and cities. A null plan name or
    * travel city becomes an empty string, while user id and city pass through as they are.
    */
   public final PlanParcelable convertPlanParcelable(TravelPlanEntity entity) {
      String planId = this.getPlanId();
      int totalDays = entity.getTotalDays();
      int day = this.getDay();
      long time = this.time;
      long startTime = entity.getStartTime();
      long endTime = entity.getEndTime();
      int sort = this.getSort();
      String entityName = entity.getName();
      String name = entityName;
      if (entityName == null) {
         name = "";
      }

      String userId = entity.getUserId();
      String city = entity.getCity();
      String travelCity = entity.getTravelCity();
      if (travelCity == null) {
         travelCity = "";
      }

      // 14336 is 2048 + 4096 + 8192, bits 11 to 13, so the twelfth to fourteenth arguments (false,
      // null, false) are replaced by PlanParcelable's own defaults.
      return new PlanParcelable(planId, totalDays, day, time, startTime, endTime, sort, name, userId, city, travelCity, false, null, false, 14336, null);
   }

   /**
    * Type 1 and any unlisted value share the same branch, so a schedule type outside 0 to 4 gets
    * the type 1 label.
    */
   public final String getTypeString() {
      String typeString;
      switch(this.getScheduleType()) {
      case 0:
         typeString = "交通";
         break;
      case 1:
      default:
         typeString = "地点";
         break;
      case 2:
         typeString = "住宿";
         break;
      case 3:
         typeString = "图文";
         break;
      case 4:
         typeString = "轨迹";
      }

      return typeString;
   }

   /**
    * Only types 0, 1 and 2 get their own icon; 3, 4 and every other value fall back to the shared
    * icon.
    */
   public final int getIcon() {
      int icon;
      switch(this.getScheduleType()) {
      case 0:
         icon = R.mipmap.ic_overview_traffic;
         break;
      case 1:
         icon = R.mipmap.ic_overview_location;
         break;
      case 2:
         icon = R.mipmap.ic_overview_hotel;
         break;
      default:
         icon = R.mipmap.ic_overview_other;
      }

      return icon;
   }

   /**
    * Type 1 and the default branch return the same colour id, so only types 0 and 2 differ from
    * it.
    */
   public final int getIconBackgroundColor() {
      int color;
      switch(this.getScheduleType()) {
      case 0:
         color = 2131099838;
         break;
      case 1:
         color = 2131099927;
         break;
      case 2:
         color = 2131099939;
         break;
      default:
         color = 2131099927;
      }

      return color;
   }

   /**
    * Adds each bill's amount, e.g. bills of 12.5 and 7.5 give 20.0, and an empty list gives 0.0.
    * bills must not be null, which holds unless the main constructor or setBills was given null.
    */
   public final double getMoney() {
      double money = 0.0D;

      for(Iterator<TravelBillEntity> iterator = this.bills.iterator(); iterator.hasNext(); money += iterator.next().getMoney()) {
         ;
      }

      return money;
   }

   /**
    * Returns null unless stations are loaded, a traffic record exists with type 1 and a non-empty
    * code, and the server clock has reached its departure time. From the arrival time on, it
    * returns the string resource for having arrived. In between, it returns the name of the first
    * station still ahead.
    */
   public final String stationInfo() {
      if (this.stationList.isEmpty()) {
         return null;
      } else {
         TravelTrafficEntity traffic = this.traffic;
         if (traffic != null) {
            if (traffic.getType() != 1) {
               return null;
            } else if (traffic.getCode().length() == 0) {
               return null;
            } else {
               // The clock is read once, so the departure, arrival and station comparisons all use
               // the same instant.
               long now = ServerClock.Companion.now();
               if (now < traffic.getDepTime()) {
                  return null;
               }
               if (now >= traffic.getArrTime()) {
                  return TravelApplication.Companion.getInstance().getString(R.string.string_alreadly_arrive);
               }
               // The first station not yet reached
               for (TrainStationEntity station : this.stationList) {
                  // With arrive times 100, 200 and 300 and now at 150, the check fails at 100 and
                  // succeeds at 200, returning that station. List order decides which station
                  // counts as first.
                  if (now < station.getArriveTime()) {
                     return station.getStationName();
                  }
               }
               // Reached when now has passed every station's arrival time but is still before the
               // trip's arrival time.
               return null;
            }
         } else {
            return null;
         }
      }
   }

   public final DetailListEntity copy() {
      // This is not a field copy. 895 = 1023 − 128, so every field takes its default except
      // addTrip, which stays true; only the plan id and the day carry over.
      DetailListEntity entity = new DetailListEntity(null, null, null, null, null, null, null, true, 0, 0L, 895, null);
      // The plan id and day go through the inherited setters because the constructor takes no
      // parameter for them.
      entity.setPlanId(this.getPlanId());
      entity.setDay(this.getDay());
      return entity;
   }
}
