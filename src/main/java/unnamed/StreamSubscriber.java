/*
 * Callback contract for a stream's subscription, error and completion signals.
 */
package unnamed;

public interface StreamSubscriber {
   void onComplete();

   void onError(Throwable error);

   void onSubscribe(ym0 subscription);
}
