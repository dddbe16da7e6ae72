/*
 * Immutable collect record pairing a server id and a POI id with coordinates, a local id and an
 * owning user id. Its no-argument constructor fills the local id and the user id from live sources
 * rather than fixed constants.
 */
package com.telvono.travel.entity.collect;

import java.util.UUID;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectBasicsEntity {
   private final String id;
   private final double lat;
   private final String localId;
   private final double lon;
   private final String poiId;
   private final String userId;

   public CollectBasicsEntity() {
      // Mask 63 sets all six bits. Each no-argument instance therefore gets a fresh random UUID as
      // localId, empty id and poiId, 0.0 coordinates, and the user id AppPrefs holds at
      // construction time.
      this(null, null, null, 0.0D, 0.0D, null, 63, null);
   }

   /**
    * Argument order is lat before lon here, unlike CollectEntity.
    */
   public CollectBasicsEntity(String localId, String id, String poiId, double lat, double lon, String userId) {
      this.localId = localId;
      this.id = id;
      this.poiId = poiId;
      this.lat = lat;
      this.lon = lon;
      this.userId = userId;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public CollectBasicsEntity(String localId, String id, String poiId, double lat, double lon, String userId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId,
            (mask & 2) != 0 ? "" : id,
            (mask & 4) != 0 ? "" : poiId,
            (mask & 8) != 0 ? 0.0D : lat,
            (mask & 16) != 0 ? 0.0D : lon,
            (mask & 32) != 0 ? AppPrefs.INSTANCE.getUserId() : userId);
   }

   public final String getId() {
      return this.id;
   }

   public final double getLat() {
      return this.lat;
   }

   public final String getLocalId() {
      return this.localId;
   }

   public final double getLon() {
      return this.lon;
   }

   public final String getPoiId() {
      return this.poiId;
   }

   public final String getUserId() {
      return this.userId;
   }
}
