/*
 * Process-wide helper, reached through getInstance and its Holder, that briefly takes an Android
 * wake lock and reads the screen state. acquirePowerLock records the call time and hands the work
 * to a new thread from WakeLockThreadFactory. That thread fetches the PowerManager on first use,
 * releases any previous lock still held, then creates a new lock, acquires it and releases it at
 * once. The static getters and setters let the anonymous Runnable read and write the powerManager
 * and wakeLock fields, which isScreenOn shares.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadFactory;

public class WakeLockManager {

    public PowerManager powerManager = null;
    public PowerManager.WakeLock wakeLock = null;
    /**
     * Set at construction and reset to the current time on each acquirePowerLock call with a
     * non-null context.
     */
    public long lastAcquireMillis = System.currentTimeMillis();
    public long timeoutMillis = 300000; /* 5 * 60 * 1000 */
    public WakeLockThreadFactory threadFactory = null;

    /**
     * These static accessors serve the Runnable in acquirePowerLock; each setter returns the value
     * it just stored.
     */
    public static PowerManager getPowerManager(WakeLockManager wakeLockManager) {
        return wakeLockManager.powerManager;
    }

    public static PowerManager setPowerManager(WakeLockManager wakeLockManager, PowerManager pm) {
        return wakeLockManager.powerManager = pm;
    }

    public static PowerManager.WakeLock getWakeLock(WakeLockManager wakeLockManager) {
        return wakeLockManager.wakeLock;
    }

    public static PowerManager.WakeLock setWakeLock(WakeLockManager wakeLockManager,
            PowerManager.WakeLock wl) {
        return wakeLockManager.wakeLock = wl;
    }

    public static WakeLockManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns as soon as the thread starts, before the lock is taken; a null context is reported
     * through BindingFailure.report and starts no thread.
     */
    public final void acquirePowerLock(final Context context, final int wakeLockType) {
        if (context != null) {
            lastAcquireMillis = System.currentTimeMillis();
            // The factory is made on the first call and reused on later calls.
            if (threadFactory == null) {
                threadFactory = new WakeLockThreadFactory();
            }
            threadFactory.newThread(new Runnable() {
                @Override
                public void run() {
                    if (getPowerManager(WakeLockManager.this) == null) {
                        setPowerManager(WakeLockManager.this,
                                ((PowerManager) context.getSystemService("power")));
                    }
                    // A lock still held from an earlier call is released before the field is
                    // replaced, so a held lock is not left without a reference.
                    if (getWakeLock(WakeLockManager.this) != null
                            && getWakeLock(WakeLockManager.this).isHeld()) {
                        getWakeLock(WakeLockManager.this).release();
                        setWakeLock(WakeLockManager.this, null);
                    }
                    setWakeLock(WakeLockManager.this,
                            getPowerManager(WakeLockManager.this).newWakeLock(wakeLockType, "MyTag"));
                    // Acquiring and then releasing at once holds the lock only for that moment;
                    // wakeLockType decides what the acquire does.
                    getWakeLock(WakeLockManager.this).acquire();
                    getWakeLock(WakeLockManager.this).release();
                }
            }).start();
            return;
        }
        BindingFailure.report("when invoke aquirePowerLock ,  context is null which is unacceptable");
    }

    /**
     * Each newThread call returns a new, unstarted Thread with default settings.
     */
    public class WakeLockThreadFactory implements ThreadFactory {
        public WakeLockThreadFactory() {
        }

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r);
        }

    }

    public boolean isScreenOn(Context context) {
        try {
            // The method is looked up by reflection on every call; any exception, such as a
            // missing method or a null context when no PowerManager is cached, lands in the catch
            // and gives true.
            Method oIsScreenOnMethod =
                    PowerManager.class.getMethod("isScreenOn", new Class[0]);
            if (powerManager == null) {
                powerManager = (PowerManager) context.getSystemService("power");
            }
            return ((Boolean) oIsScreenOnMethod.invoke(powerManager, new Object[0])).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    public void acquire2(Context context) {
        // Calls acquirePowerLock with the fixed type 268435462, so it also returns before the lock
        // is taken.
        acquirePowerLock(context, 268435462);
    }

    public static abstract class Holder {
        /**
         * Initialized when Holder is first loaded, which the first getInstance call triggers.
         */
        public static WakeLockManager INSTANCE = new WakeLockManager();

    }
}
