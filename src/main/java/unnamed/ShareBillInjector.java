package unnamed;

import com.telvono.travel.ui.fragment.share.ShareBillOneFragment;

/**
 * 分享账单的注入器接口
 * 提供将分享账单所需依赖注入到具体Fragment的方法
 */
public interface ShareBillInjector {
   /**
    * 注入分享账单所需的依赖
    * @param fragment 需要注入的ShareBillOneFragment实例
    */
   void injectShareBill(ShareBillOneFragment fragment);
}
