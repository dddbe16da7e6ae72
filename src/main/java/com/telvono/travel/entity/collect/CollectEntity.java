/*
 * Immutable request body naming a collected business by id and numeric type, along with its POI id
 * and coordinates.
 */
package com.telvono.travel.entity.collect;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectEntity {
   private final String businessId;
   private final int businessType;
   private final String poiId;
   private final double lat;
   private final double lon;

   public CollectEntity() {
      // Mask 31 sets all five bits, giving empty strings, businessType 0 and both coordinates 0.0.
      this(null, 0, null, 0.0D, 0.0D, 31, null);
   }

   /**
    * Coordinates are taken lon first, then lat. Swapping them at a call site would store each
    * value in the other field with no error.
    */
   public CollectEntity(String businessId, int businessType, String poiId, double lon, double lat) {
      this.businessId = businessId;
      this.businessType = businessType;
      this.poiId = poiId;
      this.lon = lon;
      this.lat = lat;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public CollectEntity(String businessId, int businessType, String poiId, double lon, double lat, int mask, DefaultConstructorMarker marker) {
      // The bits follow parameter order, so bit 8 defaults lon and bit 16 defaults lat.
      this((mask & 1) != 0 ? "" : businessId,
            (mask & 2) != 0 ? 0 : businessType,
            (mask & 4) != 0 ? "" : poiId,
            (mask & 8) != 0 ? 0.0D : lon,
            (mask & 16) != 0 ? 0.0D : lat);
   }

   public final String getBusinessId() {
      return this.businessId;
   }

   public final int getBusinessType() {
      return this.businessType;
   }

   public final double getLat() {
      return this.lat;
   }

   public final double getLon() {
      return this.lon;
   }

   public final String getPoiId() {
      return this.poiId;
   }
}
