/*
 * Adapts three captured values into a two-argument function. Each call forwards the stored tone
 * function, scheme and contrast function, together with both call arguments, to DynamicColor.i.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DynamicColorBiFunction implements BiFunction {

    public final Function toneFunction;

    public final DynamicScheme scheme;

    public final Function contrastFunction;

    public DynamicColorBiFunction(Function toneFunction, DynamicScheme scheme, Function contrastFunction) {
        this.toneFunction = toneFunction;
        this.scheme = scheme;
        this.contrastFunction = contrastFunction;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be Double, or the cast throws ClassCastException.
        return DynamicColor.i(toneFunction, scheme, contrastFunction, (Double) obj, (Double) obj2);
    }
}
