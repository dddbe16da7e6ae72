package unnamed;

import android.content.ComponentCallbacks2;

/**
 * An LRU cache of resources that tells a listener about evicted resources.
 */
public class ResourceLruCache extends BaseLruCache implements MemoryCache {

    /**
     * Told only about evicted resources that are not null. While it is null, evictions are silent.
     */
    public MemoryCache.ResourceRemovedListener listener;

    /**
     * Constructor for ResourceLruCache.
     *
     * @param size The maximum size of the cache.
     */
    public ResourceLruCache(final long size) {
        super(size);
    }

    @Override
    public void trimMemory(int level) {
        // Background and higher levels clear the cache. UI-hidden and running-critical halve it.
        // Any other level changes nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // The app is in the background, evict everything.
            evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // Memory is getting low, halve the cache.
            trimToSize(getMaxSize() / 2L);
        }
    }

    @Override
    public Resource putResource(Key2 key, Resource item) {
        return (Resource) super.put(key, item);
    }

    @Override
    public void setResourceRemovedListener(MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public Resource removeResource(Key2 key) {
        return (Resource) super.remove(key);
    }

    @Override
    public int getItemSize(Object item) {
        return getResourceSize((Resource) item);
    }


    @Override
    public void onItemEvicted(Object key, Object item) {
        // Key and item are cast without checks, so entries must be Key2 and Resource.
        notifyEvicted((Key2) key, (Resource) item);
    }

    /**
     * A null resource is sized by the base class rule instead of being dereferenced.
     */
    public int getResourceSize(Resource resource) {
        if (resource == null) {
            return super.getItemSize(null);
        }
        return resource.getSize();
    }

    public void notifyEvicted(Key2 key, Resource resource) {
        // Null resources are skipped, so the listener never receives null.
        if (listener != null && resource != null) {
            listener.onResourceRemoved(resource);
        }
    }
}
