/*
 * Reads a 4-character name and an unsigned count, then a run of 4-character strings; writeTo emits
 * all three under their own tags.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Record holding a 4-character name, a number and a list of 4-character strings.
 */
public class StringArrayRecord extends ReaderContext {

    public String name;

    public long count;

    public ArrayList values;

    public StringArrayRecord(ByteReader reader, ReaderContext parent) throws IOException {
        super(parent);
        name = reader.readString(4);
        count = reader.readUnsignedInt();

        // Only the starting capacity, position/64; for example, position 32 gives 0, and the list
        // still grows as needed.
        values = new ArrayList<String>((int)((position/16) >> 2));

        // Reads one string for each 4-byte step from 16 up to position; with position 32, steps
        // 16, 20, 24 and 28 read four strings.
        for(int pos = 16; pos < position; pos += 4) {
            values.add(reader.readString(4));
        }
    }

    public void writeTo(TagWriter writer) {
        writer.putString(0x1000, name);
        writer.putLong(0x1001, count);
        writer.putStringArray(0x1002, (String[])values.toArray(new String[values.size()]));
    }
}
