/*
 * Category record tied to a plan by planId, with an icon, a creation time and a name. The name is
 * the only field that can change after construction. isCateMatching compares that name against one
 * of four fixed labels, chosen by an integer code.
 */
package com.telvono.travel.entity.cate;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CateEntity {
   private final long createTime;
   private final String icon;
   private final String id;
   private String name;
   private final String planId;

   public CateEntity() {
      // Mask 31 covers bits 1 through 16, so every string is "" and createTime is 0.
      this(null, null, null, null, 0L, 31, null);
   }

   public CateEntity(String id, String name, String icon, String planId, long createTime) {
      this.id = id;
      this.name = name;
      this.icon = icon;
      this.planId = planId;
      this.createTime = createTime;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public CateEntity(String id, String name, String icon, String planId, long createTime, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : id,
            (mask & 2) != 0 ? "" : name,
            (mask & 4) != 0 ? "" : icon,
            (mask & 8) != 0 ? "" : planId,
            (mask & 16) != 0 ? 0L : createTime);
   }

   public final long getCreateTime() {
      return this.createTime;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPlanId() {
      return this.planId;
   }

   /**
    * Maps category 0 to "交通", 1 to "景点", 2 to "住宿", and any other value (negatives included) to
    * "其它", then compares the current name with Objects.equals, so a null name never matches.
    */
   public final boolean isCateMatching(int category) {
      if (category != 0) {
         if(category != 1) {
            String currentName = this.name;
            if(category != 2) {
               return Objects.equals(currentName, "其它");
            }

            return Objects.equals(currentName, "住宿");
         }

         return Objects.equals(this.name, "景点");
      }

      return Objects.equals(this.name, "交通");
   }

   public final void setName(String name) {
      this.name = name;
   }
}
