package unnamed;

import java.security.MessageDigest;

/**
 * An option identified by a string key, holding an optional value and an {@link Updater}
 * that adds it to a {@link MessageDigest}.
 */
public final class Option {
    public final Updater updater;
    public final Object value;
    public final String key;
    /**
     * Filled lazily by getKeyBytes and volatile, so other threads see the array. Two threads may
     * both encode it, which yields equal bytes.
     */
    public volatile byte[] keyBytes;

    /**
     * Leaves the digest untouched, so options built with it contribute nothing to a digest.
     */
    public static final Updater EMPTY_UPDATER = new Updater() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            return;
        }
    };

    public static Updater emptyUpdater() {
        return EMPTY_UPDATER;
    }

    public static Option keyOnly(String key) {
        return new Option(key, null, Option.emptyUpdater());
    }

    /**
     * Returns a new option with the given key, value and updater.
     *
     * @param key   A non-empty string.
     * @param value The value.
     * @param updater A non-null updater to update the value.
     */
    public static Option of(String key, Object value, Updater updater) {
        return new Option(key, value, updater);
    }

    public static Option keyWithValue(String key, Object value) {
        return new Option(key, value, Option.emptyUpdater());
    }

    public Option(String key, Object value, Updater updater) {
        this.key = Checks.checkNotEmpty(key);
        this.value = value;
        this.updater = (Updater) Checks.checkNotNull(updater);
    }

    public Object getValue() {
        return value;
    }

    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key2.CHARSET);
        }
        return keyBytes;
    }

    /**
     * Equality and hash use only the key. Options with the same key but different values or
     * updaters are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    /**
     * Hashes the value argument, not this option's own value field.
     */
    public void updateDigest(Object value, MessageDigest messageDigest) {
        updater.update(this.getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + key + '\'' +
                '}';
    }

    /**
     * Interface for updating digests.
     */
    public interface Updater {

        /**
         * Update the digest.
         *
         * @param keyBytes The bytes of the option's key.
         * @param value    The value getting updating.
         */
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
