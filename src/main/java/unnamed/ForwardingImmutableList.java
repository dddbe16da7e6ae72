/*
 * Abstract ImmutableList that answers size, emptiness, membership and partial-view queries from a
 * collection supplied by a subclass. Java serialization writes a SerializedForm holding that
 * collection in place of this object. Reading the stream back yields the collection's asList()
 * view. Deserializing this class directly is rejected.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class ForwardingImmutableList<E> extends ImmutableList<E> {
    public static class SerializedForm implements Serializable {
        public final ImmutableCollection<?> collection;
        private static final long serialVersionUID = 0L;

        public SerializedForm(ImmutableCollection<?> collection) {
            super();
            this.collection = collection;
        }

        /**
         * Serialization calls this after reading, so the stream yields an ImmutableList rather
         * than a SerializedForm.
         */
        public Object readResolve() {
            return this.collection.asList();
        }
    }

    public abstract ImmutableCollection delegate();

    public boolean contains(Object object) {
        return this.delegate().contains(object);
    }

    public boolean isEmpty() {
        return this.delegate().isEmpty();
    }

    public boolean isPartialView() {
        return this.delegate().isPartialView();
    }

    public int size() {
        return this.delegate().size();
    }

    /**
     * Rejects streams that hold this class itself rather than the SerializedForm produced by
     * writeReplace.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    public Object writeReplace() {
        return new SerializedForm(this.delegate());
    }
}
