package unnamed;

/**
 * A factory that creates instances of {@link FactoryBuilder}.
 *
 */
public abstract class DefaultFactory
        implements InstanceFactory
{

    /**
     * Each call returns a new FactoryBuilder; nothing is cached or shared.
     */
    public static FactoryBuilder create()
    {
        return new FactoryBuilder();
    }
}
