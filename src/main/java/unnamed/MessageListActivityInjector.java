/*
 * One-method injector that takes a MessageListActivity and fills its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.activity.message.MessageListActivity;

public interface MessageListActivityInjector {
    void inject(MessageListActivity instance);
}
