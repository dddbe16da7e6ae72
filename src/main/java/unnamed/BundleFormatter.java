/*
 * Renders a Bundle as brace-wrapped text, listing entries in the order keySet yields them.
 */
package unnamed;

import android.os.Bundle;

/**
 * A Bundle as {key=value, ...}.
 */
public class BundleFormatter implements ObjectFormatter {
    @Override
    public String format(Object data) {
        Bundle bundle = (Bundle) data;
        StringBuilder builder = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            // Past the lone opening brace, so a separator is due; an empty Bundle gives {}.
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(key).append('=').append(bundle.get(key));
        }
        return builder.append('}').toString();
    }
}
