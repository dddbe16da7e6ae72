/*
 * Parses the 13-byte data of a PNG IHDR chunk into width, height, bit depth, color type and the
 * compression, filter and interlace method bytes, reading them in that order through a
 * ByteArrayReader. All fields are final and set only in the constructor, and the getters just
 * return them.
 */
package unnamed;

import com.drew.imaging.png.PngProcessingException;

import java.io.IOException;

/**
 * Holds data parsed from an IHDR chunk.
 */
public class PngHeader {
    public final int imageWidth;
    public final int imageHeight;
    public final byte bitDepth;
    public final PngColorType colorType;
    public final byte compressionMethod;
    public final byte filterMethod;
    public final byte interlaceMethod;

    /**
     * Parses a PNG IHDR chunk and loads the contained information.
     */
    public PngHeader(byte[] bArr) throws PngProcessingException {
        // The layout is two 4-byte integers plus five single bytes, 4 + 4 + 5 = 13, so any other
        // length is rejected before reading.
        if (bArr.length != 13) {
            throw new PngProcessingException("PNG header chunk must have 13 data bytes");
        }
        ByteReader reader = new ByteArrayReader(bArr);
        try {
            this.imageWidth = reader.readInt32();
            this.imageHeight = reader.readInt32();
            this.bitDepth = reader.readInt8();
            this.colorType = PngColorType.fromValue(reader.readInt8());
            this.compressionMethod = reader.readInt8();
            this.filterMethod = reader.readInt8();
            this.interlaceMethod = reader.readInt8();
        } catch (IOException e) {
            // Read failures from the reader are rethrown wrapped as PngProcessingException, the
            // constructor's only checked exception.
            throw new PngProcessingException(e);
        }
    }

    public byte getBitDepth() {
        return this.bitDepth;
    }

    public PngColorType getColorType() {
        return this.colorType;
    }

    public byte getCompressionMethod() {
        return this.compressionMethod;
    }

    public byte getFilterMethod() {
        return this.filterMethod;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public byte getInterlaceMethod() {
        return this.interlaceMethod;
    }
}
