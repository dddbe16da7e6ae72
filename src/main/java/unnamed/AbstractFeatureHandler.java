/*
 * Empty abstract base that implements FeatureHandler and declares no members of its own.
 */
package unnamed;

public abstract class AbstractFeatureHandler implements FeatureHandler {
}
