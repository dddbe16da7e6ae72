package unnamed;

public abstract class BaseFactory implements ProviderModule {
   /**
    * Returns a new CollectSaver on every call. Nothing is cached.
    */
   public static CollectSaver create() {
      return new CollectSaver();
   }
}
