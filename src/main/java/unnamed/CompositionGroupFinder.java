/*
 * A lookup of a composition group by key whose find method ignores both arguments and returns
 * null.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

public abstract class CompositionGroupFinder {
    public static CompositionGroup find(CompositionData data, Object key) {
        return null;
    }
}
