/*
 * Declares one method that receives a PublishManageFragment for implementations.
 */
package unnamed;

import com.telvono.travel.ui.fragment.publish.PublishManageFragment;

public interface PublishManageInjector {
    void injectPublishManage(PublishManageFragment target);
}
