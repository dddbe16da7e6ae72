/*
 * Reads the widget id and the item's id, type, name and VIP flag from the intent extras. It passes
 * them to the injected WidgetController to be saved, or shows an error toast when any required
 * value is missing or invalid.
 */
package com.telvono.travel.receiver;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.telvono.travel.R;

import javax.inject.Inject;

import unnamed.ToastUtils2;
import unnamed.WidgetController;

/**
 * 桌面小组件添加成功后回调
 */
public final class AppWidgetSuccessReceiver extends Hilt_AppWidgetSuccessReceiver {
	@Inject public WidgetController viewModel;

	public final WidgetController getViewModel() {
		return viewModel;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Must run first, because the parent's onReceive performs injection and viewModel stays
		// null until it returns.
		super.onReceive(context, intent);
		int appWidgetId = intent != null ? intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) : 0;
		long id = intent != null ? intent.getLongExtra("ID", 0L) : 0L;
		int type = intent != null ? intent.getIntExtra("TYPE", -1) : -1;
		boolean hasVip = intent != null ? intent.getBooleanExtra("HAS_VIP", false) : false;
		String name = intent != null ? intent.getStringExtra("NAME") : null;
		// A null intent gives 0, 0 and -1 and fails here, as does a missing widget id. name may be
		// null and is passed on unchanged.
		if(appWidgetId > 0 && id > 0 && type >= 0) {
			getViewModel().saveDesktopWidget(appWidgetId, id, type, name, hasVip);
		}else{
			ToastUtils2.show(context, R.string.plan_handle_error, 0, 2, null);
		}
	}
}
