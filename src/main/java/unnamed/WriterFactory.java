/*
 * Static factory that returns a new SinkImpl on each create call.
 */
package unnamed;

public abstract class WriterFactory implements InstanceFactory {
    public static SinkImpl create() {
        return new SinkImpl();
    }
}
