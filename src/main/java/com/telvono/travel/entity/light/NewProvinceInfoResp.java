/*
 * Pairs an area code with a name and an icon. The no-argument constructor routes mask 7 through
 * the masked constructor, so all three fields start as "" rather than null.
 */
package com.telvono.travel.entity.light;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewProvinceInfoResp {
   private String adCode;
   private String name;
   private String icon;

   public final String getAdCode() {
      return this.adCode;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final String getName() {
      return this.name;
   }

   public final void setAdCode(String adCode) {
      this.adCode = adCode;
   }

   public final void setIcon(String icon) {
      this.icon = icon;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public NewProvinceInfoResp(String adCode, String name, String icon) {
      super();
      this.adCode = adCode;
      this.name = name;
      this.icon = icon;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public NewProvinceInfoResp(String adCode, String name, String icon, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 stand for adCode, name and icon. A clear bit passes that argument through
      // unchanged, null included. Example: mask 4 blanks only icon.
      this((mask & 1) != 0 ? "" : adCode, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : icon);
   }

   public NewProvinceInfoResp() {
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }
}
