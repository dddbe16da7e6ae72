/*
 * A level-1 list header for one bill category's total, holding the category name, its money and
 * its percent.
 */
package com.telvono.travel.entity.bill;

import unnamed.BaseLevelItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillStaticTitleEntity extends BaseLevelItem {
   private String cateName;
   private double money;
   private double percent;

   public BillStaticTitleEntity() {
      // Mask 7 defaults all three: money and percent become 0.0 and cateName becomes "", so a
      // default header never has a null name.
      this(0.0D, null, 0.0D, 7, null);
   }

   public BillStaticTitleEntity(double money, String cateName, double percent) {
      super();
      this.money = money;
      this.cateName = cateName;
      this.percent = percent;
   }

   // Applies default values for the parameters flagged in mask.
   public BillStaticTitleEntity(double money, String cateName, double percent, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 map to money, cateName and percent in that order. For example, mask 4
      // resets only percent.
      this((mask & 1) != 0 ? 0.0D : money,
            (mask & 2) != 0 ? "" : cateName,
            (mask & 4) != 0 ? 0.0D : percent);
   }

   public final String getCateName() {
      return this.cateName;
   }

   @Override
   public int getLevel() {
      return 1;
   }

   public final double getMoney() {
      return this.money;
   }

   public final double getPercent() {
      return this.percent;
   }

   public final void setCateName(String cateName) {
      this.cateName = cateName;
   }

   public final void setMoney(double money) {
      this.money = money;
   }

   public final void setPercent(double percent) {
      this.percent = percent;
   }
}
