/*
 * One-method injector that takes a MessageActivity and fills its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.activity.message.MessageActivity;

public interface MessageActivityInjector {
    void inject(MessageActivity instance);
}
