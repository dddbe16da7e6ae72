package com.telvono.travel.base;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import com.telvono.travel.entity.appwidget.WidgetData;
import com.telvono.travel.ui.activity.SplashActivity;

import javax.inject.Inject;

import kotlin.Unit;
import unnamed.AppWidgetImageProvider;
import unnamed.WidgetController;

/**
 * Base of the home-screen widgets. An update loads each widget's stored settings and plan data
 * through WidgetController and shows the views the subclass builds from them; a removed widget is
 * dropped from the store. A tap opens SplashActivity, which routes to the screen named in the
 * intent.
 */
public abstract class BaseAppWidget extends AppWidgetProvider {
    @Inject public WidgetController widgetController;

    /**
     * The views for one widget, or null when its base id is not one this widget size shows.
     */
    public abstract RemoteViews buildRemoteViews(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId, WidgetData data, Object dataObj);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            widgetController.loadWidget(appWidgetId, result -> {
                WidgetData data = result.getDesktopWidget();
                RemoteViews views = data == null ? null
                        : buildRemoteViews(context, appWidgetManager, appWidgetId, data, result.getData());
                if (views != null) {
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        widgetController.removeWidgets(appWidgetIds);
    }

    /**
     * One request code per widget and view kind, so the pending intents and images of two widgets
     * don't replace each other.
     */
    public int computeRequestCode(int kind, int appWidgetId) {
        return appWidgetId * 10 + kind;
    }

    /**
     * Shows the bitmap through the shared image provider, or directly when it can't be saved.
     */
    public void setWidgetImage(RemoteViews views, Context context, int kind, int appWidgetId, int viewId, Bitmap bitmap) {
        Uri uri = AppWidgetImageProvider.INSTANCE.saveSharedImage(context, computeRequestCode(kind, appWidgetId), bitmap);
        if (uri != null) {
            views.setImageViewUri(viewId, uri);
        } else {
            views.setImageViewBitmap(viewId, bitmap);
        }
    }

    /**
     * Opens SplashActivity as a widget launch (STATUS 2), which then starts targetActivity with the
     * extras in extrasJson; widgets of a member feature go to the home tab for non-members.
     */
    public PendingIntent createClickPendingIntent(Context context, int requestCode, WidgetData data,
            Class<?> targetActivity, String extrasJson, boolean isMain) {
        Intent intent = new Intent(context, SplashActivity.class)
                .putExtra("STATUS", "2")
                .putExtra("CLAZZ", targetActivity.getName())
                .putExtra("JSON", extrasJson)
                .putExtra("IS_MAIN", isMain)
                .putExtra("HAS_VIP", data.getHasVip())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * createClickPendingIntent with isMain true unless bit 32 of mask is clear.
     */
    public static PendingIntent createClickPendingIntent$default(BaseAppWidget widget, Context context, int requestCode,
            WidgetData data, Class<?> targetActivity, String extrasJson, boolean isMain, int mask, Object marker) {
        return widget.createClickPendingIntent(context, requestCode, data, targetActivity, extrasJson, (mask & 32) != 0 || isMain);
    }
}
