/*
 * Extends a travel bill with category data (name, icon), member data (nickName, avatar, status),
 * owner-share data and a UI selection flag. The display getters choose between the real and the
 * base amount and currency. The conversion methods project the entity back to a plain
 * TravelBillEntity or to a SharingCateBill row, dropping the subclass-only fields. replace copies
 * category and amount fields from another entity into this one and keeps this one's identifiers.
 */
package com.telvono.travel.entity.bill;

import com.telvono.travel.entity.bill.sharing.SharingCateBill;
import com.telvono.travel.entity.travel.TravelBillEntity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillCateEntity extends TravelBillEntity {
   private boolean isChecked;
   /**
    * This field is marked transient, so serializers that honor that modifier leave it out.
    */
   private transient boolean isConversionAmountChanged;
   private double ownerMoney;
   private Double ownerRealMoney;
   private String titleAvatar;
   private String titleNickName;
   private int titleStatus;
   private String name;
   private String icon;
   private final String nickName;
   private final String avatar;
   private final int status;
   private String realSymbol;

   public BillCateEntity() {
      // Mask 63 defaults all six parameters: name, icon, nickName, avatar and realSymbol are null,
      // and status is 0.
      this(null, null, null, null, 0, null, 63, null);
   }

   public BillCateEntity(String name, String icon, String nickName, String avatar, int status, String realSymbol) {
      // The mask 1048575 sets all twenty low bits, one for each preceding argument, so every
      // TravelBillEntity field takes the superclass's own default instead of these placeholders.
      super(null, null, null, null, null, 0L, null, 0.0D, null, null, 0L, null, null, null, null, null, null, null, null, 0, 1048575, null);
      this.name = name;
      this.icon = icon;
      this.nickName = nickName;
      this.avatar = avatar;
      this.status = status;
      this.realSymbol = realSymbol;
   }

   // Applies default values for the parameters flagged in mask.
   public BillCateEntity(String name, String icon, String nickName, String avatar, int status, String realSymbol, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : name,
            (mask & 2) != 0 ? null : icon,
            (mask & 4) != 0 ? null : nickName,
            (mask & 8) != 0 ? null : avatar,
            (mask & 16) != 0 ? 0 : status,
            (mask & 32) != 0 ? null : realSymbol);
   }

   /**
    * Passes all twenty base fields by position into the full TravelBillEntity constructor, so the
    * argument order must match that constructor. Subclass fields such as name, icon and ownerMoney
    * are not carried over.
    */
   public final TravelBillEntity copyBill() {
      return new TravelBillEntity(this.getId(), this.getUserId(), this.getPlanId(), this.getTripDetailId(), this.getBillCateId(), this.getDay(), this.getCurrency(), this.getMoney(), this.getExchangeRateId(), this.getDesc(), this.getCreateTime(), this.getImg(), this.getPaymentUserId(), this.getSharingUserIds(), this.getSharingInfo(), this.getUuid(), this.getTimeZoneId(), this.getRealCurrency(), this.getRealMoney(), this.getSharingType());
   }

   public final String getAvatar() {
      return this.avatar;
   }

   /**
    * Prefers the converted amount when one exists. Money 100 with realMoney 14.2 shows 14.2, and
    * money 100 with realMoney null shows 100.
    */
   public final double getDisplayMoney() {
      Double realMoney = this.getRealMoney();
      double displayMoney;
      if (realMoney != null) {
         displayMoney = realMoney;
      } else {
         displayMoney = this.getMoney();
      }

      return displayMoney;
   }

   public final String getDisplaySymbol() {
      // Prefer the trimmed real currency, then the trimmed currency, then CNY.
      String currency = null;
      String realCurrency = this.getRealCurrency();
      if (realCurrency != null) {
         currency = StringsKt.trim(realCurrency).toString();
         if (currency.length() <= 0) {
            currency = null;
         }
      }

      if (currency == null) {
         currency = StringsKt.trim(this.getCurrency()).toString();
         if (currency.length() == 0) {
            currency = "CNY";
         }
      }

      // A non-blank realSymbol overrides everything computed above. Otherwise CNY in any letter
      // case, such as "cny", becomes the sign U+00A5, and any other code is returned as is; a
      // realCurrency of " usd " returns "usd".
      String realSymbol = this.realSymbol;
      if (realSymbol != null && !StringsKt.isBlank(realSymbol)) {
         return realSymbol;
      }

      if (StringsKt.equals(currency, "CNY", true)) {
         return "\u00a5";
      }

      return currency;
   }

   public final String getIcon() {
      return this.icon;
   }

   /**
    * Maps the category name to one of four fixed ints. 住宿, 景点 and 购物 share one value, 交通 and 其它
    * share another, 活动 and 美食 break out of the switch to a third, and any other name gets the
    * fourth. The null check comes first because a switch on a null String throws
    * NullPointerException; a null name also gets the fourth value.
    */
   public final int getIconBackground() {
      String name = this.name;
      if (name != null) {
         switch (name) {
            case "住宿":
               return 2131099939;
            case "交通":
               return 2131099838;
            case "其它":
               return 2131099838;
            case "景点":
               return 2131099939;
            case "活动":
               break;
            case "美食":
               break;
            case "购物":
               return 2131099939;
            default:
               return 2131099839;
         }

         return 2131099927;
      }

      return 2131099839;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNickName() {
      return this.nickName;
   }

   public final double getOwnerMoney() {
      return this.ownerMoney;
   }

   public final Double getOwnerRealMoney() {
      return this.ownerRealMoney;
   }

   public final String getRealSymbol() {
      return this.realSymbol;
   }

   public final int getStatus() {
      return this.status;
   }

   public final String getTitleAvatar() {
      return this.titleAvatar;
   }

   public final String getTitleNickName() {
      return this.titleNickName;
   }

   public final int getTitleStatus() {
      return this.titleStatus;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   public final boolean isConversionAmountChanged() {
      return this.isConversionAmountChanged;
   }

   /**
    * Overwrites name, icon, category id, day, amounts, currencies, sharing type, realSymbol,
    * exchange rate and description from entity. It leaves id, user, plan, uuid, payer, sharing
    * users, owner and title fields and isChecked unchanged. entity must not be null.
    */
   public final void replace(BillCateEntity entity) {
      this.name = entity.name;
      this.icon = entity.icon;
      this.setBillCateId(entity.getBillCateId());
      this.setDay(entity.getDay());
      this.setMoney(entity.getMoney());
      this.setCurrency(entity.getCurrency());
      this.setRealCurrency(entity.getRealCurrency());
      this.setRealMoney(entity.getRealMoney());
      this.setSharingType(entity.getSharingType());
      this.realSymbol = entity.realSymbol;
      this.setExchangeRateId(entity.getExchangeRateId());
      this.setDesc(entity.getDesc());
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public final void setConversionAmountChanged(boolean isConversionAmountChanged) {
      this.isConversionAmountChanged = isConversionAmountChanged;
   }

   public final void setIcon(String icon) {
      this.icon = icon;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setOwnerMoney(double ownerMoney) {
      this.ownerMoney = ownerMoney;
   }

   public final void setOwnerRealMoney(Double ownerRealMoney) {
      this.ownerRealMoney = ownerRealMoney;
   }

   public final void setRealSymbol(String realSymbol) {
      this.realSymbol = realSymbol;
   }

   public final void setTitleAvatar(String titleAvatar) {
      this.titleAvatar = titleAvatar;
   }

   public final void setTitleNickName(String titleNickName) {
      this.titleNickName = titleNickName;
   }

   public final void setTitleStatus(int titleStatus) {
      this.titleStatus = titleStatus;
   }

   /**
    * A null icon or name becomes "" before the row is built. Both the raw money and the display
    * money (the real amount when it is set) are passed, along with the display symbol.
    */
   public final SharingCateBill toSharingCateBill() {
      String icon = this.icon;
      String name = this.name;
      return new SharingCateBill(icon == null ? "" : icon, name == null ? "" : name, this.getMDay(), this.getSharingNum(), this.getMoney(), Double.valueOf(this.getDisplayMoney()), this.getDisplaySymbol());
   }

   public final TravelBillEntity toTravelBillEntity() {
      // Starts from an all-default entity (mask 1048575) and copies eighteen base fields into it.
      // Unlike copyBill, it does not set sharingInfo or timeZoneId, so those keep their defaults.
      TravelBillEntity entity = new TravelBillEntity(null, null, null, null, null, 0L, null, 0.0D, null, null, 0L, null, null, null, null, null, null, null, null, 0, 1048575, null);
      entity.setId(this.getId());
      entity.setUserId(this.getUserId());
      entity.setPlanId(this.getPlanId());
      entity.setTripDetailId(this.getTripDetailId());
      entity.setBillCateId(this.getBillCateId());
      entity.setDay(this.getDay());
      entity.setCurrency(this.getCurrency());
      entity.setMoney(this.getMoney());
      entity.setRealCurrency(this.getRealCurrency());
      entity.setRealMoney(this.getRealMoney());
      entity.setExchangeRateId(this.getExchangeRateId());
      entity.setDesc(this.getDesc());
      entity.setUuid(this.getUuid());
      entity.setCreateTime(this.getCreateTime());
      entity.setPaymentUserId(this.getPaymentUserId());
      entity.setImg(this.getImg());
      entity.setSharingUserIds(this.getSharingUserIds());
      entity.setSharingType(this.getSharingType());
      return entity;
   }
}
