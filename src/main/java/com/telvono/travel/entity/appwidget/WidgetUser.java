/*
 * Holds one user's widget settings (ids, alpha, color and two expand strings) and carries them
 * across Android Parcels. writeToParcel and the Parcel constructor must write and read the seven
 * fields in the same order, because a Parcel is read by position. Several getters turn color or
 * widgetBaseId into resource names and resolve them through ResourceUtils against the application
 * context, so that context must be available when they are called.
 */
package com.telvono.travel.entity.appwidget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.telvono.travel.base.TravelApplication;

import unnamed.AppPrefs;
import unnamed.ResourceUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class WidgetUser implements Parcelable {
   /**
    * Android uses this Parcelable lookup field to rebuild instances. It is created through the
    * marker constructor because the no-arg one is private.
    */
   public static final WidgetUser.CREATOR CREATOR = new WidgetUser.CREATOR(null);
   private int alpha;
   private String color;
   private String expand;
   private String expandPlanId;
   private long id;
   private String userId;
   private String widgetBaseId;

   public WidgetUser() {
      // Mask 127 sets all seven bits, so every argument is replaced: id becomes 0, widgetBaseId
      // becomes "", userId is read from AppPrefs, alpha becomes 255, and color, expandPlanId and
      // expand are null.
      this(0L, null, null, 0, null, null, null, 127, null);
   }

   public WidgetUser(long id, String widgetBaseId, String userId, int alpha, String color, String expandPlanId, String expand) {
      this.id = id;
      this.widgetBaseId = widgetBaseId;
      this.userId = userId;
      this.alpha = alpha;
      this.color = color;
      this.expandPlanId = expandPlanId;
      this.expand = expand;
   }

   // Applies default values for the parameters flagged in mask.
   public WidgetUser(long id, String widgetBaseId, String userId, int alpha, String color, String expandPlanId, String expand, int mask, DefaultConstructorMarker marker) {
      // The default user id is read from AppPrefs when the object is built, not when it is used,
      // so a later change in AppPrefs does not alter an existing instance.
      this((mask & 1) != 0 ? 0L : id,
            (mask & 2) != 0 ? "" : widgetBaseId,
            (mask & 4) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
            (mask & 8) != 0 ? 255 : alpha,
            (mask & 16) != 0 ? null : color,
            (mask & 32) != 0 ? null : expandPlanId,
            (mask & 64) != 0 ? null : expand);
   }

   public WidgetUser(Parcel parcel) {
      // Java evaluates arguments left to right, so the reads run in the same order as the writes
      // in writeToParcel. A null widgetBaseId or userId becomes "", while color, expandPlanId and
      // expand may stay null.
      this(parcel.readLong(), emptyIfNull(parcel.readString()), emptyIfNull(parcel.readString()), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   private static String emptyIfNull(String value) {
      return value == null ? "" : value;
   }

   public int describeContents() {
      return 0;
   }

   public final int getAlpha() {
      return this.alpha;
   }

   /**
    * Builds the drawable name from color. For example, color "3a7bd5" looks up
    * "shape_app_widget_bg_3a7bd5", and a null color appends the text "null".
    */
   public final int getBgResource() {
      Context context = TravelApplication.Companion.getContext();
      StringBuilder builder = new StringBuilder();
      return ResourceUtils.getDrawableId(context, builder.append("shape_app_widget_bg_").append(this.color).toString());
   }

   public final String getColor() {
      return this.color;
   }

   /**
    * Prefixes a hash to the stored color, so "ff8800" becomes "#ff8800" and a null color yields
    * "#null".
    */
   public final String getColorStr() {
      StringBuilder builder = new StringBuilder();
      return builder.append("#").append(this.color).toString();
   }

   public final String getExpand() {
      return this.expand;
   }

   public final String getExpandPlanId() {
      return this.expandPlanId;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      Context context = TravelApplication.Companion.getContext();
      // The string resource is "app_widget_" followed by widgetBaseId.
      return context.getString(ResourceUtils.getStringId(context, this.widgetBaseId));
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getWidgetBaseId() {
      return this.widgetBaseId;
   }

   /**
    * Uses the same lookup pattern as getBgResource but keys on widgetBaseId, so "x1" resolves
    * "ic_widget_x1".
    */
   public final int getWidgetImageResource() {
      Context context = TravelApplication.Companion.getContext();
      StringBuilder builder = new StringBuilder();
      return ResourceUtils.getDrawableId(context, builder.append("ic_widget_").append(this.widgetBaseId).toString());
   }

   public final void setAlpha(int alpha) {
      this.alpha = alpha;
   }

   public final void setColor(String color) {
      this.color = color;
   }

   public final void setExpand(String expand) {
      this.expand = expand;
   }

   public final void setExpandPlanId(String expandPlanId) {
      this.expandPlanId = expandPlanId;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }

   public final void setWidgetBaseId(String widgetBaseId) {
      this.widgetBaseId = widgetBaseId;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("WidgetUser(id=").append(this.id).append(", widgetBaseId='").append(this.widgetBaseId).append("', userId=").append(this.userId).append(", alpha=").append(this.alpha).append(", color=").append(this.color).append(", expandPlanId=").append(this.expandPlanId).append(", expand=").append(this.expand).append(')').toString();
   }

   /**
    * The write order here must stay in step with the Parcel constructor. A new field has to go at
    * the same position in both places.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.id);
      parcel.writeString(this.widgetBaseId);
      parcel.writeString(this.userId);
      parcel.writeInt(this.alpha);
      parcel.writeString(this.color);
      parcel.writeString(this.expandPlanId);
      parcel.writeString(this.expand);
   }

   public static final class CREATOR implements Parcelable.Creator<WidgetUser> {
      private CREATOR() {
      }

      public CREATOR(DefaultConstructorMarker marker) {
         this();
      }

      public WidgetUser createFromParcel(Parcel parcel) {
         return new WidgetUser(parcel);
      }

      public WidgetUser[] newArray(int size) {
         return new WidgetUser[size];
      }
   }
}
