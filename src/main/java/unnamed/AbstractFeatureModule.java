/*
 * Empty abstract base that marks its subclasses as AppModule implementations.
 */
package unnamed;

public abstract class AbstractFeatureModule implements AppModule {
}
