/*
 * Marker interface joining java.util.Collection with CollectionMarker and adding no methods.
 */
package unnamed;

import java.util.Collection;

public interface ItemCollection extends Collection, CollectionMarker {
}
