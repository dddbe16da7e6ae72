package unnamed;

public abstract class CollectRepository2Factory implements BuilderFactory {

    /**
     * Returns a new instance on every call; nothing is cached or shared.
     */
    public static CollectRepository2 create()
    {

        return new CollectRepository2();
    }
}
