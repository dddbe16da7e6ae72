/*
 * Description-list box whose entries are read as FontStyleEntry records; writeFontStyle copies
 * only the first entry's fields into numbered tags of a TextTagWriter and writes nothing when the
 * list is empty.
 */
package unnamed;

import java.io.IOException;

public class TextStyleBox extends DescriptionListBox
{
    public TextStyleBox(ByteReader reader, ReaderContext context) throws IOException
    {
        super(reader, context);
    }

    public void writeFontStyle(TextTagWriter formatWriter)
    {
        if (descriptions.size() == 0)
            return;

        FontStyleEntry entry = (FontStyleEntry)descriptions.get(0);

        // Tag 1 tests bit 29 and tag 2 bit 30; tag 3 needs bits 30 and 31 both set, so tag 3 true
        // implies tag 2 true, e.g. flags 0xE0000000 set all three.
        formatWriter.setBoolean(1, (entry.flags & 0x20000000) == 0x20000000);
        formatWriter.setBoolean(2, (entry.flags & 0x40000000) == 0x40000000);
        formatWriter.setBoolean(3, (entry.flags & 0xC0000000) == 0xC0000000);
        formatWriter.setLong(4, entry.value);
        formatWriter.setInt(5, entry.size);

        // Only the single values 1, 2 and 4 name a style; combined or other values leave tag 6
        // unset.
        switch (entry.style)
        {
            case 0x01:
                formatWriter.setString(6, "Bold");
                break;

            case 0x02:
                formatWriter.setString(6, "Italic");
                break;

            case 0x04:
                formatWriter.setString(6, "Underline");
                break;
        }

        formatWriter.setInt(7, entry.height);
        formatWriter.setIntArray(8, entry.colors);
    }

    @Override
    public FontStyleEntry readBox(ByteReader reader) throws IOException
    {
        return new FontStyleEntry(reader);
    }

    public static class FontStyleEntry extends DescriptionEntry
    {
        /**
         * Fields are read in stream order: 4-byte flags, 6 skipped bytes, 8-byte value, 4 skipped,
         * 2-byte size, 1-byte style, 1-byte height and three 16-bit colors, 32 bytes after the
         * superclass fields.
         */
        public FontStyleEntry(ByteReader reader) throws IOException
        {
            super(reader);
            flags = reader.getInt32();
            reader.skip(1);
            reader.skip(1);
            reader.skip(4);
            value = reader.getInt64();
            reader.skip(4);
            size = reader.getUInt16();
            style = reader.getUInt8();
            height = reader.getUInt8();
            colors = new int[] { reader.getInt16(), reader.getInt16(), reader.getInt16() };
        }

        public int flags;
        public long value;
        public int size;
        public int style;
        public int height;
        public int[] colors;
    }
}
