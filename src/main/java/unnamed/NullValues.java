/*
 * Helper whose nullOf ignores its argument and always returns null.
 */
package unnamed;

public abstract class NullValues {

    public static final Object nullOf(Object reified_type_parameter) {
        return null;
    }

}
