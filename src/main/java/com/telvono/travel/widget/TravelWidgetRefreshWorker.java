/*
 * Refreshes the small, middle and large app widgets in turn from a WorkManager job. Any ordinary
 * failure asks WorkManager to retry the whole job later. Cancellation is rethrown so that the
 * coroutine machinery can stop the work.
 */
package com.telvono.travel.widget;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telvono.travel.ui.appWidget.AppWidgetLarge;
import com.telvono.travel.ui.appWidget.AppWidgetMiddle;
import com.telvono.travel.ui.appWidget.AppWidgetSmall;

import java.util.concurrent.CancellationException;

import unnamed.AppWidgetHelper;
import kotlin.coroutines.Continuation;

public final class TravelWidgetRefreshWorker extends CoroutineWorker {


    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> completion) {
        try {
            // An exception from one size skips the sizes after it, and the retry repeats all
            // three.
            AppWidgetHelper.INSTANCE.updateWidgets(getApplicationContext(), AppWidgetSmall.class, null);
            AppWidgetHelper.INSTANCE.updateWidgets(getApplicationContext(), AppWidgetMiddle.class, null);
            AppWidgetHelper.INSTANCE.updateWidgets(getApplicationContext(), AppWidgetLarge.class, null);
            return ListenableWorker.Result.success();
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception ex) {
            return ListenableWorker.Result.retry();
        }
    }


    public TravelWidgetRefreshWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
