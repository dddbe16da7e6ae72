/*
 * Runs in the foreground from creation until destroy, showing an ongoing low-importance
 * notification, and gives its own instance to in-process clients through LocalBinder. On API 29+
 * it declares the media projection foreground type. The service's manifest entry must also list
 * that type, or startForeground throws.
 */
package com.telvono.travel.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.telvono.travel.R;


public final class TrajectoryCaptureService extends Service {
	public static final int NOTIFICATION_ID = 2401;
	private static final String CHANNEL_ID = "dynamic_trajectory_capture";

	public final LocalBinder binder = new LocalBinder();

	@Override
	public void onCreate() {
		super.onCreate();
		// On API 26+ the channel must exist before the notification is posted, so it is created
		// first.
		ensureNotificationChannel();
		Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
			.setSmallIcon(R.mipmap.app_icon)
			.setContentTitle(getString(R.string.diary_map_capture_notification))
			.setOngoing(true)
			.setCategory(Notification.CATEGORY_SERVICE)
			.build();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
		} else {
			startForeground(NOTIFICATION_ID, notification);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		// Removes the notification when leaving the foreground; the boolean form covers releases
		// before API 24.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			stopForeground(STOP_FOREGROUND_REMOVE);
		} else {
			stopForeground(true);
		}
		super.onDestroy();
	}

	public final void ensureNotificationChannel() {
		// Channels do not exist before API 26. Creating a channel whose id already exists does not
		// reset settings the user changed, so calling this on every create keeps the user's
		// choices.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return;
		}
		NotificationChannel channel = new NotificationChannel(
			CHANNEL_ID,
			getString(R.string.diary_map_capture_notification),
			NotificationManager.IMPORTANCE_LOW
		);
		NotificationManager notificationManager = getSystemService(NotificationManager.class);
		if (notificationManager != null) {
			notificationManager.createNotificationChannel(channel);
		}
	}

	public final class LocalBinder extends Binder {
		public final TrajectoryCaptureService getService() {
			return TrajectoryCaptureService.this;
		}
	}
}
