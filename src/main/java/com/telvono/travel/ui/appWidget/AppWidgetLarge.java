/*
 * Renders the large home-screen widget in two variants, today's trip and luggage list, chosen by
 * the widget's base id. When the passed object has the wrong type, each builder makes fallback
 * data from the WidgetData. It then draws an offscreen view, tinted with the widget's color and
 * alpha, into a bitmap and puts that bitmap in the app_widget_large layout through setWidgetImage.
 * Finally it attaches a click PendingIntent whose extras are a JSON string naming the plan.
 * setWidgetImage, computeRequestCode and the click-intent helper come from the superclass chain.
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
import com.telvono.travel.entity.appwidget.LuggageWidgetData;
import com.telvono.travel.entity.appwidget.TodayTripWidgetData;
import com.telvono.travel.entity.appwidget.WidgetData;
import com.telvono.travel.ui.activity.plan.EditPlanActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.view.widget.LuggageWidgetView;
import com.telvono.travel.ui.view.widget.TodayTripWidgetView;

import kotlin.text.StringsKt;
import java.util.Objects;

public class AppWidgetLarge extends Hilt_AppWidgetLarge {

    @Override
    public RemoteViews buildRemoteViews(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager,
            int appWidgetId, @NonNull WidgetData data, Object dataObj) {
        RemoteViews views = null;
        // Any other base id falls through, and the method returns null.
        if (Objects.equals(data.getWidgetBaseId(), "app_widget_large_today_trip")) {
            views = buildTodayTripViews(context, appWidgetManager, appWidgetId, data, dataObj);
        } else if (Objects.equals(data.getWidgetBaseId(), "app_widget_large_luggage_list")) {
            views = buildLuggageViews(context, appWidgetManager, appWidgetId, data, dataObj);
        }
        return views;
    }

    public final RemoteViews buildTodayTripViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId, @NonNull WidgetData data, Object dataObj) {
        // A null dataObj also fails instanceof. The fallback keeps the plan id (empty if missing)
        // and uses the default title only when the name is null, so an empty name is kept as is.
        if (dataObj == null || !(dataObj instanceof TodayTripWidgetData)) {
            String planId = data.getExpandPlanId() != null ? data.getExpandPlanId() : "";
            String planName = data.getPlanName() != null ? data.getPlanName() : context.getString(R.string.widget_today_trip_default);
            dataObj = new TodayTripWidgetData(planId, planName);
        }
        float density = context.getResources().getDisplayMetrics().density;
        // The view is drawn at 335 x 350 dp converted to pixels and truncated; for example,
        // density 2.75 gives 921 x 962.
        int widthPx = (int) (335f * density);
        int heightPx = (int) (350f * density);
        TodayTripWidgetView view = new TodayTripWidgetView(context);
        view.setData((TodayTripWidgetData) dataObj);
        view.applyTint(data.getColor(), data.getAlpha());
        Bitmap bitmap = view.captureBitmap(widthPx, heightPx);
        String packageName = context.getPackageName();
        RemoteViews views = new RemoteViews(packageName, R.layout.app_widget_large);
        setWidgetImage(views, context, 3, appWidgetId, R.id.iv_app_widget, bitmap);
        // Opens the plan editor only when the trip has no date and the user is its creator;
        // otherwise it opens the plan detail page.
        boolean isMissingTime = ((TodayTripWidgetData) dataObj).isDateMissing() && ((TodayTripWidgetData) dataObj).isCreator();
        Class<?> targetActivity = isMissingTime ? EditPlanActivity.class : TravelPlanDetailActivity.class;
        String extrasJson;
        if (isMissingTime) {
            extrasJson = "{\"ID\":\"" + ((TodayTripWidgetData) dataObj).getPlanId() + "\",\"page_location\":\"小组件\"}";
        } else {
            // For plan id p1, this yields
            // {"ID":"p1","widgetBaseId":"app_widget_large_today_trip"}.
            extrasJson = "{\"ID\":\"" + ((TodayTripWidgetData) dataObj).getPlanId() + "\",\"widgetBaseId\":\"" + data.getWidgetBaseId() + "\"}";
        }
        int requestCode = computeRequestCode(1, appWidgetId);
        // In Kotlin's default-argument calling form, the mask 32 sets bit 5, so the false passed
        // as the sixth argument is replaced by that parameter's declared default.
        PendingIntent clickPendingIntent = BaseAppWidget.createClickPendingIntent$default(this, context, requestCode, data, targetActivity, extrasJson, false, 32, null);
        views.setOnClickPendingIntent(R.id.iv_app_widget, clickPendingIntent);
        return views;
    }

    public final RemoteViews buildLuggageViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId, @NonNull WidgetData data, Object dataObj) {
        //小组件行李清单
        if (dataObj == null || !(dataObj instanceof LuggageWidgetData)) {
            String planId = data.getExpandPlanId() != null ? data.getExpandPlanId() : "";
            String planName = data.getPlanName() != null ? data.getPlanName() : "";
            // Unlike the today-trip fallback, a blank name here, such as an empty string or one of
            // only spaces, is also swapped for the default luggage title.
            if (StringsKt.isBlank(planName)) {
                planName = context.getString(R.string.widget_luggage_default);
            }
            dataObj = new LuggageWidgetData(planId, planName);
        }
        float density = context.getResources().getDisplayMetrics().density;
        int widthPx = (int) (335f * density);
        int heightPx = (int) (350f * density);
        LuggageWidgetView view = new LuggageWidgetView(context);
        view.setData((LuggageWidgetData) dataObj);
        view.applyTint(data.getColor(), data.getAlpha());
        Bitmap bitmap = view.captureBitmap(widthPx, heightPx);
        String packageName = context.getPackageName();
        RemoteViews views = new RemoteViews(packageName, R.layout.app_widget_large);
        setWidgetImage(views, context, 4, appWidgetId, R.id.iv_app_widget, bitmap);
        Class<?> targetActivity = TravelPlanDetailActivity.class;
        // Sends POSITION 2 to the detail page along with the plan id and base id, for example
        // {"ID":"p1","POSITION":2,"widgetBaseId":"app_widget_large_luggage_list"}.
        String extrasJson = "{\"ID\":\"" + ((LuggageWidgetData) dataObj).getPlanId() + "\",\"POSITION\":2,\"widgetBaseId\":\"" + data.getWidgetBaseId() + "\"}";
        int requestCode = computeRequestCode(3, appWidgetId);
        PendingIntent clickPendingIntent = BaseAppWidget.createClickPendingIntent$default(this, context, requestCode, data, targetActivity, extrasJson, false, 32, null);
        views.setOnClickPendingIntent(R.id.iv_app_widget, clickPendingIntent);
        return views;
    }
}
