/*
 * Collects a bill breakdown for display. It holds a total and a count, three row lists (detail,
 * static and member), a flag for sharing bills and two chart slice lists. The row lists and
 * scalars can be changed through setters, while both chart lists are final and set only by the
 * constructor.
 */
package com.telvono.travel.entity.bill;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailBillEntity {
   /**
    * Final with no setter, so the chart reference is fixed once constructed. The getter returns
    * the list itself, not a copy.
    */
   private final List<BillChartSlice> categoryChart;
   private int count;
   /**
    * Declared as List<Object>, so the getters hand back untyped rows and callers must check or
    * cast each element.
    */
   private List<Object> detailList;
   private boolean haveSharingBill;
   private final List<BillChartSlice> memberChart;
   private List<Object> memberList;
   private List<Object> staticList;
   private double total;

   public DetailBillEntity() {
      // Mask 255 defaults all eight fields: zero total and count, false haveSharingBill, three new
      // ArrayLists, and the two chart lists from CollectionsKt.emptyList().
      this(0.0D, 0, null, null, null, false, null, null, 255, null);
   }

   public DetailBillEntity(double total, int count, List<Object> detailList, List<Object> staticList, List<Object> memberList, boolean haveSharingBill, List<BillChartSlice> categoryChart, List<BillChartSlice> memberChart) {
      super();
      this.total = total;
      this.count = count;
      this.detailList = detailList;
      this.staticList = staticList;
      this.memberList = memberList;
      this.haveSharingBill = haveSharingBill;
      this.categoryChart = categoryChart;
      this.memberChart = memberChart;
   }

   // Applies default values for the parameters flagged in mask.
   @SuppressWarnings("unchecked")
   public DetailBillEntity(double total, int count, List detailList, List staticList, List memberList, boolean haveSharingBill, List categoryChart, List memberChart, int mask, DefaultConstructorMarker marker) {
      // Each defaulted row list is a new ArrayList, so instances never share a mutable list.
      // Defaulted chart lists come from Kotlin's emptyList(), which is read-only. Bit 32 is tested
      // the other way round but has the same effect: when it is set, haveSharingBill is false.
      this((mask & 1) != 0 ? 0.0D : total,
            (mask & 2) != 0 ? 0 : count,
            (mask & 4) != 0 ? new ArrayList() : detailList,
            (mask & 8) != 0 ? new ArrayList() : staticList,
            (mask & 16) != 0 ? new ArrayList() : memberList,
            (mask & 32) == 0 ? haveSharingBill : false,
            (mask & 64) != 0 ? CollectionsKt.emptyList() : categoryChart,
            (mask & 128) != 0 ? CollectionsKt.emptyList() : memberChart);
   }

   public final List<BillChartSlice> getCategoryChart() {
      return this.categoryChart;
   }

   public final int getCount() {
      return this.count;
   }

   public final List<Object> getDetailList() {
      return this.detailList;
   }

   public final boolean getHaveSharingBill() {
      return this.haveSharingBill;
   }

   public final List<BillChartSlice> getMemberChart() {
      return this.memberChart;
   }

   public final List<Object> getMemberList() {
      return this.memberList;
   }

   public final List<Object> getStaticList() {
      return this.staticList;
   }

   public final double getTotal() {
      return this.total;
   }

   public final void setCount(int count) {
      this.count = count;
   }

   public final void setDetailList(List<Object> detailList) {
      this.detailList = detailList;
   }

   public final void setHaveSharingBill(boolean haveSharingBill) {
      this.haveSharingBill = haveSharingBill;
   }

   public final void setMemberList(List<Object> memberList) {
      this.memberList = memberList;
   }

   public final void setStaticList(List<Object> staticList) {
      this.staticList = staticList;
   }

   public final void setTotal(double total) {
      this.total = total;
   }
}
