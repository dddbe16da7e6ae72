/*
 * Renders the medium widget, which has one variant, the travel bill summary, selected by base id
 * app_widget_middle_travel_bill; other ids return null. When the passed object is not
 * TravelBillWidgetData, the builder falls back to data made from the WidgetData's plan id and
 * name. It draws a tinted TravelBillWidgetView into a bitmap, places it in app_widget_middle and
 * makes a tap open the plan detail page.
 */
package com.telvono.travel.ui.appWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.base.BaseAppWidget;
import com.telvono.travel.entity.appwidget.TravelBillWidgetData;
import com.telvono.travel.entity.appwidget.WidgetData;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.view.widget.TravelBillWidgetView;

import java.util.Objects;

public class AppWidgetMiddle extends Hilt_AppWidgetMiddle {

    @Override
    public RemoteViews buildRemoteViews(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager,
            int appWidgetId, @NonNull WidgetData data, Object dataObj) {
        RemoteViews views = null;
        if (Objects.equals(data.getWidgetBaseId(), "app_widget_middle_travel_bill")) {
            views = buildTravelBillViews(context, appWidgetManager, appWidgetId, data, dataObj);
        }
        return views;
    }

    private RemoteViews buildTravelBillViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId, @NonNull WidgetData data, Object dataObj) {
        //小组件账单统计
        if (dataObj == null || !(dataObj instanceof TravelBillWidgetData)) {
            String planId = data.getExpandPlanId() != null ? data.getExpandPlanId() : "";
            // Only a null name takes the default title; an empty one is kept.
            String planName = data.getPlanName() != null ? data.getPlanName() : context.getString(R.string.widget_middle_default_title);
            dataObj = new TravelBillWidgetData(planId, planName);
        }
        float density = context.getResources().getDisplayMetrics().density;
        int widthPx = (int) (335f * density);
        // A 335 x 156 dp area, truncated to pixels: at density 3 that is 1005 x 468.
        int heightPx = (int) (156f * density);
        TravelBillWidgetView view = new TravelBillWidgetView(context);
        view.setData((TravelBillWidgetData) dataObj);
        view.applyTint(data.getColor(), data.getAlpha());
        Bitmap bitmap = view.captureBitmap(widthPx, heightPx);
        String packageName = context.getPackageName();
        RemoteViews views = new RemoteViews(packageName, R.layout.app_widget_middle);
        setWidgetImage(views, context, 2, appWidgetId, R.id.iv_app_widget, bitmap);
        Class<?> targetActivity = TravelPlanDetailActivity.class;
        // For plan id p1 this gives
        // {"ID":"p1","POSITION":1,"widgetBaseId":"app_widget_middle_travel_bill"}, so the detail
        // page gets POSITION 1, whereas the luggage widget passes 2.
        String extrasJson = "{\"ID\":\"" + ((TravelBillWidgetData) dataObj).getPlanId() + "\",\"POSITION\":1,\"widgetBaseId\":\"" + data.getWidgetBaseId() + "\"}";
        int requestCode = computeRequestCode(2, appWidgetId);
        // As in the other widgets, the 32 mask makes the false argument give way to its declared
        // default.
        PendingIntent clickPendingIntent = BaseAppWidget.createClickPendingIntent$default(this, context, requestCode, data, targetActivity, extrasJson, false, 32, null);
        views.setOnClickPendingIntent(R.id.iv_app_widget, clickPendingIntent);
        return views;
    }
}
