/*
 * Summarises one record for the day overview: display name, record id, a type string and an
 * optional route. The main constructor stores its arguments as given, null included. The mask
 * constructor replaces name and type with empty strings and recordId and locationRoute with null.
 * The no-arg constructor passes mask 15 so all four take those defaults.
 */
package com.telvono.travel.entity.travel;

import com.telvono.travel.entity.map.LocationRouteEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OverviewRecordEntity {
   private String name;
   private String recordId;
   private String type;
   private LocationRouteEntity locationRoute;

   public OverviewRecordEntity(String name, String recordId, String type, LocationRouteEntity locationRoute) {
      this.name = name;
      this.recordId = recordId;
      this.type = type;
      this.locationRoute = locationRoute;
   }

   // Each set bit of mask replaces the matching argument with its default value
   public OverviewRecordEntity(String name, String recordId, String type, LocationRouteEntity locationRoute, int mask, DefaultConstructorMarker marker) {
      // Bits map in argument order, e.g. mask 5 (bits 1 and 4) defaults name and type but keeps
      // recordId and locationRoute.
      this((mask & 1) != 0 ? "" : name,
            (mask & 2) != 0 ? null : recordId,
            (mask & 4) != 0 ? "" : type,
            (mask & 8) != 0 ? null : locationRoute);
   }

   public OverviewRecordEntity() {
      this(null, null, null, null, 15, null);
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final String getRecordId() {
      return this.recordId;
   }

   public final void setRecordId(String recordId) {
      this.recordId = recordId;
   }

   public final String getType() {
      return this.type;
   }

   public final void setType(String type) {
      this.type = type;
   }

   public final LocationRouteEntity getLocationRoute() {
      return this.locationRoute;
   }

   public final void setLocationRoute(LocationRouteEntity locationRoute) {
      this.locationRoute = locationRoute;
   }
}
