/*
 * Request body for adding several bill items at once under one plan, trip detail and user. The
 * masked constructor fills in any omitted values and takes the user id from AppPrefs.
 */
package com.telvono.travel.entity.bill;

import com.telvono.travel.entity.travel.TravelBillEntity;

import java.util.List;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BatchAddBillReq {

   private List<TravelBillEntity> items;
   private String planId;
   private String tripDetailId;
   private String userId;

   public BatchAddBillReq() {
      // Mask 15 sets all four bits: planId and tripDetailId become "", userId is read from
      // AppPrefs and items stays null. Items therefore needs setItems before it can be iterated.
      this(null, null, null, null, 15, null);
   }

   public BatchAddBillReq(String planId, String userId, String tripDetailId, List<TravelBillEntity> items) {
      this.planId = planId;
      this.userId = userId;
      this.tripDetailId = tripDetailId;
      this.items = items;
   }

   // Applies default values for the parameters flagged in mask.
   @SuppressWarnings("unchecked")
   public BatchAddBillReq(String planId, String userId, String tripDetailId, List items, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 consults AppPrefs. When that bit is clear, a caller's explicit user id is kept,
      // even if it is null.
      this((mask & 1) != 0 ? "" : planId,
            (mask & 2) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
            (mask & 4) != 0 ? "" : tripDetailId,
            (mask & 8) != 0 ? null : items);
   }

   public final List<TravelBillEntity> getItems() {
      return this.items;
   }

   public final String getPlanId() {
      return this.planId;
   }

   public final String getTripDetailId() {
      return this.tripDetailId;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setItems(List<TravelBillEntity> items) {
      this.items = items;
   }

   public final void setPlanId(String planId) {
      this.planId = planId;
   }

   public final void setTripDetailId(String tripDetailId) {
      this.tripDetailId = tripDetailId;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }
}
