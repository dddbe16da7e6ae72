/*
 * Schedules the travel widget refresh worker to run every 30 minutes, and only while a network
 * connection is available.
 */
package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.telvono.travel.widget.TravelWidgetRefreshWorker;

import java.util.concurrent.TimeUnit;

/**
 * 旅行部件调度器类，用于管理旅行部件的定期刷新任务
 * 包含网络约束条件和周期性工作请求的调度功能
 */
public final class TravelWidgetScheduler {
   /**
    * 单例实例
    */
   public static final TravelWidgetScheduler INSTANCE = new TravelWidgetScheduler();
   /**
    * Built once in the static block and reused by every request this class creates.
    */
   public static final Constraints networkConstraints;

   /**
    * 调度周期性刷新任务方法，创建一个定期执行的工作请求
    * @param context 应用程序上下文，用于获取WorkManager实例
    */
   public final void schedulePeriodicRefresh(Context context) {
      PeriodicWorkRequest request = (new PeriodicWorkRequest.Builder(TravelWidgetRefreshWorker.class, 30L, TimeUnit.MINUTES)).setConstraints(networkConstraints).build();
      // WorkManager is looked up with the application context rather than the context passed in.
      Context applicationContext = context.getApplicationContext();
      WorkManager workManager = WorkManager.getInstance(applicationContext);
      // Because of KEEP and the fixed unique name, a repeated call leaves an existing schedule in
      // place instead of replacing it.
      workManager.enqueueUniquePeriodicWork("travel_widget_periodic_refresh", ExistingPeriodicWorkPolicy.KEEP, request);
   }

   static {
      networkConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
   }
}
