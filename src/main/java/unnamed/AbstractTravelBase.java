/*
 * Declares an empty abstract subclass of TravelComponentBase that adds no members.
 */
package unnamed;

public abstract class AbstractTravelBase extends TravelComponentBase {
}
