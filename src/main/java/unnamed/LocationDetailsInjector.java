package unnamed;

import com.telvono.travel.ui.activity.plan.LocationDetailsActivity;

/**
 * 位置详情注入器接口，用于向活动中注入位置详情组件
 */
public interface LocationDetailsInjector {

   /**
    * 向指定的位置详情活动中注入依赖
    * @param activity 需要注入依赖的位置详情活动实例
    */
   void injectLocationDetails(LocationDetailsActivity activity);
}
