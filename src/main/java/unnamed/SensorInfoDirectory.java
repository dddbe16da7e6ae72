/*
 * Reads a fixed-layout sensor record after the BaseDirectory header, and addTags copies the
 * decoded fields into numbered TagWriter tags. The constructor reads in stream order, so the reads
 * and the skip must keep this sequence.
 */
package unnamed;

import com.drew.lang.Rational;

import java.io.IOException;

public class SensorInfoDirectory extends BaseDirectory {
	public long imageWidth, imageHeight;
	public long bitsPerSample, compression;
	public int xPixelSizeRaw, yPixelSizeRaw;
	public int[] rawValues;
	public long offsetA, offsetB, offsetC, offsetD, offsetE, offsetF, offsetG;

	public SensorInfoDirectory(ByteReader reader, ReaderContext context) throws IOException {
		super(reader, context);
		imageWidth = reader.readUInt32();
		imageHeight = reader.readUInt32();
		bitsPerSample = reader.readUInt32();
		compression = reader.readUInt32();
		xPixelSizeRaw = reader.readInt32();
		yPixelSizeRaw = reader.readUInt16();
		// The 10 bytes between the 16-bit y value and the nine Int32 values are not read; dropping
		// this skip would shift every later field.
		reader.skip(10);
		rawValues = new int[]{reader.readInt32(), reader.readInt32(), reader.readInt32(), reader.readInt32(), reader.readInt32(), reader.readInt32(), reader.readInt32(), reader.readInt32(), reader.readInt32()};
		offsetA = reader.readUInt32();
		offsetB = reader.readUInt32();
		offsetC = reader.readUInt32();
		offsetD = reader.readUInt32();
		offsetE = reader.readUInt32();
		offsetF = reader.readUInt32();
		offsetG = reader.readUInt32();
	}

	public void addTags(TagWriter writer) {
		writer.setDate(256, TimeFormatter.toDate(imageWidth));
		writer.setDate(257, TimeFormatter.toDate(imageHeight));
		writer.setLong(259, compression);
		writer.setLong(258, bitsPerSample);
		// Tag 260 stores compression over bitsPerSample as a fraction.
		writer.setRational(260, new Rational(compression, bitsPerSample));
		// Fixed-point values: integer part in the high bits, fraction in the low bits
		writer.setDouble(261, ((xPixelSizeRaw & 0xffff0000) >> 16) + ((xPixelSizeRaw & 0xffff) / 16.0d));
		// For example y 0x0204 gives 2 + 4/8 = 2.5, and x 0x00030008 gives 3 + 8/16 = 3.5.
		writer.setDouble(262, ((yPixelSizeRaw & 0xff00) >> 8) + ((yPixelSizeRaw & 0xff) / 8.0d));
		writer.setLong(263, offsetA);
		writer.setLong(264, offsetB);
		writer.setLong(265, offsetC);
		writer.setLong(266, offsetD);
		writer.setLong(267, offsetE);
		writer.setLong(268, offsetF);
		writer.setLong(269, offsetG);
	}
}
