/*
 * A request entry that pairs an id with an amount.
 */
package com.telvono.travel.entity.bill;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharesReq {

   private double amount;
   private String id;

   public SharesReq() {
      // Mask 3 defaults both fields, setting id to null and amount to 0.0, so an empty request
      // carries no id until setId is called.
      this(null, 0.0D, 3, null);
   }

   public SharesReq(String id, double amount) {
      this.id = id;
      this.amount = amount;
   }

   // Applies default values for the parameters flagged in mask.
   public SharesReq(String id, double amount, int mask, DefaultConstructorMarker marker) {
      // Bit 1 resets id to null and bit 2 resets amount to 0.0. Other bits have no effect.
      this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? 0.0D : amount);
   }

   public final double getAmount() {
      return this.amount;
   }

   public final String getId() {
      return this.id;
   }

   public final void setAmount(double amount) {
      this.amount = amount;
   }

   public final void setId(String id) {
      this.id = id;
   }
}
