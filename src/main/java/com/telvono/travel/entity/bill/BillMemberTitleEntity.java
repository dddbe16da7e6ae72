/*
 * A level-1 list header for one member's share of the bills: money, percent, display name, avatar
 * and a status int, all changeable through setters.
 */
package com.telvono.travel.entity.bill;

import unnamed.BaseLevelItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillMemberTitleEntity extends BaseLevelItem {
   private String avatar;
   private double money;
   private String nikeName;
   /**
    * The percent is stored as given and nothing here scales or bounds it, so the caller decides
    * whether it is a fraction or a value out of 100.
    */
   private double percent;
   private int status;

   public BillMemberTitleEntity() {
      // Mask 31 defaults all five parameters. Unlike the bare fields, nikeName and avatar become
      // "" rather than null, and money, percent and status are zero.
      this(0.0D, null, 0.0D, null, 0, 31, null);
   }

   public BillMemberTitleEntity(double money, String nikeName, double percent, String avatar, int status) {
      super();
      this.money = money;
      this.nikeName = nikeName;
      this.percent = percent;
      this.avatar = avatar;
      this.status = status;
   }

   // Applies default values for the parameters flagged in mask.
   public BillMemberTitleEntity(double money, String nikeName, double percent, String avatar, int status, int mask, DefaultConstructorMarker marker) {
      // Each bit maps to one parameter in order. For example, mask 2 replaces only nikeName with
      // "" and keeps the given money, percent, avatar and status.
      this((mask & 1) != 0 ? 0.0D : money,
            (mask & 2) != 0 ? "" : nikeName,
            (mask & 4) != 0 ? 0.0D : percent,
            (mask & 8) != 0 ? "" : avatar,
            (mask & 16) != 0 ? 0 : status);
   }

   public final String getAvatar() {
      return this.avatar;
   }

   @Override
   public int getLevel() {
      return 1;
   }

   public final double getMoney() {
      return this.money;
   }

   public final String getNikeName() {
      return this.nikeName;
   }

   public final double getPercent() {
      return this.percent;
   }

   public final int getStatus() {
      return this.status;
   }

   public final void setAvatar(String avatar) {
      this.avatar = avatar;
   }

   public final void setMoney(double money) {
      this.money = money;
   }

   public final void setNikeName(String nikeName) {
      this.nikeName = nikeName;
   }

   public final void setPercent(double percent) {
      this.percent = percent;
   }

   public final void setStatus(int status) {
      this.status = status;
   }
}
