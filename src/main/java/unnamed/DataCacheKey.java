/*
 * Composite cache key joining a source key and a signature key; both feed the digest in a fixed
 * order, and both must match for two keys to be equal.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements Key2 {

    public final Key2 sourceKey;
    public final Key2 signature;

    public DataCacheKey(
            Key2 sourceKey, Key2 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Source first, then signature: swapping the order would yield a different digest for the
        // same pair.
        sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) object;
            if (sourceKey.equals(dataCacheKey.sourceKey) && signature.equals(dataCacheKey.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal keys match on both parts and so hash alike; for example, part hashes 2 and 5 give
        // 2 * 31 + 5 = 67.
        return sourceKey.hashCode() * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + "}";
    }

}
