/*
 * A level-1 list header for a group of bill details that holds a money total and a day value.
 */
package com.telvono.travel.entity.bill;

import unnamed.BaseLevelItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillDetailTitleEntity extends BaseLevelItem {
   private long day;
   private double money;

   public BillDetailTitleEntity() {
      // Mask 3 defaults both fields, setting money to 0.0 and day to 0.
      this(0.0D, 0L, 3, null);
   }

   public BillDetailTitleEntity(double money, long day) {
      this.money = money;
      this.day = day;
   }

   // Applies default values for the parameters flagged in mask.
   public BillDetailTitleEntity(double money, long day, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0D : money, (mask & 2) != 0 ? 0L : day);
   }

   public final long getDay() {
      return this.day;
   }

   @Override
   public int getLevel() {
      // Always returns level 1, the same level that the member and category title rows report.
      return 1;
   }

   public final double getMoney() {
      return this.money;
   }

   public final void setDay(long day) {
      this.day = day;
   }

   public final void setMoney(double money) {
      this.money = money;
   }
}
