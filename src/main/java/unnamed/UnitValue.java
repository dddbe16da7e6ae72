/*
 * Holds one shared instance returned where no value results; toString gives kotlin.Unit.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
