/*
 * Creates a Markwon LinkSpan from the service components' configuration and dispatcher plus a
 * String read from the render properties through CoreProps.e.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

/**
 * LinkSpan工厂类，实现RequestHandler接口，用于创建LinkSpan实例
 */
public class LinkSpanFactory implements RequestHandler {

   /**
    * 处理请求并创建LinkSpan实例
    * @param serviceComponents 服务组件接口，提供配置和调度器
    * @param request 请求属性，包含链接URL信息
    * @return 根据请求创建的LinkSpan实例
    */
   @Override
   public Object handle(ServiceComponents serviceComponents, RenderProperties request) {
      // Because of the cast to String, a value of any other type makes this throw
      // ClassCastException.
      return (Object)(new LinkSpan(serviceComponents.getConfig(), (String) CoreProps.e.c(request), serviceComponents.getDispatcher()));
   }
}
