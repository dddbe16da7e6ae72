/*
 * Static helpers for lists and arrays: building lists through Kotlin's ListBuilder, copying to a
 * plain Object[], single-element and shuffled lists, and clearing one array slot.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.collections.builders.ListBuilder;

public abstract class CollectionBuildersKt {
    public static List buildList(List builtList) {
        // The argument must come from createListBuilder; any other list type fails the cast with
        // ClassCastException.
        return ((ListBuilder) builtList).build();
    }

    // Hands back the given array itself only when allowed and it is already a plain Object[].
    public static final Object[] copyToArray(Object[] collection, boolean allowSameArray) {
        if (allowSameArray && Objects.equals(collection.getClass(), Object[].class)) {
            return collection;
        }
        // A String[] is copied into a new Object[] of the same length even when allowSameArray is
        // true, because its class is not Object[].
        return Arrays.copyOf(collection, collection.length, Object[].class);
    }

    public static List createListBuilder() {
        return new ListBuilder();
    }

    public static List createListBuilder(int initialCapacity) {
        return new ListBuilder(initialCapacity);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    public static List shuffled(Iterable iterable) {
        List list = CollectionsKt.toMutableList(iterable);
        // Shuffles in place, so the list from CollectionsKt.toMutableList must be modifiable.
        Collections.shuffle(list);
        return list;
    }

    public static Object[] setNullAt(int index, Object[] array) {
        // An index at or past the end is ignored, so index 3 on a length-3 array returns it
        // unchanged.
        if (index < array.length) {
            array[index] = null;
        }
        return array;
    }
}
