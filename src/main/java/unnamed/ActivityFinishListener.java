/*
 * Finishes the given activity when run, when a dialog is cancelled, or when a dialog button is
 * clicked. After finishing, a click also passes the dialog and button index to an auto-track
 * helper.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/** Listener that finishes the activity when run */
public final class ActivityFinishListener
  implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
  public final Activity activity;

  public ActivityFinishListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    this.run();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.run();
    ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
  }
}
