/*
 * Abstract class that only hands its map to the superclass constructor.
 */
package unnamed;

import java.util.Map;

public abstract class MapBackedMultimap extends com.google.common.collect.g {
   public MapBackedMultimap(Map map) {
      super(map);
   }
}
