/*
 * Static factory that returns a new SourceImpl on each create call.
 */
package unnamed;

public abstract class SourceFactory implements InstanceFactory {

    public static SourceImpl create(){
        return new SourceImpl();
    }

}
