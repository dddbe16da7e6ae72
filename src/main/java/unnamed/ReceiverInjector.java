/*
 * One method that gives implementations an AppWidgetSuccessReceiver to act on.
 */
package unnamed;

import com.telvono.travel.receiver.AppWidgetSuccessReceiver;

public interface ReceiverInjector {
    void injectReceiver(AppWidgetSuccessReceiver target);
}
