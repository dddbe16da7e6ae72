/*
 * Static logging facade that forwards every call to a replaceable Logger2, which starts out as a
 * LottieLogger.
 */
package unnamed;

public abstract class Log2 {
   /**
    * Public and mutable, so assigning a new logger redirects all later calls.
    */
   public static Logger2 logger;

   public static void debug(String message) {
      logger.debug(message);
   }

   public static void error(String message, Throwable error) {
      logger.error(message, error);
   }

   public static void info(String message) {
      logger.info(message);
   }

   public static void warn(String message, Throwable error) {
      logger.warn(message, error);
   }

   static {
      logger = (Logger2)(new LottieLogger());
   }
}
