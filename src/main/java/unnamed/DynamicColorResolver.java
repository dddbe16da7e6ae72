/*
 * Keeps one Hct value and, for each DynamicScheme it is given, returns whatever DynamicColor.e
 * yields for that Hct and scheme, so one stored value can be resolved against many schemes.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;

import java.util.function.Function;

public final class DynamicColorResolver implements Function<DynamicScheme, Object> {

    public final Hct hct;

    public DynamicColorResolver(final Hct hct) {
        this.hct = hct;
    }

    @Override
    public final Object apply(DynamicScheme scheme) {
        return DynamicColor.e(this.hct, scheme);
    }
}
