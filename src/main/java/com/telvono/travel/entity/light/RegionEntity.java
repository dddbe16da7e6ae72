/*
 * Links a region code to its map bounds, held as the map SDK's LatLngBounds, and to a list of
 * sub-regions. The no-argument constructor uses mask 7. That gives an empty code, null bounds and
 * a new empty sub-region list, so bounds must be null-checked before use.
 */
package com.telvono.travel.entity.light;

import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegionEntity {
   private String code;
   private LatLngBounds bounds;
   private List<SubRegionEntity> subRegion;

   public final LatLngBounds getBounds() {
      return this.bounds;
   }

   public final String getCode() {
      return this.code;
   }

   public final List<SubRegionEntity> getSubRegion() {
      return this.subRegion;
   }

   public final void setBounds(LatLngBounds bounds) {
      this.bounds = bounds;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   public final void setSubRegion(List<SubRegionEntity> subRegion) {
      this.subRegion = subRegion;
   }

   public RegionEntity(String code, LatLngBounds bounds, List<SubRegionEntity> subRegion) {
      super();
      this.code = code;
      this.bounds = bounds;
      this.subRegion = subRegion;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public RegionEntity(String code, LatLngBounds bounds, List subRegion, int mask, DefaultConstructorMarker marker) {
      // Each defaulted call builds its own ArrayList, so two default regions never share a
      // sub-region list. Example: mask 2 nulls only bounds. marker is unused.
      this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? null : bounds,
            (mask & 4) != 0 ? (List)(new ArrayList()) : subRegion);
   }

   public RegionEntity() {
      this((String)null, (LatLngBounds)null, (List)null, 7, (DefaultConstructorMarker)null);
   }
}
