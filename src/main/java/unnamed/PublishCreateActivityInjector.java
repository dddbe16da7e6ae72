/*
 * Declares one method that hands implementations a PublishCreateActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.publish.PublishCreateActivity;

public interface PublishCreateActivityInjector {
    void injectPublishCreateActivity(PublishCreateActivity target);
}
