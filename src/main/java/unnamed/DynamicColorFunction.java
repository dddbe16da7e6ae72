/*
 * Adapts a MaterialDynamicColors instance to java.util.function.Function. The function maps a
 * DynamicScheme to whatever MaterialDynamicColors.T returns for that scheme and the stored
 * instance.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Function adapter that calls MaterialDynamicColors.T with the stored instance. andThen and
 * compose use the interface default implementations.
 */
public final class DynamicColorFunction implements Function {
    public final MaterialDynamicColors dynamicColors;

    public DynamicColorFunction(MaterialDynamicColors dynamicColors) {
        this.dynamicColors = dynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme, or the cast throws ClassCastException.
        return MaterialDynamicColors.T(this.dynamicColors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
