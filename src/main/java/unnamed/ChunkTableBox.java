/*
 * Parses a table of ChunkEntry records and writes back only the first record as tagged output.
 * read builds one ChunkEntry from the DataReader. write emits that first entry's value, offset and
 * length under three fixed numeric tags.
 */
package unnamed;

import java.io.IOException;

public class ChunkTableBox extends EntryTable {
    public ChunkTableBox(DataReader dataReader, TableContext tableContext) throws IOException {
        super(dataReader, tableContext);
    }

    /**
     * An empty table writes nothing. Entries after the first are never written, and rowCount,
     * columnCount, flags, stride, padding and checksum are not emitted either.
     */
    public void write(TagWriter tagWriter) {
        if (this.entries.size() > 0) {
            ChunkEntry chunkEntry = (ChunkEntry) this.entries.get(0);
            TagUtils.writeTag(769, chunkEntry.value, tagWriter);
            tagWriter.putInt(770, chunkEntry.offset);
            tagWriter.putInt(771, chunkEntry.length);
        }
    }

    @Override
    public ChunkEntry read(DataReader dataReader) throws IOException {
        return new ChunkEntry(dataReader);
    }

    public static class ChunkEntry extends TableEntry {
        public long checksum;
        public int columnCount;
        public int flags;
        public int length;
        public int offset;
        public int padding;
        public int rowCount;
        public int stride;

        /**
         * Fields are read in this fixed order right after the TableEntry part, so reordering these
         * lines shifts every later value. offset and length come from readShort, not readInt.
         */
        public ChunkEntry(DataReader dataReader) throws IOException {
            super(dataReader);
            this.rowCount = dataReader.readShort();
            this.columnCount = dataReader.readShort();
            this.flags = dataReader.readInt();
            this.offset = dataReader.readShort();
            this.length = dataReader.readShort();
            this.stride = dataReader.readShort();
            this.padding = dataReader.readShort();
            this.checksum = dataReader.readLong();
        }
    }
}
