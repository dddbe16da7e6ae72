/*
 * Singleton whose fold, get, minusKey and plus each forward to a static helper in
 * kotlin.coroutines.d.b.a with this instance as the first argument. All behaviour apart from
 * getKey therefore comes from those helpers.
 */
package unnamed;

/**
 * 协程上下文元素（单例），它本身也是自己的 Key。
 */
public final class EmptyCoroutineContext2 implements kotlin.coroutines.d.b, kotlin.coroutines.d.c {
   /**
    * Assigned once, in the static initializer at the bottom of the class.
    */
   public static final EmptyCoroutineContext2 INSTANCE;

   @Override
   public Object fold(Object initial, SuspendFunction2 operation) {
      return kotlin.coroutines.d.b.a.a(this, initial, operation);
   }

   @Override
   public kotlin.coroutines.d.b get(kotlin.coroutines.d.c key) {
      return kotlin.coroutines.d.b.a.b(this, key);
   }

   @Override
   public kotlin.coroutines.d.c getKey() {
      return this;
   }

   @Override
   public kotlin.coroutines.d minusKey(kotlin.coroutines.d.c key) {
      return kotlin.coroutines.d.b.a.c(this, key);
   }

   @Override
   public kotlin.coroutines.d plus(kotlin.coroutines.d context) {
      return kotlin.coroutines.d.b.a.d(this, context);
   }

   static {
      EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();
      INSTANCE = instance;
   }
}
