/*
 * Keeps handlers in registration order and returns the first one whose registered type is the
 * requested class or a supertype of it. Both register and findHandler lock on the registry, so a
 * lookup never walks the list while a registration is adding to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类型处理器注册表类，用于管理类型对应的处理器实例
 * 该类维护一个处理器列表，并提供注册和查找功能
 */
public class TypedHandlerRegistry
{
   public final List handlers = new ArrayList<>();

   /**
    * 注册一个类型处理器
    * @param type 类型的Class对象
    * @param handler 对应类型的处理器实例
    */
   public synchronized void register(Class type, TypedHandler handler) {
      // Duplicate types are allowed; findHandler returns the earliest matching registration.
      this.handlers.add(new TypedHandlerRegistry.HandlerEntry(type, handler));
   }

   /**
    * 根据请求类型查找对应的处理器
    * @param requestType 请求类型的Class对象
    * @return 匹配的处理器实例，如果找不到则返回null
    */
   public TypedHandler findHandler(Class requestType) {
      TypedHandler handler;
      // Example: with Number registered before Integer, a request for Integer returns the Number
      // handler.
      synchronized (this) {
         Iterator iterator = this.handlers.iterator();
         TypedHandlerRegistry.HandlerEntry entry;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            entry = (TypedHandlerRegistry.HandlerEntry) iterator.next();
         } while (!entry.matches(requestType));

         handler = entry.handler;
      }

      return handler;
   }

   /**
    * 处理器条目类，用于封装类型和对应的处理器
    */
   public static final class HandlerEntry {
      public final Class type;
      public final TypedHandler handler;

      public HandlerEntry(Class type, TypedHandler handler) {
         this.type = type;
         this.handler = handler;
      }

      /**
       * 检查请求类型是否与当前类型匹配或是其子类型
       * @param requestType 请求类型的Class对象
       * @return 如果匹配或是子类型则返回true，否则返回false
       */
      public boolean matches(Class requestType) {
         // isAssignableFrom also matches interfaces the request class implements; a null
         // requestType throws NullPointerException.
         return this.type.isAssignableFrom(requestType);
      }
   }
}
