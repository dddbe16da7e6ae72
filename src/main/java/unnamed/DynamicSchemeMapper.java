/*
 * Adapts MaterialDynamicColors to java.util.Function. apply casts its input to DynamicScheme and
 * passes it, with the held colors, to MaterialDynamicColors.D0, while andThen and compose keep the
 * interface defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {

    public final MaterialDynamicColors colors;

    public DynamicSchemeMapper(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object delegate) {
        // An input that is not a DynamicScheme fails the cast with ClassCastException.
        return MaterialDynamicColors.D0(colors, (DynamicScheme) delegate);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }

}
