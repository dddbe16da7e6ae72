/*
 * Map.Entry wrapper that forwards getKey, getValue, setValue, equals and hashCode to the entry
 * returned by a_5, which subclasses supply. standardEquals instead compares key and value with any
 * Map.Entry through Intrinsics.areEqual, which treats two nulls as equal; for example, entries (k,
 * null) and (k, null) match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class q61 extends DelegatingObject implements Map.Entry {

    @Override
    public boolean equals(Object other) {
        return a_5().equals(other);
    }

    @Override
    public Object getKey() {
        return a_5().getKey();
    }

    @Override
    public Object getValue() {
        return a_5().getValue();
    }

    @Override
    public int hashCode() {
        return a_5().hashCode();
    }

    @Override
    public Object setValue(Object value) {
        return a_5().setValue(value);
    }

    public boolean standardEquals(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            if (Intrinsics.areEqual(getKey(), entry.getKey()) && Intrinsics.areEqual(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must return a non-null entry, since every forwarding method calls it without a check.
     */
    public abstract Map.Entry a_5();

}
