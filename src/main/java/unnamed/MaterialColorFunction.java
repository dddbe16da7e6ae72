package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * andThen and compose forward to Function$_CC helpers instead of relying on interface defaults.
 */
public final class MaterialColorFunction implements Function {
    public final MaterialDynamicColors dynamicColors;

    public MaterialColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a DynamicScheme, and anything else throws ClassCastException before x1
        // runs.
        return MaterialDynamicColors.x1(this.dynamicColors, (DynamicScheme) obj);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
