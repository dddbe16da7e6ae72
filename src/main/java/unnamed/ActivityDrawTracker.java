/*
 * Waits for the first frame drawn in any attached activity, then flushes Analytics once.
 * attachActivity registers an OnDrawListener on each new activity's decor view. The first onDraw
 * posts a task to the main thread that flushes, sets drawn, removes that listener and clears the
 * tracked set. After drawn is set, later attach calls do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityDrawTracker implements ActivityAttacher {
    /**
     * The set is backed by a WeakHashMap, so tracked activities can still be garbage collected,
     * and add returns false for an activity that is already tracked.
     */
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());
    public volatile boolean drawn;

    public static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener onDrawListener) {
        view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
    }

    @Override
    public void attachActivity(Activity activity) {
        // Skips the activity if the first draw has already happened or if this activity was
        // attached before, so no activity gets a second listener.
        if (this.drawn || !this.activities.add(activity)) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                final ViewTreeObserver.OnDrawListener listener = this;
                // The work is posted rather than done inline because ViewTreeObserver rejects
                // removing an OnDrawListener while it is dispatching onDraw.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Analytics.getInstance().flush();
                        ActivityDrawTracker.this.drawn = true;
                        ActivityDrawTracker.removeDrawListener(decorView, listener);
                        ActivityDrawTracker.this.activities.clear();
                    }
                });
            }
        };
        decorView.getViewTreeObserver().addOnDrawListener(onDrawListener);
    }
}
