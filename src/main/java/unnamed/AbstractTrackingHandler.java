/*
 * Empty abstract base that implements TrackingHandler and declares no members of its own.
 */
package unnamed;

public abstract class AbstractTrackingHandler implements TrackingHandler {
}
