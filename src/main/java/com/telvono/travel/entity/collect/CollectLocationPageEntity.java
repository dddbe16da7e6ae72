/*
 * Immutable page of CollectLocationReq items together with an isEnd flag.
 */
package com.telvono.travel.entity.collect;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectLocationPageEntity {
   private final List<CollectLocationReq> items;
   private final boolean isEnd;

   public CollectLocationPageEntity() {
      // Mask 3 defaults both fields, giving isEnd true and items null. A default page thus reports
      // itself as the end, but callers must still null-check the list before iterating.
      this(false, null, 3, null);
   }

   public CollectLocationPageEntity(boolean isEnd, List<CollectLocationReq> items) {
      this.isEnd = isEnd;
      this.items = items;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public CollectLocationPageEntity(boolean isEnd, List items, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? true : isEnd,
            (mask & 2) != 0 ? null : items);
   }

   public final List<CollectLocationReq> getItems() {
      return this.items;
   }

   public final boolean isEnd() {
      return this.isEnd;
   }
}
