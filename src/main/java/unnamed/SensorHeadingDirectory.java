package unnamed;

import java.io.IOException;

public class SensorHeadingDirectory extends BaseDirectory {
	public int[] values = new int[9];
	public long firstStamp, secondStamp;

	public SensorHeadingDirectory(ByteReader reader, ReaderContext context) throws IOException {
		super(reader, context);
		// Version 1 records carry 12 more leading bytes than other versions (48 against 36) before
		// the nine values.
		if (version == 1)
			reader.skip(48);
		else
			reader.skip(36);
		for (int i = 0; i < 9; ++i)
			values[i] = reader.readInt32();
		firstStamp = reader.readInt32();
		secondStamp = reader.readInt32();
	}

	public void addTags(TagWriter writer) {
		// Only derived from the matrix values when tag 512 is not already present
		if (firstStamp != 0 && secondStamp != 0 && writer.getObject(512) == null) {
			double y = values[1] + values[4];
			double x = values[0] + values[3];
			// atan2 takes the y sum first, then 45 degrees is subtracted; if either stamp is zero,
			// tag 270 is left unset.
			writer.setDouble(270, Math.toDegrees(Math.atan2(y, x)) - 45.0d);
		}
	}
}
