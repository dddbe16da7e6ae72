package unnamed;

import android.content.Intent;

/**
 * An Intent as its URI, followed by its extras.
 */
public class IntentFormatter implements ObjectFormatter {
    @Override
    public String format(Object data) {
        Intent intent = (Intent) data;
        String text = intent.toUri(0);
        return intent.getExtras() == null ? text : text + " " + new BundleFormatter().format(intent.getExtras());
    }
}
