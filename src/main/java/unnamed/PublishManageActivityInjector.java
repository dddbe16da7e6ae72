/*
 * One method passing a PublishManageActivity to whatever implements it.
 */
package unnamed;

import com.telvono.travel.ui.activity.publish.PublishManageActivity;

public interface PublishManageActivityInjector {
    void injectPublishManageActivity(PublishManageActivity target);
}
