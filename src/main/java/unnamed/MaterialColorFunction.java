/*
 * Wraps a MaterialDynamicColors instance as a java.util.function.Function whose input is a
 * DynamicScheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * andThen and compose forward to the Function interface defaults.
 */
public final class MaterialColorFunction implements Function {
    public final MaterialDynamicColors dynamicColors;

    public MaterialColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    /**
     * The argument must be a DynamicScheme, or the cast throws ClassCastException. The held
     * instance and the scheme go to MaterialDynamicColors.x1, and its result is returned as is.
     */
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.x1(this.dynamicColors, (DynamicScheme) obj);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
