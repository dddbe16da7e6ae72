/*
 * Reads four ints after the base constructor runs, keeping the first as size and the next three as
 * numbers, then writes both back under separate tags.
 */
package unnamed;

import java.io.IOException;

/**
 * Record holding one int followed by three more ints.
 */
public class IntArrayRecord extends BaseDirectory {

    public int size;

    public int[] numbers;

    public IntArrayRecord(ByteReader reader, ReaderContext parent) throws IOException {
        super(reader, parent);

        size = reader.readInt();

        // Java evaluates array elements left to right, so numbers keeps the stream order.
        numbers = new int[]{reader.readInt(), reader.readInt(), reader.readInt()};
    }

    public void writeTo(MetadataWriter writer) {
        writer.putIntArray(0xc, numbers);
        writer.putInt(0xb, size);
    }
}
