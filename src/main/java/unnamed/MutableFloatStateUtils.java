/*
 * Static helpers that read and write a Compose MutableFloatState either as a primitive float or as
 * a boxed value. Each takes the state as its first argument, in the style of Kotlin receiver
 * accessors.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public abstract class MutableFloatStateUtils {

    public static Float getBoxedFloat(MutableFloatState $this$boxedFloat) {
        return $this$boxedFloat.getFloatValue();
    }

    public static Object getBoxedValue(MutableFloatState $this$boxedValue) {
        return $this$boxedValue.getValue();
    }

    public static void setFloatValue(MutableFloatState $this$floatValue, float value) {
        $this$floatValue.setFloatValue(value);
    }

    public static void setBoxedValue(MutableFloatState $this$boxedValue, Object value) {
        // Accepts any Number and narrows it to float. A non-Number throws ClassCastException, and
        // null throws NullPointerException.
        $this$boxedValue.setValue((((Number)value)).floatValue());
    }

    public static float getFloat(MutableFloatState $this$float) {
        // Reads through the boxed getter and then unboxes, so the result equals getFloatValue().
        return MutableFloatStateUtils.getBoxedFloat($this$float).floatValue();
    }

    public static void setFloat(MutableFloatState $this$float, float value) {
        MutableFloatStateUtils.setFloatValue($this$float, value);
    }
}
