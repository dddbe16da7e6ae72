/*
 * Wraps a widget response: a status code that starts at 200, a message that starts as the empty
 * string, a generic data payload and a WidgetData value. isSuccess judges the result by the code
 * alone.
 */
package com.telvono.travel.entity.appwidget;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WidgetResult<T> {

   private int code = 200;
   private T data;
   private WidgetData desktopWidget;
   private String msg = "";

   public WidgetResult() {
   }

   public WidgetResult(WidgetData desktopWidget, T data) {
      this.desktopWidget = desktopWidget;
      this.data = data;
   }

   // Applies the default value for data when it is flagged in mask.
   @SuppressWarnings("unchecked")
   public WidgetResult(WidgetData desktopWidget, Object data, int mask, DefaultConstructorMarker marker) {
      // Bit 2 swaps data for null. desktopWidget is always passed through unchanged, and code and
      // msg keep their field defaults.
      this(desktopWidget, (T) ((mask & 2) != 0 ? null : data));
   }

   public WidgetResult(int code, String msg) {
      this.code = code;
      this.msg = msg;
   }

   public final int getCode() {
      return this.code;
   }

   public final T getData() {
      return this.data;
   }

   public final WidgetData getDesktopWidget() {
      return this.desktopWidget;
   }

   public final String getMsg() {
      return this.msg;
   }

   /**
    * Only a code of exactly 200 counts as success. For example, new WidgetResult(500, "x") reports
    * false, while either data constructor keeps the default 200 and reports true.
    */
   public final boolean isSuccess() {
      boolean success;
      if (this.code == 200) {
         success = true;
      } else {
         success = false;
      }

      return success;
   }

   public final void setCode(int code) {
      this.code = code;
   }

   public final void setData(T data) {
      this.data = data;
   }

   public final void setDesktopWidget(WidgetData desktopWidget) {
      this.desktopWidget = desktopWidget;
   }

   public final void setMsg(String msg) {
      this.msg = msg;
   }
}
