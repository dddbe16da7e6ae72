/*
 * Carries four text fields for one activity entry as a mutable bean. The no-argument constructor
 * routes through the masked constructor, so every field starts as an empty string, never null.
 */
package com.telvono.travel.entity.find;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HotActivityResp {
   private String avatar;
   private String title;
   private String desc;
   private String topic;

   public final String getAvatar() {
      return this.avatar;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTopic() {
      return this.topic;
   }

   public final void setAvatar(String avatar) {
      this.avatar = avatar;
   }

   public final void setDesc(String desc) {
      this.desc = desc;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setTopic(String topic) {
      this.topic = topic;
   }

   /**
    * Stores the four arguments unchanged; a null argument stays null.
    */
   public HotActivityResp(String avatar, String title, String desc, String topic) {
      super();
      this.avatar = avatar;
      this.title = title;
      this.desc = desc;
      this.topic = topic;
   }

   // Replaces each argument whose bit is set in mask with its default value
   public HotActivityResp(String avatar, String title, String desc, String topic, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 map to avatar, title, desc and topic. A clear bit keeps the given
      // value, null included. Example: mask 6 blanks title and desc only. marker is not read.
      this((mask & 1) != 0 ? "" : avatar, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : desc,
            (mask & 8) != 0 ? "" : topic);
   }

   public HotActivityResp() {
      // 15 sets all four bits, so each null here becomes "".
      this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
   }
}
