/*
 * Thread-safe channel-based publish and subscribe: listeners are kept in one concurrent queue per
 * channel name, and dispatch calls each listener of a channel with the given arguments in
 * registration order. Listeners added through once are wrapped so that they unregister themselves
 * before their first call. Every method returns this, so calls can be chained.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public abstract class EventBus2 {

    /**
     * Queues are created lazily by on and are only dropped by removeEvent or clear; off can leave
     * an empty queue behind.
     */
    public ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listenersByEvent = new ConcurrentHashMap<>();

    public EventBus2 on(String channel, Listener listener) {
        ConcurrentLinkedQueue<Listener> listeners = listenersByEvent.get(channel);
        if (listeners == null) {
            ConcurrentLinkedQueue<Listener> currentListeners;
            listeners = new ConcurrentLinkedQueue<>();
            // putIfAbsent settles a race between two threads registering on a new channel: the
            // loser adopts the winner's queue, so no listener is lost on a discarded queue.
            currentListeners = listenersByEvent.putIfAbsent(channel, listeners);
            if (currentListeners != null) {
                listeners = currentListeners;
            }
        }
        // Duplicates are allowed; registering the same listener twice makes dispatch call it
        // twice.
        listeners.add(listener);
        return this;
    }

    public EventBus2 once(String channel, Listener listener) {
        SelfRemovingListener selfRemovingListener = new SelfRemovingListener(channel, listener);
        return on(channel, selfRemovingListener);
    }

    public EventBus2 off(String channel, Listener listener) {
        ConcurrentLinkedQueue<Listener> listeners = listenersByEvent.get(channel);
        if (listeners != null) {
            Iterator<Listener> iterator = listeners.iterator();
            // Only the first matching entry is removed because of the break, so a listener added
            // twice needs two off calls.
            while (iterator.hasNext()) {
                Listener candidateListener = iterator.next();
                if (isSameListener(listener, candidateListener)) {
                    iterator.remove();
                    break;
                }
            }
        }
        return this;
    }

    public static boolean isSameListener(Listener original, Listener candidate) {
        if (original.equals(candidate)) {
            return true;
        }

        // Lets off with the original listener also remove a pending registration made through
        // once.
        if (candidate instanceof SelfRemovingListener) {
            SelfRemovingListener selfRemovingListener = (SelfRemovingListener) candidate;
            return original.equals(selfRemovingListener.listener);
        }

        return false;
    }

    public EventBus2 removeEvent(String channel) {
        listenersByEvent.remove(channel);
        return this;
    }

    public EventBus2 clear() {
        listenersByEvent.clear();
        return this;
    }

    public EventBus2 dispatch(String channel, Object... args) {
        ConcurrentLinkedQueue<Listener> listeners = listenersByEvent.get(channel);
        if (listeners != null) {
            // The queue's iterator is weakly consistent, so listeners added or removed during
            // dispatch, including self-removal, never cause a ConcurrentModificationException.
            for (Listener listener : listeners) {
                listener.call(args);
            }
        }
        return this;
    }

    public class SelfRemovingListener implements Listener {

        public final String channel;
        public final Listener listener;

        public SelfRemovingListener(String channel, Listener listener) {
            this.channel = channel;
            this.listener = listener;
        }

        @Override
        public void call(Object... args) {
            // Removing before calling means a dispatch made inside the wrapped listener's call
            // cannot call it a second time.
            off(channel, this);
            listener.call(args);
        }
    }


    public interface Listener {
        void call(Object... args);
    }

}
