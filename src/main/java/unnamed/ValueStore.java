/*
 * Holds values per ValueKey in a small HashMap; setting null removes the key, so get returns null
 * both for a key never set and for one cleared.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ValueStore implements KeyedValues {

    public final Map<ValueKey, Object> values = new HashMap<>(3);

    @Override
    public Object get(ValueKey key) {
        return values.get(key);
    }

    @Override
    public void set(ValueKey key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
