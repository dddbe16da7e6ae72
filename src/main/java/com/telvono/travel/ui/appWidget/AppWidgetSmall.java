/*
 * Renders the small widget's travel reminder variant, the only base id it handles; any other id
 * returns null. Missing or mistyped data is rebuilt from the WidgetData. A TravelRemindWidgetView
 * is tinted, drawn to a square bitmap and placed in app_widget_small. A click intent then opens
 * either the plan editor or the plan detail page, depending on the reminder's state.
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
import com.telvono.travel.entity.appwidget.TravelRemindWidgetData;
import com.telvono.travel.entity.appwidget.WidgetData;
import com.telvono.travel.ui.activity.plan.EditPlanActivity;
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;
import com.telvono.travel.ui.view.widget.TravelRemindWidgetView;

import kotlin.text.StringsKt;
import java.util.Objects;

public class AppWidgetSmall extends Hilt_AppWidgetSmall {

    @Override
    public RemoteViews buildRemoteViews(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager,
            int appWidgetId, @NonNull WidgetData data, Object dataObj) {
        RemoteViews views = null;
        if (Objects.equals(data.getWidgetBaseId(), "app_widget_small_travel_remind")) { //小组件出行提醒
            views = buildTravelRemindViews(context, appWidgetManager, appWidgetId, data, dataObj);
        }
        return views;
    }

    private RemoteViews buildTravelRemindViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId, @NonNull WidgetData data, Object dataObj) {
        if (dataObj == null || !(dataObj instanceof TravelRemindWidgetData)) {
            String planId = data.getExpandPlanId() != null ? data.getExpandPlanId() : "";
            String planName = data.getPlanName() != null ? data.getPlanName() : "";
            // Covers both a null name, turned into an empty string above, and a name made only of
            // spaces.
            if (StringsKt.isBlank(planName)) {
                planName = context.getString(R.string.widget_default_title);
            }
            dataObj = new TravelRemindWidgetData(planId, planName);
        }
        float density = context.getResources().getDisplayMetrics().density;
        // 156 dp on each side, truncated to pixels; density 2.625 gives 409 x 409.
        int sizePx = (int) (156f * density);
        TravelRemindWidgetView view = new TravelRemindWidgetView(context);
        view.setData((TravelRemindWidgetData) dataObj);
        view.applyTint(data.getColor(), data.getAlpha());
        Bitmap bitmap = view.captureBitmap(sizePx, sizePx);
        String packageName = context.getPackageName();
        RemoteViews views = new RemoteViews(packageName, R.layout.app_widget_small);
        setWidgetImage(views, context, 1, appWidgetId, R.id.iv_app_widget, bitmap);
        // Both conditions must hold; a dated plan, or one the user did not create, opens the
        // detail page instead of the editor.
        boolean isMissingTime = ((TravelRemindWidgetData) dataObj).isDateMissing() && ((TravelRemindWidgetData) dataObj).isCreator();
        Class<?> targetActivity = isMissingTime ? EditPlanActivity.class : TravelPlanDetailActivity.class;
        String extrasJson;
        if (isMissingTime) {
            // The editor gets the plan id and a page_location tag instead of the base id, for
            // example {"ID":"p1","page_location":"小组件"}.
            extrasJson = "{\"ID\":\"" + ((TravelRemindWidgetData) dataObj).getPlanId() + "\",\"page_location\":\"小组件\"}";
        } else {
            extrasJson = "{\"ID\":\"" + ((TravelRemindWidgetData) dataObj).getPlanId() + "\",\"widgetBaseId\":\"" + data.getWidgetBaseId() + "\"}";
        }
        // Uses the same first argument, 1, as the large widget's today-trip builder.
        int requestCode = computeRequestCode(1, appWidgetId);
        // The mask 32 means the false here is replaced by the sixth parameter's declared default.
        PendingIntent clickPendingIntent = BaseAppWidget.createClickPendingIntent$default(this, context, requestCode, data, targetActivity, extrasJson, false, 32, null);
        views.setOnClickPendingIntent(R.id.iv_app_widget, clickPendingIntent);
        return views;
    }

}
