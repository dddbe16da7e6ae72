/*
 * Lazily creates one CoilImageLoader and caches it in a volatile static field shared by the whole
 * process. getOrCreate reads the field without locking and only enters the synchronized
 * createComponent when it is still null. setComponent replaces the cached loader while holding the
 * same INSTANCE lock.
 */
package unnamed;

import android.content.Context;

public final class AppComponentHolder {
    public static volatile CoilImageLoader cachedComponent;
    public static final AppComponentHolder INSTANCE = new AppComponentHolder();

    public static final CoilImageLoader getOrCreate(Context context) {
        CoilImageLoader component = AppComponentHolder.cachedComponent;
        if (component == null) {
            return INSTANCE.createComponent(context);
        }
        return component;
    }

    public static final synchronized void setComponent(CoilImageLoader coilimageloader) {
        synchronized (INSTANCE) {
            AppComponentHolder.cachedComponent = coilimageloader;
        }
    }

    public final synchronized CoilImageLoader createComponent(Context context) {
        CoilImageLoader created;
        CoilImageLoader existing = AppComponentHolder.cachedComponent;
        // This is the second check, made under the lock. Another thread may have stored a loader
        // after getOrCreate saw null, so concurrent first calls still build only one.
        if (existing != null) {
            return existing;
        }
        context.getApplicationContext();
        created = ImageLoaderProvider.create(context);
        AppComponentHolder.cachedComponent = created;
        return AppComponentHolder.cachedComponent;
    }
}
