package com.telvono.travel.entity.travel;

import unnamed.ServerClock;
import unnamed.UserSession;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageTextEntity {
   private String id;
   private String userId;
   private String planId;
   private int day;
   private int sort;
   private String desc;
   private String image;
   private boolean isInsert;

   public final String getId() {
      return this.id;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }

   public final String getPlanId() {
      return this.planId;
   }

   public final void setPlanId(String planId) {
      this.planId = planId;
   }

   public final int getDay() {
      return this.day;
   }

   public final void setDay(int day) {
      this.day = day;
   }

   public final int getSort() {
      return this.sort;
   }

   public final void setSort(int sort) {
      this.sort = sort;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final void setDesc(String desc) {
      this.desc = desc;
   }

   public final String getImage() {
      return this.image;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final boolean isInsert() {
      return this.isInsert;
   }

   public final void setInsert(boolean isInsert) {
      this.isInsert = isInsert;
   }

   public final TravelDetailEntity toDetailEntity(String recordId) {
      String userId = this.userId;
      String planId = this.planId;
      int day = this.day;
      int sort = this.sort;
      ServerClock.Companion clock;
      // ServerClock is read twice, so the two timestamps can differ by the time between the calls.
      // desc, image and id are not passed on; the caller supplies recordId. Mask 256 is bit 8,
      // which lines up with the false argument.
      return new TravelDetailEntity(userId, planId, recordId, day, sort, 3, (clock = ServerClock.Companion).now(), clock.now(), false, 256, null);
   }

   public ImageTextEntity(String id, String userId, String planId, int day, int sort, String desc, String image, boolean isInsert) {
      this.id = id;
      this.userId = userId;
      this.planId = planId;
      this.day = day;
      this.sort = sort;
      this.desc = desc;
      this.image = image;
      this.isInsert = isInsert;
   }

   // Each set bit of mask replaces the matching argument with its default value
   public ImageTextEntity(String id, String userId, String planId, int day, int sort, String desc, String image, boolean isInsert, int mask, DefaultConstructorMarker marker) {
      // The bit-2 default reads the session's user id when the object is built, so it reflects
      // whoever is signed in at that moment.
      this((mask & 1) != 0 ? "" : id,
            (mask & 2) != 0 ? UserSession.INSTANCE.getUserId() : userId,
            (mask & 4) != 0 ? "" : planId,
            (mask & 8) != 0 ? 0 : day,
            (mask & 16) != 0 ? 0 : sort,
            (mask & 32) != 0 ? "" : desc,
            (mask & 64) != 0 ? "" : image,
            (mask & 128) != 0 ? false : isInsert);
   }

   public ImageTextEntity() {
      // 255 sets all eight bits: the strings become "", except userId, which comes from the
      // session; day and sort become 0, and isInsert false.
      this(null, null, null, 0, 0, null, null, false, 255, null);
   }
}
