/*
 * Wraps a byte array as a pool resource whose size is its length in bytes.
 */
package unnamed;

public class ByteArrayResource implements PoolableResource {

    public final byte[] bytes;

    public ByteArrayResource(final byte[] bytes) {
        this.bytes = (byte[]) Checks.checkNotNull(bytes);
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}
