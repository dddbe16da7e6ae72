/*
 * Parses an item table box by reading an entry count and then that many sized sub-entries. The
 * entries are indexed by item id for lookup through getEntry. Each entry's payload gets its own
 * reader, so the reads for one entry stay within its declared size.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ItemTable extends Box {
    public long entryCount;
    public Map entries;

    public ItemTable(ByteReader r, BoxHeader hdr) throws IOException {
        super(r, hdr);
        // Version 0 stores the count in 16 bits, and every other version uses 32 bits.
        if (version == 0) {
            entryCount = r.readUInt16();
        } else {
            entryCount = r.readUInt32();
        }
        entries = new HashMap();
        for (long i = 1; i <= entryCount; i++) {
            BoxHeader h = new BoxHeader(r);
            // Sizes include the 8-byte header, so a size under 8 is malformed, and the payload
            // length must fit an int. For example, a size of 40 reads a 32-byte payload.
            if (h.size < 8 || h.size - 8 > Integer.MAX_VALUE - 8) {
                throw new IOException("Invalid item entry size: " + h.size);
            }
            ByteArrayReader rr = new ByteArrayReader(r.readBytes((int) (h.size - 8)));
            ItemEntry entry = new ItemEntry(rr, h);
            // A repeated item id replaces the earlier entry.
            entries.put(entry.itemId, entry);
        }
    }

    public void visit(BoxVisitor v) {
    }

    public ItemEntry getEntry(long id) {
        // The long id is boxed to Long, which matches the boxed itemId keys. An unknown id returns
        // null.
        return (ItemEntry) entries.get(id);
    }

    public static class ItemEntry extends Box {
        public long dataLength;
        public long itemId;
        public String description;
        public String locale;
        public String name;
        public String type;
        public String uri;
        public String value;

        public ItemEntry(ByteReader r, BoxHeader hdr) throws IOException {
            super(r, hdr);
            if (version == 0 || version == 1) {
                itemId = r.readUInt16();
                dataLength = r.readUInt16();
                // The remaining length is the header size minus the reader position minus the 8
                // header bytes, which the per-entry reader does not contain.
                name = r.readString((int) ((hdr.size - ((long) r.position())) - 8), Charsets.DEFAULT);
                value = r.readString((int) ((hdr.size - ((long) r.position())) - 8), Charsets.DEFAULT);
                if (hdr.size - ((long) r.position()) - 8 > 0) {
                    description = r.readString((int) ((hdr.size - ((long) r.position())) - 8), Charsets.DEFAULT);
                }
            }
            if (version == 1 && hdr.size - 28 >= 4) {
                locale = r.readFixedString(4);
            }
            if (version >= 2) {
                if (version == 2) {
                    itemId = r.readUInt16();
                } else if (version == 3) {
                    itemId = r.readUInt32();
                }
                dataLength = r.readUInt16();
                type = r.readFixedString(4);
                name = r.readString((int) ((hdr.size - ((long) r.position())) - 8), Charsets.DEFAULT);
                if (type.equals("mime")) {
                    value = r.readString((int) ((hdr.size - ((long) r.position())) - 8), Charsets.DEFAULT);
                    if (hdr.size - ((long) r.position()) - 8 > 0) {
                        locale = r.readString((int) ((hdr.size - ((long) r.position())) - 8), Charsets.DEFAULT);
                        return;
                    }
                    return;
                }
                // Type codes are four characters long, so the uri type carries a trailing space.
                // Any other type stops after reading the name.
                if (type.equals("uri ")) {
                    uri = r.readFixedString((int) ((hdr.size - ((long) r.position())) - 8));
                }
            }
        }

        public String getType() {
            return type;
        }
    }
}
