/*
 * Writes the given value straight into the holder's public value field.
 */
package unnamed;

public abstract class EntryValueSetter {
    public static void assignValue(ValueHolder holder, HeldValue value) {
        holder.value = value;
    }

}
