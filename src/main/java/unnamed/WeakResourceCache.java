/*
 * Tracks in-use resources by key through weak references and hands a resource to the release
 * listener once the garbage collector clears its reference. activate and deactivate add and drop
 * entries. get returns the live resource or cleans up an entry whose reference was cleared. A task
 * started on the executor in the constructor blocks on the reference queue and runs
 * cleanupReference for each cleared reference until shutdown is set. Cacheable entries with
 * retainResources on also keep a strong StoredResource, which the listener receives wrapped in a
 * new CachedResource.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WeakResourceCache {

    /**
     * Must be set before any cacheable, retained reference is cleaned up, since cleanupReference
     * calls it without a null check.
     */
    public CachedResource.ReleaseListener listener;

    /**
     * Volatile so the cleanup thread sees the change. The loop only checks it between blocking
     * removals from the queue.
     */
    public volatile boolean shutdown;

    /**
     * Maps each key to its ResourceReference and is only touched while holding this object's lock.
     */
    public final Map activeReferences = new HashMap<>();

    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();

    public final boolean retainResources;

    public final Executor executor;

    public WeakResourceCache(boolean retainResources, Executor executor) {
        this.retainResources = retainResources;
        this.executor = executor;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                WeakResourceCache.this.cleanReferenceQueue();
            }
        });
    }

    public synchronized void activate(ResourceKey key, CachedResource resource) {
        ResourceReference reference = new ResourceReference(key, resource, this.referenceQueue, this.retainResources);
        // A replaced entry is reset, which drops its strong resource so it is not later handed to
        // the listener.
        ResourceReference previous = (ResourceReference) this.activeReferences.put(key, reference);
        if (previous != null) {
            previous.reset();
        }
    }

    // Waits for references cleared by the garbage collector until the cache is shut down.
    public void cleanReferenceQueue() {
        while (!this.shutdown) {
            try {
                cleanupReference((ResourceReference) this.referenceQueue.remove());
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still continues until shutdown is set.
                Thread.currentThread().interrupt();
            }
        }
    }

    public void cleanupReference(ResourceReference reference) {
        StoredResource stored;
        // The map and the reference are read under the lock, but the listener is called after the
        // lock is released.
        synchronized (this) {
            this.activeReferences.remove(reference.key);
            // Non-cacheable entries are only removed, never handed to the listener.
            if (!reference.cacheable) {
                return;
            }
            stored = reference.resource;
            // Null when the entry was reset or was created with retainResources off.
            if (stored == null) {
                return;
            }
        }
        CachedResource released = new CachedResource(stored, true, false, reference.key, this.listener);
        this.listener.onResourceReleased(reference.key, released);
    }

    public synchronized void deactivate(ResourceKey key) {
        // Unknown keys are ignored. A found reference is reset so it is not released later.
        ResourceReference reference = (ResourceReference) this.activeReferences.remove(key);
        if (reference != null) {
            reference.reset();
        }
    }

    public CachedResource get(ResourceKey key) {
        synchronized (this) {
            ResourceReference reference = (ResourceReference) this.activeReferences.get(key);
            if (reference != null) {
                CachedResource resource = (CachedResource) reference.get();
                // A null from get means the garbage collector cleared the reference. Cleanup runs
                // here on the calling thread, and null is returned.
                if (resource == null) {
                    cleanupReference(reference);
                }
                return resource;
            }
        }
        return null;
    }

    public void setListener(CachedResource.ReleaseListener listener) {
        // Takes the listener's lock and then the cache's, in that order.
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    public WeakResourceCache(boolean retainResources) {
        // Runs the cleanup loop on a single thread made by CleanupThreadFactory.
        this(retainResources, Executors.newSingleThreadExecutor(new CleanupThreadFactory()));
    }

    /**
     * Weakly references the CachedResource and, when retained, strongly holds its StoredResource
     * under the key.
     */
    public static final class ResourceReference extends WeakReference {

        public final ResourceKey key;

        public StoredResource resource;

        public final boolean cacheable;

        public ResourceReference(ResourceKey key, CachedResource cached, ReferenceQueue queue, boolean retainResource) {
            super(cached, queue);
            this.key = (ResourceKey) NullChecks.checkNotNull(key);
            // The strong copy is kept only when the resource is cacheable and retention is on, and
            // then getResource must not be null.
            this.resource = cached.isCacheable() && retainResource ? (StoredResource) NullChecks.checkNotNull(cached.getResource()) : null;
            this.cacheable = cached.isCacheable();
        }

        /**
         * Dropping the strong copy and clearing the weak reference leaves cleanupReference nothing
         * to release for this entry.
         */
        public void reset() {
            this.resource = null;
            clear();
        }
    }
}
